/*
 * Holds the single RecyclerView of the activity_promotion_history layout and creates instances by
 * inflating that layout or by wrapping an existing view. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_promotion_history, and the library supplies
 * ActivityPromotionHistoryBindingImpl, which passes the found list view to the protected
 * constructor.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.R;

public abstract class ActivityPromotionHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewPromotionHistory;

    /**
     * Stores the list view unchecked; the superclass first gets the root and the number of
     * observable slots.
     */
    protected ActivityPromotionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView recyclerViewPromotionHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewPromotionHistory = recyclerViewPromotionHistory;
    }

    @NonNull
    public static ActivityPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPromotionHistoryBinding>inflateInternal(inflater, R.layout.activity_promotion_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent: the inner overload passes a null root and attachToRoot false, so the
        // caller attaches the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPromotionHistoryBinding>inflateInternal(inflater, R.layout.activity_promotion_history, null, false, component);
    }

    @NonNull
    public static ActivityPromotionHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast trusts the layout id given, so view should be the root of an
        // activity_promotion_history tree.
        return (ActivityPromotionHistoryBinding) bind(component, view, R.layout.activity_promotion_history);
    }

}
