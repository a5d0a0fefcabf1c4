/*
 * Holds typed references to the views of the activity_filter_belvilla layout, so an activity can
 * reach its country, region, price, stars, rating and persons pickers, the facilities and wellness
 * lists and the toolbar without looking views up. The static inflate overloads build the view tree
 * and its binding together through ViewDataBinding.inflateInternal, while bind wraps a tree that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and the class is abstract,
 * so instances come from these factories through a concrete subclass that fills every field once.
 */
package com.torvovik.flickmyhouse.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.utils.NoDefaultSpinner;

public abstract class ActivityFilterBelvillaBinding extends ViewDataBinding {
  /**
   * Spinner fields come in from/to pairs for price, stars and rating, each beside a label
   * TextView. All fields are final and set only in the constructor, so a newly inflated layout
   * needs a new binding.
   */
  @NonNull
  public final NoDefaultSpinner countrySpinner;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final RecyclerView facilitiesRecyclerView;

  @NonNull
  public final TextView facilitiesTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NoDefaultSpinner personsSpinner;

  @NonNull
  public final TextView personsTextView;

  @NonNull
  public final NoDefaultSpinner priceFromSpinner;

  @NonNull
  public final NoDefaultSpinner priceToSpinner;

  @NonNull
  public final TextView pricingTextView;

  @NonNull
  public final NoDefaultSpinner ratingFromSpinner;

  @NonNull
  public final NoDefaultSpinner ratingToSpinner;

  @NonNull
  public final NoDefaultSpinner regionSpinner;

  @NonNull
  public final TextView regionTextView;

  @NonNull
  public final NoDefaultSpinner starsFromSpinner;

  @NonNull
  public final TextView starsTextView;

  @NonNull
  public final NoDefaultSpinner starsToSpinner;

  @NonNull
  public final TextView totRatingTextView;

  @NonNull
  public final TextView totStarsTextView;

  @NonNull
  public final TextView totTextView;

  @NonNull
  public final TextView userRatingsTextView;

  /**
   * Binding of the included toolbar layout rather than a plain view; the subclass registers it as
   * a contained binding, so it rebinds with this one.
   */
  @NonNull
  public final ToolbarBinding viewToolbar;

  @NonNull
  public final TextView wellenssTextView;

  @NonNull
  public final RecyclerView wellnessRecyclerView;

  /**
   * Takes the root, the number of observed local fields and every view already resolved from the
   * tree, and only stores them. The caller must pass the views in this parameter order, because
   * many share a type and a swap would still compile.
   */
  protected ActivityFilterBelvillaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDefaultSpinner countrySpinner, TextView countryTextView, RecyclerView facilitiesRecyclerView,
      TextView facilitiesTextView, FrameLayout frameLayout, ConstraintLayout layout,
      NoDefaultSpinner personsSpinner, TextView personsTextView, NoDefaultSpinner priceFromSpinner,
      NoDefaultSpinner priceToSpinner, TextView pricingTextView, NoDefaultSpinner ratingFromSpinner,
      NoDefaultSpinner ratingToSpinner, NoDefaultSpinner regionSpinner, TextView regionTextView,
      NoDefaultSpinner starsFromSpinner, TextView starsTextView, NoDefaultSpinner starsToSpinner,
      TextView totRatingTextView, TextView totStarsTextView, TextView totTextView,
      TextView userRatingsTextView, ToolbarBinding viewToolbar, TextView wellenssTextView,
      RecyclerView wellnessRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrySpinner = countrySpinner;
    this.countryTextView = countryTextView;
    this.facilitiesRecyclerView = facilitiesRecyclerView;
    this.facilitiesTextView = facilitiesTextView;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.personsSpinner = personsSpinner;
    this.personsTextView = personsTextView;
    this.priceFromSpinner = priceFromSpinner;
    this.priceToSpinner = priceToSpinner;
    this.pricingTextView = pricingTextView;
    this.ratingFromSpinner = ratingFromSpinner;
    this.ratingToSpinner = ratingToSpinner;
    this.regionSpinner = regionSpinner;
    this.regionTextView = regionTextView;
    this.starsFromSpinner = starsFromSpinner;
    this.starsTextView = starsTextView;
    this.starsToSpinner = starsToSpinner;
    this.totRatingTextView = totRatingTextView;
    this.totStarsTextView = totStarsTextView;
    this.totTextView = totTextView;
    this.userRatingsTextView = userRatingsTextView;
    this.viewToolbar = viewToolbar;
    this.wellenssTextView = wellenssTextView;
    this.wellnessRecyclerView = wellnessRecyclerView;
  }

  @NonNull
  public static ActivityFilterBelvillaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false the returned root is not added
    // to root, which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBelvillaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_filter_belvilla and returns its binding; the type argument fixes
    // the static return type.
    return ViewDataBinding.<ActivityFilterBelvillaBinding>inflateInternal(inflater, R.layout.activity_filter_belvilla, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBelvillaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBelvillaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBelvillaBinding>inflateInternal(inflater, R.layout.activity_filter_belvilla, null, false, component);
  }

  @NonNull
  public static ActivityFilterBelvillaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBelvillaBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks the binding up by layout id; the cast to this class
    // holds only when view is the root of activity_filter_belvilla.
    return (ActivityFilterBelvillaBinding)bind(component, view, R.layout.activity_filter_belvilla);
  }
}
