/*
 * Binds the forgot-password layout. The constructor maps its tree into four slots, with the
 * included toolbar's binding in slot 1, and passes them to the base class. The only state is
 * mDirtyFlags, where 0x1 records a whole toolbar change and 0x2 a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat their work
 * on the toolbar binding, so the two bindings stay in step.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding   {

    @NonNull
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Inside the root (slot 0), the include tagged toolbar is built from R.layout.toolbar into
        // slot 1. The array size of 4 covers slots 0 to 3.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.torvovik.flickmyhouse.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id; slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.editTextEmail, 2);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.buttonRecoverPassword, 3);
    }

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the toolbar binding, which onFieldChange routes
        // to onChangeViewToolbar.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, then tags the root and schedules the first
        // pass.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and also invalidates the toolbar, so the next pass rebinds both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        super.requestRebind();
    }

    /**
     * For example, own flags of 0 while the toolbar has pending work still return true.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all sets bit 0x1 and asks for a rebind. A change to a single toolbar field returns
     * false.
     */
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // field id BR._all stands for a change of all fields
        if (fieldId == com.torvovik.flickmyhouse.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, so changes raised during the pass are kept for another pass; the
     * toolbar's bindings then run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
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
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
