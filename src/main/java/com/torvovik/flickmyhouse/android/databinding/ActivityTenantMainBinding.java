/*
 * Holds typed references to the views of the tenant main screen and offers static factories that
 * either inflate its layout or attach to a view already inflated from it. Each factory ends in a
 * ViewDataBinding helper called with R.layout.activity_tenant_main, and fills in DataBindingUtil's
 * default component when the caller passes none. The subclass fills every final field once through
 * the protected constructor, so callers read views straight from the fields instead of calling
 * findViewById. Two fields, viewDrawer and viewToolbar, are bindings of included layouts rather
 * than views, and each gives access to its own views.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.torvovik.flickmyhouse.android.R;
import com.google.android.material.navigation.NavigationView;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Declares the view fields only; ActivityTenantMainBindingImpl resolves them from the inflated
 * tree and handles rebinding.
 */
public abstract class ActivityTenantMainBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChatDirect;

    @NonNull
    public final Button btnMailDirect;

    @NonNull
    public final ImageButton buttonDislike;

    @NonNull
    public final ImageButton buttonLike;

    @NonNull
    public final ImageButton buttonShare;

    @NonNull
    public final ImageButton buttonSkip;

    @NonNull
    public final ImageButton buttonStar;

    @NonNull
    public final CardStackView cardStackView;

    @NonNull
    public final RelativeLayout contentMainT;

    public final RelativeLayout contentView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView imageViewPlaceholder;

    @NonNull
    public final ImageButton imgDislike;

    @NonNull
    public final ImageButton imgLike;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final TextView textTimer;

    /**
     * Binding of the included drawer layout, not a view; its views are reached through it, and the
     * subclass rebinds it whenever this binding rebinds.
     */
    @NonNull
    public final DrawerBinding viewDrawer;

    @NonNull
    public final LinearLayout viewLikeButtons;

    @NonNull
    public final LinearLayout viewMailChatButtons;

    @NonNull
    public final LinearLayout viewPlacesPlaceholder;

    /**
     * Binding of the included toolbar layout; toolbar views are reached through it rather than
     * through fields here.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * Stores each argument in the field of the same name. _localFieldCount tells the base class
     * how many observable local fields to track, and the subclass passes 2, one for each included
     * binding. All values are positional and many share a type (seven button parameters, three
     * LinearLayouts), so a swapped argument still compiles but wires the wrong view.
     */
    protected ActivityTenantMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChatDirect, Button btnMailDirect, ImageButton buttonDislike, ImageButton buttonLike, ImageButton buttonShare, ImageButton buttonSkip, ImageButton buttonStar, CardStackView cardStackView, RelativeLayout contentMainT, RelativeLayout contentView, DrawerLayout drawerLayout, ImageView imageViewPlaceholder, ImageButton imgDislike, ImageButton imgLike, NavigationView navView, TextView textTimer, DrawerBinding viewDrawer, LinearLayout viewLikeButtons, LinearLayout viewMailChatButtons, LinearLayout viewPlacesPlaceholder, ToolbarBinding viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChatDirect = btnChatDirect;
        this.btnMailDirect = btnMailDirect;
        this.buttonDislike = buttonDislike;
        this.buttonLike = buttonLike;
        this.buttonShare = buttonShare;
        this.buttonSkip = buttonSkip;
        this.buttonStar = buttonStar;
        this.cardStackView = cardStackView;
        this.contentMainT = contentMainT;
        this.contentView = contentView;
        this.drawerLayout = drawerLayout;
        this.imageViewPlaceholder = imageViewPlaceholder;
        this.imgDislike = imgDislike;
        this.imgLike = imgLike;
        this.navView = navView;
        this.textTimer = textTimer;
        this.viewDrawer = viewDrawer;
        this.viewLikeButtons = viewLikeButtons;
        this.viewMailChatButtons = viewMailChatButtons;
        this.viewPlacesPlaceholder = viewPlacesPlaceholder;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static ActivityTenantMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller attaches the tree later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityTenantMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_tenant_main and returns the binding created
        // for its root, which the subclass maps to the DrawerLayout held in drawerLayout.
        return ViewDataBinding.<ActivityTenantMainBinding>inflateInternal(inflater, R.layout.activity_tenant_main, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityTenantMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes a null parent and false, so the tree is created detached and the caller must
        // attach getRoot() itself, for example with setContentView.
        return ViewDataBinding.<ActivityTenantMainBinding>inflateInternal(inflater, R.layout.activity_tenant_main, null, false, component);
    }

    @NonNull
    public static ActivityTenantMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form of the detached inflate above.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTenantMainBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_tenant_main instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityTenantMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed is the one this class binds.
        return (ActivityTenantMainBinding) bind(component, view, R.layout.activity_tenant_main);
    }
}
