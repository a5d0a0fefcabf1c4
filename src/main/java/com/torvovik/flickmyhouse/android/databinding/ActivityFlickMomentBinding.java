/*
 * Gives typed, public access to six views of the activity_flick_moment layout, plus static
 * factories that inflate that layout or attach to it. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil's default component and defers to a deprecated
 * overload. The deprecated overload calls the ViewDataBinding helpers with
 * R.layout.activity_flick_moment. A subclass constructor supplies the view references.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityFlickMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewChatBalloons;

  @NonNull
  public final CircularImageView imageViewUserPicMe;

  @NonNull
  public final CircularImageView imageViewUserPicOtherUser;

  @NonNull
  public final TextView textViewNewMatch;

  @NonNull
  public final TextView textViewYeah;

  @NonNull
  public final FrameLayout viewCircle;

  /**
   * Stores the view references that a subclass found in the inflated tree. The base constructor
   * receives the component, the root and the count of observable local fields.
   */
  protected ActivityFlickMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewChatBalloons, CircularImageView imageViewUserPicMe,
      CircularImageView imageViewUserPicOtherUser, TextView textViewNewMatch, TextView textViewYeah,
      FrameLayout viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewChatBalloons = imageViewChatBalloons;
    this.imageViewUserPicMe = imageViewUserPicMe;
    this.imageViewUserPicOtherUser = imageViewUserPicOtherUser;
    this.textViewNewMatch = textViewNewMatch;
    this.textViewYeah = textViewYeah;
    this.viewCircle = viewCircle;
  }

  /**
   * The parent supplies layout parameters, and attachToParent decides whether the inflated root is
   * added to it.
   */
  @NonNull
  public static ActivityFlickMomentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlickMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlickMomentBinding>inflateInternal(inflater, R.layout.activity_flick_moment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityFlickMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlickMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlickMomentBinding>inflateInternal(inflater, R.layout.activity_flick_moment, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The cast in the
   * two-argument overload assumes the view came from activity_flick_moment.
   */
  public static ActivityFlickMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlickMomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlickMomentBinding)bind(component, view, R.layout.activity_flick_moment);
  }
}
