/*
 * Maps the views of the owner-place layout into the fields of ViewOwnerPlaceBinding and keeps one
 * dirty flag that decides whether a rebind is pending. The public constructor has mapBindings walk
 * the root view into a 12-slot array, placing each id from the static table at its slot. The
 * private constructor then casts each slot into the superclass field for that view. No variables
 * or observable fields are bound, so a rebind pass only clears the flag.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public class ViewOwnerPlaceBindingImpl extends ViewOwnerPlaceBinding  {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is kept for the root SwipeLayout,
        // so the table starts at 1, and the array size of 12 is the 11 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonDeleteLeft, 1);
        sViewsWithIds.put(R.id.buttonDeleteRight, 2);
        sViewsWithIds.put(R.id.viewPlace, 3);
        sViewsWithIds.put(R.id.imageViewPhoto, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewTerm, 6);
        sViewsWithIds.put(R.id.textViewArea, 7);
        sViewsWithIds.put(R.id.textViewBedrooms, 8);
        sViewsWithIds.put(R.id.textViewBathrooms, 9);
        sViewsWithIds.put(R.id.textViewPublished, 10);
        sViewsWithIds.put(R.id.textViewShare, 11);
    }

    public ViewOwnerPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the private constructor runs, because its array is the
        // only source of the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewOwnerPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that slot, or a
        // ClassCastException is thrown while the binding is built; the 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the root's tag once mapping no longer needs it, then setRootTag records this
        // binding on the root so later lookups from that view find it.
        this.swipeLayoutPlace.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind is called only after the lock
                // is released.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since no expressions are bound and there are no view values
            // to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
