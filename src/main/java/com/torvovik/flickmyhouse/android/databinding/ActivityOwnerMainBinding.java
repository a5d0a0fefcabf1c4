/*
 * Exposes the activity_owner_main layout as final fields: a drawer layout, a navigation view, a
 * content container, a places list with its placeholder and an add-place button, plus the bindings
 * of an included toolbar and drawer. Inflate overloads create the tree from the layout resource
 * and return its binding, and bind overloads wrap a tree already inflated. Overloads without a
 * component argument pass the default binding component on.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.torvovik.flickmyhouse.android.R;

/**
 * Base binding for the activity_owner_main layout.
 */
public abstract class ActivityOwnerMainBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddPlace;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The navigation view as a plain view; the included drawer's views come through viewDrawer
   * instead.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerViewPlaces;

  /**
   * Binding of the included drawer layout, not a view.
   */
  @NonNull
  public final DrawerBinding viewDrawer;

  /**
   * Placeholder container, a separate view from recyclerViewPlaces.
   */
  @NonNull
  public final LinearLayout viewPlacesPlaceholder;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Takes the eight references in parameter order; a subclass must match that order, because each
   * is assigned by position.
   */
  protected ActivityOwnerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddPlace, RelativeLayout contentView, DrawerLayout drawerLayout,
      NavigationView navView, RecyclerView recyclerViewPlaces, DrawerBinding viewDrawer,
      LinearLayout viewPlacesPlaceholder, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPlace = buttonAddPlace;
    this.contentView = contentView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.recyclerViewPlaces = recyclerViewPlaces;
    this.viewDrawer = viewDrawer;
    this.viewPlacesPlaceholder = viewPlacesPlaceholder;
    this.viewToolbar = viewToolbar;
  }

  /**
   * With attachToRoot true the tree is added to root; root may be null.
   */
  @NonNull
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOwnerMainBinding>inflateInternal(inflater, R.layout.activity_owner_main, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; the caller places the root view.
   */
  @NonNull
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOwnerMainBinding>inflateInternal(inflater, R.layout.activity_owner_main, null, false, component);
  }

  /**
   * The view should be the root of an activity_owner_main tree, since that layout id is passed.
   */
  public static ActivityOwnerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOwnerMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOwnerMainBinding)bind(component, view, R.layout.activity_owner_main);
  }
}
