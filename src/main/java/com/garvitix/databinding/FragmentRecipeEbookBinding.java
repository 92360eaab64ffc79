/*
 * Abstract binding for the ebook search screen. It holds final references to the root
 * RelativeLayout and six child views, and its static factories either inflate
 * R.layout.fragment_recipe_ebook or wrap an already inflated view. Each non-deprecated factory
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which calls
 * into ViewDataBinding. The concrete subclass fills the fields through the protected constructor.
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

public abstract class FragmentRecipeEbookBinding extends ViewDataBinding {
    /**
     * Parameters come in alphabetical order of field name, and a subclass must pass them in
     * exactly that order. fadedBackground and mainView are both RelativeLayouts, so passing them
     * swapped would still compile.
     */
    protected FragmentRecipeEbookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout fadedBackground, EditTextHelveticaRegular idSearchEt
        , ListView listSearchview, RelativeLayout mainView, ProgressBar progressBar
        , RecyclerView recyclerView, CardView searchBtn) {
        // _localFieldCount is the number of observable fields the library tracks; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fadedBackground = fadedBackground;
        this.idSearchEt = idSearchEt;
        this.listSearchview = listSearchview;
        this.mainView = mainView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchBtn = searchBtn;
    }
    @NonNull
    public final RelativeLayout fadedBackground;
    @NonNull
    public final EditTextHelveticaRegular idSearchEt;
    @NonNull
    public final ListView listSearchview;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView searchBtn;
    @NonNull
    public static FragmentRecipeEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipeEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters to the inflated view and becomes its parent only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentRecipeEbookBinding>inflateInternal(inflater, R.layout.fragment_recipe_ebook, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecipeEbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipeEbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view gets no layout parameters from a
        // container and is not attached.
        return ViewDataBinding.<FragmentRecipeEbookBinding>inflateInternal(inflater, R.layout.fragment_recipe_ebook, null, false, component);
    }
    @NonNull
    public static FragmentRecipeEbookBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipeEbookBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_recipe_ebook, without inflating it again.
        return (FragmentRecipeEbookBinding)bind(component, view, R.layout.fragment_recipe_ebook);
    }
}
