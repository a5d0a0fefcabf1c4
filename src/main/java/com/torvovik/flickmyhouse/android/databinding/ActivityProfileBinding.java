/*
 * Holds typed references to the views of the activity_profile layout and creates instances of
 * itself, either by inflating that layout or by wrapping a view tree that is already inflated.
 * Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_profile, and the data binding library picks the matching implementation,
 * ActivityProfileBindingImpl. That implementation finds each view and passes it to the protected
 * constructor, which stores it in a final field. The toolbar is reached through its own nested
 * ToolbarBinding instead of a plain view.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonChat;

    @NonNull
    public final Button buttonPurchase;

    @NonNull
    public final Button buttonReject;

    @NonNull
    public final Button buttonSubscription;

    @NonNull
    public final CircularImageView imageViewUserPic;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView textViewAnnualIncome;

    @NonNull
    public final TextView textViewEmail;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewNumberOfPeople;

    @NonNull
    public final TextView textViewPhoneNumber;

    @NonNull
    public final TextView textViewShortBio;

    @NonNull
    public final TextView textViewTitleAnnualIncome;

    @NonNull
    public final TextView textViewTitleEmail;

    @NonNull
    public final TextView textViewTitleNumberOfPeople;

    @NonNull
    public final TextView textViewTitlePhoneNumber;

    @NonNull
    public final TextView textViewTitleShortBio;

    @NonNull
    public final LinearLayout viewChatButtons;

    /**
     * Binding of the included toolbar layout, not a View; the toolbar's own views are fields on
     * ToolbarBinding, and its refreshes are driven by the implementation class.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button buttonChat, Button buttonPurchase, Button buttonReject, Button buttonSubscription,
                                     CircularImageView imageViewUserPic, LinearLayout mainLayout,
                                     TextView textViewAnnualIncome, TextView textViewEmail, TextView textViewName,
                                     TextView textViewNumberOfPeople, TextView textViewPhoneNumber, TextView textViewShortBio,
                                     TextView textViewTitleAnnualIncome, TextView textViewTitleEmail,
                                     TextView textViewTitleNumberOfPeople, TextView textViewTitlePhoneNumber,
                                     TextView textViewTitleShortBio, LinearLayout viewChatButtons, ToolbarBinding viewToolbar) {
        // The superclass must receive the root view and slot count before the fields are assigned,
        // because it sizes its observer slots from that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChat = buttonChat;
        this.buttonPurchase = buttonPurchase;
        this.buttonReject = buttonReject;
        this.buttonSubscription = buttonSubscription;
        this.imageViewUserPic = imageViewUserPic;
        this.mainLayout = mainLayout;
        this.textViewAnnualIncome = textViewAnnualIncome;
        this.textViewEmail = textViewEmail;
        this.textViewName = textViewName;
        this.textViewNumberOfPeople = textViewNumberOfPeople;
        this.textViewPhoneNumber = textViewPhoneNumber;
        this.textViewShortBio = textViewShortBio;
        this.textViewTitleAnnualIncome = textViewTitleAnnualIncome;
        this.textViewTitleEmail = textViewTitleEmail;
        this.textViewTitleNumberOfPeople = textViewTitleNumberOfPeople;
        this.textViewTitlePhoneNumber = textViewTitlePhoneNumber;
        this.textViewTitleShortBio = textViewTitleShortBio;
        this.viewChatButtons = viewChatButtons;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_profile through DataBindingUtil and returns
        // the binding the library maps to that layout id.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload passes a null root and attachToRoot false, so the caller must
        // attach the returned root view itself, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one; the view should be the root of an
        // activity_profile tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id given here, so passing a view from another layout does
        // not yield a usable ActivityProfileBinding.
        return (ActivityProfileBinding) bind(component, view, R.layout.activity_profile);
    }

}
