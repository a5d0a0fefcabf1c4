/*
 * Connects the tenant favorites screen's views to a binding object: a root FrameLayout, a list, a
 * placeholder layout and an included toolbar that has its own nested binding. Construction maps
 * the inflated view tree into a four-slot array by id and include tag, passes the typed views to
 * the parent class, then marks the binding dirty. One dirty-flag word records whether a rebind is
 * pending. Invalidation, pending checks, the lifecycle owner and rebinding are each passed on to
 * the toolbar binding, so the outer and nested bindings stay in step.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTenantFavoritesBindingImpl extends ActivityTenantFavoritesBinding {

    @NonNull
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Slot 0 (the root) holds an include tagged "toolbar" whose binding goes into slot 1 and
        // is inflated from the toolbar layout; the table is sized for the four binding slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.torvovik.flickmyhouse.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id get fixed slots, the list in 2 and the placeholder in 3; the
        // private constructor reads them back from exactly these indices.
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.recyclerViewFavorites, 2);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.viewPlacesPlaceholder, 3);
    }

    public ActivityTenantFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a four-element array indexed as set up in the
        // static block, with index 0 holding the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTenantFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field id 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a nested binding so that its changes reach onFieldChange under
        // local id 0.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Schedules the first bind; afterwards mDirtyFlags holds 0x2 instead of its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with 0x2; the toolbar is then invalidated
                // through its own binding.
                mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because flags are also written from field-change callbacks; a non-zero word means
        // work is pending here, otherwise the nested toolbar is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets flag 0x1; a single-property
        // change returns false and leaves the flags alone.
        if (fieldId == com.torvovik.flickmyhouse.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar is rebound, so a change that arrives during
            // executeBindingsOn sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
