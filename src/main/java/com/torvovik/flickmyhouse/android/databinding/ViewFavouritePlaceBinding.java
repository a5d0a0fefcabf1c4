/*
 * Gives typed access to the views of a favourite place row and supplies the static factories that
 * create its binding from R.layout.view_favourite_place. The row has a SwipeLayout holding two
 * delete buttons and a ConstraintLayout with a photo and six text views for title, term,
 * inscription, area, bedrooms and bathrooms. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). All eleven view references are final and
 * assigned only by the constructor, which a concrete subclass calls with the views it located.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;
import com.daimajia.swipe.SwipeLayout;

public abstract class ViewFavouritePlaceBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonDeleteLeft;

    @NonNull
    public final Button buttonDeleteRight;

    @NonNull
    public final ImageView imageViewPhoto;

    @NonNull
    public final SwipeLayout swipeLayoutPlace;

    @NonNull
    public final TextView textViewArea;

    @NonNull
    public final TextView textViewBathrooms;

    @NonNull
    public final TextView textViewBedrooms;

    @NonNull
    public final TextView textViewInscription;

    @NonNull
    public final TextView textViewTerm;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final ConstraintLayout viewPlace;

    /**
     * The eleven views arrive in alphabetical field order, and six of them are TextView. A
     * subclass that swaps two text views still compiles but fills the wrong fields, so it must
     * keep this order.
     */
    protected ViewFavouritePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonDeleteLeft, Button buttonDeleteRight, ImageView imageViewPhoto,
            SwipeLayout swipeLayoutPlace, TextView textViewArea, TextView textViewBathrooms,
            TextView textViewBedrooms, TextView textViewInscription, TextView textViewTerm,
            TextView textViewTitle, ConstraintLayout viewPlace) {
        // _localFieldCount is passed to ViewDataBinding before any field is assigned, since the
        // parent must be constructed first.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDeleteLeft = buttonDeleteLeft;
        this.buttonDeleteRight = buttonDeleteRight;
        this.imageViewPhoto = imageViewPhoto;
        this.swipeLayoutPlace = swipeLayoutPlace;
        this.textViewArea = textViewArea;
        this.textViewBathrooms = textViewBathrooms;
        this.textViewBedrooms = textViewBedrooms;
        this.textViewInscription = textViewInscription;
        this.textViewTerm = textViewTerm;
        this.textViewTitle = textViewTitle;
        this.viewPlace = viewPlace;
    }

    @NonNull
    public static ViewFavouritePlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot true the row is added to root right
        // away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFavouritePlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the parent and the attach decision are left to the layout inflater.
        return ViewDataBinding.<ViewFavouritePlaceBinding>inflateInternal(inflater, R.layout.view_favourite_place, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFavouritePlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFavouritePlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and false, so the row comes back unattached and the caller
        // places it, for example in a list container.
        return ViewDataBinding.<ViewFavouritePlaceBinding>inflateInternal(inflater, R.layout.view_favourite_place, null, false, component);
    }

    public static ViewFavouritePlaceBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an existing row with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFavouritePlaceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the binding found for view was made from
        // R.layout.view_favourite_place.
        return (ViewFavouritePlaceBinding)bind(component, view, R.layout.view_favourite_place);
    }
}
