/*
 * Hosts the How-it-works ViewPager and its circle indicator, and keeps static state that the child
 * pages read. onCreateView reads the "Value" argument, clears the stored player views, wires the
 * pager and starts a request whose response fills videoUrl, linkUrl and descrip for FragmentFive.
 * The page-change listener pauses or resumes the WebView or VideoView that FragmentFive stored, so
 * swiping away stops playback. Because these fields are static, they outlive this fragment and
 * carry over to the next instance.
 */
package com.garvitix.howitswork;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.garvitix.AppController;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.howitswork.adaptor.MyFragmentPagerAdapter;
import com.garvitix.resources.model.BloatingVideo;
import com.garvitix.utils.Utils;
import com.garvitix.webservice.ApiInterface;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.viewpagerindicator.CirclePageIndicator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HowItsWorkFragment extends BaseFragment {

    CirclePageIndicator indicator;
    /**
     * FragmentFour shows its submit button only while this is empty.
     */
    public static String valuee = "";
    public static WebView webView;
    public static VideoView videoView;
    /**
     * Written only by the response callback; FragmentFive reads it when its view is built, so a
     * page built before the response arrives sees the previous value.
     */
    public static String videoUrl = "";
    public static String linkUrl = "";
    public static String descrip = "";
    MyFragmentPagerAdapter adapter;
    public ViewPager pager;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.howitsworkfragment, container, false);

        try {
            // With no arguments, the exception is swallowed and valuee keeps whatever it held
            // before, because it is static.
            valuee = getArguments().getString("Value");
        } catch (Exception e) {

        }

        // Cleared so the page listener never pauses or resumes views left over from an earlier
        // instance.
        webView = null;
        videoView = null;


        Utils.hideKeyboard(mAct);

        indicator = view.findViewById(R.id.indicator);
        pager = view.findViewById(R.id.pager);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The child fragment manager keeps the page fragments nested inside this fragment's
        // lifecycle.
        adapter = new MyFragmentPagerAdapter(childFragmentManager);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);


        // The empty listener makes mainView clickable, so taps stop here instead of reaching views
        // behind it.
        view.findViewById(R.id.mainView).setOnClickListener(v -> {
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Video handling runs only when the adapter has its four pages, the last one the
                // video. It decides by the type of the item at the current position.
                if (adapter.getCount() == 4) {
                    Fragment f= adapter.getItem(pager.getCurrentItem());
                    if(f instanceof FragmentFour){
                        if (HowItsWorkFragment.webView != null) {
                            HowItsWorkFragment.webView.onPause();
                        }
                        if (HowItsWorkFragment.videoView != null) {
                            HowItsWorkFragment.videoView.pause();
                        }
                    }
                    if(f instanceof FragmentFive){
                        if (HowItsWorkFragment.webView != null) {
                            HowItsWorkFragment.webView.onResume();
                        }
                        if (HowItsWorkFragment.videoView != null) {
                            HowItsWorkFragment.videoView.resume();
                        }
                    }
                    if(f instanceof FragmentThree){
                        HowItsWorkFragment.webView =null;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getBloatingVideo();

        return view;
    }

    private void getBloatingVideo() {
        try {

            JsonObject object = new JsonObject();
            object.addProperty("AppVideoFor", "BravaLinVideo");

            ApiInterface     apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            Call<JsonObject> call = apiService.apiCallForPostCode("API/GetAppVideoByType", object);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // A missing body makes Gson return null, and the stored values are then left
                    // unchanged.
                    BloatingVideo res = new Gson().fromJson(response.body(), BloatingVideo.class);

                    if (res != null && res.isSuccess()) {

                        // Nothing on screen is refreshed here; the values take effect only when
                        // FragmentFive next builds its view.
                        videoUrl = res.getData().getUploadVideoPath();
                        linkUrl = res.getData().getVideoLink();

                        descrip = res.getData().getDescription();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        // On failure the stored values stay as they were, and only a toast is
                        // shown.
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



    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(getActivity());
    }
}
