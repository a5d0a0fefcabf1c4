/*
 * Declares the typed handle for the owner match place layout, exposing an image button, an address
 * text view and the ConstraintLayout container as final fields. Static factories inflate that
 * fixed layout id or bind an already inflated view. The shorter overloads route through the
 * deprecated ones with the default binding component.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewOwnerMatchPlaceBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButtonPlace;

    @NonNull
    public final TextView textViewAddress;

    @NonNull
    public final ConstraintLayout viewPlace;

    /**
     * Parameters arrive in alphabetical field order, and the subclass must cast each located view
     * to the matching type.
     */
    protected ViewOwnerMatchPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonPlace, TextView textViewAddress, ConstraintLayout viewPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonPlace = imageButtonPlace;
        this.textViewAddress = textViewAddress;
        this.viewPlace = viewPlace;
    }

    @NonNull
    public static ViewOwnerMatchPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A caller needing its own component goes through the
        // deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOwnerMatchPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOwnerMatchPlaceBinding>inflateInternal(inflater, R.layout.view_owner_match_place, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOwnerMatchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOwnerMatchPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a container itself.
        return ViewDataBinding.<ViewOwnerMatchPlaceBinding>inflateInternal(inflater, R.layout.view_owner_match_place, null, false, component);
    }

    public static ViewOwnerMatchPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOwnerMatchPlaceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base result to this type. The layout id tells the base which binding to
        // produce.
        return (ViewOwnerMatchPlaceBinding)bind(component, view, R.layout.view_owner_match_place);
    }
}
