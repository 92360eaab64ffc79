/*
 * Data binding class for fragment_bloating_symptoms that exposes eight views: two text views, two
 * image views, a video view, a web view and two relative layouts, one of which is the root. The
 * inflate overloads go through ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads cast the result of ViewDataBinding.bind. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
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
import com.garvitix.font.TextViewHelveticaRegular;

public abstract class FragmentBloatingSymptomsBinding extends ViewDataBinding {
    @NonNull
    public final TextViewHelveticaRegular description;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final TextViewHelveticaRegular profileUserName;

    @NonNull
    public final RelativeLayout rlVideoView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final WebView webview;

    @NonNull
    public final ImageView youtubeIcon;

    /**
     * Receives each view already located in the inflated hierarchy; the subclass decides which
     * bindings slot feeds which parameter.
     */
    protected FragmentBloatingSymptomsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewHelveticaRegular description, ImageView imageIv,
            RelativeLayout mainView, TextViewHelveticaRegular profileUserName,
            RelativeLayout rlVideoView, VideoView videoView, WebView webview, ImageView youtubeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.imageIv = imageIv;
        this.mainView = mainView;
        this.profileUserName = profileUserName;
        this.rlVideoView = rlVideoView;
        this.videoView = videoView;
        this.webview = webview;
        this.youtubeIcon = youtubeIcon;
    }

    @NonNull
    public static FragmentBloatingSymptomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated entry point, which adds the default component and forwards to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloatingSymptomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<FragmentBloatingSymptomsBinding>inflateInternal(inflater, R.layout.fragment_bloating_symptoms, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBloatingSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloatingSymptomsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null root and false, so the view has no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentBloatingSymptomsBinding>inflateInternal(inflater, R.layout.fragment_bloating_symptoms, null, false, component);
    }

    public static FragmentBloatingSymptomsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBloatingSymptomsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Reuses a view that is already inflated; it must be the root of
        // fragment_bloating_symptoms for the cast to succeed.
        return (FragmentBloatingSymptomsBinding)bind(component, view, R.layout.fragment_bloating_symptoms);
    }
}
