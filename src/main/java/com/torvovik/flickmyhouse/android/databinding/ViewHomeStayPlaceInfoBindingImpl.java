/*
 * Wires the home-stay place info layout. The public constructor collects the root LinearLayout and
 * thirteen text views into a fourteen-slot array using the id table. The private constructor casts
 * each slot and passes it to the superclass in its parameter order. Nothing is bound to data, so
 * the dirty flag only marks a pending rebind; invalidateAll sets it and executeBindings clears it.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public class ViewHomeStayPlaceInfoBindingImpl extends ViewHomeStayPlaceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, not field order. For example, txtHomeTitle is slot 1 but the
        // eighth superclass argument, and txtRoomType is slot 2 but the last.
        sViewsWithIds.put(R.id.txtHomeTitle, 1);
        sViewsWithIds.put(R.id.txtRoomType, 2);
        sViewsWithIds.put(R.id.txtBedroomsValue, 3);
        sViewsWithIds.put(R.id.txtBedroomsTitle, 4);
        sViewsWithIds.put(R.id.txtBathroomsValue, 5);
        sViewsWithIds.put(R.id.txtBathroomsTitle, 6);
        sViewsWithIds.put(R.id.txtCapacityValue, 7);
        sViewsWithIds.put(R.id.txtCapacityTitle, 8);
        sViewsWithIds.put(R.id.txtMinLength, 9);
        sViewsWithIds.put(R.id.txtMinLengthValue, 10);
        sViewsWithIds.put(R.id.txtMaxLength, 11);
        sViewsWithIds.put(R.id.txtMaxLengthValue, 12);
        sViewsWithIds.put(R.id.txtResponseRate, 13);
    }

    public ViewHomeStayPlaceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHomeStayPlaceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // layoutHomeStay is the root from slot 0. Its tag is cleared before this binding is set as
        // the root tag.
        this.layoutHomeStay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that exists before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is ever
        // reported.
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
