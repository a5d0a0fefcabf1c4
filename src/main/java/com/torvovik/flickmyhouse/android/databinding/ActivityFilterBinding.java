/*
 * Holds typed references to the views of the activity_filter layout. These include the search,
 * date and guest texts, a short/long term choice, two price range seek bars with their range and
 * monthly labels, and the inclusive and exclusive pricing switches. There are also lists for place
 * types, room types, options and amenities, plus the toolbar binding. The inflate overloads create
 * the tree through ViewDataBinding.inflateInternal with R.layout.activity_filter, and bind wraps
 * an existing tree; the overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass resolves the views and hands them to the protected constructor, which stores
 * each once in a final field.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  /**
   * One of five RecyclerView fields, alongside localAmenities, options, placeType and roomType;
   * this class stores these views and sets no adapters on them.
   */
  @NonNull
  public final RecyclerView allAmenitiesRecyclerView;

  /**
   * The exclusive and inclusive pricing switches are two independent SwitchCompat views, and
   * nothing in this class links their checked states.
   */
  @NonNull
  public final SwitchCompat exclusivePricingSwitch;

  /**
   * Declared as the raw RangeSeekBar type, so its selected values come back as the erased Number
   * bound and callers cast them. A second seek bar, with its own range and monthly text views,
   * carries the HomeStay suffix.
   */
  @NonNull
  public final RangeSeekBar filterPriceRangeSeekBar;

  @NonNull
  public final RangeSeekBar filterPriceRangeSeekBarHomeStay;

  /**
   * A TextView that is named id; it is a view, not a resource id.
   */
  @NonNull
  public final TextView id;

  /**
   * Arrow images for the all-amenities, local-amenities and room-type sections; this class only
   * holds them.
   */
  @NonNull
  public final ImageView imageAllAmenitiesArrow;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final ImageView imageLocalAmenitiesArrow;

  @NonNull
  public final ImageView imagePerson;

  @NonNull
  public final ImageView imagePricing;

  @NonNull
  public final ImageView imageRoomTypeArrow;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final SwitchCompat inclusivePricingSwitch;

  /**
   * layout, layoutInfo, layoutLongTerm, layoutPricing and layoutShortTerm are ConstraintLayouts,
   * while layoutAllAmenities, layoutAmenities, layoutPricingView and layoutRoomType are
   * LinearLayouts. Code that sets layout params on their children must use the matching params
   * class.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutAllAmenities;

  @NonNull
  public final LinearLayout layoutAmenities;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutLongTerm;

  @NonNull
  public final ConstraintLayout layoutPricing;

  @NonNull
  public final LinearLayout layoutPricingView;

  @NonNull
  public final LinearLayout layoutRoomType;

  @NonNull
  public final ConstraintLayout layoutShortTerm;

  @NonNull
  public final RecyclerView localAmenitiesRecyclerView;

  @NonNull
  public final TextView monthlyTextView;

  @NonNull
  public final TextView monthlyTextViewHomeStay;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final TextView optionsTextView;

  @NonNull
  public final RecyclerView placeTypeRecyclerView;

  @NonNull
  public final TextView placeTypesTextView;

  @NonNull
  public final TextView pricingTextView;

  /**
   * The two terms buttons are ToggleButtons inside a LinearLayout, not RadioButtons in a
   * RadioGroup, so the container does not make them exclusive. Any one-selected rule has to be
   * kept by code that changes their checked state.
   */
  @NonNull
  public final ToggleButton radioButtonLongTerm;

  @NonNull
  public final ToggleButton radioButtonShortTerm;

  @NonNull
  public final LinearLayout radioGroupTerms;

  @NonNull
  public final TextView rangeTextView;

  @NonNull
  public final TextView rangeTextViewHomeStay;

  @NonNull
  public final RecyclerView roomTypeRecyclerView;

  @NonNull
  public final TextView termTextView;

  @NonNull
  public final TextView textArrivalDate;

  @NonNull
  public final TextView textDepartureDate;

  @NonNull
  public final TextView textNumberOfGuests;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView textViewArrivalDate;

  @NonNull
  public final TextView textViewBlank;

  @NonNull
  public final TextView textViewBlankTwo;

  @NonNull
  public final TextView textViewDepartureDate;

  @NonNull
  public final TextView textViewNumberOfGuests;

  /**
   * A plain View with no narrower type, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Binding of the included toolbar layout rather than a view; its own fields give access to the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  /**
   * Stores each argument in the field of the same name. The parameter order must match what the
   * subclass passes, since many parameters share a type and a swap would still compile.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allAmenitiesRecyclerView, SwitchCompat exclusivePricingSwitch,
      RangeSeekBar filterPriceRangeSeekBar, RangeSeekBar filterPriceRangeSeekBarHomeStay,
      TextView id, ImageView imageAllAmenitiesArrow, ImageView imageDate,
      ImageView imageLocalAmenitiesArrow, ImageView imagePerson, ImageView imagePricing,
      ImageView imageRoomTypeArrow, ImageView imageSearch, SwitchCompat inclusivePricingSwitch,
      ConstraintLayout layout, LinearLayout layoutAllAmenities, LinearLayout layoutAmenities,
      ConstraintLayout layoutInfo, ConstraintLayout layoutLongTerm, ConstraintLayout layoutPricing,
      LinearLayout layoutPricingView, LinearLayout layoutRoomType,
      ConstraintLayout layoutShortTerm, RecyclerView localAmenitiesRecyclerView,
      TextView monthlyTextView, TextView monthlyTextViewHomeStay,
      RecyclerView optionsRecyclerView, TextView optionsTextView,
      RecyclerView placeTypeRecyclerView, TextView placeTypesTextView, TextView pricingTextView,
      ToggleButton radioButtonLongTerm, ToggleButton radioButtonShortTerm,
      LinearLayout radioGroupTerms, TextView rangeTextView, TextView rangeTextViewHomeStay,
      RecyclerView roomTypeRecyclerView, TextView termTextView, TextView textArrivalDate,
      TextView textDepartureDate, TextView textNumberOfGuests, TextView textSearch,
      TextView textViewArrivalDate, TextView textViewBlank, TextView textViewBlankTwo,
      TextView textViewDepartureDate, TextView textViewNumberOfGuests, View view,
      ToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAmenitiesRecyclerView = allAmenitiesRecyclerView;
    this.exclusivePricingSwitch = exclusivePricingSwitch;
    this.filterPriceRangeSeekBar = filterPriceRangeSeekBar;
    this.filterPriceRangeSeekBarHomeStay = filterPriceRangeSeekBarHomeStay;
    this.id = id;
    this.imageAllAmenitiesArrow = imageAllAmenitiesArrow;
    this.imageDate = imageDate;
    this.imageLocalAmenitiesArrow = imageLocalAmenitiesArrow;
    this.imagePerson = imagePerson;
    this.imagePricing = imagePricing;
    this.imageRoomTypeArrow = imageRoomTypeArrow;
    this.imageSearch = imageSearch;
    this.inclusivePricingSwitch = inclusivePricingSwitch;
    this.layout = layout;
    this.layoutAllAmenities = layoutAllAmenities;
    this.layoutAmenities = layoutAmenities;
    this.layoutInfo = layoutInfo;
    this.layoutLongTerm = layoutLongTerm;
    this.layoutPricing = layoutPricing;
    this.layoutPricingView = layoutPricingView;
    this.layoutRoomType = layoutRoomType;
    this.layoutShortTerm = layoutShortTerm;
    this.localAmenitiesRecyclerView = localAmenitiesRecyclerView;
    this.monthlyTextView = monthlyTextView;
    this.monthlyTextViewHomeStay = monthlyTextViewHomeStay;
    this.optionsRecyclerView = optionsRecyclerView;
    this.optionsTextView = optionsTextView;
    this.placeTypeRecyclerView = placeTypeRecyclerView;
    this.placeTypesTextView = placeTypesTextView;
    this.pricingTextView = pricingTextView;
    this.radioButtonLongTerm = radioButtonLongTerm;
    this.radioButtonShortTerm = radioButtonShortTerm;
    this.radioGroupTerms = radioGroupTerms;
    this.rangeTextView = rangeTextView;
    this.rangeTextViewHomeStay = rangeTextViewHomeStay;
    this.roomTypeRecyclerView = roomTypeRecyclerView;
    this.termTextView = termTextView;
    this.textArrivalDate = textArrivalDate;
    this.textDepartureDate = textDepartureDate;
    this.textNumberOfGuests = textNumberOfGuests;
    this.textSearch = textSearch;
    this.textViewArrivalDate = textViewArrivalDate;
    this.textViewBlank = textViewBlank;
    this.textViewBlankTwo = textViewBlankTwo;
    this.textViewDepartureDate = textViewDepartureDate;
    this.textViewNumberOfGuests = textViewNumberOfGuests;
    this.view = view;
    this.viewToolbar = viewToolbar;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the root is not added to root, which
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_filter and returns its binding.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivityFilterBinding holds only when view is the root of activity_filter.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
