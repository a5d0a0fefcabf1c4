/*
 * Abstract binding for the profile editing layout. It exposes six EditText inputs, a user picture
 * ImageView, four title labels, two value labels and the included toolbar binding as final fields,
 * assigned once in the protected constructor. A subclass supplies those views after locating them
 * in the inflated layout. The static inflate methods create the layout from its resource id,
 * optionally under a parent, while bind wraps a view that already exists. Every overload without a
 * component argument uses DataBindingUtil's default component.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

/**
 * Base binding for the activity_edit_profile layout.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and fixed for the binding's lifetime once the constructor has run.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final EditText editTextShortBio;

  /**
   * The only ImageView exposed; every other field is a text view or the toolbar binding.
   */
  @NonNull
  public final ImageView imageViewUserPic;

  @NonNull
  public final TextView textViewIncome;

  @NonNull
  public final TextView textViewNumberOfPeople;

  @NonNull
  public final TextView textViewTitleIncome;

  @NonNull
  public final TextView textViewTitleNumberOfPeople;

  @NonNull
  public final TextView textViewTitlePassword;

  @NonNull
  public final TextView textViewTitleShortBio;

  /**
   * This is the binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * The parameters are sorted alphabetically by field name, so a caller must pass views in this
   * order, not in layout order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextEmail, EditText editTextFirstName, EditText editTextLastName,
      EditText editTextPassword, EditText editTextPhoneNumber, EditText editTextShortBio,
      ImageView imageViewUserPic, TextView textViewIncome, TextView textViewNumberOfPeople,
      TextView textViewTitleIncome, TextView textViewTitleNumberOfPeople,
      TextView textViewTitlePassword, TextView textViewTitleShortBio, ToolbarBinding viewToolbar) {
    // The field count tells the base class how many observed fields to track; the shown subclass
    // passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPassword = editTextPassword;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextShortBio = editTextShortBio;
    this.imageViewUserPic = imageViewUserPic;
    this.textViewIncome = textViewIncome;
    this.textViewNumberOfPeople = textViewNumberOfPeople;
    this.textViewTitleIncome = textViewTitleIncome;
    this.textViewTitleNumberOfPeople = textViewTitleNumberOfPeople;
    this.textViewTitlePassword = textViewTitlePassword;
    this.textViewTitleShortBio = textViewTitleShortBio;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_profile; when root is non-null but attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view under the activity_edit_profile layout id and casts the result to
    // this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
