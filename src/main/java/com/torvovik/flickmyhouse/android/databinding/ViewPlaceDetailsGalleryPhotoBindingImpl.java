/*
 * Concrete binding for the gallery photo layout. It resolves the two child views and the root
 * FrameLayout from the inflated tree, and it keeps a dirty flag for pending rebinds. The binding
 * has no variables or observable fields, so the rebind that invalidateAll schedules from the
 * constructor only clears that flag.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public class ViewPlaceDetailsGalleryPhotoBindingImpl extends ViewPlaceDetailsGalleryPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the two ids take slots 1 and 2, and mapBindings is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewPhoto, 1);
        sViewsWithIds.put(R.id.textViewCounter, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public ViewPlaceDetailsGalleryPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPlaceDetailsGalleryPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torvovik.android.components.imagezoom.ImageViewTouch) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The base class has no public field for the root, so it is held here in order to clear
        // its tag. The cast requires the layout's root to be a FrameLayout.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the tag that was used to locate the root, then setRootTag attaches this binding to
        // it.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it here and clearing it in executeBindings
                // share one lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings after construction or after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is nothing to store, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to run, so this only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
