/*
 * Binds the view_tenant_favorites_header_favorites layout. inflate creates the views from that
 * resource, and bind attaches to views that were inflated earlier. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component. Those overloads pass the layout id on to ViewDataBinding. No child view is exposed as
 * a field; the root is available through getRoot().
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

public abstract class ViewTenantFavoritesHeaderFavoritesBinding extends ViewDataBinding {
    /**
     * The count of observed fields comes from the subclass, and the implementation in this package
     * passes 0.
     */
    protected ViewTenantFavoritesHeaderFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewTenantFavoritesHeaderFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new views join root or only borrow its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTenantFavoritesHeaderFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTenantFavoritesHeaderFavoritesBinding>inflateInternal(inflater, R.layout.view_tenant_favorites_header_favorites, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTenantFavoritesHeaderFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTenantFavoritesHeaderFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns detached views that carry no parent layout
        // parameters.
        return ViewDataBinding.<ViewTenantFavoritesHeaderFavoritesBinding>inflateInternal(inflater, R.layout.view_tenant_favorites_header_favorites, null, false, component);
    }

    public static ViewTenantFavoritesHeaderFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTenantFavoritesHeaderFavoritesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding resolves the binding by this layout id; the cast assumes view came from
        // view_tenant_favorites_header_favorites.
        return (ViewTenantFavoritesHeaderFavoritesBinding)bind(component, view, R.layout.view_tenant_favorites_header_favorites);
    }
}
