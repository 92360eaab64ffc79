/*
 * Binds the views of its layout, which has no variables, so its only job is to find the toolbar,
 * back icon, title, terms text and web view once and store them in the parent's final fields.
 * mapBindings fills a six-slot array from the view tree, and the private constructor casts each
 * slot to its view type. The root is then tagged with this binding and marked dirty;
 * executeBindings only clears that mark.
 */
package com.garvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvitix.R;
import com.garvitix.font.TextViewHelveticaRegular;

public class FragmentTermsConditionsBindingImpl extends FragmentTermsConditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the id'd views and slot 0 holds the root, mainView; 6 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iconHeaderBack, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.txtTerms, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public FragmentTermsConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must stay one more than the highest slot number in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermsConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast picks its
        // slot by index: slot 2 is the back icon, 0 the root and 1 the toolbar. If a slot is
        // renumbered in the static block, the matching index here must change too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (Toolbar) bindings[1]
            , (TextViewHelveticaRegular) bindings[3]
            , (TextViewHelveticaRegular) bindings[4]
            , (WebView) bindings[5]
            );
        // The tag that data binding placed on the root during inflation is removed here, so that
        // setRootTag can record this binding instead.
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
            // Nothing is stored, and the result is true for any id.
            return true;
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
