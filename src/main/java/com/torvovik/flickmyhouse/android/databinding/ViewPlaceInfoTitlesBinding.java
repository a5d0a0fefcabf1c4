/*
 * Declares the binding for the place-info titles layout, exposing three TextViews, a BaseRatingBar
 * and a WebView, and gives static ways to obtain one. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.view_place_info_titles, either under a given
 * parent or with no parent and no attachment. The bind overloads wrap a view already inflated from
 * that layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * A subclass supplies the views through the protected constructor; callers get instances only from
 * inflate or bind.
 */
public abstract class ViewPlaceInfoTitlesBinding extends ViewDataBinding {
    @NonNull
    public final TextView countryTextView;

    /**
     * The rating bar type comes from the com.willy.ratingbar library, so the layout must declare
     * that view type for this field.
     */
    @NonNull
    public final BaseRatingBar rating;

    @NonNull
    public final TextView textViewAddress;

    @NonNull
    public final TextView textViewTitle;

    /**
     * A WebView rather than a TextView, so callers load content into it through the WebView API.
     */
    @NonNull
    public final WebView webAdvertisement;

    /**
     * Each field is final and assigned once, in the order of the parameters.
     */
    protected ViewPlaceInfoTitlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView countryTextView, BaseRatingBar rating, TextView textViewAddress,
            TextView textViewTitle, WebView webAdvertisement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryTextView = countryTextView;
        this.rating = rating;
        this.textViewAddress = textViewAddress;
        this.textViewTitle = textViewTitle;
        this.webAdvertisement = webAdvertisement;
    }

    @NonNull
    public static ViewPlaceInfoTitlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoTitlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ViewPlaceInfoTitlesBinding>inflateInternal(inflater, R.layout.view_place_info_titles, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPlaceInfoTitlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoTitlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment: the caller must add the returned root to a view tree.
        return ViewDataBinding.<ViewPlaceInfoTitlesBinding>inflateInternal(inflater, R.layout.view_place_info_titles, null, false, component);
    }

    public static ViewPlaceInfoTitlesBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlaceInfoTitlesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this layout; a binding of another class throws
        // ClassCastException.
        return (ViewPlaceInfoTitlesBinding)bind(component, view, R.layout.view_place_info_titles);
    }
}
