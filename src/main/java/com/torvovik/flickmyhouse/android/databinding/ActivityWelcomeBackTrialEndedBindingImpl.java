/*
 * Connects the welcome-back layout's root LinearLayout and six child views to the parent binding's
 * fields. A static id table gives each view a slot, and the constructor reads those slots into the
 * parent's parameters and schedules a first bind. With no variables or observed fields, the
 * binding's only state is a dirty-flag word, which executeBindings clears.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public class ActivityWelcomeBackTrialEndedBindingImpl extends ActivityWelcomeBackTrialEndedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow this table and slot 0 is the root; for example buttonFacebook is
        // slot 6, yet it is the first view passed to the parent constructor.
        sViewsWithIds.put(R.id.tvWelcomeNewUser, 1);
        sViewsWithIds.put(R.id.buttonUser, 2);
        sViewsWithIds.put(R.id.textExipre, 3);
        sViewsWithIds.put(R.id.textContinueSwiping, 4);
        sViewsWithIds.put(R.id.buttongoogle, 5);
        sViewsWithIds.put(R.id.buttonFacebook, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWelcomeBackTrialEndedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBackTrialEndedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag; while it is non-zero, hasPendingBindings stays true.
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
