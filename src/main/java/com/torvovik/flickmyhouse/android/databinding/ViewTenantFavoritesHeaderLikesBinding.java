/*
 * Binds the view_tenant_favorites_header_likes layout. Two inflate paths build the views from the
 * layout resource, one with a parent and one without, and bind wraps a view tree that already
 * exists. Overloads that take no component supply DataBindingUtil.getDefaultComponent(). All of
 * them end in ViewDataBinding calls keyed by the layout id. The binding keeps no references to
 * child views, so code works with getRoot() only.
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

public abstract class ViewTenantFavoritesHeaderLikesBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed fields; the concrete binding in this package
     * passes zero.
     */
    protected ViewTenantFavoritesHeaderLikesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewTenantFavoritesHeaderLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only shapes the layout parameters and the views are
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTenantFavoritesHeaderLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTenantFavoritesHeaderLikesBinding>inflateInternal(inflater, R.layout.view_tenant_favorites_header_likes, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTenantFavoritesHeaderLikesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and so reaches the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTenantFavoritesHeaderLikesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ViewTenantFavoritesHeaderLikesBinding>inflateInternal(inflater, R.layout.view_tenant_favorites_header_likes, null, false, component);
    }

    public static ViewTenantFavoritesHeaderLikesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTenantFavoritesHeaderLikesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only when view is the root of view_tenant_favorites_header_likes, the
        // layout id the lookup uses.
        return (ViewTenantFavoritesHeaderLikesBinding)bind(component, view, R.layout.view_tenant_favorites_header_likes);
    }
}
