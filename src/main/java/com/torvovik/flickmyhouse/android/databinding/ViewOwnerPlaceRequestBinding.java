/*
 * Declares the binding for the owner-place-request layout, which exposes a single Button, and
 * gives static ways to obtain one. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.view_owner_place_request, either under a given parent or with no parent at all.
 * The bind overloads wrap a view that was already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() along.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewOwnerPlaceRequestBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonIWantToAddMore;

    /**
     * The subclass supplies the button it found in the layout; the final field is set only here.
     */
    protected ViewOwnerPlaceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonIWantToAddMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonIWantToAddMore = buttonIWantToAddMore;
    }

    @NonNull
    public static ViewOwnerPlaceRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOwnerPlaceRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; when false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewOwnerPlaceRequestBinding>inflateInternal(inflater, R.layout.view_owner_place_request, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOwnerPlaceRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOwnerPlaceRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a view tree itself.
        return ViewDataBinding.<ViewOwnerPlaceRequestBinding>inflateInternal(inflater, R.layout.view_owner_place_request, null, false, component);
    }

    public static ViewOwnerPlaceRequestBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOwnerPlaceRequestBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this layout; a binding of another class fails with
        // ClassCastException.
        return (ViewOwnerPlaceRequestBinding)bind(component, view, R.layout.view_owner_place_request);
    }
}
