/*
 * Abstract binding for the discovery layout. It exposes two buttons, a location TextView and the
 * included toolbar binding as final fields, which a subclass fills through the protected
 * constructor. The static inflate methods create the layout by its resource id, while bind wraps a
 * view that already exists. Overloads without a component argument use DataBindingUtil's default
 * component.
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
 * Base binding for the activity_discovery layout.
 */
public abstract class ActivityDiscoveryBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the views the subclass located.
   */
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonSearchLocation;

  @NonNull
  public final TextView textViewLocation;

  /**
   * This is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  protected ActivityDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, Button buttonSearchLocation, TextView textViewLocation,
      ToolbarBinding viewToolbar) {
    // The field count is the number of observed fields; the shown subclass passes 1, for the
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.buttonSearchLocation = buttonSearchLocation;
    this.textViewLocation = textViewLocation;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so whatever default DataBindingUtil holds applies to
    // every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater still uses root to build layout
    // parameters but does not add the view to it.
    return ViewDataBinding.<ActivityDiscoveryBinding>inflateInternal(inflater, R.layout.activity_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityDiscoveryBinding>inflateInternal(inflater, R.layout.activity_discovery, null, false, component);
  }

  public static ActivityDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view to the activity_discovery layout id instead of inflating a
    // new one.
    return (ActivityDiscoveryBinding)bind(component, view, R.layout.activity_discovery);
  }
}
