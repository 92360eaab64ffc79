/*
 * Data binding class for the fragment_category_recipes layout. It exposes six views as final
 * fields: a search field, a list view, a recycler view, a text view, a faded background layout and
 * the root layout. The inflate overloads hand R.layout.fragment_category_recipes to
 * ViewDataBinding.inflateInternal, and the bind overloads cast the result of ViewDataBinding.bind.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.garvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.font.EditTextHelveticaRegular;
import com.garvitix.font.TextViewHelveticaRegular;

public abstract class FragmentCategoryRecipesBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fadedBackground;

    @NonNull
    public final EditTextHelveticaRegular idSearchEt;

    @NonNull
    public final ListView listSearchview;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewHelveticaRegular tvCat;

    /**
     * The views arrive already found and cast by a concrete subclass; this constructor only stores
     * them.
     */
    protected FragmentCategoryRecipesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout fadedBackground, EditTextHelveticaRegular idSearchEt,
            ListView listSearchview, RelativeLayout mainView, RecyclerView recyclerView,
            TextViewHelveticaRegular tvCat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fadedBackground = fadedBackground;
        this.idSearchEt = idSearchEt;
        this.listSearchview = listSearchview;
        this.mainView = mainView;
        this.recyclerView = recyclerView;
        this.tvCat = tvCat;
    }

    @NonNull
    public static FragmentCategoryRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated view is added to root, and root also lends it
        // layout parameters.
        return ViewDataBinding.<FragmentCategoryRecipesBinding>inflateInternal(inflater, R.layout.fragment_category_recipes, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCategoryRecipesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoryRecipesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentCategoryRecipesBinding>inflateInternal(inflater, R.layout.fragment_category_recipes, null, false, component);
    }

    public static FragmentCategoryRecipesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoryRecipesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view inflated elsewhere; the cast relies on that view being the root of
        // fragment_category_recipes.
        return (FragmentCategoryRecipesBinding)bind(component, view, R.layout.fragment_category_recipes);
    }
}
