/*
 * Holds the two views of the activity_advertisement layout, the included toolbar binding and a
 * WebView, for subclasses to fill in through the constructor. The static inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding viewToolbar;

  @NonNull
  public final WebView webViewContent;

  /**
   * Views are passed by position in field order, and the implementation passes _localFieldCount 1
   * for the toolbar.
   */
  protected ActivityAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding viewToolbar, WebView webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewToolbar = viewToolbar;
    this.webViewContent = webViewContent;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityAdvertisementBinding>inflateInternal(inflater, com.torvovik.flickmyhouse.android.R.layout.activity_advertisement, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvertisementBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root to a view tree.
    return ViewDataBinding.<ActivityAdvertisementBinding>inflateInternal(inflater, com.torvovik.flickmyhouse.android.R.layout.activity_advertisement, null, false, component);
  }

  public static ActivityAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertisementBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from activity_advertisement.
    return (ActivityAdvertisementBinding)bind(component, view, com.torvovik.flickmyhouse.android.R.layout.activity_advertisement);
  }
}
