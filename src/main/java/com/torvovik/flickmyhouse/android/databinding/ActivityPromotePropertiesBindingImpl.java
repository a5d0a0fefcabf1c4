/*
 * Builds the promote-properties binding. mapBindings walks the inflated tree once into a 28-slot
 * array: the root, the content view and the navigation view fill slots 0 to 2, the toolbar and
 * drawer bindings slots 3 and 4, and the views with ids slots 5 to 27. The base constructor
 * receives these in its own argument order. No variables or expressions are bound, so state is a
 * dirty-flag word: 0x1 for a drawer change, 0x2 for a toolbar change, and 0x4 for a full refresh.
 * executeBindings clears that word and runs both nested bindings. Invalidation, pending checks and
 * the lifecycle owner are each passed to both nested bindings.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.BR;
import com.torvovik.flickmyhouse.android.R;
import com.google.android.material.navigation.NavigationView;

public class ActivityPromotePropertiesBindingImpl extends ActivityPromotePropertiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the content view, includes the toolbar layout into slot 3, and slot 2, the
        // navigation view, includes the drawer layout into slot 4. There is one table entry for
        // each containing view.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
                1, new String[] {"toolbar"}, new int[] {3}, new int[] {R.layout.toolbar});
        sIncludes.setIncludes(
                2, new String[] {"drawer"}, new int[] {4}, new int[] {R.layout.drawer});
        // Maps ids to slots 5 to 27; the casts in the private constructor read these exact
        // indices, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCancel, 5);
        sViewsWithIds.put(R.id.txtViewDesc, 6);
        sViewsWithIds.put(R.id.txtSend, 7);
        sViewsWithIds.put(R.id.guildLineStart, 8);
        sViewsWithIds.put(R.id.guildLineEnd, 9);
        sViewsWithIds.put(R.id.layoutPlatform, 10);
        sViewsWithIds.put(R.id.imgChain, 11);
        sViewsWithIds.put(R.id.chkChain, 12);
        sViewsWithIds.put(R.id.imgYoutube, 13);
        sViewsWithIds.put(R.id.chkYoutube, 14);
        sViewsWithIds.put(R.id.imgLinkdin, 15);
        sViewsWithIds.put(R.id.chkLinkdin, 16);
        sViewsWithIds.put(R.id.imgInstagram, 17);
        sViewsWithIds.put(R.id.chkInstagram, 18);
        sViewsWithIds.put(R.id.imgFacebook, 19);
        sViewsWithIds.put(R.id.chkFacebook, 20);
        sViewsWithIds.put(R.id.imgTwitter, 21);
        sViewsWithIds.put(R.id.chkTwitter, 22);
        sViewsWithIds.put(R.id.editTextName, 23);
        sViewsWithIds.put(R.id.editTextEmail, 24);
        sViewsWithIds.put(R.id.editTextPhoneNumber, 25);
        sViewsWithIds.put(R.id.chkWarning, 26);
        sViewsWithIds.put(R.id.recyclerViewPlaces, 27);
    }

    /**
     * All bits are set at first so the binding reads as pending until invalidateAll narrows the
     * flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityPromotePropertiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id editTextName lands at index 23 of the 28-entry array and is
        // then passed on as the editTextName argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityPromotePropertiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which onFieldChange maps to the drawer and the
        // toolbar. The root DrawerLayout comes from slot 0 and is kept as the public drawerLayout
        // field, not as a private root field.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[20]
                , (CheckBox) bindings[18]
                , (CheckBox) bindings[16]
                , (CheckBox) bindings[22]
                , (CheckBox) bindings[26]
                , (CheckBox) bindings[14]
                , (RelativeLayout) bindings[1]
                , (DrawerLayout) bindings[0]
                , (EditText) bindings[24]
                , (EditText) bindings[23]
                , (EditText) bindings[25]
                , (Guideline) bindings[9]
                , (Guideline) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[19]
                , (ImageView) bindings[17]
                , (ImageView) bindings[15]
                , (ImageView) bindings[21]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (NavigationView) bindings[2]
                , (RecyclerView) bindings[27]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (DrawerBinding) bindings[4]
                , (ToolbarBinding) bindings[3]
        );
        // These three views were tagged only so that mapBindings could locate them; their tags are
        // cleared once found.
        this.contentView.setTag(null);
        this.drawerLayout.setTag(null);
        this.navView.setTag(null);
        // Registers both nested bindings as contained in this one; they are registered before the
        // root tag is set and before the first refresh is requested.
        setContainedBinding(this.viewDrawer);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Comes after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so any pending drawer or toolbar bit is replaced by the
            // full-refresh bit, which covers both.
            mDirtyFlags = 0x4L;
        }
        viewToolbar.invalidateAll();
        viewDrawer.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; each nested binding is asked only if the flags before
            // it were zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, as the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
        // Gives both nested bindings the same owner, so all three follow one lifecycle.
        viewDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 goes to the drawer and slot 1 to the toolbar; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDrawer((DrawerBinding) object, fieldId);
            case 1 :
                return onChangeViewToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDrawer(DrawerBinding ViewDrawer, int fieldId) {
        // field id BR._all means every field of the included binding
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a drawer change followed by a toolbar change before the next pass
                    // leaves the flags at 0x3; one executeBindings then clears both bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewToolbar(ToolbarBinding ViewToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is flag 1, set when the toolbar changed. Here too, field id BR._all means
                    // any field.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run, so a change reported during
            // that run marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewToolbar);
        // Runs the drawer after the toolbar; each runs only its own pending work.
        executeBindingsOn(viewDrawer);
    }
    /* flag mapping
        flag 0 (0x1L): viewDrawer
        flag 1 (0x2L): viewToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
