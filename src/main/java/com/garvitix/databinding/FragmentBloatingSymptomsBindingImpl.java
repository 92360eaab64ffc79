/*
 * Concrete binding for fragment_bloating_symptoms. A static id table assigns each named view a
 * slot in an eight-slot array filled by mapBindings, with the root in slot 0, and the constructor
 * casts those slots into the parent's fields. With no variables or observed fields,
 * executeBindings only clears a dirty flag, which invalidateAll sets and hasPendingBindings
 * checks.
 */
package com.garvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvitix.R;
import com.garvitix.font.TextViewHelveticaRegular;

public class FragmentBloatingSymptomsBindingImpl extends FragmentBloatingSymptomsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 go to the named views in this order; mainView is not listed and takes slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_user_name, 1);
        sViewsWithIds.put(R.id.rlVideoView, 2);
        sViewsWithIds.put(R.id.image_iv, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.youtubeIcon, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.description, 7);
    }

    public FragmentBloatingSymptomsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBloatingSymptomsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: description comes
        // from slot 7 and imageIv from slot 3.
        super(bindingComponent, root, 0
            , (TextViewHelveticaRegular) bindings[7]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextViewHelveticaRegular) bindings[1]
            , (RelativeLayout) bindings[2]
            , (VideoView) bindings[4]
            , (WebView) bindings[6]
            , (ImageView) bindings[5]
            );
        // Removes the root's lookup tag and then ties this binding to the root view.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the lock on this so the flag set here and the flag cleared by
                // executeBindings stay consistent.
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
            // Returns true for any id while storing nothing.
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
