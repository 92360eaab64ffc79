/*
 * Fetches one app video from the server and plays it either natively or as an embedded web player.
 * onActivityCreated sets the toolbar and starts getBloatingVideo, whose callback stores the upload
 * path and the link in fields, shows the description and calls setVideo. setVideo plays a
 * non-empty upload path in the VideoView with a tap-to-show play/pause control; otherwise it
 * builds an iframe for a YouTube, Vimeo or Dailymotion link inside the WebView. The isPlaying flag
 * is shared between the initial start and the control's click handler.
 */
package com.garvitix.resources.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.databinding.FragmentBloatingSymptomsBinding;
import com.garvitix.resources.model.BloatingVideo;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BloatingSymptomsFragment extends BaseFragment{

    private FragmentBloatingSymptomsBinding binding;
    /**
     * Direct file path from the response; when non-empty it wins over linkUrl in setVideo.
     */
    private String  videoUrl = "";
    private String  linkUrl = "";
    /**
     * Starts true because setVideo starts playback right away, so the first tap on the control
     * pauses.
     */
    boolean isPlaying=true;

    public BloatingSymptomsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bloating_symptoms, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("RESOURCES");
        Utils.hideKeyboard(mAct);
        binding.mainView.setOnClickListener(view -> {});

        getBloatingVideo();
    }

    private void getBloatingVideo() {
        try {
            AppController.spinnerStart(mAct);
            JsonObject jsonObject=new JsonObject();
            // The request body is {"AppVideoFor":"FloatingVideo"}, posted to
            // API/GetAppVideoByType.
            jsonObject.addProperty("AppVideoFor","FloatingVideo");
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> videoCall = apiService.apiCallForPostCode("API/GetAppVideoByType",jsonObject);
            videoCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    AppController.spinnerStop();
                    // Gson returns null for a null body, so an error response falls past the
                    // success check and nothing is shown beyond the stopped spinner.
                    BloatingVideo bloatingVideo = new Gson().fromJson(response.body(), BloatingVideo.class);
                    if(bloatingVideo!=null && bloatingVideo.isSuccess()) {
                        videoUrl=bloatingVideo.getData().getUploadVideoPath();
                        linkUrl=bloatingVideo.getData().getVideoLink();
                        binding.description.setText(bloatingVideo.getData().getDescription());

                        // Either field being non-empty is enough. setVideo prefers a non-empty
                        // videoUrl and otherwise falls back to linkUrl.
                        if((linkUrl!=null && !linkUrl.isEmpty()) || (videoUrl!=null && !videoUrl.isEmpty())) {
                            setVideo();
                        } else {
                            // Reached only on a successful response whose upload path and link are
                            // both null or empty.
                            Utils.noDataFoundDialog(mAct,"No Video Fund",true);
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        AppController.spinnerStop();
                        Toast.makeText(mAct, "Server error !!!", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        AppController.spinnerStop();
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures while building or enqueuing the call, so the spinner started above
            // is not left running.
            AppController.spinnerStop();
            e.printStackTrace();
        }
    }

    /**
     * Must run after getBloatingVideo has filled videoUrl and linkUrl; it reads only those fields
     * to choose a player.
     */
    public void setVideo() {
        if(videoUrl!=null && !videoUrl.isEmpty()) {
            binding.rlVideoView.setVisibility(View.VISIBLE);
            binding.webview.setVisibility(View.GONE);
            Uri url = Uri.parse(videoUrl);
            binding.videoView.setVideoURI(url);
            binding.videoView.requestFocus();
            binding.videoView.start();
            // The control starts hidden but already shows the pause image, matching isPlaying
            // being true.
            binding.youtubeIcon.setVisibility(View.GONE);
            binding.youtubeIcon.setImageDrawable(getResources().getDrawable(R.drawable.pause));

            binding.rlVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the video area only shows or hides the control; playback changes
                    // only through the control itself.
                    if (binding.youtubeIcon.getVisibility()==View.VISIBLE){
                        binding.youtubeIcon.setVisibility(View.GONE);
                    }else {
                        binding.youtubeIcon.setVisibility(View.VISIBLE);
                    }
                }
            });

            binding.youtubeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips isPlaying and swaps the image to show what the next tap will do: the
                    // pause image while playing, the play image while paused.
                    if (isPlaying){
                        isPlaying=false;
                        binding.videoView.pause();
                        binding.youtubeIcon.setImageDrawable(getResources().getDrawable(R.drawable.play));
                    }else {
                        isPlaying=true;
                        binding.videoView.start();
                        binding.youtubeIcon.setImageDrawable(getResources().getDrawable(R.drawable.pause));
                    }
                }
            });
        } else {
            binding.rlVideoView.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mAct.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            // Height follows width at a 1/1.7 ratio; a 1080 pixel wide screen gives
            // (int)(1080/1.7) = 635 pixels.
            binding.webview.getLayoutParams().height = (int) (width / 1.7);
            binding.webview.setVerticalScrollBarEnabled(false);
            binding.webview.setHorizontalScrollBarEnabled(false);
            // The iframe players loaded below run JavaScript, so it is switched on here and again
            // on the same settings object below.
            binding.webview.getSettings().setJavaScriptEnabled(true);

            WebSettings ws = binding.webview.getSettings();
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            ws.getPluginState();
            ws.setPluginState(WebSettings.PluginState.ON);
            WebSettings webSettings = binding.webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            binding.webview.setWebViewClient(new WebViewClient() {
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
            // no link to embed
            if (linkUrl == null) {
                return;
            }
             if (linkUrl.startsWith("https://www.youtube.com/")) {
                String videoId = linkUrl.substring(linkUrl.lastIndexOf("/") + 1);
                if (videoId.contains("watch?v=")) {
                    videoId = videoId.substring(videoId.lastIndexOf("=") + 1);
                }
                // htmlEncode escapes characters such as quotes and ampersands so the URL can sit
                // inside the quoted src attribute.
                String html = "<iframe width=100%" + " height=" + "100% " + "src=\"" + TextUtils.htmlEncode("https://www.youtube.com/embed/" + videoId) + "\" frameborder=0" + " allow=accelerometer; autoplay; clipboard-write; " +
                        "encrypted-media; gyroscope; picture-in-picture allowfullscreen></iframe>";
                binding.webview.loadData(html, "", "");

            } else if (linkUrl.startsWith("https://player.vimeo.com") || linkUrl.startsWith("https://vimeo.com")) {
                String link=linkUrl;
                String videoId = link.substring( link.lastIndexOf("/") + 1);
                binding.webview.loadData("<iframe src=\"" + TextUtils.htmlEncode("https://player.vimeo.com/video/" + videoId + "?autoplay=1") + "\"" +
                        " width=" + "100%" + " height=" + "100% frameborder=0 webkitallowfullscreen mozallowfullscreen allowfullscreen" + "></iframe>", "", "");

            } else if (linkUrl.startsWith("http://www.dailymotion.com/") || linkUrl.startsWith("https://www.dailymotion.com/")) {
                // Unlike the other two, the whole Dailymotion link is used with extra query text
                // appended, and the frame has a fixed height of 300 instead of 100%. Links
                // matching none of the three prefixes leave the WebView empty.
                binding.webview.loadData("<html><head></head><body><iframe frameborder=0 width=" + "100%" + " height=" + "300" +
                        " src=\"" + TextUtils.htmlEncode(linkUrl + "&queue-enable=0&rel=0allow=autoplay") + "\"></iframe></body></html>","","");

            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
}
