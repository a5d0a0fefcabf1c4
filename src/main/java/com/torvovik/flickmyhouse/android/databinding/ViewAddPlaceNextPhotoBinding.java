/*
 * Gives typed access to the delete button and photo image of the next-photo layout, plus the
 * static factories that produce a binding for it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.view_add_place_next_photo, and bind looks up or
 * creates the binding for an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Both view fields are final and set only by the
 * constructor that a concrete subclass calls.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewAddPlaceNextPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButtonDeletePhotoNext;

    @NonNull
    public final ImageView imageViewPhotoNext;

    /**
     * The button comes before the image in this argument list, and a subclass must keep that
     * order.
     */
    protected ViewAddPlaceNextPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonDeletePhotoNext, ImageView imageViewPhotoNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonDeletePhotoNext = imageButtonDeletePhotoNext;
        this.imageViewPhotoNext = imageViewPhotoNext;
    }

    @NonNull
    public static ViewAddPlaceNextPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAddPlaceNextPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAddPlaceNextPhotoBinding>inflateInternal(inflater, R.layout.view_add_place_next_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAddPlaceNextPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAddPlaceNextPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is detached and has no
        // parent-derived layout parameters.
        return ViewDataBinding.<ViewAddPlaceNextPhotoBinding>inflateInternal(inflater, R.layout.view_add_place_next_photo, null, false, component);
    }

    public static ViewAddPlaceNextPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAddPlaceNextPhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view was inflated from R.layout.view_add_place_next_photo.
        return (ViewAddPlaceNextPhotoBinding)bind(component, view, R.layout.view_add_place_next_photo);
    }
}
