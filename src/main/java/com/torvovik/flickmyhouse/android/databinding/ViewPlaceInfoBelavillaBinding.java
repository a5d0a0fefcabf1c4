/*
 * Exposes six views of the view_place_info_belavilla layout: three TextViews and three
 * LinearLayouts. The inflate overloads create the tree from that layout, and the bind overloads
 * wrap one that already exists. All of them go through ViewDataBinding, which builds the concrete
 * subclass that fills the fields. The fields are final, so a binding always refers to the views of
 * the tree it was made for.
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

public abstract class ViewPlaceInfoBelavillaBinding extends ViewDataBinding {
    /**
     * Filled from the view with id area_text_view. The snake_case ids in this layout appear here
     * in camel case.
     */
    @NonNull
    public final TextView areaTextView;

    @NonNull
    public final LinearLayout iconGroup;

    @NonNull
    public final LinearLayout linearLayoutInfocons;

    /**
     * The root of the layout: the concrete subclass takes it from slot 0, and the other five views
     * lie beneath it.
     */
    @NonNull
    public final LinearLayout linearLayoutPlaceIcons;

    @NonNull
    public final TextView personsTextView;

    @NonNull
    public final TextView userRatingsTextView;

    /**
     * _localFieldCount counts observable fields tracked by a subclass. The implementation passes 0.
     */
    protected ViewPlaceInfoBelavillaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView areaTextView, LinearLayout iconGroup, LinearLayout linearLayoutInfocons,
            LinearLayout linearLayoutPlaceIcons, TextView personsTextView, TextView userRatingsTextView) {
        // _localFieldCount goes to ViewDataBinding unchanged, and each view is then stored exactly
        // as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaTextView = areaTextView;
        this.iconGroup = iconGroup;
        this.linearLayoutInfocons = linearLayoutInfocons;
        this.linearLayoutPlaceIcons = linearLayoutPlaceIcons;
        this.personsTextView = personsTextView;
        this.userRatingsTextView = userRatingsTextView;
    }

    /**
     * Uses the default component. root supplies the layout parameters, and it becomes the parent
     * only if attachToRoot is true.
     */
    @NonNull
    public static ViewPlaceInfoBelavillaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoBelavillaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding created for it.
        return ViewDataBinding.<ViewPlaceInfoBelavillaBinding>inflateInternal(inflater, R.layout.view_place_info_belavilla, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is unattached and the layout_ attributes on its root
     * element are not applied.
     */
    @NonNull
    public static ViewPlaceInfoBelavillaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPlaceInfoBelavillaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewPlaceInfoBelavillaBinding>inflateInternal(inflater, R.layout.view_place_info_belavilla, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from view_place_info_belavilla.
     */
    public static ViewPlaceInfoBelavillaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlaceInfoBelavillaBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for this layout id being this class's concrete
        // subclass.
        return (ViewPlaceInfoBelavillaBinding)bind(component, view, R.layout.view_place_info_belavilla);
    }
}
