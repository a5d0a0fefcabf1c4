/*
 * Maps the inflated tenant subscription tree into an 8-slot array, casts each slot to its view
 * type for the parent constructor, and keeps the root FrameLayout as mboundView0. It stores no
 * variables, so a rebind only runs the included toolbar's pending bindings. Bit 0x1 of mDirtyFlags
 * marks a toolbar change and 0x2 a full invalidation. invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings all read or write that long while synchronized on this.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTenantSubscriptionBindingImpl extends ActivityTenantSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root FrameLayout, the toolbar is included inside slot 0 with its
        // binding stored in slot 1, and slots 2 to 7 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.torvovik.flickmyhouse.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.main_layout maps to slot 2, which the constructor casts to
        // LinearLayout for mainLayout.
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.main_layout, 2);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewPurchaseInfo, 3);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewSubscriptionActive, 4);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewSubscriptionDate, 5);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.buttonPurchaseSubscription, 6);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.buttonTerms, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTenantSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree first, because this(...) must be the first statement and the slots are
        // needed as arguments to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTenantSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for viewToolbar. Slots 6 and 7 go to buttonPurchaseSubscription and
        // buttonTerms, and slots 3 to 5 to the three TextViews, in parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Sets the root's tag to null once mapping has located it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The toolbar is invalidated too, so it also
                // refreshes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is contained in this binding, so its rebind request goes through this
        // parent.
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar also counts as pending here.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is known; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // Only the catch-all field id BR._all marks the toolbar dirty.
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
            // Clears the bits before running the toolbar, so a change raised during that run sets
            // a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings right away instead of waiting for
        // its own frame callback.
        executeBindingsOn(viewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
