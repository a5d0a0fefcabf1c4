/*
 * Exposes the views of the view_owner_promotion_history layout as typed public fields on a
 * ViewDataBinding. The static inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a view already inflated from it. Every path ends in ViewDataBinding, which
 * creates the concrete subclass that passes the views to the constructor. Callers read the final
 * fields once a factory returns, and nothing in this class writes to the views.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;
import com.daimajia.swipe.SwipeLayout;

public abstract class ViewOwnerPromotionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonDeleteLeft;

    @NonNull
    public final Button buttonDeleteRight;

    @NonNull
    public final ImageView imageViewPhoto;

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

    /**
     * The root of the layout: the concrete subclass fills it from slot 0 of the mapped views, and
     * every other view here lies beneath it.
     */
    @NonNull
    public final SwipeLayout swipeLayoutPlace;

    @NonNull
    public final TextView textViewArea;

    @NonNull
    public final TextView textViewBathrooms;

    @NonNull
    public final TextView textViewBedrooms;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final ConstraintLayout viewPlace;

    /**
     * Each view is stored exactly as given and cannot be replaced later. _localFieldCount tells
     * ViewDataBinding how many observable fields to listen to, and the concrete subclass passes 0.
     */
    protected ViewOwnerPromotionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonDeleteLeft, Button buttonDeleteRight, ImageView imageViewPhoto, ImageView imgChain,
            ImageView imgFacebook, ImageView imgInstagram, ImageView imgLinkdin, ImageView imgTwitter,
            ImageView imgYoutube, SwipeLayout swipeLayoutPlace, TextView textViewArea, TextView textViewBathrooms,
            TextView textViewBedrooms, TextView textViewTitle, ConstraintLayout viewPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDeleteLeft = buttonDeleteLeft;
        this.buttonDeleteRight = buttonDeleteRight;
        this.imageViewPhoto = imageViewPhoto;
        this.imgChain = imgChain;
        this.imgFacebook = imgFacebook;
        this.imgInstagram = imgInstagram;
        this.imgLinkdin = imgLinkdin;
        this.imgTwitter = imgTwitter;
        this.imgYoutube = imgYoutube;
        this.swipeLayoutPlace = swipeLayoutPlace;
        this.textViewArea = textViewArea;
        this.textViewBathrooms = textViewBathrooms;
        this.textViewBedrooms = textViewBedrooms;
        this.textViewTitle = textViewTitle;
        this.viewPlace = viewPlace;
    }

    /**
     * Uses the process-wide default DataBindingComponent. root supplies the layout parameters, and
     * it becomes the parent of the new view only when attachToRoot is true.
     */
    @NonNull
    public static ViewOwnerPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the component instead of the default. It is passed as Object and
     * checked inside ViewDataBinding.
     */
    @NonNull
    @Deprecated
    public static ViewOwnerPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns the binding created for
        // it, so this id must be the layout whose views the fields describe.
        return ViewDataBinding.<ViewOwnerPromotionHistoryBinding>inflateInternal(inflater, R.layout.view_owner_promotion_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent: the view is not attached anywhere, and the layout_ attributes on
     * the layout's root element have no parent to be applied against.
     */
    @NonNull
    public static ViewOwnerPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewOwnerPromotionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewOwnerPromotionHistoryBinding>inflateInternal(inflater, R.layout.view_owner_promotion_history, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from view_owner_promotion_history, because the
     * binding is built against that layout id.
     */
    public static ViewOwnerPromotionHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOwnerPromotionHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for this layout id being this class's concrete
        // subclass.
        return (ViewOwnerPromotionHistoryBinding)bind(component, view, R.layout.view_owner_promotion_history);
    }
}
