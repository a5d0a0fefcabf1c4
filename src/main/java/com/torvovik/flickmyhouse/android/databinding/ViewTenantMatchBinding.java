/*
 * Binds the view_tenant_match layout and exposes its nine views as public final fields. These are
 * a photo, a title, term, area, bedroom and bathroom texts, a chat button with a message counter,
 * and the ConstraintLayout viewPlace. The fields are set once, in the protected constructor that a
 * concrete binding calls with views found by mapBindings. The static inflate overloads build the
 * layout and return such a binding. The bind overloads wrap an existing view tree, and each
 * overload without a component passes DataBindingUtil.getDefaultComponent().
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

public abstract class ViewTenantMatchBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButtonChat;

    @NonNull
    public final ImageView imageViewPhoto;

    @NonNull
    public final TextView textViewArea;

    @NonNull
    public final TextView textViewBathrooms;

    @NonNull
    public final TextView textViewBedrooms;

    @NonNull
    public final TextView textViewChatMessagesCounter;

    @NonNull
    public final TextView textViewTerm;

    @NonNull
    public final TextView textViewTitle;

    /**
     * viewPlace is the layout's root view, placed in slot 0 by the concrete binding.
     */
    @NonNull
    public final ConstraintLayout viewPlace;

    /**
     * The view parameters come in alphabetical field order, not in slot order, so a subclass must
     * pass each view in the matching position.
     */
    protected ViewTenantMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imageButtonChat, ImageView imageViewPhoto, TextView textViewArea,
            TextView textViewBathrooms, TextView textViewBedrooms,
            TextView textViewChatMessagesCounter, TextView textViewTerm, TextView textViewTitle,
            ConstraintLayout viewPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonChat = imageButtonChat;
        this.imageViewPhoto = imageViewPhoto;
        this.textViewArea = textViewArea;
        this.textViewBathrooms = textViewBathrooms;
        this.textViewBedrooms = textViewBedrooms;
        this.textViewChatMessagesCounter = textViewChatMessagesCounter;
        this.textViewTerm = textViewTerm;
        this.textViewTitle = textViewTitle;
        this.viewPlace = viewPlace;
    }

    @NonNull
    public static ViewTenantMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTenantMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view tree from the layout resource and returns the binding whose fields point
        // into that tree.
        return ViewDataBinding.<ViewTenantMatchBinding>inflateInternal(inflater, R.layout.view_tenant_match, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTenantMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTenantMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root to its own
        // parent.
        return ViewDataBinding.<ViewTenantMatchBinding>inflateInternal(inflater, R.layout.view_tenant_match, null, false, component);
    }

    public static ViewTenantMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTenantMatchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of view_tenant_match; on another layout the lookup by
        // this id does not yield this type.
        return (ViewTenantMatchBinding)bind(component, view, R.layout.view_tenant_match);
    }
}
