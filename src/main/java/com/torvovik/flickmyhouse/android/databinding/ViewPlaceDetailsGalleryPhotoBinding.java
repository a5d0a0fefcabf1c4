/*
 * Gives typed access to the two views of the view_place_details_gallery_photo layout: an
 * ImageViewTouch for the photo and a TextView counter. The inflate overloads create the view tree
 * from the layout, and the bind overloads wrap one that already exists. All of them pass through
 * ViewDataBinding, which reaches the concrete subclass that sets the two final fields.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.android.components.imagezoom.ImageViewTouch;
import com.torvovik.flickmyhouse.android.R;

public abstract class ViewPlaceDetailsGalleryPhotoBinding extends ViewDataBinding {
    /**
     * Typed as ImageViewTouch rather than ImageView, so callers get that class's methods without a
     * cast. The place details photo binding uses a plain ImageView under the same name.
     */
    @NonNull
    public final ImageViewTouch imageViewPhoto;

    @NonNull
    public final TextView textViewCounter;

    /**
     * _localFieldCount counts the observable fields a subclass tracks. The implementation passes
     * 0.
     */
    protected ViewPlaceDetailsGalleryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageViewTouch imageViewPhoto, TextView textViewCounter) {
        // Both views are fixed for the binding's lifetime because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPhoto = imageViewPhoto;
        this.textViewCounter = textViewCounter;
    }

    /**
     * Uses the default component. root gives the layout parameters, and it becomes the parent only
     * when attachToRoot is true.
     */
    @NonNull
    public static ViewPlaceDetailsGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceDetailsGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it.
        return ViewDataBinding.<ViewPlaceDetailsGalleryPhotoBinding>inflateInternal(inflater, R.layout.view_place_details_gallery_photo, root, attachToRoot, component);
    }

    /**
     * With no parent, the view is created unattached, and the layout_ attributes on its root
     * element have no parent to apply against.
     */
    @NonNull
    public static ViewPlaceDetailsGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceDetailsGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPlaceDetailsGalleryPhotoBinding>inflateInternal(inflater, R.layout.view_place_details_gallery_photo, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from view_place_details_gallery_photo.
     */
    public static ViewPlaceDetailsGalleryPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlaceDetailsGalleryPhotoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for this layout id being this class's concrete
        // subclass.
        return (ViewPlaceDetailsGalleryPhotoBinding)bind(component, view, R.layout.view_place_details_gallery_photo);
    }
}
