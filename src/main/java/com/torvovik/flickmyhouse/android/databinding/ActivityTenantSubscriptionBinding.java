/*
 * Exposes the views of the tenant subscription screen: two Buttons, a LinearLayout, three
 * TextViews and the included toolbar binding. Static factories inflate
 * R.layout.activity_tenant_subscription or attach to a view already inflated from it. Each factory
 * routes through a ViewDataBinding helper and uses DataBindingUtil's default component when none
 * is given. The subclass fills the final fields once, through the protected constructor.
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

/**
 * Declares the fields only; ActivityTenantSubscriptionBindingImpl maps the inflated views into
 * them.
 */
public abstract class ActivityTenantSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonPurchaseSubscription;

    @NonNull
    public final Button buttonTerms;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView textViewPurchaseInfo;

    @NonNull
    public final TextView textViewSubscriptionActive;

    @NonNull
    public final TextView textViewSubscriptionDate;

    /**
     * Binding of the included toolbar layout, through which its views are reached.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * Values are positional, and the two Buttons and three TextViews share types, so the order
     * here must match the subclass call or views are swapped without a compile error. The subclass
     * passes 1 for _localFieldCount, for the toolbar.
     */
    protected ActivityTenantSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonPurchaseSubscription, Button buttonTerms, LinearLayout mainLayout, TextView textViewPurchaseInfo, TextView textViewSubscriptionActive, TextView textViewSubscriptionDate, ToolbarBinding viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPurchaseSubscription = buttonPurchaseSubscription;
        this.buttonTerms = buttonTerms;
        this.mainLayout = mainLayout;
        this.textViewPurchaseInfo = textViewPurchaseInfo;
        this.textViewSubscriptionActive = textViewSubscriptionActive;
        this.textViewSubscriptionDate = textViewSubscriptionDate;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static ActivityTenantSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityTenantSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_tenant_subscription and returns the binding created for its
        // root.
        return ViewDataBinding.<ActivityTenantSubscriptionBinding>inflateInternal(inflater, R.layout.activity_tenant_subscription, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityTenantSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Null parent and false leave the tree detached, so the caller must attach getRoot()
        // itself.
        return ViewDataBinding.<ActivityTenantSubscriptionBinding>inflateInternal(inflater, R.layout.activity_tenant_subscription, null, false, component);
    }

    @NonNull
    public static ActivityTenantSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form of the detached inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTenantSubscriptionBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_tenant_subscription instead of inflating a
        // new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityTenantSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed is the one this class binds.
        return (ActivityTenantSubscriptionBinding) bind(component, view, R.layout.activity_tenant_subscription);
    }
}
