/*
 * Gives typed access to the views of a message from another user: a CircularImageView picture plus
 * name, message and time text views. It also supplies the static factories for the
 * R.layout.view_chat_message_other_user binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The four view references are
 * final and assigned once by the constructor, which a concrete subclass calls.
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

import com.torvovik.flickmyhouse.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ViewChatMessageOtherUserBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView imageViewUserPic;

    @NonNull
    public final TextView textViewMessage;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewTime;

    /**
     * Argument order is picture, message, name, time. A subclass must follow it, since two
     * adjacent TextView parameters would be swapped silently by the compiler's type check.
     */
    protected ViewChatMessageOtherUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularImageView imageViewUserPic, TextView textViewMessage, TextView textViewName,
            TextView textViewTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewUserPic = imageViewUserPic;
        this.textViewMessage = textViewMessage;
        this.textViewName = textViewName;
        this.textViewTime = textViewTime;
    }

    @NonNull
    public static ViewChatMessageOtherUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only shapes layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatMessageOtherUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewChatMessageOtherUserBinding>inflateInternal(inflater, R.layout.view_chat_message_other_user, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChatMessageOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatMessageOtherUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The message view is returned without a parent, so the caller must attach it.
        return ViewDataBinding.<ViewChatMessageOtherUserBinding>inflateInternal(inflater, R.layout.view_chat_message_other_user, null, false, component);
    }

    public static ViewChatMessageOtherUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChatMessageOtherUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.view_chat_message_other_user.
        return (ViewChatMessageOtherUserBinding)bind(component, view, R.layout.view_chat_message_other_user);
    }
}
