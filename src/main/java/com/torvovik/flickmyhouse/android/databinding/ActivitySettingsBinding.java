/*
 * Declares the settings screen binding. It holds final references to the sign-out button, four
 * notification switches, the language text view and the included toolbar binding, all supplied
 * once through the constructor by a subclass. The static factories resolve the activity_settings
 * layout. The overloads without a component pass DataBindingUtil's default component and delegate
 * to the deprecated overloads, which do the work through inflateInternal or bind.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

/**
 * Base binding for the activity_settings layout.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSignOut;

  @NonNull
  public final SwitchCompat switchChatNotification;

  @NonNull
  public final SwitchCompat switchNotificationSound;

  @NonNull
  public final SwitchCompat switchNotificationVibration;

  @NonNull
  public final SwitchCompat switchPlaceNotification;

  @NonNull
  public final TextView textViewLanguage;

  /**
   * This is the included toolbar's binding, not a view; its views are reached through that
   * binding.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSignOut, SwitchCompat switchChatNotification,
      SwitchCompat switchNotificationSound, SwitchCompat switchNotificationVibration,
      SwitchCompat switchPlaceNotification, TextView textViewLanguage, ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignOut = buttonSignOut;
    this.switchChatNotification = switchChatNotification;
    this.switchNotificationSound = switchNotificationSound;
    this.switchNotificationVibration = switchNotificationVibration;
    this.switchPlaceNotification = switchPlaceNotification;
    this.textViewLanguage = textViewLanguage;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater has nothing to attach to, and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_settings and returns the binding created for it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attaching is off, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the activity_settings layout.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
