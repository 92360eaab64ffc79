/*
 * Concrete resources-menu binding. mapBindings gathers the root and seven id-bearing text views
 * into an 8-slot array. The private constructor casts them into the superclass fields, and
 * invalidateAll queues the first pass. Since the layout declares no variables or observables,
 * executeBindings only clears the dirty flag.
 */
package com.garvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvitix.R;

public class FragmentResourcesBindingImpl extends FragmentResourcesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are assigned in this order and slot 0 is the root, so mapBindings is given
        // 8.
        sViewsWithIds.put(R.id.tvAllRecipes, 1);
        sViewsWithIds.put(R.id.idCertifiedProducts, 2);
        sViewsWithIds.put(R.id.idRecipes, 3);
        sViewsWithIds.put(R.id.idMealPlans, 4);
        sViewsWithIds.put(R.id.idBloatingVideo, 5);
        sViewsWithIds.put(R.id.idEbooks, 6);
        sViewsWithIds.put(R.id.idWebsite, 7);
    }

    public FragmentResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order. Slot 5, from R.id.idBloatingVideo,
        // goes first, and slot 1, for tvAllRecipes, goes last, after the root from slot 0. All
        // seven text slots share one cast type, so a wrong index would compile and run but wire
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[5]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[2]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[6]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[4]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[3]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[1]
            );
        // Clears the inflation tag on the root; setRootTag then records this binding on it.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means a pass is still required; the flags return to 0 only in
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
