/*
 * Declares the binding for the place-info values layout, exposing a root LinearLayout and four
 * value TextViews, and gives static ways to obtain one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_place_info_values, either under a given
 * parent or with no parent and no attachment. The bind overloads wrap a view already inflated from
 * that layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

/**
 * A subclass supplies the views through the protected constructor; callers get instances only from
 * inflate or bind.
 */
public abstract class ViewPlaceInfoValuesBinding extends ViewDataBinding {
    /**
     * In ViewPlaceInfoValuesBindingImpl this field receives slot 0, the layout's root.
     */
    @NonNull
    public final LinearLayout linearLayoutPlaceValues;

    @NonNull
    public final TextView textViewArea;

    @NonNull
    public final TextView textViewBathrooms;

    @NonNull
    public final TextView textViewBedrooms;

    @NonNull
    public final TextView textViewPersons;

    /**
     * Bathrooms precedes bedrooms in this parameter list, so a subclass must pass the views in
     * this order and not in layout order.
     */
    protected ViewPlaceInfoValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayoutPlaceValues, TextView textViewArea, TextView textViewBathrooms,
            TextView textViewBedrooms, TextView textViewPersons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutPlaceValues = linearLayoutPlaceValues;
        this.textViewArea = textViewArea;
        this.textViewBathrooms = textViewBathrooms;
        this.textViewBedrooms = textViewBedrooms;
        this.textViewPersons = textViewPersons;
    }

    @NonNull
    public static ViewPlaceInfoValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ViewPlaceInfoValuesBinding>inflateInternal(inflater, R.layout.view_place_info_values, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPlaceInfoValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a view
        // tree itself.
        return ViewDataBinding.<ViewPlaceInfoValuesBinding>inflateInternal(inflater, R.layout.view_place_info_values, null, false, component);
    }

    public static ViewPlaceInfoValuesBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlaceInfoValuesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this layout; a binding of another class throws
        // ClassCastException.
        return (ViewPlaceInfoValuesBinding)bind(component, view, R.layout.view_place_info_values);
    }
}
