/*
 * Builds the profile binding by walking the inflated tree once and collecting each view that has
 * an id, plus the included toolbar binding, into an array whose slots are fixed by the static
 * tables. It then passes these to the base constructor. The class has no variables or expressions
 * of its own, so its binding work is bookkeeping. A dirty-flag word records either a pending full
 * refresh (0x2) or a change reported by the toolbar (0x1), and executeBindings clears that word
 * and runs the toolbar's pending bindings. Invalidation, pending checks and the lifecycle owner
 * are forwarded to the toolbar so that both bindings stay in step.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvovik.flickmyhouse.android.BR;
import com.torvovik.flickmyhouse.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 20 binding slots. Slot 0, the root FrameLayout, includes the toolbar layout,
        // and the toolbar's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
                0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        // Maps view ids to slots 2 to 19. The private constructor reads these same indices, so any
        // change here needs the matching cast changed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.imageViewUserPic, 3);
        sViewsWithIds.put(R.id.textViewName, 4);
        sViewsWithIds.put(R.id.textViewTitleEmail, 5);
        sViewsWithIds.put(R.id.textViewEmail, 6);
        sViewsWithIds.put(R.id.textViewTitlePhoneNumber, 7);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 8);
        sViewsWithIds.put(R.id.textViewTitleNumberOfPeople, 9);
        sViewsWithIds.put(R.id.textViewNumberOfPeople, 10);
        sViewsWithIds.put(R.id.textViewTitleAnnualIncome, 11);
        sViewsWithIds.put(R.id.textViewAnnualIncome, 12);
        sViewsWithIds.put(R.id.textViewTitleShortBio, 13);
        sViewsWithIds.put(R.id.textViewShortBio, 14);
        sViewsWithIds.put(R.id.buttonPurchase, 15);
        sViewsWithIds.put(R.id.buttonSubscription, 16);
        sViewsWithIds.put(R.id.viewChatButtons, 17);
        sViewsWithIds.put(R.id.buttonChat, 18);
        sViewsWithIds.put(R.id.buttonReject, 19);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set so that the binding counts as pending even before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 entries; for example, the view with id textViewName
        // lands at index 4 and is then passed on as the textViewName argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, which onFieldChange routes to
        // the toolbar as field 0. Arguments follow the base constructor's order, not the slot
        // order; for example, buttonChat comes from slot 18.
        super(bindingComponent, root, 1
                , (Button) bindings[18]
                , (Button) bindings[15]
                , (Button) bindings[19]
                , (Button) bindings[16]
                , (CircularImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[17]
                , (ToolbarBinding) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag was needed only to locate it during mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // Runs last, once all fields are set, so that the first scheduled refresh sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-refresh bit rather than ORing it, so any pending toolbar bit is
            // dropped; a full refresh covers that change anyway.
            mDirtyFlags = 0x2L;
        }
        viewToolbar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first; the toolbar is asked only when those
            // flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so that the included toolbar binding follows the same
        // lifecycle.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false, and so does a toolbar change
        // with a field other than BR._all, so no rebind results.
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(ToolbarBinding ViewToolbar, int fieldId) {
        // field id BR._all means every field of the included binding
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: if the flags are 0 after a pass, this makes them 0x1, and
                    // hasPendingBindings reports true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change reported during that run
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(viewToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
