/*
 * Connects the drawer layout's root ScrollView and its seventeen id-bearing child views to the
 * fields of the parent binding. A static table gives each id a slot from 1 to 17, and mapBindings
 * fills an eighteen-slot array from the inflated tree. The constructor hands the slots to the
 * parent in field-name order before scheduling a first bind. With no variables, includes or
 * observed fields, rebinding only clears the single dirty flag.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public class DrawerBindingImpl extends DrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The drawer layout has no include tags, so no binding is nested inside this one.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, and the constructor relies on them:
        // buttonDrawerDiscovery is slot 5 and is passed first, buttonDrawerDiscoveryLongTerm is
        // slot 7 and is passed second.
        sViewsWithIds.put(R.id.imageViewDrawerUserPic, 1);
        sViewsWithIds.put(R.id.textViewDrawerUserName, 2);
        sViewsWithIds.put(R.id.buttonUser, 3);
        sViewsWithIds.put(R.id.textExipre, 4);
        sViewsWithIds.put(R.id.buttonDrawerDiscovery, 5);
        sViewsWithIds.put(R.id.buttonDrawerPlaces, 6);
        sViewsWithIds.put(R.id.buttonDrawerDiscoveryLongTerm, 7);
        sViewsWithIds.put(R.id.buttonDrawerMatches, 8);
        sViewsWithIds.put(R.id.viewDrawerDividerFavorites, 9);
        sViewsWithIds.put(R.id.buttonDrawerFavorites, 10);
        sViewsWithIds.put(R.id.buttonDrawerEditProfile, 11);
        sViewsWithIds.put(R.id.buttonDrawerSettings, 12);
        sViewsWithIds.put(R.id.buttonDrawerHelp, 13);
        sViewsWithIds.put(R.id.buttonDrawerWebshop, 14);
        sViewsWithIds.put(R.id.buttongoogle, 15);
        sViewsWithIds.put(R.id.buttonFacebook, 16);
        sViewsWithIds.put(R.id.textViewDrawerVersion, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at index 0 plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the arguments that follow are read by slot but listed in the parent's
        // field-name order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[9]
            );
        // The root must be a ScrollView; this cast fails if the layout's root view changes type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 means an initial or requested bind is pending.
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
        // Only the flag is reset here; no view values are written.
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
