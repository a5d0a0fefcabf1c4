/*
 * Exposes six views of the view_place_info_cost layout: three Buttons, two TextViews and a
 * FrameLayout. inflate creates a tree from the layout, and bind wraps one that was already
 * inflated from it. Both go through ViewDataBinding, which supplies the concrete subclass that
 * passes the views to the constructor, and callers then use the final fields directly.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewPlaceInfoCostBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonExclusive;

    @NonNull
    public final Button buttonInclusive;

    @NonNull
    public final Button buttonMore;

    @NonNull
    public final TextView textViewCost;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final FrameLayout viewInclusiveExclusive;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to.
     * Each view is kept exactly as passed and cannot be replaced afterwards.
     */
    protected ViewPlaceInfoCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonExclusive, Button buttonInclusive, Button buttonMore, TextView textViewCost,
            TextView textViewDescription, FrameLayout viewInclusiveExclusive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonExclusive = buttonExclusive;
        this.buttonInclusive = buttonInclusive;
        this.buttonMore = buttonMore;
        this.textViewCost = textViewCost;
        this.textViewDescription = textViewDescription;
        this.viewInclusiveExclusive = viewInclusiveExclusive;
    }

    /**
     * Uses the default component. root gives the layout parameters, and it becomes the parent only
     * when attachToRoot is true.
     */
    @NonNull
    public static ViewPlaceInfoCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the component, passed as Object and checked inside ViewDataBinding.
     */
    @NonNull
    @Deprecated
    public static ViewPlaceInfoCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it, so the
        // id must be the layout whose views the fields name.
        return ViewDataBinding.<ViewPlaceInfoCostBinding>inflateInternal(inflater, R.layout.view_place_info_cost, root, attachToRoot, component);
    }

    /**
     * With no parent, the new view stays unattached, and the layout_ attributes on its root
     * element are not applied.
     */
    @NonNull
    public static ViewPlaceInfoCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPlaceInfoCostBinding>inflateInternal(inflater, R.layout.view_place_info_cost, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from view_place_info_cost.
     */
    public static ViewPlaceInfoCostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlaceInfoCostBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for this layout id being this class's concrete
        // subclass.
        return (ViewPlaceInfoCostBinding)bind(component, view, R.layout.view_place_info_cost);
    }
}
