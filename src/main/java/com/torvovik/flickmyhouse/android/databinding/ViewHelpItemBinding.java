/*
 * Declares the typed handle for the help-item layout, holding its question and answer text views.
 * Static factories either inflate that layout or attach to an existing view tree. Every overload
 * funnels into the base class's inflateInternal or bind with the layout id fixed. The shorter
 * overloads supply the default binding component, while the deprecated ones let a caller pass any
 * component object.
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

public abstract class ViewHelpItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewAnswer;

    @NonNull
    public final TextView textViewQuestion;

    /**
     * Takes the views already located by the subclass. The local field count tells the base class
     * how many observable fields to track.
     */
    protected ViewHelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textViewAnswer, TextView textViewQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewAnswer = textViewAnswer;
        this.textViewQuestion = textViewQuestion;
    }

    @NonNull
    public static ViewHelpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHelpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHelpItemBinding>inflateInternal(inflater, R.layout.view_help_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHelpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<ViewHelpItemBinding>inflateInternal(inflater, R.layout.view_help_item, null, false, component);
    }

    public static ViewHelpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHelpItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the base bind returning the binding for the help-item layout id
        // passed here, so the view must come from that layout.
        return (ViewHelpItemBinding)bind(component, view, R.layout.view_help_item);
    }
}
