/*
 * Concrete binding for the belavilla place info layout. It maps the inflated tree into the six
 * view references that the base class declares, and it keeps a dirty flag for pending rebinds.
 * With no variables or observable fields, the rebind that invalidateAll schedules in the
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

public class ViewPlaceInfoBelavillaBindingImpl extends ViewPlaceInfoBelavillaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 1 to 5 and the root takes slot 0, giving the size of 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.icon_group, 1);
        sViewsWithIds.put(R.id.linearLayoutInfocons, 2);
        sViewsWithIds.put(R.id.area_text_view, 3);
        sViewsWithIds.put(R.id.persons_text_view, 4);
        sViewsWithIds.put(R.id.user_ratings_text_view, 5);
    }

    public ViewPlaceInfoBelavillaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPlaceInfoBelavillaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slots above, not the parameter order. For example, areaTextView is
        // the first argument but reads slot 3, and linearLayoutPlaceIcons reads slot 0 as the
        // root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's lookup tag, and setRootTag then stores this binding on it.
        this.linearLayoutPlaceIcons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag used, under the lock that executeBindings also holds
                // when it clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings runs after construction or after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so running the bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
