/*
 * Declares the subscription screen binding. It holds final references to the purchase and terms
 * buttons, two text views and the included toolbar binding, each set once by a subclass
 * constructor. The static factories resolve the activity_subscription layout. The
 * default-component overloads call the deprecated overloads, which inflate through inflateInternal
 * or bind an existing view.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

/**
 * Base binding for the activity_subscription layout.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPurchaseSubscription;

  @NonNull
  public final Button buttonTermsAndCond;

  @NonNull
  public final TextView txtViewDesc;

  @NonNull
  public final TextView txtViewSubExpDate;

  /**
   * This is the toolbar include's binding rather than a view; the toolbar's views sit behind it.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed unchanged to the
   * base class.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPurchaseSubscription, Button buttonTermsAndCond, TextView txtViewDesc,
      TextView txtViewSubExpDate, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPurchaseSubscription = buttonPurchaseSubscription;
    this.buttonTermsAndCond = buttonTermsAndCond;
    this.txtViewDesc = txtViewDesc;
    this.txtViewSubExpDate = txtViewSubExpDate;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater has no parent, and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_subscription and returns the binding for it.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_subscription.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
