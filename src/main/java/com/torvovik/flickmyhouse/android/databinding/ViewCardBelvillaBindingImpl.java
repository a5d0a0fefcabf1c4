/*
 * Wires the place card to its four included bindings and three plain views, and keeps the card and
 * its includes in step. The static tables tell mapBindings where each include and each id'd view
 * lands in an eight-slot array. The constructor casts those slots into the parent's fields and
 * registers each include with setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding and then on all four includes.
 * onFieldChange turns a whole-binding change from an include into one bit of mDirtyFlags.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvovik.flickmyhouse.android.BR;
import com.torvovik.flickmyhouse.android.R;

public class ViewCardBelvillaBindingImpl extends ViewCardBelvillaBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes hang off slot 0, the root. The titles, info, advertisement and cost layouts
        // fill slots 1 to 4 in that order, and the id'd views below take slots 5 to 7, for 8 slots
        // in all.
        sIncludes.setIncludes(0, 
            new String[] {"view_place_info_titles", "view_place_info_belavilla", "view_advertisement", "view_place_info_cost"},
            new int[] {1,2,3,4},
            new int[] {com.torvovik.flickmyhouse.android.R.layout.view_place_info_titles, com.torvovik.flickmyhouse.android.R.layout.view_place_info_belavilla, com.torvovik.flickmyhouse.android.R.layout.view_advertisement, com.torvovik.flickmyhouse.android.R.layout.view_place_info_cost});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewPhoto, 5);
        sViewsWithIds.put(R.id.guidLine, 6);
        sViewsWithIds.put(R.id.textViewMoreInfo, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCardBelvillaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewCardBelvillaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per include, matching cases 0 to 3 in
        // onFieldChange; the slots are passed in the parent's parameter order, not slot order.
        super(bindingComponent, root, 4
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoBelavillaBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.torvovik.flickmyhouse.android.databinding.ViewAdvertisementBinding) bindings[3]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding) bindings[4]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding) bindings[1]
            );
        // setContainedBinding links each include to this binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.bellavillaInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewAds);
        setContainedBinding(this.viewCost);
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the whole-binding bit. This assignment clears the include bits
                // 0x1 to 0x8, and each include is then invalidated on its own below.
                mDirtyFlags = 0x10L;
        }
        viewTitle.invalidateAll();
        bellavillaInfo.invalidateAll();
        viewAds.invalidateAll();
        viewCost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the includes in titles, info, advertisement, cost
        // order, returning at the first one with pending work.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        if (bellavillaInfo.hasPendingBindings()) {
            return true;
        }
        if (viewAds.hasPendingBindings()) {
            return true;
        }
        if (viewCost.hasPendingBindings()) {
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
        // Each include receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
        bellavillaInfo.setLifecycleOwner(lifecycleOwner);
        viewAds.setLifecycleOwner(lifecycleOwner);
        viewCost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping, not the constructor order: 0 is advertisement,
        // 1 info, 2 titles and 3 cost. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAds((com.torvovik.flickmyhouse.android.databinding.ViewAdvertisementBinding) object, fieldId);
            case 1 :
                return onChangeBellavillaInfo((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoBelavillaBinding) object, fieldId);
            case 2 :
                return onChangeViewTitle((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding) object, fieldId);
            case 3 :
                return onChangeViewCost((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding) object, fieldId);
        }
        return false;
    }
    // fieldId BR._all means every property of the included binding changed
    private boolean onChangeViewAds(com.torvovik.flickmyhouse.android.databinding.ViewAdvertisementBinding ViewAds, int fieldId) {
        // Only BR._all counts; a single-property change from the include returns false and sets
        // nothing. Example: BR._all from the advertisement include ORs in 0x1, so mDirtyFlags
        // becomes nonzero and hasPendingBindings returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBellavillaInfo(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoBelavillaBinding BellavillaInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCost(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding ViewCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives while they
            // execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Each include is executed in the same titles, info, advertisement, cost order used
        // elsewhere.
        executeBindingsOn(viewTitle);
        executeBindingsOn(bellavillaInfo);
        executeBindingsOn(viewAds);
        executeBindingsOn(viewCost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAds
        flag 1 (0x2L): bellavillaInfo
        flag 2 (0x4L): viewTitle
        flag 3 (0x8L): viewCost
        flag 4 (0x10L): null
    flag mapping end*/
}
