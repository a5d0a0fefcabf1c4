/*
 * Declares the view holder for the activity_welcome_back_trial_ended layout: three buttons (one of
 * them an ImageButton) and three text views, each kept in a public final field. Static inflate and
 * bind overloads pass that layout id to ViewDataBinding. The overloads without a component
 * argument use DataBindingUtil's default component, and the ones that take a component are
 * deprecated. The concrete subclass supplies all six views through the single protected
 * constructor.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ActivityWelcomeBackTrialEndedBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonFacebook;

    @NonNull
    public final ImageButton buttonUser;

    @NonNull
    public final Button buttongoogle;

    @NonNull
    public final TextView textContinueSwiping;

    @NonNull
    public final TextView textExipre;

    @NonNull
    public final TextView tvWelcomeNewUser;

    /**
     * Views arrive in this parameter order, which is sorted by field name (uppercase before
     * lowercase), not by their slots in the layout; the subclass must keep the same order or a
     * field gets the wrong view.
     */
    protected ActivityWelcomeBackTrialEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFacebook, ImageButton buttonUser, Button buttongoogle,
            TextView textContinueSwiping, TextView textExipre, TextView tvWelcomeNewUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFacebook = buttonFacebook;
        this.buttonUser = buttonUser;
        this.buttongoogle = buttongoogle;
        this.textContinueSwiping = textContinueSwiping;
        this.textExipre = textExipre;
        this.tvWelcomeNewUser = tvWelcomeNewUser;
    }

    @NonNull
    public static ActivityWelcomeBackTrialEndedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root with the default component; attachToRoot decides whether the tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBackTrialEndedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBackTrialEndedBinding>inflateInternal(inflater, R.layout.activity_welcome_back_trial_ended, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeBackTrialEndedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBackTrialEndedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false, so the root view comes back detached and the
        // caller must add it.
        return ViewDataBinding.<ActivityWelcomeBackTrialEndedBinding>inflateInternal(inflater, R.layout.activity_welcome_back_trial_ended, null, false, component);
    }

    public static ActivityWelcomeBackTrialEndedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBackTrialEndedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id, then narrows the result to this
        // type; a view from another layout does not yield this type.
        return (ActivityWelcomeBackTrialEndedBinding)bind(component, view, R.layout.activity_welcome_back_trial_ended);
    }
}
