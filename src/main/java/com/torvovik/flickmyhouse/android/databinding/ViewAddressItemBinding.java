/*
 * Gives typed access to the primary and secondary address text views of the address item layout,
 * and creates or attaches its binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.view_address_item. The bind methods wrap an
 * already inflated view of that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Both text view references are final and are set by the
 * constructor, which a concrete subclass calls with the views it found.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewAddressItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewAddressPrimary;

    @NonNull
    public final TextView textViewAddressSecondary;

    /**
     * The primary text view must come before the secondary one, matching the field each is stored
     * in.
     */
    protected ViewAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewAddressPrimary, TextView textViewAddressSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewAddressPrimary = textViewAddressPrimary;
        this.textViewAddressSecondary = textViewAddressSecondary;
    }

    @NonNull
    public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAddressItemBinding>inflateInternal(inflater, R.layout.view_address_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view comes back detached, so it must be added to a container by the caller.
        return ViewDataBinding.<ViewAddressItemBinding>inflateInternal(inflater, R.layout.view_address_item, null, false, component);
    }

    public static ViewAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAddressItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails if view's binding is for a different layout.
        return (ViewAddressItemBinding)bind(component, view, R.layout.view_address_item);
    }
}
