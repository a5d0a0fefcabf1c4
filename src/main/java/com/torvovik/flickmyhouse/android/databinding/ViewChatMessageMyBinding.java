/*
 * Exposes the views of a chat message row as public final fields and provides static entry points
 * to inflate or bind that layout. The row has a circular image, a frame and message and time text
 * views, with no included bindings. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those take the
 * component as Object and call ViewDataBinding.inflateInternal or bind with
 * R.layout.view_chat_message_my.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ViewChatMessageMyBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView imageViewUserPic;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final FrameLayout viewUserPicFrame;

  /**
   * Subclasses pass the located views in field order; _localFieldCount sets how many observed
   * fields the parent tracks.
   */
  protected ViewChatMessageMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView imageViewUserPic, TextView textViewMessage, TextView textViewTime,
      FrameLayout viewUserPicFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewUserPic = imageViewUserPic;
    this.textViewMessage = textViewMessage;
    this.textViewTime = textViewTime;
    this.viewUserPicFrame = viewUserPicFrame;
  }

  @NonNull
  public static ViewChatMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the caller supplies only the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_chat_message_my, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewChatMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChatMessageMyBinding>inflateInternal(inflater, R.layout.view_chat_message_my, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatMessageMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the row comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_chat_message_my, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewChatMessageMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChatMessageMyBinding>inflateInternal(inflater, R.layout.view_chat_message_my, null, false, component);
  }

  @NonNull
  public static ViewChatMessageMyBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ViewChatMessageMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id selects the binding type.
    return (ViewChatMessageMyBinding)bind(component, view, R.layout.view_chat_message_my);
  }
}
