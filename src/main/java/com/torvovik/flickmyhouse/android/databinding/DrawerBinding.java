/*
 * Declares the view holder for the drawer layout: nine drawer navigation buttons, three further
 * buttons (one an ImageButton), a user picture, three text views and a divider view, each in a
 * public final field. Static overloads either inflate the drawer layout or attach to an already
 * inflated view. They pass DataBindingUtil's default component when none is given, and the
 * overloads that take an explicit component are deprecated. The concrete subclass supplies every
 * view through the single protected constructor.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class DrawerBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonDrawerDiscovery;

    @NonNull
    public final Button buttonDrawerDiscoveryLongTerm;

    @NonNull
    public final Button buttonDrawerEditProfile;

    @NonNull
    public final Button buttonDrawerFavorites;

    @NonNull
    public final Button buttonDrawerHelp;

    @NonNull
    public final Button buttonDrawerMatches;

    @NonNull
    public final Button buttonDrawerPlaces;

    @NonNull
    public final Button buttonDrawerSettings;

    @NonNull
    public final Button buttonDrawerWebshop;

    @NonNull
    public final Button buttonFacebook;

    @NonNull
    public final ImageButton buttonUser;

    @NonNull
    public final Button buttongoogle;

    @NonNull
    public final ImageView imageViewDrawerUserPic;

    @NonNull
    public final TextView textExipre;

    @NonNull
    public final TextView textViewDrawerUserName;

    @NonNull
    public final TextView textViewDrawerVersion;

    /**
     * Typed as a plain View, so only general View methods such as visibility are reachable through
     * it.
     */
    @NonNull
    public final View viewDrawerDividerFavorites;

    /**
     * The seventeen views must come in exactly this order, sorted by field name; the subclass
     * reads each from its slot, so a reordered parameter would put a different view in a field,
     * and with many Button parameters nothing would fail.
     */
    protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonDrawerDiscovery, Button buttonDrawerDiscoveryLongTerm,
            Button buttonDrawerEditProfile, Button buttonDrawerFavorites, Button buttonDrawerHelp,
            Button buttonDrawerMatches, Button buttonDrawerPlaces, Button buttonDrawerSettings,
            Button buttonDrawerWebshop, Button buttonFacebook, ImageButton buttonUser,
            Button buttongoogle, ImageView imageViewDrawerUserPic, TextView textExipre,
            TextView textViewDrawerUserName, TextView textViewDrawerVersion,
            View viewDrawerDividerFavorites) {
        // _localFieldCount is passed through unchanged; the drawer's subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDrawerDiscovery = buttonDrawerDiscovery;
        this.buttonDrawerDiscoveryLongTerm = buttonDrawerDiscoveryLongTerm;
        this.buttonDrawerEditProfile = buttonDrawerEditProfile;
        this.buttonDrawerFavorites = buttonDrawerFavorites;
        this.buttonDrawerHelp = buttonDrawerHelp;
        this.buttonDrawerMatches = buttonDrawerMatches;
        this.buttonDrawerPlaces = buttonDrawerPlaces;
        this.buttonDrawerSettings = buttonDrawerSettings;
        this.buttonDrawerWebshop = buttonDrawerWebshop;
        this.buttonFacebook = buttonFacebook;
        this.buttonUser = buttonUser;
        this.buttongoogle = buttongoogle;
        this.imageViewDrawerUserPic = imageViewDrawerUserPic;
        this.textExipre = textExipre;
        this.textViewDrawerUserName = textViewDrawerUserName;
        this.textViewDrawerVersion = textViewDrawerVersion;
        this.viewDrawerDividerFavorites = viewDrawerDividerFavorites;
    }

    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.drawer with root as parent; with attachToRoot false, root only
        // provides layout parameters.
        return ViewDataBinding.<DrawerBinding>inflateInternal(inflater, R.layout.drawer, root, attachToRoot, component);
    }

    @NonNull
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation with no parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<DrawerBinding>inflateInternal(inflater, R.layout.drawer, null, false, component);
    }

    public static DrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding for a view from the drawer layout and narrows it to DrawerBinding;
        // the cast relies on the layout id matching.
        return (DrawerBinding)bind(component, view, R.layout.drawer);
    }
}
