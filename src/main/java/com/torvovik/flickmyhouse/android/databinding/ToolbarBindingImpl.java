/*
 * Fills the toolbar binding by locating its views once and keeping a dirty flag that the binding
 * framework clears. The static table maps five view ids to slots 1 to 5 of the array that
 * mapBindings returns, and slot 0 holds the root Toolbar itself. The private constructor hands
 * those slots to the parent's fields. Construction ends by marking the binding dirty and
 * requesting a rebind. executeBindings then only resets the flag, since no variables or observed
 * fields exist to push into views.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDoubleTitle, 1);
        sViewsWithIds.put(R.id.textViewTitleTop, 2);
        sViewsWithIds.put(R.id.textViewTitleBottom, 3);
        sViewsWithIds.put(R.id.editTextPlaceName, 4);
        sViewsWithIds.put(R.id.layoutShare, 5);
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root at 0 plus the five ids in sViewsWithIds. sIncludes is
        // null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root Toolbar fills slot 0 and becomes the toolbar field. Its tag is cleared, and
        // setRootTag then records this binding on the root view so later lookups return this
        // instance.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from the all-ones field value and drops to 1; any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // No variable is stored: every id is reported as set and the value is ignored.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
