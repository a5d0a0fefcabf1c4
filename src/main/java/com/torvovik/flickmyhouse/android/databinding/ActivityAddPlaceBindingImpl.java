/*
 * Implements the add-place binding with no layout variables. The static tables tell mapBindings
 * where each view goes in a 30-slot array: the root is at slot 0, the included toolbar at slot 1,
 * and 28 views with ids at slots 2 to 29. The private constructor casts each slot into the parent
 * constructor's parameter order. Rebinding work here is limited to passing changes through to the
 * nested toolbar binding. Bit 0 of mDirtyFlags records a toolbar change and bit 1 records a full
 * invalidation.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.BR;
import com.torvovik.flickmyhouse.android.R;

public class ActivityAddPlaceBindingImpl extends ActivityAddPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the slot count: root 0, toolbar 1, and id views 2 to 29. setIncludes(0, ...)
        // places the include with tag "toolbar" under the root and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.torvovik.flickmyhouse.android.R.layout.toolbar});
        // Maps each view id to its slot. These views have ids but no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewContent, 2);
        sViewsWithIds.put(R.id.imageViewPhotoFirst, 3);
        sViewsWithIds.put(R.id.imageButtonDeletePhotoFirst, 4);
        sViewsWithIds.put(R.id.recyclerViewPhotosNext, 5);
        sViewsWithIds.put(R.id.buttonAddPhoto, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.switchPublished, 8);
        sViewsWithIds.put(R.id.editTextPriceExclusive, 9);
        sViewsWithIds.put(R.id.editTextPriceInclusive, 10);
        sViewsWithIds.put(R.id.buttonShortTerm, 11);
        sViewsWithIds.put(R.id.buttonLongTerm, 12);
        sViewsWithIds.put(R.id.buttonAddLocation, 13);
        sViewsWithIds.put(R.id.editTextPlaceSize, 14);
        sViewsWithIds.put(R.id.textViewBedroomsNumber, 15);
        sViewsWithIds.put(R.id.textViewBathroomsNumber, 16);
        sViewsWithIds.put(R.id.editTextDescription, 17);
        sViewsWithIds.put(R.id.textViewDescriptionCharactersCounter, 18);
        sViewsWithIds.put(R.id.textViewPersons, 19);
        sViewsWithIds.put(R.id.textViewType, 20);
        sViewsWithIds.put(R.id.switchSmokingAllowed, 21);
        sViewsWithIds.put(R.id.switchBalcony, 22);
        sViewsWithIds.put(R.id.switchTerrace, 23);
        sViewsWithIds.put(R.id.switchGarden, 24);
        sViewsWithIds.put(R.id.switchPadded, 25);
        sViewsWithIds.put(R.id.switchParkingSpot, 26);
        sViewsWithIds.put(R.id.switchPets, 27);
        sViewsWithIds.put(R.id.switchFurnished, 28);
        sViewsWithIds.put(R.id.switchStorage, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAddPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must equal the IncludedLayouts size, or mapBindings would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAddPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar binding, which onFieldChange
        // handles as case 0. The arguments follow the parent's parameter order, not slot order, so
        // buttonAddLocation comes first but sits in slot 13.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[7]
            , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapping once its slot has been filled.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits with flag 1. The toolbar is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work counts if either this binding or the nested toolbar binding has any.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes the same lifecycle.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // Only a whole-object change of the toolbar binding sets flag 0. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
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
            // Clears the flags before rebinding, so a change during executeBindingsOn sets them
            // again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
