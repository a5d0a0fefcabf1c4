/*
 * Binds the filter screen layout. The constructor walks the inflated view tree into a 49-slot
 * array, hands each slot to the base class as a typed view reference, and links the included
 * toolbar as a nested binding. There are no layout variables. The only state is mDirtyFlags, where
 * bit 0x1 marks a whole toolbar change and bit 0x2 marks a full invalidation, both read and
 * written under this object's lock. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each repeat their work on the toolbar binding, so the two bindings stay in step.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFilterBindingImpl extends ActivityFilterBinding   {

    /**
     * Describes layouts pulled in with include: for a given slot, the include tags it holds, the
     * slots their bindings go to, and the layout each is built from. Here only slot 0 has an
     * include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers so that mapBindings can place views found by id into the
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // The size 49 is the slot count, covering slots 0 through 48, and it must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        // Inside the root view (slot 0), the include tagged toolbar is built from R.layout.toolbar
        // and its binding lands in slot 3, which the private constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{com.torvovik.flickmyhouse.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 3 are not listed here. Slot 0 is the root and slot 3 is the toolbar
        // include. Slot 1 is the layout whose tag is cleared after mapping, so it is located by
        // that tag rather than by id.
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.view, 2);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.layout, 4);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.term_text_view, 5);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.radioGroupTerms, 6);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.radioButtonShortTerm, 7);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.radioButtonLongTerm, 8);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.layoutInfo, 9);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageSearch, 10);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textSearch, 11);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.layoutShortTerm, 12);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewBlank, 13);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageDate, 14);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewDepartureDate, 15);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textDepartureDate, 16);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewArrivalDate, 17);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textArrivalDate, 18);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewBlankTwo, 19);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imagePerson, 20);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewNumberOfGuests, 21);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textNumberOfGuests, 22);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.layoutPricingView, 23);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imagePricing, 24);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.layoutPricing, 25);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.range_text_view_home_stay, 26);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.monthly_text_view_home_stay, 27);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.filter_price_range_seek_bar_home_stay, 28);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.layoutAmenities, 29);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageLocalAmenitiesArrow, 30);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.local_amenities_recycler_view, 31);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.layoutAllAmenities, 32);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageAllAmenitiesArrow, 33);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.all_amenities_recycler_view, 34);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.layoutRoomType, 35);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageRoomTypeArrow, 36);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.room_type_recycler_view, 37);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.pricing_text_view, 38);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.range_text_view, 39);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.monthly_text_view, 40);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.filter_price_range_seek_bar, 41);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.id, 42);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.inclusive_pricing_switch, 43);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.exclusive_pricing_switch, 44);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.place_types_text_view, 45);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.place_type_recycler_view, 46);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.options_text_view, 47);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.options_recycler_view, 48);
    }

    /**
     * mapBindings scans the root's view tree once and returns an Object array of 49 slots, indexed
     * as in sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which reserves observable slot 0 for the toolbar. The
        // views follow the base constructor's parameter order, not slot order: for example, slot
        // 34 is the first view argument and slot 3 is the last. Each cast must match the view's
        // real type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.appcompat.widget.SwitchCompat) bindings[44]
                , (org.florescu.android.rangeseekbar.RangeSeekBar) bindings[41]
                , (org.florescu.android.rangeseekbar.RangeSeekBar) bindings[28]
                , (android.widget.TextView) bindings[42]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[48]
                , (android.widget.TextView) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[38]
                , (android.widget.ToggleButton) bindings[8]
                , (android.widget.ToggleButton) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[2]
                , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[3]
                );
        // Slot 1 reaches the base class as layoutLongTerm. Its lookup tag is cleared once mapping
        // is done, and the root's tag is cleared the same way below.
        this.layoutLongTerm.setTag(null);
        // The root FrameLayout is kept in a private field here; none of the base-class arguments
        // above refers to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.viewToolbar);
        // Tags the root with this binding so that the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and cascades the invalidation to the toolbar before requesting the rebind, so
     * the next pass finds both bindings dirty.
     */
    @Override
    public void invalidateAll() {
        // Several callers read and write the flags, so every access goes through this object's
        // monitor.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        super.requestRebind();
    }

    /**
     * Returns true if either this binding or the toolbar has work queued. For example, own flags
     * of 0 with a dirty toolbar still return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the same owner to the included toolbar, so the toolbar observes the same lifecycle
     * as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the single slot reserved by the count of 1 in the base constructor call,
     * and it belongs to the toolbar binding. Any other id returns false, meaning no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true so that a rebind is
     * requested. A change to one named toolbar field returns false and leaves the flags untouched.
     */
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        // field id BR._all stands for a change of all fields
        if (fieldId == com.torvovik.flickmyhouse.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags before binding, so a change flagged while the pass runs sets a fresh bit
     * and triggers another pass. This layout has no expressions of its own to bind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(viewToolbar);
    }

    /**
     * This layout declares no variables, so nothing is stored; the method returns true for any
     * variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
