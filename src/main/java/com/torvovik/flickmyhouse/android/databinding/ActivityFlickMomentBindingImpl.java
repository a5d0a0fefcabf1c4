/*
 * Binds the activity_flick_moment layout, which has no variables, no includes and no observed
 * fields. The constructor maps the view tree into a 7-slot array by id and passes the views to the
 * base class. The single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings,
 * which has nothing else to do.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFlickMomentBindingImpl extends ActivityFlickMomentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // The layout has no include tags, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 come from view ids, and slot 0 is the root.
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.viewCircle, 1);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageViewChatBalloons, 2);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageViewUserPicMe, 3);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.imageViewUserPicOtherUser, 4);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewYeah, 5);
        sViewsWithIds.put(com.torvovik.flickmyhouse.android.R.id.textViewNewMatch, 6);
    }

    public ActivityFlickMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFlickMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which is why onFieldChange always
        // returns false. The arguments follow the base parameter order: for example, slot 6
        // becomes textViewNewMatch and slot 5 becomes textViewYeah.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                );
        // Clears the root's lookup tag after mapping; the root is then tagged with this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a first pass, replacing the all-ones initial
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Nonzero flags mean a pass is pending. With no nested bindings, there is nothing else to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flags, because no view in this layout has a bound expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist here, so the method stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
