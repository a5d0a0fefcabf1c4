/*
 * Binding for the activity_login_email layout, which exposes no view fields of its own. Inflate
 * overloads create the view tree from the layout resource and return its binding; bind overloads
 * wrap a tree already inflated. Overloads without a component argument supply the default binding
 * component and delegate.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

/**
 * Base binding for the activity_login_email layout.
 */
public abstract class ActivityLoginEmailBinding extends ViewDataBinding {
  /**
   * Only superclass state is set, as there are no view fields to assign.
   */
  protected ActivityLoginEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the tree is added to root, which may be null.
   */
  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginEmailBinding>inflateInternal(inflater, R.layout.activity_login_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the root view.
   */
  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginEmailBinding>inflateInternal(inflater, R.layout.activity_login_email, null, false, component);
  }

  /**
   * Expects the root of an activity_login_email tree, since that layout id is passed along.
   */
  public static ActivityLoginEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginEmailBinding)bind(component, view, R.layout.activity_login_email);
  }
}
