/*
 * Gives typed access to the photo ImageView and the counter TextView of the
 * view_place_details_photo layout. inflate builds a new tree from the layout, and bind wraps one
 * that already exists. Both go through ViewDataBinding, which creates the concrete subclass that
 * fills the two final fields.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewPlaceDetailsPhotoBinding extends ViewDataBinding {
    /**
     * A plain ImageView, unlike the gallery photo binding, which exposes an ImageViewTouch under
     * the same name.
     */
    @NonNull
    public final ImageView imageViewPhoto;

    @NonNull
    public final TextView textViewCounter;

    /**
     * A subclass passes 0 as _localFieldCount when it tracks no observable fields, as the
     * implementation does.
     */
    protected ViewPlaceDetailsPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewPhoto, TextView textViewCounter) {
        // The fields are final, so both views stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPhoto = imageViewPhoto;
        this.textViewCounter = textViewCounter;
    }

    /**
     * Uses the default component. root supplies the layout parameters, and it becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static ViewPlaceDetailsPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the component, passed as Object and checked inside ViewDataBinding.
     */
    @NonNull
    @Deprecated
    public static ViewPlaceDetailsPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it.
        return ViewDataBinding.<ViewPlaceDetailsPhotoBinding>inflateInternal(inflater, R.layout.view_place_details_photo, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view stays unattached and the layout_ attributes on its root
     * element are not applied.
     */
    @NonNull
    public static ViewPlaceDetailsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceDetailsPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPlaceDetailsPhotoBinding>inflateInternal(inflater, R.layout.view_place_details_photo, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from view_place_details_photo.
     */
    public static ViewPlaceDetailsPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlaceDetailsPhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for this layout id being this class's concrete
        // subclass.
        return (ViewPlaceDetailsPhotoBinding)bind(component, view, R.layout.view_place_details_photo);
    }
}
