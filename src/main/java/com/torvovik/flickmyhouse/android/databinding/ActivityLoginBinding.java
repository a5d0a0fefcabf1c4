/*
 * Exposes the activity_login layout's views as final fields: a sign-in button, e-mail and password
 * fields, and a forgot-password text view. Inflate overloads build the tree from the layout
 * resource and return its binding, and bind overloads wrap a tree already inflated. Overloads
 * without a component argument pass the default binding component on to the overload that takes
 * one.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

/**
 * Base binding for the activity_login layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final TextView textViewForgotPassword;

  /**
   * Views arrive in the parameter order button, e-mail, password, text, and a subclass must keep
   * that order when passing them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSignIn, EditText editTextEmail, EditText editTextPassword,
      TextView textViewForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.textViewForgotPassword = textViewForgotPassword;
  }

  /**
   * When attachToRoot is true the tree joins root; root may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view should be the root of an activity_login tree, as that layout id is passed for the
   * lookup.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
