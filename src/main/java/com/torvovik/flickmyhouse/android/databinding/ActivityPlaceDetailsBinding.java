/*
 * Declares the typed handle for the place-details screen layout: one final public field per view
 * or included sub-layout that screen code reads or changes, all filled once by the protected
 * constructor. The static inflate methods build a new view tree from
 * R.layout.activity_place_details and return its binding. The bind methods attach a binding to a
 * view that was already inflated from that layout. Each overload without a component looks up
 * DataBindingUtil.getDefaultComponent() and passes it to its component-taking sibling, which calls
 * into ViewDataBinding. ActivityPlaceDetailsBindingImpl below extends this class and supplies the
 * views to the constructor.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvovik.flickmyhouse.android.R;
import com.willy.ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so only a subclass can build it. Callers get instances through inflate or bind and
 * then use the fields directly, with no lookups by id. Every field is final and set only in the
 * constructor, so a binding never points at a different view later.
 */
@SuppressWarnings("unused")
public abstract class ActivityPlaceDetailsBinding extends ViewDataBinding {
  /**
   * This is a binding of an included sub-layout rather than a plain view, so its own child views
   * are reached through its fields. The Impl forwards invalidation, lifecycle owner and rebinding
   * to it.
   */
  @NonNull
  public final ViewPlaceInfoBelavillaBinding belavillaInfo;

  @NonNull
  public final Button bookNowButton;

  @NonNull
  public final Button buttonAmenities;

  @NonNull
  public final Button buttonLocalAmenities;

  @NonNull
  public final Button buttonViewAll;

  /**
   * Paired with imageButtonRight. Both are plain references, so any behaviour they have must be
   * wired by the code that holds this binding.
   */
  @NonNull
  public final ImageButton imageButtonLeft;

  @NonNull
  public final ImageButton imageButtonRight;

  /**
   * The numbered avatars pair with the textViewNameN and viewMatchedTenantN of the same number,
   * which the Impl's id table places together; for example, slot 13 sits between slots 12 and 14.
   */
  @NonNull
  public final CircleImageView imageViewUserPic1;

  @NonNull
  public final CircleImageView imageViewUserPic2;

  @NonNull
  public final CircleImageView imageViewUserPic3;

  @NonNull
  public final LinearLayout layoutAmenities;

  @NonNull
  public final LinearLayout layoutAnim;

  @NonNull
  public final LinearLayout layoutAnimRegister;

  @NonNull
  public final RelativeLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutHostScoreRating;

  @NonNull
  public final LinearLayout layoutTermFlickMyHouse;

  @NonNull
  public final LinearLayout linearLayoutTermOptions;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final BaseRatingBar ratingBarHostScore;

  @NonNull
  public final RecyclerView recyclerViewFeatures;

  @NonNull
  public final TextView termsConditionsTextView;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textTicker;

  @NonNull
  public final TextView textTickerHeader;

  @NonNull
  public final TextView textViewAmenities;

  @NonNull
  public final TextView textViewFeature;

  @NonNull
  public final TextView textViewName1;

  @NonNull
  public final TextView textViewName2;

  @NonNull
  public final TextView textViewName3;

  @NonNull
  public final TextView textViewOptionBalcony;

  @NonNull
  public final TextView textViewOptionFamily;

  @NonNull
  public final TextView textViewOptionFurnished;

  @NonNull
  public final TextView textViewOptionGarden;

  @NonNull
  public final TextView textViewOptionGroups;

  @NonNull
  public final TextView textViewOptionPadded;

  @NonNull
  public final TextView textViewOptionParkingSpot;

  @NonNull
  public final TextView textViewOptionPets;

  @NonNull
  public final TextView textViewOptionRented;

  @NonNull
  public final TextView textViewOptionSingle;

  @NonNull
  public final TextView textViewOptionSmokingAllowed;

  @NonNull
  public final TextView textViewOptionStorage;

  @NonNull
  public final TextView textViewOptionTerrace;

  /**
   * textViewPropertyTyp and textViewPropertyType are two separate TextViews with distinct ids
   * (slots 41 and 39 in the Impl), so the one-letter difference in name selects a different view.
   */
  @NonNull
  public final TextView textViewPropertyTyp;

  @NonNull
  public final TextView textViewPropertyType;

  @NonNull
  public final TextView textViewTerm;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView transparentImageView;

  /**
   * viewCost, viewHomeStayPlace, viewIcons, viewUnits and viewValues, together with belavillaInfo,
   * viewTitle and viewToolbar, are the eight nested bindings. Every other field is a plain view.
   */
  @NonNull
  public final ViewPlaceInfoCostBinding viewCost;

  @NonNull
  public final ViewHomeStayPlaceInfoBinding viewHomeStayPlace;

  @NonNull
  public final ViewPlaceInfoIconsBinding viewIcons;

  /**
   * These are three numbered FrameLayouts held alongside the container viewMatchedTenants. There
   * is no list form, so code must address each one by its number.
   */
  @NonNull
  public final FrameLayout viewMatchedTenant1;

  @NonNull
  public final FrameLayout viewMatchedTenant2;

  @NonNull
  public final FrameLayout viewMatchedTenant3;

  @NonNull
  public final LinearLayout viewMatchedTenants;

  @NonNull
  public final ViewPager viewPagerPhotos;

  @NonNull
  public final ViewPlaceInfoTitlesBinding viewTitle;

  @NonNull
  public final ToolbarBinding viewToolbar;

  @NonNull
  public final ViewPlaceInfoUnitsBinding viewUnits;

  @NonNull
  public final ViewPlaceInfoValuesBinding viewValues;

  /**
   * Takes every view by position, in alphabetical order of field name, and only copies each into
   * its field. Many parameters share a type, such as the 26 TextViews, so a subclass that passes
   * two of them in swapped order still compiles but wires the wrong view. _localFieldCount tells
   * ViewDataBinding how many observed local fields to track; the Impl passes 8.
   */
  protected ActivityPlaceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPlaceInfoBelavillaBinding belavillaInfo, Button bookNowButton,
      Button buttonAmenities, Button buttonLocalAmenities, Button buttonViewAll,
      ImageButton imageButtonLeft, ImageButton imageButtonRight, CircleImageView imageViewUserPic1,
      CircleImageView imageViewUserPic2, CircleImageView imageViewUserPic3,
      LinearLayout layoutAmenities, LinearLayout layoutAnim, LinearLayout layoutAnimRegister,
      RelativeLayout layoutChat, ConstraintLayout layoutHostScoreRating,
      LinearLayout layoutTermFlickMyHouse, LinearLayout linearLayoutTermOptions,
      ScrollView mainScrollView, BaseRatingBar ratingBarHostScore,
      RecyclerView recyclerViewFeatures, TextView termsConditionsTextView, TextView textRegister,
      TextView textTicker, TextView textTickerHeader, TextView textViewAmenities,
      TextView textViewFeature, TextView textViewName1, TextView textViewName2,
      TextView textViewName3, TextView textViewOptionBalcony, TextView textViewOptionFamily,
      TextView textViewOptionFurnished, TextView textViewOptionGarden,
      TextView textViewOptionGroups, TextView textViewOptionPadded,
      TextView textViewOptionParkingSpot, TextView textViewOptionPets,
      TextView textViewOptionRented, TextView textViewOptionSingle,
      TextView textViewOptionSmokingAllowed, TextView textViewOptionStorage,
      TextView textViewOptionTerrace, TextView textViewPropertyTyp, TextView textViewPropertyType,
      TextView textViewTerm, TextView textViewTitle, ImageView transparentImageView,
      ViewPlaceInfoCostBinding viewCost, ViewHomeStayPlaceInfoBinding viewHomeStayPlace,
      ViewPlaceInfoIconsBinding viewIcons, FrameLayout viewMatchedTenant1,
      FrameLayout viewMatchedTenant2, FrameLayout viewMatchedTenant3,
      LinearLayout viewMatchedTenants, ViewPager viewPagerPhotos,
      ViewPlaceInfoTitlesBinding viewTitle, ToolbarBinding viewToolbar,
      ViewPlaceInfoUnitsBinding viewUnits, ViewPlaceInfoValuesBinding viewValues) {
    // The superclass must be constructed first, because it records the root view and sets up
    // tracking for the given number of local fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.belavillaInfo = belavillaInfo;
    this.bookNowButton = bookNowButton;
    this.buttonAmenities = buttonAmenities;
    this.buttonLocalAmenities = buttonLocalAmenities;
    this.buttonViewAll = buttonViewAll;
    this.imageButtonLeft = imageButtonLeft;
    this.imageButtonRight = imageButtonRight;
    this.imageViewUserPic1 = imageViewUserPic1;
    this.imageViewUserPic2 = imageViewUserPic2;
    this.imageViewUserPic3 = imageViewUserPic3;
    this.layoutAmenities = layoutAmenities;
    this.layoutAnim = layoutAnim;
    this.layoutAnimRegister = layoutAnimRegister;
    this.layoutChat = layoutChat;
    this.layoutHostScoreRating = layoutHostScoreRating;
    this.layoutTermFlickMyHouse = layoutTermFlickMyHouse;
    this.linearLayoutTermOptions = linearLayoutTermOptions;
    this.mainScrollView = mainScrollView;
    this.ratingBarHostScore = ratingBarHostScore;
    this.recyclerViewFeatures = recyclerViewFeatures;
    this.termsConditionsTextView = termsConditionsTextView;
    this.textRegister = textRegister;
    this.textTicker = textTicker;
    this.textTickerHeader = textTickerHeader;
    this.textViewAmenities = textViewAmenities;
    this.textViewFeature = textViewFeature;
    this.textViewName1 = textViewName1;
    this.textViewName2 = textViewName2;
    this.textViewName3 = textViewName3;
    this.textViewOptionBalcony = textViewOptionBalcony;
    this.textViewOptionFamily = textViewOptionFamily;
    this.textViewOptionFurnished = textViewOptionFurnished;
    this.textViewOptionGarden = textViewOptionGarden;
    this.textViewOptionGroups = textViewOptionGroups;
    this.textViewOptionPadded = textViewOptionPadded;
    this.textViewOptionParkingSpot = textViewOptionParkingSpot;
    this.textViewOptionPets = textViewOptionPets;
    this.textViewOptionRented = textViewOptionRented;
    this.textViewOptionSingle = textViewOptionSingle;
    this.textViewOptionSmokingAllowed = textViewOptionSmokingAllowed;
    this.textViewOptionStorage = textViewOptionStorage;
    this.textViewOptionTerrace = textViewOptionTerrace;
    this.textViewPropertyTyp = textViewPropertyTyp;
    this.textViewPropertyType = textViewPropertyType;
    this.textViewTerm = textViewTerm;
    this.textViewTitle = textViewTitle;
    this.transparentImageView = transparentImageView;
    this.viewCost = viewCost;
    this.viewHomeStayPlace = viewHomeStayPlace;
    this.viewIcons = viewIcons;
    this.viewMatchedTenant1 = viewMatchedTenant1;
    this.viewMatchedTenant2 = viewMatchedTenant2;
    this.viewMatchedTenant3 = viewMatchedTenant3;
    this.viewMatchedTenants = viewMatchedTenants;
    this.viewPagerPhotos = viewPagerPhotos;
    this.viewTitle = viewTitle;
    this.viewToolbar = viewToolbar;
    this.viewUnits = viewUnits;
    this.viewValues = viewValues;
  }

  /**
   * Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate: with
   * attachToRoot true, the new tree is added to root at once.
   */
  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller pass its own component. It names R.layout.activity_place_details
   * as the layout to inflate, so the fields of this class match the tree that is built.
   */
  @Deprecated
  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceDetailsBinding>inflateInternal(inflater, R.layout.activity_place_details, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree, because the overload below passes a null parent and false. The caller
   * must add binding.getRoot() to a window or parent, for example through Activity.setContentView.
   */
  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceDetailsBinding>inflateInternal(inflater, R.layout.activity_place_details, null, false, component);
  }

  /**
   * Use this for a view that already came from activity_place_details. It supplies the default
   * component, and the two-argument bind does the work.
   */
  @NonNull
  public static ActivityPlaceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding library receives the view and the layout id and returns the binding typed
    // as ViewDataBinding, which is why the cast to this class is needed.
    return (ActivityPlaceDetailsBinding)bind(component, view, R.layout.activity_place_details);
  }
}
