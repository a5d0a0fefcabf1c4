/*
 * Declares the typed handle for the home-stay place info layout, exposing its LinearLayout
 * container and thirteen text views as final fields. Subclasses locate the views and pass them to
 * the constructor in parameter order, which is alphabetical by field name and differs from the
 * layout's slot order. Static factories either inflate the fixed layout id or bind an existing
 * view. The plain overloads use the default binding component and delegate to the deprecated
 * overloads that accept any component object.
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

public abstract class ViewHomeStayPlaceInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutHomeStay;

    @NonNull
    public final TextView txtBathroomsTitle;

    @NonNull
    public final TextView txtBathroomsValue;

    @NonNull
    public final TextView txtBedroomsTitle;

    @NonNull
    public final TextView txtBedroomsValue;

    @NonNull
    public final TextView txtCapacityTitle;

    @NonNull
    public final TextView txtCapacityValue;

    @NonNull
    public final TextView txtHomeTitle;

    @NonNull
    public final TextView txtMaxLength;

    @NonNull
    public final TextView txtMaxLengthValue;

    @NonNull
    public final TextView txtMinLength;

    @NonNull
    public final TextView txtMinLengthValue;

    @NonNull
    public final TextView txtResponseRate;

    @NonNull
    public final TextView txtRoomType;

    /**
     * Each argument must be the view of matching type and id. Swapping a pair of text views would
     * still compile but show the wrong data in each place.
     */
    protected ViewHomeStayPlaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutHomeStay, TextView txtBathroomsTitle, TextView txtBathroomsValue,
            TextView txtBedroomsTitle, TextView txtBedroomsValue, TextView txtCapacityTitle,
            TextView txtCapacityValue, TextView txtHomeTitle, TextView txtMaxLength,
            TextView txtMaxLengthValue, TextView txtMinLength, TextView txtMinLengthValue,
            TextView txtResponseRate, TextView txtRoomType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHomeStay = layoutHomeStay;
        this.txtBathroomsTitle = txtBathroomsTitle;
        this.txtBathroomsValue = txtBathroomsValue;
        this.txtBedroomsTitle = txtBedroomsTitle;
        this.txtBedroomsValue = txtBedroomsValue;
        this.txtCapacityTitle = txtCapacityTitle;
        this.txtCapacityValue = txtCapacityValue;
        this.txtHomeTitle = txtHomeTitle;
        this.txtMaxLength = txtMaxLength;
        this.txtMaxLengthValue = txtMaxLengthValue;
        this.txtMinLength = txtMinLength;
        this.txtMinLengthValue = txtMinLengthValue;
        this.txtResponseRate = txtResponseRate;
        this.txtRoomType = txtRoomType;
    }

    @NonNull
    public static ViewHomeStayPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeStayPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. Either way, a non-null
        // root supplies the layout params.
        return ViewDataBinding.<ViewHomeStayPlaceInfoBinding>inflateInternal(inflater, R.layout.view_home_stay_place_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomeStayPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeStayPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above but with no parent, so the view is returned detached.
        return ViewDataBinding.<ViewHomeStayPlaceInfoBinding>inflateInternal(inflater, R.layout.view_home_stay_place_info, null, false, component);
    }

    public static ViewHomeStayPlaceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeStayPlaceInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds to a view tree that is already inflated from this layout rather than inflating a
        // new one.
        return (ViewHomeStayPlaceInfoBinding)bind(component, view, R.layout.view_home_stay_place_info);
    }
}
