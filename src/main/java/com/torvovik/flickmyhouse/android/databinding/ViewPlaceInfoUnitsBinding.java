/*
 * Declares the binding for the place-info units layout, exposing a root LinearLayout and four
 * title TextViews, and gives static ways to obtain one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_place_info_units, either under a given parent
 * or with no parent and no attachment. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * A subclass builds the views and passes them to the protected constructor; callers reach
 * instances only through inflate or bind.
 */
public abstract class ViewPlaceInfoUnitsBinding extends ViewDataBinding {
    /**
     * In ViewPlaceInfoUnitsBindingImpl this field receives slot 0, the layout's root.
     */
    @NonNull
    public final LinearLayout linearLayoutPlaceUnits;

    @NonNull
    public final TextView textViewAreaTitle;

    @NonNull
    public final TextView textViewBathroomsTitle;

    @NonNull
    public final TextView textViewBedroomsTitle;

    @NonNull
    public final TextView textViewPersonsTitle;

    /**
     * Bathrooms comes before bedrooms in this parameter list, so a subclass must pass the views in
     * that order and not in layout order.
     */
    protected ViewPlaceInfoUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayoutPlaceUnits, TextView textViewAreaTitle,
            TextView textViewBathroomsTitle, TextView textViewBedroomsTitle,
            TextView textViewPersonsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutPlaceUnits = linearLayoutPlaceUnits;
        this.textViewAreaTitle = textViewAreaTitle;
        this.textViewBathroomsTitle = textViewBathroomsTitle;
        this.textViewBedroomsTitle = textViewBedroomsTitle;
        this.textViewPersonsTitle = textViewPersonsTitle;
    }

    @NonNull
    public static ViewPlaceInfoUnitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoUnitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view joins root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ViewPlaceInfoUnitsBinding>inflateInternal(inflater, R.layout.view_place_info_units, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPlaceInfoUnitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoUnitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a view
        // tree itself.
        return ViewDataBinding.<ViewPlaceInfoUnitsBinding>inflateInternal(inflater, R.layout.view_place_info_units, null, false, component);
    }

    public static ViewPlaceInfoUnitsBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlaceInfoUnitsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this layout; a binding of another class throws
        // ClassCastException.
        return (ViewPlaceInfoUnitsBinding)bind(component, view, R.layout.view_place_info_units);
    }
}
