/*
 * Fills the abstract binding for activity_filter_belvilla: a static table maps each view id and
 * the toolbar include to a slot of an Object array that mapBindings fills from the view tree, and
 * the private constructor casts those slots into the superclass fields. The only observed child is
 * the toolbar binding, so invalidation, pending-binding checks, lifecycle owner and
 * executeBindings all forward to it. mDirtyFlags is changed only under the instance lock, while
 * calls into the toolbar happen outside it.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.BR;
import com.torvovik.flickmyhouse.android.R;

public class ActivityFilterBelvillaBindingImpl extends ActivityFilterBelvillaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: 0 is the root, 1 is the included toolbar and 2 to 24 are the
        // id-tagged views below. mapBindings sizes its array with the same 25, so adding a view
        // means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include tagged toolbar inside the root (slot 0) is bound with R.layout.toolbar and
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Slot numbers here must match the bindings[] indexes in the private constructor; for
        // example, country_spinner goes to slot 4, which becomes countrySpinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.country_text_view, 3);
        sViewsWithIds.put(R.id.country_spinner, 4);
        sViewsWithIds.put(R.id.region_text_view, 5);
        sViewsWithIds.put(R.id.region_spinner, 6);
        sViewsWithIds.put(R.id.pricing_text_view, 7);
        sViewsWithIds.put(R.id.price_from_spinner, 8);
        sViewsWithIds.put(R.id.price_to_spinner, 9);
        sViewsWithIds.put(R.id.tot_text_view, 10);
        sViewsWithIds.put(R.id.stars_text_view, 11);
        sViewsWithIds.put(R.id.stars_from_spinner, 12);
        sViewsWithIds.put(R.id.stars_to_spinner, 13);
        sViewsWithIds.put(R.id.tot_stars_text_view, 14);
        sViewsWithIds.put(R.id.user_ratings_text_view, 15);
        sViewsWithIds.put(R.id.rating_from_spinner, 16);
        sViewsWithIds.put(R.id.rating_to_spinner, 17);
        sViewsWithIds.put(R.id.tot_rating_text_view, 18);
        sViewsWithIds.put(R.id.persons_text_view, 19);
        sViewsWithIds.put(R.id.persons_spinner, 20);
        sViewsWithIds.put(R.id.facilities_text_view, 21);
        sViewsWithIds.put(R.id.facilities_recycler_view, 22);
        sViewsWithIds.put(R.id.wellenss_text_view, 23);
        sViewsWithIds.put(R.id.wellness_recycler_view, 24);
    }

    public ActivityFilterBelvillaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBelvillaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar binding at local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner) bindings[8]
            , (com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner) bindings[16]
            , (com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner) bindings[17]
            , (com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root, so a
        // later bind on the same view finds this binding.
        this.frameLayout.setTag(null);
        // Registers the toolbar as a child binding so it takes part in this binding's rebinds.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; it replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts, so this stays true until its bindings have
        // run.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id is not observed and reports no
                // change.
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole toolbar (BR._all) sets bit 0x1. Other field ids fall
            // through and return false, so no rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change raised while the toolbar binds sets
            // new flags and is not lost.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so binding means running the toolbar's pending
        // bindings.
        executeBindingsOn(viewToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and its value dropped; executeBindings reads no variable.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
