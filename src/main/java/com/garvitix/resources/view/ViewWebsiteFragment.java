/*
 * Shows a fixed website inside an in-app WebView. It reuses the about-details layout, hides that
 * layout's ScrollView and shows the WebView container instead. It then enables JavaScript and
 * wide-viewport overview mode before loading the single hard-coded URL. A WebChromeClient mirrors
 * load progress into progressBar and hides the bar at 100. The inner HelloWebViewClient makes the
 * bar visible again and loads each followed link in the same WebView, so the two clients together
 * show and hide the bar for every navigation.
 */
package com.garvitix.resources.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.utils.Utils;

public class ViewWebsiteFragment extends BaseFragment {
    View rootView;
    Activity activity = null;
    String Title, Description;
    RelativeLayout rl_webview;
    TextView GroupName, ChildText;
    /**
     * Shared by both WebView clients. It is assigned in onCreateView before either client is
     * installed, so their callbacks always find it set.
     */
    ProgressBar progressBar;

    /**
     * Takes and sets no arguments, so it is equivalent to calling the constructor directly.
     */
    public static ViewWebsiteFragment newInstance() {
        return new ViewWebsiteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_about_details, container, false);
        Utils.hideKeyboard(mAct);
        GroupName = (TextView) rootView.findViewById(R.id.groupName);
        ChildText = (TextView) rootView.findViewById(R.id.childText);
        WebView myWebView = (WebView) rootView.findViewById(R.id.webView);
        ScrollView sv = (ScrollView) rootView.findViewById(R.id.scroll);
        rl_webview = rootView.findViewById(R.id.rl_webview);
        progressBar = rootView.findViewById(R.id.progressBar);

        // Swallows clicks so they don't reach the fragment underneath
        rootView.findViewById(R.id.mainView).setOnClickListener(v -> {

        });

        // The layout also serves a text view; hiding the ScrollView leaves only the web container
        // on screen.
        sv.setVisibility(View.GONE);
        rl_webview.setVisibility(View.VISIBLE);
        myWebView.setVerticalScrollBarEnabled(false);
        myWebView.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode lays the page out at its own viewport width, then zooms
        // out so it fits the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                progressBar.setProgress(progress);
                // Progress runs from 0 to 100. Once hidden here, the bar only reappears when
                // shouldOverrideUrlLoading handles a link.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }

            }
        });

        // Without a WebViewClient, tapped links could open outside the app. The initial loadUrl
        // below does not pass through shouldOverrideUrlLoading.
        myWebView.setWebViewClient(new HelloWebViewClient());
        myWebView.loadUrl("https://nutrition-portal.example/");
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses getActivity() here, unlike the mAct field used elsewhere.
        Utils.checkCurrentFragment(getActivity());
    }

    /**
     * A non-static inner class, so it can reach the fragment's progressBar.
     */
    public class HelloWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            // Returning true tells the WebView that this code handled the navigation. The URL was
            // already loaded into the same view just above.
            return true;
        }
    }


}
