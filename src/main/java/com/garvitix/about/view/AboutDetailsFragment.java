/*
 * Shows one About entry from its fragment arguments, either as a page loaded into a WebView or as
 * a title over HTML text in a scroll view. onCreateView reads "Title" and "Description" and picks
 * the mode by comparing the title with three fixed link titles, the same ones AboutFragment sends
 * here, in which case Description is loaded as a URL. A chrome client advances the progress bar
 * and hides it at 100, and the inner WebViewClient shows it again whenever a link inside the page
 * starts a new load.
 */
package com.garvitix.about.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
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

public class AboutDetailsFragment extends BaseFragment {

    Activity activity = null;
    View rootView;

    /**
     * Filled from the arguments in onCreateView; Description is a URL for the link entries and
     * HTML markup for the others.
     */
    String Title, Description;

    public static AboutDetailsFragment newInstance() {
        return new AboutDetailsFragment();
    }

    TextView GroupName, ChildText;
    RelativeLayout rl_webview;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_about_details, container, false);
        Utils.hideKeyboard(mAct);

        GroupName = (TextView) rootView.findViewById(R.id.groupName);
        ChildText = (TextView) rootView.findViewById(R.id.childText);
        WebView webview = (WebView) rootView.findViewById(R.id.webView);
        rl_webview = (RelativeLayout) rootView.findViewById(R.id.rl_webview);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        ScrollView scrollview = (ScrollView) rootView.findViewById(R.id.scroll);

        // The empty listener makes the root consume taps so they do not fall through to the list,
        // which AboutFragment leaves underneath by adding this fragment instead of replacing it.
        rootView.findViewById(R.id.mainView).setOnClickListener(view -> {
            //Avoid click event
        });

        // The caller must set arguments with both keys before the fragment is shown, as
        // AboutFragment does.
        Bundle bundle = getArguments();
        Title = bundle.getString("Title");
        Description = bundle.getString("Description");

        // Link entries open their URL in the web view; other entries show HTML text
        if (Title.equals("Instagram @sampleapp") || Title.equals("Facebook Sample App") || Title.equals("Sample App Website")) {
            scrollview.setVisibility(View.GONE);
            rl_webview.setVisibility(View.VISIBLE);

            // With a null or empty URL the web layout is still shown but nothing is loaded, so it
            // stays blank.
            if (Description != null && !Description.isEmpty()) {
                webview.setVerticalScrollBarEnabled(false);
                webview.setHorizontalScrollBarEnabled(false);
                WebSettings webSettings = webview.getSettings();
                webSettings.setJavaScriptEnabled(true);
                // Wide viewport plus overview mode zoom the page out so its full width fits the
                // view.
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webview.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        super.onProgressChanged(view, progress);
                        progressBar.setProgress(progress);
                        // The bar is hidden only once loading reports exactly 100.
                        if (progress == 100) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
                webview.setWebViewClient(new HelloWebViewClient());

                webview.loadUrl(Description);
            }
        } else {
            scrollview.setVisibility(View.VISIBLE);
            rl_webview.setVisibility(View.GONE);
            GroupName.setText(Title);
            // fromHtml turns the markup into styled spans, and LinkMovementMethod makes its link
            // spans respond to taps.
            ChildText.setText(Html.fromHtml(Description));
            ChildText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(getActivity());
    }

    /**
     * Returning true after loading the URL itself keeps navigation inside this WebView, and the
     * bar is shown again because the chrome client hid it at the end of the previous load.
     */
    public class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }
    }
}
