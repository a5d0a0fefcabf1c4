/*
 * Concrete binding for view_tenant_match. The static block maps each child view id to a slot in
 * the bindings array, and mapBindings fills nine slots with the root at 0. The private constructor
 * casts each slot to its view type and hands the views to the abstract binding, so the public
 * fields are ready when construction ends. The layout has no expressions, so executeBindings only
 * resets the dirty flags.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public class ViewTenantMatchBindingImpl extends ViewTenantMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 belong to the child views that have ids; slot 0 is left to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewPhoto, 1);
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewTerm, 3);
        sViewsWithIds.put(R.id.textViewArea, 4);
        sViewsWithIds.put(R.id.textViewBedrooms, 5);
        sViewsWithIds.put(R.id.textViewBathrooms, 6);
        sViewsWithIds.put(R.id.imageButtonChat, 7);
        sViewsWithIds.put(R.id.textViewChatMessagesCounter, 8);
    }

    public ViewTenantMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 equals the root slot plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewTenantMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. For example,
        // R.id.imageButtonChat maps to slot 7, so bindings[7] comes first as the ImageButton, and
        // bindings[0], the root, comes last as viewPlace.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root's tag is cleared here; setRootTag then stores this binding on it.
        this.viewPlace.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that the first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1L is the only dirty state this binding tracks.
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
        // Returns true for every id and keeps nothing, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flags that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
