/*
 * Gives typed access to the views of the toolbar layout and the static entry points that create or
 * attach a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.toolbar, and bind does the same for a view that already exists. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The six view references are final and
 * set once by the constructor, which a concrete subclass calls with views it has already located.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTextPlaceName;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final TextView textViewTitleBottom;

    @NonNull
    public final TextView textViewTitleTop;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout viewDoubleTitle;

    /**
     * Subclasses must pass the located views in this exact argument order, because each one is
     * assigned to the field of the same position; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editTextPlaceName, LinearLayout layoutShare, TextView textViewTitleBottom,
            TextView textViewTitleTop, Toolbar toolbar, LinearLayout viewDoubleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextPlaceName = editTextPlaceName;
        this.layoutShare = layoutShare;
        this.textViewTitleBottom = textViewTitleBottom;
        this.textViewTitleTop = textViewTitleTop;
        this.toolbar = toolbar;
        this.viewDoubleTitle = viewDoubleTitle;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; with attachToRoot true the
        // inflated toolbar is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a parent itself.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for view belongs to R.layout.toolbar.
        return (ToolbarBinding)bind(component, view, R.layout.toolbar);
    }
}
