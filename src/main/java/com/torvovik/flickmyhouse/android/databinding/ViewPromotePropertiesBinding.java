/*
 * Binds the view_promote_properties layout to a ViewDataBinding. The inflate overloads build the
 * views from the layout resource and wrap them, and the bind overloads wrap views that already
 * exist. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one, and that overload calls into ViewDataBinding with the layout id.
 * The class exposes no view fields, so callers reach the layout only through getRoot().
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

public abstract class ViewPromotePropertiesBinding extends ViewDataBinding {
    /**
     * Subclasses pass the root view and the number of observed fields; the concrete binding in
     * this package passes zero.
     */
    protected ViewPromotePropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPromotePropertiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPromotePropertiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPromotePropertiesBinding>inflateInternal(inflater, R.layout.view_promote_properties, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPromotePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPromotePropertiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the views unattached and without layout parameters from
        // any parent.
        return ViewDataBinding.<ViewPromotePropertiesBinding>inflateInternal(inflater, R.layout.view_promote_properties, null, false, component);
    }

    public static ViewPromotePropertiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPromotePropertiesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind resolves the binding for this layout id; the cast holds only when
        // view is the root of view_promote_properties.
        return (ViewPromotePropertiesBinding)bind(component, view, R.layout.view_promote_properties);
    }
}
