/*
 * Holds typed references to the views of the activity_promote_properties layout: a drawer layout
 * with its content area and navigation view, a row of platform icons each paired with a checkbox,
 * text fields for name, email and phone, a warning checkbox, a list of places, and cancel and send
 * labels. The static inflate and bind methods hand R.layout.activity_promote_properties to
 * ViewDataBinding's inflateInternal or bind, and the library returns
 * ActivityPromotePropertiesBindingImpl for that id. That class fills the protected constructor,
 * which stores every reference in a final field. Two included layouts, a toolbar and a drawer,
 * appear as nested bindings rather than as plain views.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.R;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityPromotePropertiesBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox chkChain;

    @NonNull
    public final CheckBox chkFacebook;

    @NonNull
    public final CheckBox chkInstagram;

    @NonNull
    public final CheckBox chkLinkdin;

    @NonNull
    public final CheckBox chkTwitter;

    @NonNull
    public final CheckBox chkWarning;

    @NonNull
    public final CheckBox chkYoutube;

    /**
     * Main content area; the toolbar layout is included inside it.
     */
    @NonNull
    public final RelativeLayout contentView;

    /**
     * Root of the layout; the implementation takes it from binding slot 0, so opening and closing
     * the drawer goes through this field.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final EditText editTextName;

    @NonNull
    public final EditText editTextPhoneNumber;

    /**
     * Guideline references; they carry no content of their own.
     */
    @NonNull
    public final Guideline guildLineEnd;

    @NonNull
    public final Guideline guildLineStart;

    @NonNull
    public final ImageView imgChain;

    @NonNull
    public final ImageView imgFacebook;

    @NonNull
    public final ImageView imgInstagram;

    @NonNull
    public final ImageView imgLinkdin;

    @NonNull
    public final ImageView imgTwitter;

    @NonNull
    public final ImageView imgYoutube;

    @NonNull
    public final ConstraintLayout layoutPlatform;

    /**
     * Navigation pane of the drawer; the drawer layout is included inside it, and its views are
     * reached through viewDrawer.
     */
    @NonNull
    public final NavigationView navView;

    @NonNull
    public final RecyclerView recyclerViewPlaces;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtSend;

    @NonNull
    public final TextView txtViewDesc;

    /**
     * Nested binding for the included drawer layout, not a View. Its views are fields on
     * DrawerBinding, and its refreshes are driven by the implementation class.
     */
    @NonNull
    public final DrawerBinding viewDrawer;

    /**
     * Nested binding for the included toolbar layout, refreshed together with this binding.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * _localFieldCount tells the superclass how many observable slots to reserve; the
     * implementation passes 2, one for each nested binding. Every argument is stored as given,
     * without checks.
     */
    protected ActivityPromotePropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               CheckBox chkChain, CheckBox chkFacebook, CheckBox chkInstagram,
                                               CheckBox chkLinkdin, CheckBox chkTwitter, CheckBox chkWarning,
                                               CheckBox chkYoutube, RelativeLayout contentView,
                                               DrawerLayout drawerLayout, EditText editTextEmail, EditText editTextName,
                                               EditText editTextPhoneNumber, Guideline guildLineEnd,
                                               Guideline guildLineStart, ImageView imgChain, ImageView imgFacebook,
                                               ImageView imgInstagram, ImageView imgLinkdin, ImageView imgTwitter,
                                               ImageView imgYoutube, ConstraintLayout layoutPlatform,
                                               NavigationView navView, RecyclerView recyclerViewPlaces,
                                               TextView txtCancel, TextView txtSend, TextView txtViewDesc,
                                               DrawerBinding viewDrawer, ToolbarBinding viewToolbar) {
        // The superclass must receive the root view and slot count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chkChain = chkChain;
        this.chkFacebook = chkFacebook;
        this.chkInstagram = chkInstagram;
        this.chkLinkdin = chkLinkdin;
        this.chkTwitter = chkTwitter;
        this.chkWarning = chkWarning;
        this.chkYoutube = chkYoutube;
        this.contentView = contentView;
        this.drawerLayout = drawerLayout;
        this.editTextEmail = editTextEmail;
        this.editTextName = editTextName;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.guildLineEnd = guildLineEnd;
        this.guildLineStart = guildLineStart;
        this.imgChain = imgChain;
        this.imgFacebook = imgFacebook;
        this.imgInstagram = imgInstagram;
        this.imgLinkdin = imgLinkdin;
        this.imgTwitter = imgTwitter;
        this.imgYoutube = imgYoutube;
        this.layoutPlatform = layoutPlatform;
        this.navView = navView;
        this.recyclerViewPlaces = recyclerViewPlaces;
        this.txtCancel = txtCancel;
        this.txtSend = txtSend;
        this.txtViewDesc = txtViewDesc;
        this.viewDrawer = viewDrawer;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static ActivityPromotePropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotePropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
        // library maps to that layout id.
        return ViewDataBinding.<ActivityPromotePropertiesBinding>inflateInternal(inflater, R.layout.activity_promote_properties, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPromotePropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the other overload passes a null root and attachToRoot false,
        // so the caller must attach the result, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotePropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPromotePropertiesBinding>inflateInternal(inflater, R.layout.activity_promote_properties, null, false, component);
    }

    @NonNull
    public static ActivityPromotePropertiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotePropertiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast trusts the layout id passed in, so a view from another layout does not give a
        // usable instance.
        return (ActivityPromotePropertiesBinding) bind(component, view, R.layout.activity_promote_properties);
    }

}
