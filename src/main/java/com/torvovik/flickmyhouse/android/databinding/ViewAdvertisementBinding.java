/*
 * Gives typed access to the advertisement layout's photo ImageView, its ConstraintLayout container
 * and its WebView. It also provides the static factories that create a binding for that layout.
 * The inflate overloads feed R.layout.view_advertisement to ViewDataBinding.inflateInternal, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). bind wraps a view
 * already inflated from the layout. The three view references are final and set only by the
 * constructor that a concrete subclass calls.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewAdvertisementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewAdsPhoto;

    @NonNull
    public final ConstraintLayout layoutAds;

    @NonNull
    public final WebView webAdvertisement;

    /**
     * Arguments arrive as image, container, web view, and each is stored in the field of the same
     * kind; a subclass must keep that order.
     */
    protected ViewAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewAdsPhoto, ConstraintLayout layoutAds, WebView webAdvertisement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAdsPhoto = imageViewAdsPhoto;
        this.layoutAds = layoutAds;
        this.webAdvertisement = webAdvertisement;
    }

    @NonNull
    public static ViewAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewAdvertisementBinding>inflateInternal(inflater, R.layout.view_advertisement, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the advertisement view is returned detached.
        return ViewDataBinding.<ViewAdvertisementBinding>inflateInternal(inflater, R.layout.view_advertisement, null, false, component);
    }

    public static ViewAdvertisementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAdvertisementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a binding made from R.layout.view_advertisement.
        return (ViewAdvertisementBinding)bind(component, view, R.layout.view_advertisement);
    }
}
