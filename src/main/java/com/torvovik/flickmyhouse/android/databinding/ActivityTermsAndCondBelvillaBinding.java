/*
 * Holds the views of a terms screen: a TextView, a PDFView and the included toolbar binding.
 * Static factories either inflate that screen's layout or attach to a view already inflated from
 * it. Each factory ends in a ViewDataBinding helper and fills in DataBindingUtil's default
 * component when none is passed. Fields are final and are set once through the protected
 * constructor.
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
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Declares the fields only; the bound views are assigned through the protected constructor.
 */
public abstract class ActivityTermsAndCondBelvillaBinding extends ViewDataBinding {

    @NonNull
    public final TextView acceptTextView;

    @NonNull
    public final PDFView pdfView;

    /**
     * Binding of the included toolbar layout, not a view; toolbar views are reached through it.
     */
    @NonNull
    public final ToolbarBinding viewToolbar;

    /**
     * _localFieldCount tells the base class how many observable local fields to track. Values are
     * assigned by position.
     */
    protected ActivityTermsAndCondBelvillaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acceptTextView, PDFView pdfView, ToolbarBinding viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptTextView = acceptTextView;
        this.pdfView = pdfView;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static ActivityTermsAndCondBelvillaBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // parameters.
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
    public static ActivityTermsAndCondBelvillaBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root.
        return ViewDataBinding.<ActivityTermsAndCondBelvillaBinding>inflateInternal(inflater, R.layout.activity_terms_and_cond_belvilla, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityTermsAndCondBelvillaBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Null parent and false leave the tree detached, so the caller must attach getRoot()
        // itself.
        return ViewDataBinding.<ActivityTermsAndCondBelvillaBinding>inflateInternal(inflater, R.layout.activity_terms_and_cond_belvilla, null, false, component);
    }

    @NonNull
    public static ActivityTermsAndCondBelvillaBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component form of the detached inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTermsAndCondBelvillaBinding bind(@NonNull View view) {
        // Binds a view already inflated from the same layout instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityTermsAndCondBelvillaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed is the one this class binds.
        return (ActivityTermsAndCondBelvillaBinding) bind(component, view, R.layout.activity_terms_and_cond_belvilla);
    }
}
