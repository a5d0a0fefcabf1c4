/*
 * Wires the place card to five included info bindings and eight plain views, and keeps the card
 * and its includes in step. Static tables place each include and each id'd view in a fourteen-slot
 * array. mapBindings fills that array, and the constructor casts it into the parent's fields
 * before registering each include as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding and then on all five includes.
 * onFieldChange records a whole-binding change from an include as one bit of mDirtyFlags, and 0x20
 * is the bit for a full refresh.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvovik.flickmyhouse.android.BR;
import com.torvovik.flickmyhouse.android.R;

public class ViewCardPlaceBindingImpl extends ViewCardPlaceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 0 is the root that holds the includes; titles, icons, values, units and cost take
        // slots 1 to 5 in that order.
        sIncludes.setIncludes(0, 
            new String[] {"view_place_info_titles", "view_place_info_icons", "view_place_info_values", "view_place_info_units", "view_place_info_cost"},
            new int[] {1,2,3,4,5},
            new int[] {com.torvovik.flickmyhouse.android.R.layout.view_place_info_titles, com.torvovik.flickmyhouse.android.R.layout.view_place_info_icons, com.torvovik.flickmyhouse.android.R.layout.view_place_info_values, com.torvovik.flickmyhouse.android.R.layout.view_place_info_units, com.torvovik.flickmyhouse.android.R.layout.view_place_info_cost});
        // The eight id'd views take slots 6 to 13, which with slot 0 and the five includes gives
        // 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewPhoto, 6);
        sViewsWithIds.put(R.id.imageViewAdsPhoto, 7);
        sViewsWithIds.put(R.id.guidLine, 8);
        sViewsWithIds.put(R.id.textViewMoreInfo, 9);
        sViewsWithIds.put(R.id.groupTenant, 10);
        sViewsWithIds.put(R.id.textAdsViewTitle, 11);
        sViewsWithIds.put(R.id.textAdsViewText, 12);
        sViewsWithIds.put(R.id.groupAds, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCardPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewCardPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 sizes the observed local fields, one per include, matching cases 0 to 4 in
        // onFieldChange. The slots are passed in the parent's alphabetical parameter order, not
        // slot order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding) bindings[5]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoIconsBinding) bindings[2]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding) bindings[1]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoUnitsBinding) bindings[4]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoValuesBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Contained includes send their rebind requests through this card instead of scheduling
        // their own.
        setContainedBinding(this.viewCost);
        setContainedBinding(this.viewIcons);
        setContainedBinding(this.viewTitle);
        setContainedBinding(this.viewUnits);
        setContainedBinding(this.viewValues);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-refresh bit. Assigning it drops any include bits, since
                // every include is invalidated right after.
                mDirtyFlags = 0x20L;
        }
        viewTitle.invalidateAll();
        viewIcons.invalidateAll();
        viewValues.invalidateAll();
        viewUnits.invalidateAll();
        viewCost.invalidateAll();
        // The card's own rebind is requested only after all includes are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, the card checks the includes in titles, icons, values, units, cost
        // order and stops at the first one that is pending.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        if (viewIcons.hasPendingBindings()) {
            return true;
        }
        if (viewValues.hasPendingBindings()) {
            return true;
        }
        if (viewUnits.hasPendingBindings()) {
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
        // The owner is set here first and then given to each of the five includes.
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
        viewIcons.setLifecycleOwner(lifecycleOwner);
        viewValues.setLifecycleOwner(lifecycleOwner);
        viewUnits.setLifecycleOwner(lifecycleOwner);
        viewCost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to icons, 1 to titles, 2 to values, 3 to units and 4 to cost, the
        // same as flag bits 0x1 to 0x10. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIcons((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoIconsBinding) object, fieldId);
            case 1 :
                return onChangeViewTitle((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding) object, fieldId);
            case 2 :
                return onChangeViewValues((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoValuesBinding) object, fieldId);
            case 3 :
                return onChangeViewUnits((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoUnitsBinding) object, fieldId);
            case 4 :
                return onChangeViewCost((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding) object, fieldId);
        }
        return false;
    }
    // fieldId BR._all means every property of the included binding changed
    private boolean onChangeViewIcons(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoIconsBinding ViewIcons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewValues(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoValuesBinding ViewValues, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewUnits(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoUnitsBinding ViewUnits, int fieldId) {
        // Example: BR._all from the units include reaches case 3 and ORs 0x8 into the flags. Any
        // other fieldId leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCost(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding ViewCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 is the highest include bit; 0x20 stays reserved for invalidateAll.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the includes means a change raised during their execution
            // sets a new bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
        executeBindingsOn(viewIcons);
        executeBindingsOn(viewValues);
        executeBindingsOn(viewUnits);
        executeBindingsOn(viewCost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewIcons
        flag 1 (0x2L): viewTitle
        flag 2 (0x4L): viewValues
        flag 3 (0x8L): viewUnits
        flag 4 (0x10L): viewCost
        flag 5 (0x20L): null
    flag mapping end*/
}
