/*
 * Concrete recipe-list binding. The public constructor has mapBindings collect the root and ten
 * id-bearing views into an 11-slot array. The private constructor casts each slot into a
 * superclass field and queues the first binding pass. With no variables or observables, the only
 * state is mDirtyFlags, which is read and written under this object's monitor.
 */
package com.garvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvitix.R;

public class FragmentRecipesBindingImpl extends FragmentRecipesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 10 are fixed here and reused as indexes in the private constructor.
        // Slot 0 is the root, so there are 11 slots.
        sViewsWithIds.put(R.id.idAllRecipes, 1);
        sViewsWithIds.put(R.id.idFavrt, 2);
        sViewsWithIds.put(R.id.idCategories, 3);
        sViewsWithIds.put(R.id.idSearchEt, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.search_btn, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.fadedBackground, 8);
        sViewsWithIds.put(R.id.list_searchview, 9);
        sViewsWithIds.put(R.id.noDataText, 10);
    }

    public FragmentRecipesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecipesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slot 8, from R.id.fadedBackground, comes first,
        // and the root in slot 0 is seventh. A cast that does not match the layout's widget throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.garvitix.font.EditTextHelveticaRegular) bindings[4]
            , (android.widget.ListView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garvitix.font.TextViewHelveticaBold) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so all three
        // see one consistent flag value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
