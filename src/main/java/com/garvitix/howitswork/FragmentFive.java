/*
 * Shows a description and one video, taken from HowItsWorkFragment's static descrip, videoUrl and
 * linkUrl as they stand when onActivityCreated runs. A non-empty videoUrl plays an uploaded file
 * in a VideoView with a tap-to-toggle play/pause icon. Otherwise linkUrl is turned into a YouTube,
 * Vimeo or Dailymotion iframe and loaded into a WebView. Whichever view is used is stored back in
 * HowItsWorkFragment's static fields, so the pager listener there can pause and resume it when the
 * user swipes between pages.
 */
package com.garvitix.howitswork;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.databinding.FragmentFiveBinding;
import com.garvitix.resources.model.BloatingVideo;
import com.garvitix.webservice.ApiInterface;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentFive extends BaseFragment {
    /**
     * Set in onCreateView; every later method reads views through it, so they all need
     * onCreateView to have run first.
     */
    FragmentFiveBinding binding;
    YouTubePlayer YPlayer;
    /**
     * Starts false, so the first tap on the icon starts playback.
     */
    boolean isPlaying = false;
    boolean isWebViewLoaded = false;
    boolean isPuase = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_five,
                container,
                false);

        return binding.getRoot();

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shows whatever the parent's request has stored so far, which is the empty string if no
        // response has arrived yet.
        binding.titleTxt.setText(HowItsWorkFragment.descrip);

        // An uploaded file takes precedence: a non-empty videoUrl selects the VideoView even when
        // linkUrl is also set.
        if (HowItsWorkFragment.videoUrl!=null && !HowItsWorkFragment.videoUrl.isEmpty()) {
            isWebViewLoaded = false;
            binding.rlVideoView.setVisibility(View.VISIBLE);
            binding.webview.setVisibility(View.GONE);

            binding.videoView.setVideoPath(HowItsWorkFragment.videoUrl);
            // Calling start and then pause at once begins loading the file but leaves it paused
            // until the icon is tapped.
            binding.videoView.start();
            binding.videoView.pause();

            // Tapping the video area shows or hides the icon, so it can be kept out of the way
            // while watching.
            binding.rlVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.youtubeIcon.getVisibility() == View.VISIBLE) {
                        binding.youtubeIcon.setVisibility(View.GONE);
                    } else {
                        binding.youtubeIcon.setVisibility(View.VISIBLE);
                    }

                }
            });

            binding.youtubeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is set to show the next action: play after pausing, pause after
                    // starting.
                    if (isPlaying) {
                        isPlaying = false;
                        binding.videoView.pause();
                        binding.youtubeIcon.setImageDrawable(getResources().getDrawable(R.drawable.play));

                    } else {
                        isPlaying = true;
                        binding.videoView.start();
                        binding.youtubeIcon.setImageDrawable(getResources().getDrawable(R.drawable.pause));
                    }

                }
            });

            // Lets HowItsWorkFragment's page listener pause or resume this VideoView on swipes.
            HowItsWorkFragment.videoView = binding.videoView;

        }else{
            binding.rlVideoView.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            binding.webview.setVerticalScrollBarEnabled(false);
            binding.webview.setHorizontalScrollBarEnabled(false);
            binding.webview.getSettings().setJavaScriptEnabled(true);
            WebSettings settings = binding.webview.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.getPluginState();
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            binding.webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(final WebView view, String url) {
                    super.onPageFinished(view, url);
                }

            });
            binding.webview.setWebChromeClient(new WebChromeClient());

            // Hosts are matched by URL prefix only, and a link on any other host leaves the
            // WebView blank; linkUrl must be non-null here because startsWith is called on it
            // directly.
            if (HowItsWorkFragment.linkUrl.startsWith("https://www.youtube.com/")
                    || HowItsWorkFragment.linkUrl.startsWith("http://www.youtube.com/")) {
                String frameVideo = "<iframe width=100% height=100% src=https://www.youtube.com/embed/" + getYouTubeId(HowItsWorkFragment.linkUrl) +
                        " frameborder=0  allow=accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture allowfullscreen></iframe>";
                // The markup is passed inline, with empty strings for the MIME type and encoding.
                binding.webview.loadData(frameVideo, "", "");
            } else if (HowItsWorkFragment.linkUrl.startsWith("https://player.vimeo.com") ||
                    HowItsWorkFragment.linkUrl.startsWith("https://vimeo.com")) {
                int lastIndexSlash = HowItsWorkFragment.linkUrl.lastIndexOf("/");
                String vmId = HowItsWorkFragment.linkUrl.substring(lastIndexSlash + 1);
                String frameVideo = "<iframe src= https://player.vimeo.com/video/"+vmId+"?autoplay=1"+
                        " width=100% height=100% frameborder=0 webkitallowfullscreen mozallowfullscreen allowfullscreen></iframe>";
                binding.webview.loadData(frameVideo, "", "");
            } else if (HowItsWorkFragment.linkUrl.startsWith("http://www.dailymotion.com/") ||
                    HowItsWorkFragment.linkUrl.startsWith("https://www.dailymotion.com/")) {
                // The same last-segment rule applies here, so .../video/x7abc gives x7abc.
                int lastIndexSlash = HowItsWorkFragment.linkUrl.lastIndexOf("/");
                String vmId = HowItsWorkFragment.linkUrl.substring(lastIndexSlash + 1);
                String frameVideo = "<html><head></head><body><iframe frameborder=0 width=100% height=100%" +
                        " src= http://www.dailymotion.com/embed/video/"+vmId+"?autoPlay=1&queue-enable=0&rel=0allow=autoplay></iframe></body></html>";

                binding.webview.loadData(frameVideo, "", "");
            }

            // Lets the pager listener call onPause and onResume on this WebView.
            HowItsWorkFragment.webView = binding.webview;


        }



    }

    private String getYouTubeId(String youTubeUrl) {
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(youTubeUrl);
        if(matcher.find()){
            return matcher.group();
        }
        else{
            // If nothing matches, this literal is returned and ends up in the embed URL unchanged.
            return "error";
        }
    }



    /**
     * Requests the video of type BravaLinVideo, stores its fields in HowItsWorkFragment and
     * loads a thumbnail into imageIv. Every path after spinnerStart calls spinnerStop.
     */
    private void getBloatingVideo() {
        try {
            AppController.spinnerStart(mAct);

            JsonObject object = new JsonObject();
            object.addProperty("AppVideoFor", "BravaLinVideo");

            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForPostCode("API/GetAppVideoByType", object);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The spinner is stopped before the body is parsed, so it clears even when the
                    // response holds no usable data.
                    AppController.spinnerStop();

                    // A missing body, as on an HTTP error, makes Gson return null, and the check
                    // below then skips everything.
                    BloatingVideo res = new Gson().fromJson(response.body(), BloatingVideo.class);

                    if (res != null && res.isSuccess()) {

                        HowItsWorkFragment.videoUrl = res.getData().getUploadVideoPath();
                        HowItsWorkFragment.linkUrl = res.getData().getVideoLink();

                        HowItsWorkFragment.videoUrl = res.getData().getUploadVideoPath();
                        HowItsWorkFragment.linkUrl = res.getData().getVideoLink();

                        RequestOptions Options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(false);

                        // The thumbnail source is chosen in this order: the uploaded file, then a
                        // YouTube still, then the link itself treated as an image.
                        if (HowItsWorkFragment.videoUrl != null && !HowItsWorkFragment.videoUrl.isEmpty()) {
                            Glide.with(mAct).applyDefaultRequestOptions(Options).load(HowItsWorkFragment.videoUrl)
                                    .into(binding.imageIv);
                        } else if (HowItsWorkFragment.linkUrl != null && !HowItsWorkFragment.linkUrl.isEmpty()) {

                            if (HowItsWorkFragment.linkUrl.contains("youtube.com")) {

                                String lastpart = HowItsWorkFragment.linkUrl.substring(HowItsWorkFragment.linkUrl.lastIndexOf("/") + 1);

                                String id = "";
                                if (lastpart.contains("watch?v=")) { // removes the watch?v= from the URL
                                    id = lastpart.replace("watch?v=", "");
                                } else {  // No "watch?=v" in URL, therefore use remaining url
                                    id = lastpart;
                                }

                                Glide.with(mAct).applyDefaultRequestOptions(Options).load("https://img.youtube.com/vi/" + id + "/0.jpg")
                                        .into(binding.imageIv);
                            } else {
                                Glide.with(mAct).applyDefaultRequestOptions(Options).load(HowItsWorkFragment.linkUrl)
                                        .into(binding.imageIv);
                            }

                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        AppController.spinnerStop();
                        ex.printStackTrace();
                    }

                }

            });


        } catch (Exception e) {
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }

    /**
     * This acts only when isWebViewLoaded is true; otherwise the WebView is left as it is.
     */
    public void pauseVideo() {
        if (isWebViewLoaded) {
            binding.webview.onPause();
        }

    }

    public void resumeVideo() {
        if (isWebViewLoaded) {
            binding.webview.onResume();
        }

    }
}
