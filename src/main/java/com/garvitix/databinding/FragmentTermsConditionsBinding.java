/*
 * Abstract binding for the terms screen. It holds final references to the root RelativeLayout, an
 * ImageView, a Toolbar, two TextViewHelveticaRegular views and a WebView, all set once through the
 * protected constructor. Static factories inflate R.layout.fragment_terms_conditions or bind an
 * existing view. Each short overload supplies DataBindingUtil.getDefaultComponent() and forwards
 * to a deprecated overload that calls ViewDataBinding.
 */
package com.garvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.garvitix.R;
import com.garvitix.font.TextViewHelveticaRegular;

public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {
    /**
     * Parameters follow alphabetical field order. toolbarTitle and txtTerms share a type, so
     * passing them swapped compiles but binds the wrong views.
     */
    protected FragmentTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconHeaderBack, RelativeLayout mainView, Toolbar toolbar, TextViewHelveticaRegular toolbarTitle
        , TextViewHelveticaRegular txtTerms, WebView webView) {
        // The local field count sets how many observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconHeaderBack = iconHeaderBack;
        this.mainView = mainView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtTerms = txtTerms;
        this.webView = webView;
    }
    @NonNull
    public final ImageView iconHeaderBack;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextViewHelveticaRegular toolbarTitle;
    @NonNull
    public final TextViewHelveticaRegular txtTerms;
    @NonNull
    public final WebView webView;
    @NonNull
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters to the inflated view and becomes its parent only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so no container layout parameters apply.
        return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, null, false, component);
    }
    @NonNull
    public static FragmentTermsConditionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated terms view without inflating again. The cast narrows the
        // library's general return type to this binding.
        return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
    }
}
