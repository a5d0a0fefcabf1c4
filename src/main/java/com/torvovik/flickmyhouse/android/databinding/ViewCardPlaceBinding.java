/*
 * Exposes the views of the place card layout as public final fields and offers the static inflate
 * and bind entry points for it. Five fields are nested bindings of included info layouts (titles,
 * icons, values, units and cost), and two are ConstraintLayout groups. The rest are a guideline,
 * two images and three text views. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_card_place.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewCardPlaceBinding extends ViewDataBinding {
  /**
   * A Group lets callers show or hide several views at once; the layout decides which views each
   * group references.
   */
  @NonNull
  public final Group groupAds;

  @NonNull
  public final Group groupTenant;

  @NonNull
  public final Guideline guidLine;

  /**
   * The advertisement image and text views sit directly in this layout, not in an included
   * binding.
   */
  @NonNull
  public final ImageView imageViewAdsPhoto;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final TextView textAdsViewText;

  @NonNull
  public final TextView textAdsViewTitle;

  @NonNull
  public final TextView textViewMoreInfo;

  @NonNull
  public final ViewPlaceInfoCostBinding viewCost;

  @NonNull
  public final ViewPlaceInfoIconsBinding viewIcons;

  @NonNull
  public final ViewPlaceInfoTitlesBinding viewTitle;

  @NonNull
  public final ViewPlaceInfoUnitsBinding viewUnits;

  @NonNull
  public final ViewPlaceInfoValuesBinding viewValues;

  /**
   * The implementation passes 5 for _localFieldCount, one observed slot per included binding. The
   * view arguments follow the fields in alphabetical order.
   */
  protected ViewCardPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAds, Group groupTenant, Guideline guidLine, ImageView imageViewAdsPhoto,
      ImageView imageViewPhoto, TextView textAdsViewText, TextView textAdsViewTitle,
      TextView textViewMoreInfo, ViewPlaceInfoCostBinding viewCost,
      ViewPlaceInfoIconsBinding viewIcons, ViewPlaceInfoTitlesBinding viewTitle,
      ViewPlaceInfoUnitsBinding viewUnits, ViewPlaceInfoValuesBinding viewValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAds = groupAds;
    this.groupTenant = groupTenant;
    this.guidLine = guidLine;
    this.imageViewAdsPhoto = imageViewAdsPhoto;
    this.imageViewPhoto = imageViewPhoto;
    this.textAdsViewText = textAdsViewText;
    this.textAdsViewTitle = textAdsViewTitle;
    this.textViewMoreInfo = textViewMoreInfo;
    this.viewCost = viewCost;
    this.viewIcons = viewIcons;
    this.viewTitle = viewTitle;
    this.viewUnits = viewUnits;
    this.viewValues = viewValues;
  }

  @NonNull
  public static ViewCardPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag go straight to the inflater, so attachToRoot true adds the
    // card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_card_place, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCardPlaceBinding>inflateInternal(inflater, R.layout.view_card_place, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the card detached for the caller
    // to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_card_place, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCardPlaceBinding>inflateInternal(inflater, R.layout.view_card_place, null, false, component);
  }

  @NonNull
  public static ViewCardPlaceBinding bind(@NonNull View view) {
    // Binds an already inflated card view and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to create for the view.
    return (ViewCardPlaceBinding)bind(component, view, R.layout.view_card_place);
  }
}
