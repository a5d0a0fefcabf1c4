/*
 * Holds the views of the tenant matches screen: a RecyclerView, a LinearLayout placeholder and the
 * included toolbar binding. Static factories either inflate R.layout.activity_tenant_matches or
 * attach to a view already inflated from it. Each factory ends in a ViewDataBinding helper and
 * supplies DataBindingUtil's default component when none is passed. The subclass fills the final
 * fields once through the protected constructor.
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
 * Declares the fields only; ActivityTenantMatchesBindingImpl maps the inflated views into them.
 */
public abstract class ActivityTenantMatchesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewTenantMatches;

    @NonNull
    public final LinearLayout viewPlacesPlaceholder;

    /**
     * Binding of the included toolbar layout, not a view; toolbar views are reached through it.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * The subclass passes 1 for _localFieldCount, since the toolbar binding is the only observed
     * local field. Arguments are assigned by position.
     */
    protected ActivityTenantMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewTenantMatches, LinearLayout viewPlacesPlaceholder, ToolbarBinding viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewTenantMatches = recyclerViewTenantMatches;
        this.viewPlacesPlaceholder = viewPlacesPlaceholder;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static ActivityTenantMatchesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityTenantMatchesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_tenant_matches and returns the binding created for its root.
        return ViewDataBinding.<ActivityTenantMatchesBinding>inflateInternal(inflater, R.layout.activity_tenant_matches, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityTenantMatchesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Null parent and false leave the tree detached, so the caller must attach getRoot()
        // itself.
        return ViewDataBinding.<ActivityTenantMatchesBinding>inflateInternal(inflater, R.layout.activity_tenant_matches, null, false, component);
    }

    @NonNull
    public static ActivityTenantMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form of the detached inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTenantMatchesBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_tenant_matches instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityTenantMatchesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed is the one this class binds.
        return (ActivityTenantMatchesBinding) bind(component, view, R.layout.activity_tenant_matches);
    }
}
