/*
 * Exposes the activity_owner_matches layout as final fields: a matches list, a placeholder
 * container and the binding of an included toolbar. Inflate overloads build the tree from the
 * layout resource and return its binding, and bind overloads wrap a tree already inflated.
 * Overloads without a component argument fetch the default binding component and delegate.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.R;

/**
 * Base binding for the activity_owner_matches layout.
 */
public abstract class ActivityOwnerMatchesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewOwnerMatches;

  /**
   * Placeholder container, a separate view from the list.
   */
  @NonNull
  public final LinearLayout viewPlacesPlaceholder;

  /**
   * A binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * References are assigned by position, so a subclass must pass list, placeholder and toolbar in
   * this order.
   */
  protected ActivityOwnerMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewOwnerMatches, LinearLayout viewPlacesPlaceholder,
      ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewOwnerMatches = recyclerViewOwnerMatches;
    this.viewPlacesPlaceholder = viewPlacesPlaceholder;
    this.viewToolbar = viewToolbar;
  }

  /**
   * attachToRoot true adds the tree to root; root may be null.
   */
  @NonNull
  public static ActivityOwnerMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOwnerMatchesBinding>inflateInternal(inflater, R.layout.activity_owner_matches, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root.
   */
  @NonNull
  public static ActivityOwnerMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOwnerMatchesBinding>inflateInternal(inflater, R.layout.activity_owner_matches, null, false, component);
  }

  /**
   * The view should be the root of an activity_owner_matches tree, as that layout id is passed.
   */
  public static ActivityOwnerMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOwnerMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOwnerMatchesBinding)bind(component, view, R.layout.activity_owner_matches);
  }
}
