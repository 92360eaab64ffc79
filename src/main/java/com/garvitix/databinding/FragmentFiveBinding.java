/*
 * Abstract binding base for fragment_five, holding its title, video container, image, video, web
 * view and play icon. The Impl subclass finds the views and passes them to the protected
 * constructor, which stores each one in a final field. Callers get a binding from the static
 * inflate or bind methods. The short overloads add DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding with R.layout.fragment_five. Unlike the list
 * bindings, this base keeps no field for the root layout.
 */
package com.garvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitix.R;

/**
 * Holds the fragment_five views. All six fields are final and non-null.
 */
public abstract class FragmentFiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final RelativeLayout rlVideoView;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final WebView webview;

    @NonNull
    public final ImageView youtubeIcon;

    /**
     * Parameters follow the alphabetical order of the field names. The Impl must pass the views in
     * exactly this order: two of them are ImageViews, so swapping imageIv and youtubeIcon would
     * still compile.
     */
    protected FragmentFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageIv, RelativeLayout rlVideoView, TextView titleTxt, VideoView videoView,
            WebView webview, ImageView youtubeIcon) {
        // The Impl passes 0 here, because this binding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIv = imageIv;
        this.rlVideoView = rlVideoView;
        this.titleTxt = titleTxt;
        this.videoView = videoView;
        this.webview = webview;
        this.youtubeIcon = youtubeIcon;
    }

    @NonNull
    public static FragmentFiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_five under root, attaching the view only when attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<FragmentFiveBinding>inflateInternal(inflater, R.layout.fragment_five, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back unattached.
        return ViewDataBinding.<FragmentFiveBinding>inflateInternal(inflater, R.layout.fragment_five, null, false, component);
    }

    public static FragmentFiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFiveBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_five.
        return (FragmentFiveBinding)bind(component, view, R.layout.fragment_five);
    }
}
