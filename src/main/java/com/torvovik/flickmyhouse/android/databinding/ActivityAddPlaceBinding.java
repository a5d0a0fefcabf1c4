/*
 * Holds typed references to the views of the activity_add_place layout, plus the binding of its
 * included toolbar. A subclass passes every view through the protected constructor, and each field
 * is final, so the references stay fixed for the binding's life. The static inflate overloads
 * create the layout and its binding together, and the bind overloads attach a binding to a view
 * that is already inflated. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. Those overloads hand
 * the layout id to ViewDataBinding.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddPlaceBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddLocation;

  @NonNull
  public final Button buttonAddPhoto;

  @NonNull
  public final Button buttonLongTerm;

  @NonNull
  public final Button buttonShortTerm;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextPlaceSize;

  @NonNull
  public final EditText editTextPriceExclusive;

  @NonNull
  public final EditText editTextPriceInclusive;

  @NonNull
  public final ImageButton imageButtonDeletePhotoFirst;

  @NonNull
  public final ImageView imageViewPhotoFirst;

  @NonNull
  public final RecyclerView recyclerViewPhotosNext;

  @NonNull
  public final ScrollView scrollViewContent;

  /**
   * One SwitchCompat for each on/off option in the layout, ten in all, from switchBalcony to
   * switchTerrace.
   */
  @NonNull
  public final SwitchCompat switchBalcony;

  @NonNull
  public final SwitchCompat switchFurnished;

  @NonNull
  public final SwitchCompat switchGarden;

  @NonNull
  public final SwitchCompat switchPadded;

  @NonNull
  public final SwitchCompat switchParkingSpot;

  @NonNull
  public final SwitchCompat switchPets;

  @NonNull
  public final SwitchCompat switchPublished;

  @NonNull
  public final SwitchCompat switchSmokingAllowed;

  @NonNull
  public final SwitchCompat switchStorage;

  @NonNull
  public final SwitchCompat switchTerrace;

  @NonNull
  public final TextView textViewBathroomsNumber;

  @NonNull
  public final TextView textViewBedroomsNumber;

  @NonNull
  public final TextView textViewDescriptionCharactersCounter;

  @NonNull
  public final TextView textViewPersons;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final View viewDivider;

  /**
   * A nested binding for the included toolbar layout, not a View. Its own fields reach the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Views arrive by position, so the parameter order must match what subclasses pass.
   * _localFieldCount is the number of observed fields the subclass tracks, and the implementation
   * passes 1 for the toolbar.
   */
  protected ActivityAddPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddLocation, Button buttonAddPhoto, Button buttonLongTerm, Button buttonShortTerm,
      EditText editTextDescription, EditText editTextPlaceSize, EditText editTextPriceExclusive,
      EditText editTextPriceInclusive, ImageButton imageButtonDeletePhotoFirst,
      ImageView imageViewPhotoFirst, RecyclerView recyclerViewPhotosNext,
      ScrollView scrollViewContent, SwitchCompat switchBalcony, SwitchCompat switchFurnished,
      SwitchCompat switchGarden, SwitchCompat switchPadded, SwitchCompat switchParkingSpot,
      SwitchCompat switchPets, SwitchCompat switchPublished, SwitchCompat switchSmokingAllowed,
      SwitchCompat switchStorage, SwitchCompat switchTerrace, TextView textViewBathroomsNumber,
      TextView textViewBedroomsNumber, TextView textViewDescriptionCharactersCounter,
      TextView textViewPersons, TextView textViewType, View viewDivider,
      ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddLocation = buttonAddLocation;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonLongTerm = buttonLongTerm;
    this.buttonShortTerm = buttonShortTerm;
    this.editTextDescription = editTextDescription;
    this.editTextPlaceSize = editTextPlaceSize;
    this.editTextPriceExclusive = editTextPriceExclusive;
    this.editTextPriceInclusive = editTextPriceInclusive;
    this.imageButtonDeletePhotoFirst = imageButtonDeletePhotoFirst;
    this.imageViewPhotoFirst = imageViewPhotoFirst;
    this.recyclerViewPhotosNext = recyclerViewPhotosNext;
    this.scrollViewContent = scrollViewContent;
    this.switchBalcony = switchBalcony;
    this.switchFurnished = switchFurnished;
    this.switchGarden = switchGarden;
    this.switchPadded = switchPadded;
    this.switchParkingSpot = switchParkingSpot;
    this.switchPets = switchPets;
    this.switchPublished = switchPublished;
    this.switchSmokingAllowed = switchSmokingAllowed;
    this.switchStorage = switchStorage;
    this.switchTerrace = switchTerrace;
    this.textViewBathroomsNumber = textViewBathroomsNumber;
    this.textViewBedroomsNumber = textViewBedroomsNumber;
    this.textViewDescriptionCharactersCounter = textViewDescriptionCharactersCounter;
    this.textViewPersons = textViewPersons;
    this.textViewType = textViewType;
    this.viewDivider = viewDivider;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, and returns a binding whose root is added to parent only
    // when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPlaceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // inflateInternal inflates activity_add_place and builds the binding class registered for that
    // layout.
    return ViewDataBinding.<ActivityAddPlaceBinding>inflateInternal(inflater, com.torvovik.flickmyhouse.android.R.layout.activity_add_place, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPlaceBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false means the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAddPlaceBinding>inflateInternal(inflater, com.torvovik.flickmyhouse.android.R.layout.activity_add_place, null, false, component);
  }

  public static ActivityAddPlaceBinding bind(@NonNull View view) {
    // For a view already inflated from activity_add_place, such as a content view set elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPlaceBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view came from the activity_add_place layout, since the layout
    // id selects the binding class.
    return (ActivityAddPlaceBinding)bind(component, view, com.torvovik.flickmyhouse.android.R.layout.activity_add_place);
  }
}
