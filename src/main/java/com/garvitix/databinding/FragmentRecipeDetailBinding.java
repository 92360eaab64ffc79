/*
 * Declares typed view handles for fragment_recipe_detail and the static ways to get them, either
 * by inflating the layout or by wrapping a root that is already inflated. Each inflate and bind
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * binding. The protected constructor takes the thirteen views from a subclass that has found them
 * in the tree.
 */
package com.garvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.R;
import com.garvitix.font.TextViewHelveticaRegular;

/**
 * Typed view references for R.layout.fragment_recipe_detail: thirteen views, all final and
 * non-null.
 */
public abstract class FragmentRecipeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextViewHelveticaRegular addNote;

    @NonNull
    public final CardView cardPrint;

    @NonNull
    public final TextViewHelveticaRegular description;

    @NonNull
    public final ImageView favStar;

    @NonNull
    public final CardView idCategories;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final TextViewHelveticaRegular numberOfServes;

    @NonNull
    public final TextViewHelveticaRegular print;

    @NonNull
    public final LinearLayout profileLinearView;

    @NonNull
    public final ImageView recipeImage;

    @NonNull
    public final TextViewHelveticaRegular recipeName;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewHelveticaRegular txtMethod;

    /**
     * Parameters are in alphabetical order of field name, not layout order, and are set once here.
     */
    protected FragmentRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewHelveticaRegular addNote, CardView cardPrint, TextViewHelveticaRegular description
        , ImageView favStar, CardView idCategories, RelativeLayout mainView
        , TextViewHelveticaRegular numberOfServes, TextViewHelveticaRegular print
        , LinearLayout profileLinearView, ImageView recipeImage, TextViewHelveticaRegular recipeName
        , RecyclerView recyclerView, TextViewHelveticaRegular txtMethod) {
        // _localFieldCount is how many observable fields the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addNote = addNote;
        this.cardPrint = cardPrint;
        this.description = description;
        this.favStar = favStar;
        this.idCategories = idCategories;
        this.mainView = mainView;
        this.numberOfServes = numberOfServes;
        this.print = print;
        this.profileLinearView = profileLinearView;
        this.recipeImage = recipeImage;
        this.recipeName = recipeName;
        this.recyclerView = recyclerView;
        this.txtMethod = txtMethod;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root; when
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent, and null is accepted here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A component supplies its own binding adapters in place of the default ones. The result
        // type follows from the layout id, which is fixed to fragment_recipe_detail.
        return ViewDataBinding.<FragmentRecipeDetailBinding>inflateInternal(inflater, R.layout.fragment_recipe_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as passing a null root with attachToRoot false to the four-argument overload.
        return ViewDataBinding.<FragmentRecipeDetailBinding>inflateInternal(inflater, R.layout.fragment_recipe_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated by other means, such as a fragment's own inflate
     * call, instead of inflating a new one.
     */
    public static FragmentRecipeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecipeDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view is the root of fragment_recipe_detail.
        return (FragmentRecipeDetailBinding)bind(component, view, R.layout.fragment_recipe_detail);
    }
}
