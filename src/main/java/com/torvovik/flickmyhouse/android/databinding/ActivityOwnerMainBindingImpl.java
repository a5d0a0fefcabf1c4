/*
 * Concrete activity_owner_main binding that maps an eight-slot view tree into the base fields and
 * keeps two included bindings, toolbar and drawer, in step with its own state. The root drawer
 * layout is slot 0 and the content container is slot 1, with the toolbar include in slot 3. The
 * navigation view is slot 2, with the drawer include in slot 4, and the views with ids fill slots
 * 5 to 7. Three dirty bits track the drawer, the toolbar and a full invalidate, and each
 * invalidate, pending check, lifecycle change and rebind is passed to both children.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOwnerMainBindingImpl extends ActivityOwnerMainBinding {

    @NonNull
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; each include is declared on the slot of the view that holds it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar included in slot 1, the content container, is mapped to slot 3.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{com.torvovik.flickmyhouse.android.R.layout.toolbar});
        // The drawer included in slot 2, the navigation view, is mapped to slot 4.
        sIncludes.setIncludes(2, new String[]{"drawer"}, new int[]{4}, new int[]{com.torvovik.flickmyhouse.android.R.layout.drawer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.recyclerViewPlaces, 5);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.viewPlacesPlaceholder, 6);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.buttonAddPlace, 7);
    }

    public ActivityOwnerMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityOwnerMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is the drawer binding and id 1 the toolbar, matching
        // onFieldChange. Slots go in by the base constructor's parameter order, so slot 0 lands in
        // drawerLayout.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.google.android.material.navigation.NavigationView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.torvovik.flickmyhouse.android.databinding.DrawerBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[3]
                );
        // The three containers' plain tags are cleared after mapping has read them.
        this.contentView.setTag(null);
        this.drawerLayout.setTag(null);
        this.navView.setTag(null);
        // Both includes become child bindings of this one.
        setContainedBinding(this.viewDrawer);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4; bits 0x1 and 0x2 stay off because both
                // children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        viewToolbar.invalidateAll();
        viewDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either child has pending work, this binding is pending too.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
        viewDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDrawer((com.torvovik.flickmyhouse.android.databinding.DrawerBinding) object, fieldId);
            case 1 :
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDrawer(com.torvovik.flickmyhouse.android.databinding.DrawerBinding ViewDrawer, int fieldId) {
        // Only a whole-object drawer change sets bit 0x1; other field ids leave the flags alone
        // and return false.
        if (fieldId == com.torvovik.flickmyhouse.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // For example, after invalidateAll the flags are 0x4; a whole-object toolbar change ORs in
        // 0x2 to give 0x6, which stays until executeBindings resets it to 0.
        if (fieldId == com.torvovik.flickmyhouse.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both children are rebound, toolbar first, without checking which bits were set.
        executeBindingsOn(viewToolbar);
        executeBindingsOn(viewDrawer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDrawer
        flag 1 (0x2L): viewToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
