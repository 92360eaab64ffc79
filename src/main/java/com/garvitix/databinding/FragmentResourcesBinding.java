/*
 * Abstract binding for the resources menu. It holds final references to the root RelativeLayout
 * and seven TextViewHelveticaRegular entries, all set once by the protected constructor. Static
 * factories inflate R.layout.fragment_resources or bind an existing view. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() to a deprecated overload that calls
 * ViewDataBinding.
 */
package com.garvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvitix.R;
import com.garvitix.font.TextViewHelveticaRegular;

public abstract class FragmentResourcesBinding extends ViewDataBinding {
    /**
     * Seven parameters share one type and come in alphabetical field order, so the compiler cannot
     * catch two swapped views. The subclass must follow this order exactly.
     */
    protected FragmentResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewHelveticaRegular idBloatingVideo, TextViewHelveticaRegular idCertifiedProducts
        , TextViewHelveticaRegular idEbooks, TextViewHelveticaRegular idMealPlans
        , TextViewHelveticaRegular idRecipes, TextViewHelveticaRegular idWebsite
        , RelativeLayout mainView, TextViewHelveticaRegular tvAllRecipes) {
        // The local field count tells ViewDataBinding how many observable fields to track; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.idBloatingVideo = idBloatingVideo;
        this.idCertifiedProducts = idCertifiedProducts;
        this.idEbooks = idEbooks;
        this.idMealPlans = idMealPlans;
        this.idRecipes = idRecipes;
        this.idWebsite = idWebsite;
        this.mainView = mainView;
        this.tvAllRecipes = tvAllRecipes;
    }
    @NonNull
    public final TextViewHelveticaRegular idBloatingVideo;
    @NonNull
    public final TextViewHelveticaRegular idCertifiedProducts;
    @NonNull
    public final TextViewHelveticaRegular idEbooks;
    @NonNull
    public final TextViewHelveticaRegular idMealPlans;
    @NonNull
    public final TextViewHelveticaRegular idRecipes;
    @NonNull
    public final TextViewHelveticaRegular idWebsite;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final TextViewHelveticaRegular tvAllRecipes;
    @NonNull
    public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Given a root, the inflated view takes its layout parameters, and joins it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentResourcesBinding>inflateInternal(inflater, R.layout.fragment_resources, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so no container layout parameters apply.
        return ViewDataBinding.<FragmentResourcesBinding>inflateInternal(inflater, R.layout.fragment_resources, null, false, component);
    }
    @NonNull
    public static FragmentResourcesBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_resources; no second inflation happens.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResourcesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's general binding result to this type for the fragment_resources
        // layout id.
        return (FragmentResourcesBinding)bind(component, view, R.layout.fragment_resources);
    }
}
