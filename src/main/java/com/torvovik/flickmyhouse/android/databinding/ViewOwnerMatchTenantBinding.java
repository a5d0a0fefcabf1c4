/*
 * Declares the typed handle for the owner match tenant layout, exposing two image buttons, a photo
 * image view, three text views and the ConstraintLayout container as final fields. A subclass
 * finds the views and passes them in the constructor's alphabetical order. Static factories either
 * inflate the fixed layout id or bind an existing view. The plain overloads fill in the default
 * binding component and forward to the deprecated overloads, which accept any component object.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewOwnerMatchTenantBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButtonChat;

    @NonNull
    public final ImageButton imageButtonStar;

    @NonNull
    public final ImageView imageViewPhoto;

    @NonNull
    public final TextView textViewChatMessagesCounter;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewProfile;

    @NonNull
    public final ConstraintLayout viewTenant;

    /**
     * Both image buttons share a type, as do the three text views. Swapping arguments among them
     * compiles and only shows up at run time.
     */
    protected ViewOwnerMatchTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonChat, ImageButton imageButtonStar, ImageView imageViewPhoto,
            TextView textViewChatMessagesCounter, TextView textViewName, TextView textViewProfile,
            ConstraintLayout viewTenant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonChat = imageButtonChat;
        this.imageButtonStar = imageButtonStar;
        this.imageViewPhoto = imageViewPhoto;
        this.textViewChatMessagesCounter = textViewChatMessagesCounter;
        this.textViewName = textViewName;
        this.textViewProfile = textViewProfile;
        this.viewTenant = viewTenant;
    }

    @NonNull
    public static ViewOwnerMatchTenantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOwnerMatchTenantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the central inflate path. The layout id is fixed, so only this layout can back
        // the returned binding.
        return ViewDataBinding.<ViewOwnerMatchTenantBinding>inflateInternal(inflater, R.layout.view_owner_match_tenant, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOwnerMatchTenantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOwnerMatchTenantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is returned unattached and without parent layout params.
        return ViewDataBinding.<ViewOwnerMatchTenantBinding>inflateInternal(inflater, R.layout.view_owner_match_tenant, null, false, component);
    }

    public static ViewOwnerMatchTenantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOwnerMatchTenantBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Reads the binding for a view tree already inflated from this layout.
        return (ViewOwnerMatchTenantBinding)bind(component, view, R.layout.view_owner_match_tenant);
    }
}
