/*
 * Concrete binding for the tenant main screen: it walks the inflated tree once, places every
 * tagged or id-bearing view into a 21-slot array, and passes those slots to the parent
 * constructor. It stores no variables, so a rebind only runs the pending work of the included
 * toolbar and drawer bindings. A long of dirty bits records whether the drawer (0x1), the toolbar
 * (0x2) or everything (0x4) needs a refresh. invalidateAll sets it, onFieldChange ORs bits in, and
 * executeBindings clears it before running the two children. Each access to the bits synchronizes
 * on this.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTenantMainBindingImpl extends ActivityTenantMainBinding {

    /**
     * Describes which included-layout bindings sit inside which parent slot; mapBindings reads it
     * while walking the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 21 matches the array length passed to mapBindings. The toolbar layout, named
        // "toolbar", is included inside slot 1 (contentView) and its binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.torvovik.flickmyhouse.android.R.layout.toolbar});
        // The drawer layout is included inside slot 2 (navView), and its binding is stored in slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"drawer"},
            new int[] {4},
            new int[] {com.torvovik.flickmyhouse.android.R.layout.drawer});
        // Views found by resource id get slots 5 to 20. For example, R.id.card_stack_view lands in
        // slot 8, which the constructor casts to CardStackView for cardStackView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.contentMainT, 5);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.viewPlacesPlaceholder, 6);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageViewPlaceholder, 7);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.card_stack_view, 8);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textTimer, 9);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imgDislike, 10);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imgLike, 11);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.viewLikeButtons, 12);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.buttonDislike, 13);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.buttonLike, 14);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.viewMailChatButtons, 15);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.btnMailDirect, 16);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.btnChatDirect, 17);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.buttonSkip, 18);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.buttonShare, 19);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.buttonStar, 20);
    }

    public ActivityTenantMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree before the private constructor runs, because this(...) must be the first
        // statement and the slots are needed as arguments to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTenantMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is viewDrawer and field 1 is viewToolbar, the same
        // numbering onFieldChange switches on. Slots 0, 1 and 2 (root DrawerLayout, contentView,
        // navView) are absent from sViewsWithIds, so they were found by tag.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[20]
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.torvovik.flickmyhouse.android.databinding.DrawerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[3]
            );
        // Sets the tags on these three views to null once mapping has located them.
        this.contentView.setTag(null);
        this.drawerLayout.setTag(null);
        this.navView.setTag(null);
        // Marks each included binding as contained in this one, so a rebind requested by the child
        // goes through this parent.
        setContainedBinding(this.viewDrawer);
        setContainedBinding(this.viewToolbar);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones when super returned. This
        // call overwrites it with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, so hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the children as well, so the included layouts refresh along with this
        // binding.
        viewToolbar.invalidateAll();
        viewDrawer.invalidateAll();
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock first, then each child outside it, so a pending
            // pass in either included layout also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to both included bindings, so all three run under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
        viewDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value, so setVariable never changes what
        // executeBindings does.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the drawer and 1 is the toolbar; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDrawer((com.torvovik.flickmyhouse.android.databinding.DrawerBinding) object, fieldId);
            case 1 :
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDrawer(com.torvovik.flickmyhouse.android.databinding.DrawerBinding ViewDrawer, int fieldId) {
        // Only fieldId BR._all, the catch-all id, marks the drawer dirty. Other field ids are
        // reported as unhandled.
        if (fieldId == com.torvovik.flickmyhouse.android.BR._all) {
            // Synchronized because invalidateAll, hasPendingBindings and executeBindings read or
            // write the same long.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // Same BR._all test as the drawer handler, but it sets bit 0x2, the toolbar's bit.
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
        synchronized(this) {
            // Clears the bits before running the children, so a change raised while they run sets
            // a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, toolbar first, then
        // drawer.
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
