/*
 * Plays one video passed in the fragment arguments. A non-empty "videoUrl" goes straight to the
 * VideoView. Otherwise the WebView is shown and "linkUrl" is wrapped in an embed iframe for
 * YouTube, Vimeo or Dailymotion, while any other link loads nothing and leaves the WebView blank.
 */
package com.garvitix;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.garvitix.databinding.FragmentVideoBinding;
import com.garvitix.utils.Utils;

public class FragmentVideoView extends BaseFragment {

    private FragmentVideoBinding binding;
    private String videoUrl = "";
    private String linkUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.mainView.setOnClickListener(v -> { });
        // getArguments must be non-null: the fragment has to be created with a Bundle, or this
        // line throws.
        videoUrl = getArguments().getString("videoUrl");
        linkUrl = getArguments().getString("linkUrl");

        // Exactly one of the two views is made visible, depending on whether a direct video path
        // was given.
        if(videoUrl!=null && !videoUrl.isEmpty()) {
            binding.videoView.setVisibility(View.VISIBLE);
            binding.webview.setVisibility(View.GONE);
            binding.videoView.setVideoPath(videoUrl);
            binding.videoView.start();
        }
        else{

            binding.videoView.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            binding.webview.getSettings().setJavaScriptEnabled(true);

            WebSettings webSettings = binding.webview.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.getPluginState();
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            // Setting a WebViewClient keeps navigation inside this WebView instead of handing
            // links to another app; both overrides only call through to the superclass.
            binding.webview.setWebViewClient(new WebViewClient(){

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            binding.webview.setWebChromeClient(new WebChromeClient());

            if(linkUrl.startsWith("https://www.youtube.com/")){

                String videoLink = linkUrl.substring(linkUrl.lastIndexOf("/") + 1);

                if(videoLink.contains("watch?v=")){
                    videoLink = videoLink.substring(videoLink.lastIndexOf("=") + 1);
                }

                // The id is HTML-escaped before it goes into the src attribute, and the iframe
                // fills the WebView at 100% width and height.
                String strHTMLCode = "<iframe width=" + "100%" + " height=" + "100%" + " src=\"https://www.youtube.com/embed/"+ TextUtils.htmlEncode(videoLink) + "\" frameborder=0 " +
                        "allow=accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture allowfullscreen></iframe>";

                 binding.webview.loadData(strHTMLCode, "", "");
            }
            else if(linkUrl.startsWith("https://player.vimeo.com")){

                // The escaped Vimeo player link itself becomes the iframe source, at full width
                // and a height of 300.
                String vimeoIframe = "<iframe src=\"" + TextUtils.htmlEncode(linkUrl) + "\" width=100% height=300 frameborder=0 webkitallowfullscreen " +
                        "mozallowfullscreen allowfullscreen></iframe>";

                binding.webview.loadData(vimeoIframe,"","");
            }
            else if(linkUrl.startsWith("http://www.dailymotion.com/") || linkUrl.startsWith("https://www.dailymotion.com/")){

                String html = "<html><head></head><body><iframe frameborder=0 width=100% height=300 src=\"" + TextUtils.htmlEncode(linkUrl)  + "\" allow=autoplay></iframe></body></html>";
                binding.webview.loadData(html, "", "");
            }
        }

        binding.iconHeaderBack.setOnClickListener(v -> mAct.onBackPressed());
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
}
