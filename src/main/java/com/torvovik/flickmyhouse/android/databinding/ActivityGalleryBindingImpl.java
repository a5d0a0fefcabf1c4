/*
 * Binds the activity_gallery layout, which has no variables, includes or observed fields. The
 * constructor collects the root and seven id-located views into an 8-slot array and passes them to
 * the base class in its parameter order. The lone dirty bit 0x1 is set by invalidateAll and
 * cleared by executeBindings, and hasPendingBindings only tests it.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // The layout has no include tags, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot from 1 to 7. Slot 0 is the root, which gives the size of 8 used
        // in the constructor.
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.viewPagerPhotos, 1);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewTitle, 2);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageButtonLeft, 3);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageButtonRight, 4);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewAddNewPhoto, 5);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewRemovePhoto, 6);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageButtonClose, 7);
    }

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange always
        // returns false. The argument order follows the base class: slot 7 comes first as
        // imageButtonClose, and slot 1 comes last as viewPagerPhotos.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
                );
        // Clears the root's lookup tag, then tags the root with this binding and schedules the
        // first pass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 under the lock and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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

    /**
     * Only resets the flags, because no view here has a bound expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
