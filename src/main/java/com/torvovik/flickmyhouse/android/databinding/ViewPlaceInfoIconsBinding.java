/*
 * Declares the binding for the place-info icons layout, exposing three LinearLayout fields, and
 * gives static ways to obtain one. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.view_place_info_icons, either under a given parent or with no parent and no
 * attachment. The bind overloads wrap a view already inflated from that layout. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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

import com.torvovik.flickmyhouse.android.R;

/**
 * A subclass builds the views and hands them to the protected constructor; callers reach instances
 * only through inflate or bind.
 */
public abstract class ViewPlaceInfoIconsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutArea;

    @NonNull
    public final LinearLayout layoutHome;

    /**
     * In ViewPlaceInfoIconsBindingImpl this field receives slot 0 of the mapped array, which is
     * the layout's root.
     */
    @NonNull
    public final LinearLayout linearLayoutPlaceIcons;

    /**
     * The three layouts are stored once and never change for the life of the binding.
     */
    protected ViewPlaceInfoIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutArea, LinearLayout layoutHome, LinearLayout linearLayoutPlaceIcons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutArea = layoutArea;
        this.layoutHome = layoutHome;
        this.linearLayoutPlaceIcons = linearLayoutPlaceIcons;
    }

    @NonNull
    public static ViewPlaceInfoIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewPlaceInfoIconsBinding>inflateInternal(inflater, R.layout.view_place_info_icons, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPlaceInfoIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoIconsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a view
        // tree.
        return ViewDataBinding.<ViewPlaceInfoIconsBinding>inflateInternal(inflater, R.layout.view_place_info_icons, null, false, component);
    }

    public static ViewPlaceInfoIconsBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlaceInfoIconsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this layout; a binding of a different class throws
        // ClassCastException.
        return (ViewPlaceInfoIconsBinding)bind(component, view, R.layout.view_place_info_icons);
    }
}
