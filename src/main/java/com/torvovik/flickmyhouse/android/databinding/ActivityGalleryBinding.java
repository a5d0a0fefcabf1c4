/*
 * Exposes the seven views of the activity_gallery layout (a ViewPager, three TextViews and three
 * ImageButtons) as typed fields, with static factories to inflate the layout or attach to an
 * existing view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those hand R.layout.activity_gallery to the ViewDataBinding inflate and
 * bind helpers.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvovik.flickmyhouse.android.R;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageButton imageButtonLeft;

  @NonNull
  public final ImageButton imageButtonRight;

  @NonNull
  public final TextView textViewAddNewPhoto;

  @NonNull
  public final TextView textViewRemovePhoto;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ViewPager viewPagerPhotos;

  /**
   * A subclass passes in the views found in the inflated tree. The fields are final, so the
   * references stay fixed for the binding's lifetime.
   */
  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButtonClose, ImageButton imageButtonLeft, ImageButton imageButtonRight,
      TextView textViewAddNewPhoto, TextView textViewRemovePhoto, TextView textViewTitle,
      ViewPager viewPagerPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonClose = imageButtonClose;
    this.imageButtonLeft = imageButtonLeft;
    this.imageButtonRight = imageButtonRight;
    this.textViewAddNewPhoto = textViewAddNewPhoto;
    this.textViewRemovePhoto = textViewRemovePhoto;
    this.textViewTitle = textViewTitle;
    this.viewPagerPhotos = viewPagerPhotos;
  }

  /**
   * The parent provides layout parameters, and attachToParent chooses whether the inflated root is
   * added to it.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_gallery; the cast in the overload below
   * relies on that.
   */
  public static ActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
  }
}
