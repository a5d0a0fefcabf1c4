/*
 * Supplies the factories that inflate or attach a binding for the address item layout whose file
 * name ends in google. Unlike the other bindings it exposes no view fields, so callers reach the
 * layout only through the binding's root view. The inflate overloads pass
 * R.layout.view_address_item_google to ViewDataBinding.inflateInternal, and bind wraps an existing
 * view of that layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ViewAddressItemGoogleBinding extends ViewDataBinding {
    /**
     * Takes no views, only what ViewDataBinding itself needs.
     */
    protected ViewAddressItemGoogleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewAddressItemGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used; with attachToRoot true the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAddressItemGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAddressItemGoogleBinding>inflateInternal(inflater, R.layout.view_address_item_google, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAddressItemGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAddressItemGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attachment, leaving the placement to the caller.
        return ViewDataBinding.<ViewAddressItemGoogleBinding>inflateInternal(inflater, R.layout.view_address_item_google, null, false, component);
    }

    public static ViewAddressItemGoogleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAddressItemGoogleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view belongs to R.layout.view_address_item_google.
        return (ViewAddressItemGoogleBinding)bind(component, view, R.layout.view_address_item_google);
    }
}
