/*
 * Holds the typed views of fragment_video (a back icon, a root layout, a VideoView and a WebView)
 * and the static entry points that produce them. Each inflate or bind call without a component
 * forwards to a deprecated overload using DataBindingUtil's default component. That overload hands
 * the layout id to ViewDataBinding to build the concrete binding. The protected constructor takes
 * the four views from a subclass that has found them in the tree.
 */
package com.garvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitix.R;

/**
 * Holds the fragment_video views. All four fields are final and non-null.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconHeaderBack;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final WebView webview;

    /**
     * Parameters arrive in field-name order, and a subclass must match that order when it passes
     * the views it found.
     */
    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconHeaderBack, RelativeLayout mainView, VideoView videoView, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconHeaderBack = iconHeaderBack;
        this.mainView = mainView;
        this.videoView = videoView;
        this.webview = webview;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, root only lends layout parameters to the
        // inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no container layout
        // parameters.
        return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_video, for example one returned by a fragment's
     * own inflate call.
     */
    public static FragmentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
    }
}
