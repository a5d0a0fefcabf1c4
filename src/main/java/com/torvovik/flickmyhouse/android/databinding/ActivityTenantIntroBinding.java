/*
 * Declares the typed view holder for the tenant intro layout, which exposes its two buttons,
 * together with static entry points that either inflate that layout or attach to an already
 * inflated view. Every overload ends in ViewDataBinding.inflateInternal or bind with the intro
 * layout id. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

/**
 * Base binding for the activity_tenant_intro layout.
 */
public abstract class ActivityTenantIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonVisitUs;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks; both buttons
   * are stored exactly as given.
   */
  protected ActivityTenantIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOk, Button buttonVisitUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.buttonVisitUs = buttonVisitUs;
  }

  @NonNull
  public static ActivityTenantIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTenantIntroBinding>inflateInternal(inflater, R.layout.activity_tenant_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout comes back detached and the
    // caller adds the root view itself.
    return ViewDataBinding.<ActivityTenantIntroBinding>inflateInternal(inflater, R.layout.activity_tenant_intro, null, false, component);
  }

  public static ActivityTenantIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from activity_tenant_intro.
    return (ActivityTenantIntroBinding)bind(component, view, R.layout.activity_tenant_intro);
  }
}
