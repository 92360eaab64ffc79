/*
 * Abstract binding for the recipe list screen. It holds final references to the root
 * RelativeLayout and ten child views: four CardViews, an EditTextHelveticaRegular, a ListView, a
 * ProgressBar, a RecyclerView, a TextViewHelveticaBold and a second RelativeLayout. Static
 * factories inflate R.layout.fragment_recipes or bind an existing view. Each short overload fills
 * in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that calls
 * ViewDataBinding.
 */
package com.garvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.font.EditTextHelveticaRegular;
import com.garvitix.font.TextViewHelveticaBold;

public abstract class FragmentRecipesBinding extends ViewDataBinding {
    /**
     * Parameters follow alphabetical field order, with four CardView parameters among them.
     * Passing idCategories and idFavrt swapped would compile but wire the wrong views. The
     * subclass shown correctly passes slot 3, then slot 2, for these two.
     */
    protected FragmentRecipesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout fadedBackground, CardView idAllRecipes, CardView idCategories
        , CardView idFavrt, EditTextHelveticaRegular idSearchEt, ListView listSearchview
        , RelativeLayout mainView, TextViewHelveticaBold noDataText, ProgressBar progressBar
        , RecyclerView recyclerView, CardView searchBtn) {
        // A local field count of 0 means no observable fields are tracked; the subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fadedBackground = fadedBackground;
        this.idAllRecipes = idAllRecipes;
        this.idCategories = idCategories;
        this.idFavrt = idFavrt;
        this.idSearchEt = idSearchEt;
        this.listSearchview = listSearchview;
        this.mainView = mainView;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchBtn = searchBtn;
    }
    @NonNull
    public final RelativeLayout fadedBackground;
    @NonNull
    public final CardView idAllRecipes;
    @NonNull
    public final CardView idCategories;
    @NonNull
    public final CardView idFavrt;
    @NonNull
    public final EditTextHelveticaRegular idSearchEt;
    @NonNull
    public final ListView listSearchview;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final TextViewHelveticaBold noDataText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView searchBtn;
    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<FragmentRecipesBinding>inflateInternal(inflater, R.layout.fragment_recipes, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no container layout parameters apply.
        return ViewDataBinding.<FragmentRecipesBinding>inflateInternal(inflater, R.layout.fragment_recipes, null, false, component);
    }
    @NonNull
    public static FragmentRecipesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_recipes instead of inflating again. The cast
        // narrows the library's general return type to this binding.
        return (FragmentRecipesBinding)bind(component, view, R.layout.fragment_recipes);
    }
}
