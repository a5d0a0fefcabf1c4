/*
 * Declares the tenant favorites screen binding. It holds final references to the favorites
 * recycler view, a placeholder LinearLayout and the included toolbar binding, each supplied once
 * by a subclass constructor. The static factories resolve the activity_tenant_favorites layout.
 * The component-free overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which do the inflating or binding.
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
 * Base binding for the activity_tenant_favorites layout.
 */
public abstract class ActivityTenantFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewFavorites;

  @NonNull
  public final LinearLayout viewPlacesPlaceholder;

  /**
   * This is the binding of the included toolbar, not a view; its views are reached through it.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, forwarded unchanged.
   */
  protected ActivityTenantFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewFavorites, LinearLayout viewPlacesPlaceholder,
      ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFavorites = recyclerViewFavorites;
    this.viewPlacesPlaceholder = viewPlacesPlaceholder;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityTenantFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot, because there is no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_tenant_favorites and returns its binding.
    return ViewDataBinding.<ActivityTenantFavoritesBinding>inflateInternal(inflater, R.layout.activity_tenant_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTenantFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTenantFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityTenantFavoritesBinding>inflateInternal(inflater, R.layout.activity_tenant_favorites, null, false, component);
  }

  public static ActivityTenantFavoritesBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTenantFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_tenant_favorites.
    return (ActivityTenantFavoritesBinding)bind(component, view, R.layout.activity_tenant_favorites);
  }
}
