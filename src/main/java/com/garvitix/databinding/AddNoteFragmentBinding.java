/*
 * Data binding class for the add_note_fragment layout that exposes its submit card, notes field
 * and root layout as fields. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.add_note_fragment. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.garvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvitix.R;
import com.garvitix.font.EditTextHelveticaRegular;

public abstract class AddNoteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CardView btnSubmit;

    @NonNull
    public final EditTextHelveticaRegular etNotes;

    @NonNull
    public final RelativeLayout mainView;

    /**
     * The views have already been found in the inflated layout; the subclass casts them out of its
     * bindings array and hands them in here.
     */
    protected AddNoteFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView btnSubmit, EditTextHelveticaRegular etNotes,
            RelativeLayout mainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etNotes = etNotes;
        this.mainView = mainView;
    }

    @NonNull
    public static AddNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, and root also supplies
        // layout parameters for it.
        return ViewDataBinding.<AddNoteFragmentBinding>inflateInternal(inflater, R.layout.add_note_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AddNoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the view is built without parent layout parameters and
        // is left unattached.
        return ViewDataBinding.<AddNoteFragmentBinding>inflateInternal(inflater, R.layout.add_note_fragment, null, false, component);
    }

    public static AddNoteFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddNoteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, and the cast holds only if that view came from
        // add_note_fragment.
        return (AddNoteFragmentBinding)bind(component, view, R.layout.add_note_fragment);
    }
}
