/*
 * Exposes the views of a place card layout as public final fields and provides the static entry
 * points that inflate or bind that layout. Four fields are nested bindings of included layouts
 * (info, advertisement, cost and titles), and the rest are plain views. Each non-deprecated
 * inflate or bind overload fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes the component as Object. That overload calls
 * ViewDataBinding.inflateInternal or bind with the card layout's resource id.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.R;

public abstract class ViewCardBelvillaBinding extends ViewDataBinding {
  @NonNull
  public final ViewPlaceInfoBelavillaBinding bellavillaInfo;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final TextView textViewMoreInfo;

  @NonNull
  public final ViewAdvertisementBinding viewAds;

  @NonNull
  public final ViewPlaceInfoCostBinding viewCost;

  @NonNull
  public final ViewPlaceInfoTitlesBinding viewTitle;

  /**
   * Subclasses pass the views they located. _localFieldCount sizes the parent's observed-field
   * slots, and the implementation passes 4, one per included binding.
   */
  protected ViewCardBelvillaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPlaceInfoBelavillaBinding bellavillaInfo, Guideline guidLine, ImageView imageViewPhoto,
      TextView textViewMoreInfo, ViewAdvertisementBinding viewAds, ViewPlaceInfoCostBinding viewCost,
      ViewPlaceInfoTitlesBinding viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellavillaInfo = bellavillaInfo;
    this.guidLine = guidLine;
    this.imageViewPhoto = imageViewPhoto;
    this.textViewMoreInfo = textViewMoreInfo;
    this.viewAds = viewAds;
    this.viewCost = viewCost;
    this.viewTitle = viewTitle;
  }

  /**
   * Looks up the default component so callers need not pass one; root and attachToRoot go to the
   * inflater unchanged.
   */
  @NonNull
  public static ViewCardBelvillaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_card_belvilla, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardBelvillaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCardBelvillaBinding>inflateInternal(inflater, R.layout.view_card_belvilla, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardBelvillaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the variant below inflates with a null root and attachToRoot false, so
    // the returned view is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_card_belvilla, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardBelvillaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCardBelvillaBinding>inflateInternal(inflater, R.layout.view_card_belvilla, null, false, component);
  }

  @NonNull
  public static ViewCardBelvillaBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ViewCardBelvillaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding the existing view to this type; the layout id tells the binding
    // machinery which binding the view belongs to.
    return (ViewCardBelvillaBinding)bind(component, view, R.layout.view_card_belvilla);
  }
}
