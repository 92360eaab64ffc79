/*
 * Concrete binding for the recipe detail layout. It finds twelve id-bearing views plus the root
 * once, at construction, and hands them to the superclass. Its only state is a dirty flag, because
 * the layout declares no variables or observable fields. The public constructor calls mapBindings,
 * then the private constructor, then invalidateAll, which queues one executeBindings pass.
 */
package com.garvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvitix.R;

public class FragmentRecipeDetailBindingImpl extends FragmentRecipeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the slots run 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardPrint, 1);
        sViewsWithIds.put(R.id.recipe_name, 2);
        sViewsWithIds.put(R.id.favStar, 3);
        sViewsWithIds.put(R.id.profile_linear_view, 4);
        sViewsWithIds.put(R.id.recipe_image, 5);
        sViewsWithIds.put(R.id.idCategories, 6);
        sViewsWithIds.put(R.id.numberOfServes, 7);
        sViewsWithIds.put(R.id.print, 8);
        sViewsWithIds.put(R.id.add_note, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.txtMethod, 11);
        sViewsWithIds.put(R.id.description, 12);
    }

    public FragmentRecipeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 9,
        // filled for R.id.add_note, goes first, and the root in slot 0 goes sixth. Each cast must
        // match the widget type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[7]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.garvitix.font.TextViewHelveticaRegular) bindings[11]
            );
        // Clears the tag the library put on the root during inflation. setRootTag then records
        // this binding on the root so it can be looked up later.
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
        // There is nothing to bind, so a pass only resets the flags to 0. hasPendingBindings then
        // reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
