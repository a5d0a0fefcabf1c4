/*
 * Concrete binding for the profile editing layout. Static tables list the toolbar include and
 * thirteen id-mapped views, mapBindings gathers them into a fifteen-slot array, and the private
 * constructor reorders the slots into the superclass's alphabetical parameters. Without variables,
 * mDirtyFlags has two bits: 0x1 for a toolbar change and 0x2 for a full invalidate. invalidateAll,
 * onFieldChange and executeBindings set, raise and clear those bits, and each of them passes work
 * on to the toolbar binding. The constructor must run setContainedBinding before invalidateAll so
 * the first pass reaches the toolbar.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @NonNull
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // The array has fifteen slots: 0 is the root FrameLayout, 1 the toolbar include, and 2 to
        // 14 the thirteen views below. The count must equal the 15 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root includes the toolbar layout under the tag "toolbar", and its binding goes to
        // index 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.torvovik.flickmyhouse.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run in the order listed here; for example, editTextEmail is at 5 and
        // editTextShortBio at 14.
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageViewUserPic, 2);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.editTextFirstName, 3);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.editTextLastName, 4);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.editTextEmail, 5);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.editTextPhoneNumber, 6);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewTitlePassword, 7);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.editTextPassword, 8);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewTitleNumberOfPeople, 9);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewNumberOfPeople, 10);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewTitleIncome, 11);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewIncome, 12);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewTitleShortBio, 13);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.editTextShortBio, 14);
    }

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping runs inside the this() argument, so the array is built before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order to fit the alphabetical parameters: bindings[5] (email)
        // comes first, then [3] and [4] for the first and last names, then [8] for the password. A
        // mismatch here would put views into the wrong fields or fail a cast.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding so its rebinds and changes are routed through this binding as
        // field 0.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Sets the full-rebind bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, so only 0x2 remains and any pending 0x1 is
                // covered by the full rebind.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags and must be invalidated on its own.
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts, even when this mask is zero.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar binding.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // Only a change of all properties (BR._all) sets 0x1 and requests work.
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
            // The flags are cleared before the pass, so a change that lands during it sets a bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings.
        executeBindingsOn(viewToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
