/*
 * Abstract binding base for the meal plans screen, holding the root RelativeLayout and its
 * RecyclerView in final fields that the Impl subclass fills in through the protected constructor.
 * Callers obtain it from the static inflate or bind methods. The overloads without a component
 * supply DataBindingUtil's default one and forward to the deprecated overloads, which hand
 * R.layout.fragment_meal_plans to ViewDataBinding.
 */
package com.garvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;

/**
 * Typed view references for R.layout.fragment_meal_plans: the root and its list, set once in the constructor.
 */
public abstract class FragmentMealPlansBinding extends ViewDataBinding {
    protected FragmentMealPlansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mainView, RecyclerView recyclerView) {
        // The Impl passes 0 as the local field count, because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = mainView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public static FragmentMealPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMealPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_meal_plans, adding the view to root only when attachToRoot is true,
        // and returns the binding for it.
        return ViewDataBinding.<FragmentMealPlansBinding>inflateInternal(inflater, R.layout.fragment_meal_plans, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMealPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMealPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is returned unattached and its root layout params
        // are not applied.
        return ViewDataBinding.<FragmentMealPlansBinding>inflateInternal(inflater, R.layout.fragment_meal_plans, null, false, component);
    }
    @NonNull
    public static FragmentMealPlansBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMealPlansBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_meal_plans.
        return (FragmentMealPlansBinding)bind(component, view, R.layout.fragment_meal_plans);
    }
}
