/*
 * Turns an inflated place-details view tree into the typed fields of ActivityPlaceDetailsBinding.
 * Two static tables, sIncludes and sViewsWithIds, tell mapBindings which of 61 array slots each
 * included layout and each view with an id goes into. The private constructor then casts those
 * slots in the base constructor's parameter order and registers the eight included bindings as
 * children. The layout has no variables of its own, so the dirty-flag bits only record that a
 * child changed or that everything was invalidated, and executeBindings just runs each child's
 * bindings. Invalidation, pending checks and lifecycle owners are all fanned out to the same eight
 * children.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.BR;
import com.torvovik.flickmyhouse.android.R;

/**
 * Each cast from an Object[] slot in the constructor throws ClassCastException if the inflated
 * layout puts a different view type at that slot.
 */
@SuppressWarnings("unchecked")
public class ActivityPlaceDetailsBindingImpl extends ActivityPlaceDetailsBinding {

    /**
     * Describes the included layouts for mapBindings. 61 is the total slot count and must be at
     * least the highest slot used (60) plus one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // Slot 0 holds the root FrameLayout. The toolbar layout included under it lands in slot 9,
        // which the constructor casts to ToolbarBinding and stores as viewToolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {R.layout.toolbar});
              // Slot 1 holds the LinearLayout whose seven includes fill slots 2 to 8 in the order
              // listed, so slot 3 is view_place_info_belavilla and becomes belavillaInfo.
              // Reordering either array here shifts all seven of these fields.
              sIncludes.setIncludes(1, 
            new String[] {"view_place_info_titles", "view_place_info_belavilla", "view_place_info_icons", "view_place_info_values", "view_place_info_units", "view_home_stay_place_info", "view_place_info_cost"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.view_place_info_titles, R.layout.view_place_info_belavilla, R.layout.view_place_info_icons, R.layout.view_place_info_values, R.layout.view_place_info_units, R.layout.view_home_stay_place_info, R.layout.view_place_info_cost});
        // Maps each view with an id to one slot from 10 to 60, and mapBindings puts the view with
        // that id into that slot. For example, R.id.bookNowButton goes to slot 55, and the
        // constructor's second view argument casts bindings[55] to the Button stored as
        // bookNowButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainScrollView, 10);
        sViewsWithIds.put(R.id.viewMatchedTenants, 11);
        sViewsWithIds.put(R.id.viewMatchedTenant1, 12);
        sViewsWithIds.put(R.id.imageViewUserPic1, 13);
        sViewsWithIds.put(R.id.textViewName1, 14);
        sViewsWithIds.put(R.id.viewMatchedTenant2, 15);
        sViewsWithIds.put(R.id.imageViewUserPic2, 16);
        sViewsWithIds.put(R.id.textViewName2, 17);
        sViewsWithIds.put(R.id.viewMatchedTenant3, 18);
        sViewsWithIds.put(R.id.imageViewUserPic3, 19);
        sViewsWithIds.put(R.id.textViewName3, 20);
        sViewsWithIds.put(R.id.buttonViewAll, 21);
        sViewsWithIds.put(R.id.viewPagerPhotos, 22);
        sViewsWithIds.put(R.id.imageButtonLeft, 23);
        sViewsWithIds.put(R.id.imageButtonRight, 24);
        sViewsWithIds.put(R.id.layoutChat, 25);
        sViewsWithIds.put(R.id.layoutAnim, 26);
        // Ids written with underscores still land in the matching camelCase fields. Slots 27, 28,
        // 30 and 60 become textTickerHeader, textTicker, textRegister and termsConditionsTextView
        // through their position in the constructor call.
        sViewsWithIds.put(R.id.text_ticker_header, 27);
        sViewsWithIds.put(R.id.text_ticker, 28);
        sViewsWithIds.put(R.id.layoutAnimRegister, 29);
        sViewsWithIds.put(R.id.text_register, 30);
        sViewsWithIds.put(R.id.linearLayoutTermOptions, 31);
        sViewsWithIds.put(R.id.layoutHostScoreRating, 32);
        sViewsWithIds.put(R.id.textViewAmenities, 33);
        sViewsWithIds.put(R.id.textViewTitle, 34);
        sViewsWithIds.put(R.id.ratingBarHostScore, 35);
        sViewsWithIds.put(R.id.layoutTermFlickMyHouse, 36);
        sViewsWithIds.put(R.id.textViewFeature, 37);
        sViewsWithIds.put(R.id.textViewTerm, 38);
        sViewsWithIds.put(R.id.textViewPropertyType, 39);
        sViewsWithIds.put(R.id.recyclerViewFeatures, 40);
        sViewsWithIds.put(R.id.textViewPropertyTyp, 41);
        sViewsWithIds.put(R.id.textViewOptionRented, 42);
        sViewsWithIds.put(R.id.textViewOptionGroups, 43);
        sViewsWithIds.put(R.id.textViewOptionFamily, 44);
        sViewsWithIds.put(R.id.textViewOptionSingle, 45);
        sViewsWithIds.put(R.id.textViewOptionPets, 46);
        sViewsWithIds.put(R.id.textViewOptionSmokingAllowed, 47);
        sViewsWithIds.put(R.id.textViewOptionBalcony, 48);
        sViewsWithIds.put(R.id.textViewOptionGarden, 49);
        sViewsWithIds.put(R.id.textViewOptionTerrace, 50);
        sViewsWithIds.put(R.id.textViewOptionPadded, 51);
        sViewsWithIds.put(R.id.textViewOptionParkingSpot, 52);
        sViewsWithIds.put(R.id.textViewOptionFurnished, 53);
        sViewsWithIds.put(R.id.textViewOptionStorage, 54);
        sViewsWithIds.put(R.id.bookNowButton, 55);
        sViewsWithIds.put(R.id.layoutAmenities, 56);
        sViewsWithIds.put(R.id.buttonAmenities, 57);
        sViewsWithIds.put(R.id.buttonLocalAmenities, 58);
        sViewsWithIds.put(R.id.transparentImageView, 59);
        sViewsWithIds.put(R.id.terms_conditions_text_view, 60);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 (slot 0) and mboundView1 (slot 1) have no entry in sViewsWithIds and no public
     * field. Within this class they are touched only to clear their tags in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point. mapBindings walks root once and returns a 61-slot array holding each
     * view found through the two tables, and the private constructor then consumes that array.
     */
    public ActivityPlaceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * 8 is the number of local fields this binding observes, one per included binding, matching
     * the localFieldId cases 0 to 7 in onFieldChange. The casts must follow the base constructor's
     * parameter order exactly, because that order, not the slot number, decides which field a view
     * lands in. Slot 55 comes second because bookNowButton is the second view parameter.
     */
    private ActivityPlaceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoBelavillaBinding) bindings[3]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ScrollView) bindings[10]
            , (com.willy.ratingbar.BaseRatingBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[59]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding) bindings[8]
            , (com.torvovik.flickmyhouse.android.databinding.ViewHomeStayPlaceInfoBinding) bindings[7]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoIconsBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding) bindings[2]
            , (com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) bindings[9]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoUnitsBinding) bindings[6]
            , (com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoValuesBinding) bindings[5]
            );
        // Each included binding is registered as a child of this one, so its rebind requests are
        // passed up here and executeBindings can run it.
        setContainedBinding(this.belavillaInfo);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag was needed only for mapBindings to find this view, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewCost);
        setContainedBinding(this.viewHomeStayPlace);
        setContainedBinding(this.viewIcons);
        setContainedBinding(this.viewTitle);
        setContainedBinding(this.viewToolbar);
        setContainedBinding(this.viewUnits);
        setContainedBinding(this.viewValues);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // This runs only after every field and child is set, because invalidateAll touches every
        // child. It replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules
        // the first bind.
        invalidateAll();
    }

    /**
     * Marks this binding fully stale, then invalidates each child, so one call here refreshes the
     * whole screen on the next bind pass. requestRebind comes last, so the scheduled pass finds
     * every child already invalidated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not OR, so any per-child bits 0 to 7 are dropped and
                // only bit 8 (0x100) stays. That is enough because every child is invalidated
                // directly below.
                mDirtyFlags = 0x100L;
        }
        viewTitle.invalidateAll();
        belavillaInfo.invalidateAll();
        viewIcons.invalidateAll();
        viewValues.invalidateAll();
        viewUnits.invalidateAll();
        viewHomeStayPlace.invalidateAll();
        viewCost.invalidateAll();
        viewToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are nonzero or any child reports pending
     * work, checking children in the same order invalidateAll uses. It returns false only when all
     * nine checks fail.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        if (belavillaInfo.hasPendingBindings()) {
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
        if (viewHomeStayPlace.hasPendingBindings()) {
            return true;
        }
        if (viewCost.hasPendingBindings()) {
            return true;
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored and no flag changes; every variableId, known or not, gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner, including null, to the base class and then to each of the eight
     * children, so LiveData observed in any included layout follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewTitle.setLifecycleOwner(lifecycleOwner);
        belavillaInfo.setLifecycleOwner(lifecycleOwner);
        viewIcons.setLifecycleOwner(lifecycleOwner);
        viewValues.setLifecycleOwner(lifecycleOwner);
        viewUnits.setLifecycleOwner(lifecycleOwner);
        viewHomeStayPlace.setLifecycleOwner(lifecycleOwner);
        viewCost.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local field id of an observed child. Ids 0 to 7 follow the flag mapping
     * below, not the field order, so id 0 is viewHomeStayPlace and id 7 is viewToolbar. Any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHomeStayPlace((com.torvovik.flickmyhouse.android.databinding.ViewHomeStayPlaceInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewUnits((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoUnitsBinding) object, fieldId);
            case 2 :
                return onChangeViewCost((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding) object, fieldId);
            case 3 :
                return onChangeViewIcons((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoIconsBinding) object, fieldId);
            case 4 :
                return onChangeViewValues((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoValuesBinding) object, fieldId);
            case 5 :
                return onChangeViewTitle((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding) object, fieldId);
            case 6 :
                return onChangeBelavillaInfo((com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoBelavillaBinding) object, fieldId);
            case 7 :
                return onChangeViewToolbar((com.torvovik.flickmyhouse.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole child changed, sets bit 0 (0x1) and returns
     * true, which makes the base class request a rebind. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewHomeStayPlace(com.torvovik.flickmyhouse.android.databinding.ViewHomeStayPlaceInfoBinding ViewHomeStayPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeViewHomeStayPlace with the next bit. Each handler owns one
     * bit, so two children changing together set two bits rather than one overwriting the other.
     */
    private boolean onChangeViewUnits(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoUnitsBinding ViewUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCost(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding ViewCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIcons(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoIconsBinding ViewIcons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewValues(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoValuesBinding ViewValues, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBelavillaInfo(com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoBelavillaBinding BelavillaInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewToolbar(com.torvovik.flickmyhouse.android.databinding.ToolbarBinding ViewToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * This binding has no expressions of its own, so the flags are only reset and each child's
     * pending bindings are executed, in the same order as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run. A change flagged by a child
        // while they run sets a bit again and stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTitle);
        executeBindingsOn(belavillaInfo);
        executeBindingsOn(viewIcons);
        executeBindingsOn(viewValues);
        executeBindingsOn(viewUnits);
        executeBindingsOn(viewHomeStayPlace);
        executeBindingsOn(viewCost);
        executeBindingsOn(viewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHomeStayPlace
        flag 1 (0x2L): viewUnits
        flag 2 (0x4L): viewCost
        flag 3 (0x8L): viewIcons
        flag 4 (0x10L): viewValues
        flag 5 (0x20L): viewTitle
        flag 6 (0x40L): belavillaInfo
        flag 7 (0x80L): viewToolbar
        flag 8 (0x100L): null
    flag mapping end*/
}
