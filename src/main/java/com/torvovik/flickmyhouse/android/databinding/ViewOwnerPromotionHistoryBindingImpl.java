/*
 * Concrete binding for the owner promotion history layout. It maps the inflated tree into the
 * fifteen view references that the base class declares, and it keeps a dirty flag for pending
 * rebinds. The binding has no variables or observable fields, so executeBindings only clears the
 * flag, and setVariable and onFieldChange change nothing. Construction ends with invalidateAll,
 * which marks the binding dirty and schedules a rebind through ViewDataBinding.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public class ViewOwnerPromotionHistoryBindingImpl extends ViewOwnerPromotionHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the ids start at 1 and 14 ids need an array of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonDeleteLeft, 1);
        sViewsWithIds.put(R.id.buttonDeleteRight, 2);
        sViewsWithIds.put(R.id.viewPlace, 3);
        sViewsWithIds.put(R.id.imageViewPhoto, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewArea, 6);
        sViewsWithIds.put(R.id.textViewBedrooms, 7);
        sViewsWithIds.put(R.id.textViewBathrooms, 8);
        sViewsWithIds.put(R.id.imgChain, 9);
        sViewsWithIds.put(R.id.imgYoutube, 10);
        sViewsWithIds.put(R.id.imgLinkdin, 11);
        sViewsWithIds.put(R.id.imgInstagram, 12);
        sViewsWithIds.put(R.id.imgFacebook, 13);
        sViewsWithIds.put(R.id.imgTwitter, 14);
    }

    public ViewOwnerPromotionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each listed view into its slot, returning
        // an array of length 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewOwnerPromotionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the slot its id received above, not the parameter order. For
        // example, imgFacebook is the fifth argument but is read from slot 13, and
        // swipeLayoutPlace is read from slot 0 as the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the root. setRootTag then records this
        // binding on the root view.
        this.swipeLayoutPlace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, the single flag this binding uses, under the same lock that
        // executeBindings holds when it clears it. requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because the constructor calls
        // invalidateAll.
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
        // There are no expressions to evaluate, so running the bindings only marks the binding
        // clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
