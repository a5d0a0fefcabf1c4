/*
 * Abstract binding for the location search layout. It holds a cancel button, a location EditText,
 * a clear ImageButton and a RecyclerView as final fields, which a subclass supplies through the
 * protected constructor. The static inflate methods create the layout by resource id, and bind
 * wraps a view that is already inflated. Overloads without a component pass DataBindingUtil's
 * default one, and unlike the other layouts here this one has no included toolbar binding.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.R;

/**
 * Base binding for the activity_discovery_search layout.
 */
public abstract class ActivityDiscoverySearchBinding extends ViewDataBinding {
  /**
   * The fields are assigned only in the constructor, from views the subclass has already located.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final EditText editTextLocation;

  @NonNull
  public final ImageButton imageButtonClear;

  /**
   * Only the RecyclerView itself is exposed; the binding sets nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerViewHelp;

  protected ActivityDiscoverySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, EditText editTextLocation,
      ImageButton imageButtonClear, RecyclerView recyclerViewHelp) {
    // The count is the number of observed fields; the shown subclass passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.editTextLocation = editTextLocation;
    this.imageButtonClear = imageButtonClear;
    this.recyclerViewHelp = recyclerViewHelp;
  }

  @NonNull
  public static ActivityDiscoverySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false gives the view the parent's layout
    // parameters without adding it to the parent.
    return ViewDataBinding.<ActivityDiscoverySearchBinding>inflateInternal(inflater, R.layout.activity_discovery_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscoverySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscoverySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityDiscoverySearchBinding>inflateInternal(inflater, R.layout.activity_discovery_search, null, false, component);
  }

  public static ActivityDiscoverySearchBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscoverySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view under the activity_discovery_search layout id and casts the result
    // to this type.
    return (ActivityDiscoverySearchBinding)bind(component, view, R.layout.activity_discovery_search);
  }
}
