/*
 * Fills view bindings with a place's data for regular rental places, Belvilla places, home-stay
 * places and advertisement cards that reuse the place card layouts. Public entry points choose a
 * card or full-screen mode and hand off to private workers. These workers first check the bindings
 * and the place for null, then set titles, values, unit labels, prices and visibility. Full-screen
 * mode also renders an HTML description and, once the text view has been laid out, offers a button
 * that expands it. All shown strings come from AppActivity.getLanguageContext(), so that context
 * must be ready before any method here runs.
 */
package com.torvovik.flickmyhouse.android.utils;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.FeaturesAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityPlaceDetailsBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewCardBelvillaBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewCardPlaceBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewHomeStayPlaceInfoBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoBelavillaBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoUnitsBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoValuesBinding;
import com.torvovik.flickmyhouse.android.model.AdvertisementResponse;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.PlaceBelavilla;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlaceShowingUtil {
    private static final String TAG = "PlaceShowingUtil";

    /**
     * Chooses the singular label only when the count is exactly 1; 0, 2 or any other count gets
     * the plural, so a place with 0 bedrooms reads with the plural label.
     */
    public static String getBedroomUnits(Place place) {
        return place.getBedrooms() == 1 ? AppActivity.getLanguageContext().getString(R.string.bedroom) : AppActivity.getLanguageContext().getString(R.string.bedrooms);
    }

    /**
     * Same singular-only-at-one rule as getBedroomUnits, applied to the bathroom count.
     */
    public static String getBathroomUnits(Place place) {
        return place.getBathrooms() == 1 ? AppActivity.getLanguageContext().getString(R.string.bathroom) : AppActivity.getLanguageContext().getString(R.string.bathrooms);
    }

    public static String getExclusivePerWeekText() {
        return AppActivity.getLanguageContext().getString(R.string.exclusive_per_week);
    }

    /**
     * Pluralises on getMaxPersonsCount; the home-stay code instead pluralises inline on
     * getCapacity, so the two screens can disagree for the same place.
     */
    public static String getPersonUnits(Place place) {
        return place.getMaxPersonsCount() == 1 ? AppActivity.getLanguageContext().getString(R.string.person) : AppActivity.getLanguageContext().getString(R.string.persons);
    }

    /**
     * Passing false makes showPlaceInfo hide the address, show the inclusive/exclusive price
     * toggle when both prices are non-zero, and render the expandable description.
     */
    public static void showPlaceInfoFullScreen(Place place, ViewCardPlaceBinding tenantCardBinding, ViewPlaceInfoTitlesBinding infoTitlesBinding, ViewPlaceInfoValuesBinding infoValuesBinding, ViewPlaceInfoUnitsBinding infoUnitsBinding, ViewPlaceInfoCostBinding infoCostBinding) {
        showPlaceInfo(place, tenantCardBinding, infoTitlesBinding, infoValuesBinding, infoUnitsBinding, infoCostBinding, false);
    }

    /**
     * The full-screen Belvilla path takes no card binding, so it can use showPlaceInfoBelavilla,
     * which never touches a card.
     */
    public static void showPlaceInfoBelavillaFullScreen(PlaceBelavilla place, ViewPlaceInfoTitlesBinding infoTitlesBinding, ViewPlaceInfoBelavillaBinding belavillaBinding, ViewPlaceInfoCostBinding infoCostBinding) {
        showPlaceInfoBelavilla(place, infoTitlesBinding, belavillaBinding, infoCostBinding, false);
    }

    /**
     * Exactly one card binding is expected. A null Belvilla binding selects the place-card branch,
     * which then dereferences viewCardPlaceBinding, so that one must be non-null.
     */
    private static void showAdvertisementInfo(AdvertisementResponse advertisement, ViewCardBelvillaBinding viewCardBelvillaBinding, ViewCardPlaceBinding viewCardPlaceBinding) {
        // Place-card branch: puts the card into ad mode by showing the ad group, hiding the tenant
        // group and photo, and then hiding the place-only fields.
        if (viewCardBelvillaBinding == null) {
            viewCardPlaceBinding.groupAds.setVisibility(View.VISIBLE);
            viewCardPlaceBinding.groupTenant.setVisibility(View.GONE);
            viewCardPlaceBinding.imageViewPhoto.setVisibility(View.GONE);

            viewCardPlaceBinding.textAdsViewTitle.setText(advertisement.getTitle());
            viewCardPlaceBinding.textAdsViewText.setText(advertisement.getText());
            viewCardPlaceBinding.viewCost.textViewCost.setText(advertisement.getPricing_text());


            // placeBindingVisibility also hides the cost text, so the cost view is made visible
            // again right after it to show the ad's pricing text; swapping these two calls would
            // leave the price hidden.
            placeBindingVisibility(viewCardPlaceBinding, View.GONE);
            viewCardPlaceBinding.viewCost.textViewCost.setVisibility(View.VISIBLE);
            viewCardPlaceBinding.viewTitle.rating.setVisibility(View.GONE);
        } else {
            // Belvilla branch: only reveals the ad layout and its photo and loads the image;
            // title, text and pricing are not written on this card type.
            viewCardBelvillaBinding.viewAds.layoutAds.setVisibility(View.VISIBLE);
            viewCardBelvillaBinding.viewAds.imageViewAdsPhoto.setVisibility(View.VISIBLE);

            // The builder is given the ad image URL, the place placeholder drawable, centre-inside
            // scaling and the target view before load() is called at the end of the chain.
            new ImageLoader()
                    .url(advertisement.getImage_url())
                    .placeholderRes(R.drawable.place_placeholder)
                    .centerInside()
                    .into(viewCardBelvillaBinding.viewAds.imageViewAdsPhoto)
                    .load();
        }
    }

    /**
     * Toggles, as one group, the Belvilla card's price, more-info link, address and the icon,
     * area, ratings and persons views; showPlaceBelavillaInfo calls it with VISIBLE before filling
     * the card.
     */
    private static void belvillaBindingVisibility(ViewCardBelvillaBinding viewCardBelvillaBinding, int visibility) {
        viewCardBelvillaBinding.viewCost.textViewCost.setVisibility(visibility);
        viewCardBelvillaBinding.textViewMoreInfo.setVisibility(visibility);
        viewCardBelvillaBinding.viewTitle.textViewAddress.setVisibility(visibility);

        viewCardBelvillaBinding.bellavillaInfo.iconGroup.setVisibility(visibility);
        viewCardBelvillaBinding.bellavillaInfo.areaTextView.setVisibility(visibility);
        viewCardBelvillaBinding.bellavillaInfo.userRatingsTextView.setVisibility(visibility);
        viewCardBelvillaBinding.bellavillaInfo.personsTextView.setVisibility(visibility);
        viewCardBelvillaBinding.bellavillaInfo.linearLayoutPlaceIcons.setVisibility(visibility);

    }

    /**
     * Full-screen Belvilla renderer: writes region, title, star rating, city, area, persons,
     * review count and weekly price, then the description. If any binding or the place is null, it
     * logs and returns before changing any view.
     */
    private static void showPlaceInfoBelavilla(PlaceBelavilla belvillaPlace, ViewPlaceInfoTitlesBinding infoTitlesBinding, ViewPlaceInfoBelavillaBinding belavillaBinding, ViewPlaceInfoCostBinding infoCostBinding, boolean calledFromCard) {
        if (infoTitlesBinding == null || belavillaBinding == null || infoCostBinding == null) {
            Log.e(TAG, "a binding is null");
            return;
        }

        if (belvillaPlace == null) {
            Log.e(TAG, "Place is null");
            return;
        }

        // The country slot is made visible and filled with the region rather than a country value.
        infoTitlesBinding.countryTextView.setVisibility(View.VISIBLE);
        infoTitlesBinding.countryTextView.setText(belvillaPlace.getRegion());

        infoTitlesBinding.textViewTitle.setText(belvillaPlace.getTitle());
        infoTitlesBinding.rating.setVisibility(View.VISIBLE);
        infoTitlesBinding.rating.setRating(belvillaPlace.getRatingStars());
        infoTitlesBinding.textViewAddress.setText(belvillaPlace.getCity());
        // Area is shown as a bare number here, while the card path appends the square-metre sign.
        belavillaBinding.areaTextView.setText("" + belvillaPlace.getArea());
        belavillaBinding.personsTextView.setText(belvillaPlace.getMaxPersonsCount() + " " + AppActivity.getLanguageContext().getString(R.string.persons));
        belavillaBinding.userRatingsTextView.setText("" + belvillaPlace.getRatingReview());
        // Weekly price text is the euro_sign string, a space, the price cast to int, a space and
        // the exclusive_per_week string; a price of 1234.9 prints as 1234, because the cast
        // truncates instead of rounding.
        infoCostBinding.textViewCost.setText(AppActivity.getLanguageContext().getString(R.string.euro_sign) + " " + (int) belvillaPlace.getPrice() + " " + AppActivity.getLanguageContext().getString(R.string.exclusive_per_week));
        // The description and its expand button are handled only in full-screen mode; card calls
        // stop after the price.
        if (!calledFromCard) {
            infoCostBinding.textViewDescription.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(belvillaPlace.getDescription())) {

                StringBuilder sb = new StringBuilder();
                BreakIterator bi = BreakIterator.getSentenceInstance();
                bi.setText(belvillaPlace.getDescription());
                int first = bi.first();
                int last;
                while ((last = bi.next()) != BreakIterator.DONE) {
                    if (sb.length() == 0) {
                        sb.append(belvillaPlace.getDescription().substring(first, last));
                    } else {
                        sb.append("\n");
                        sb.append(belvillaPlace.getDescription().substring(first, last));
                    }
                    first = last;
                }

                // The FROM_HTML_SEPARATOR_LINE_BREAK_HEADING flag needs API 24 (N) or later; older
                // devices use the single-argument fromHtml overload, which takes no flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    infoCostBinding.textViewDescription.setText(Html.fromHtml(belvillaPlace.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING));
                } else {
                    infoCostBinding.textViewDescription.setText(Html.fromHtml(belvillaPlace.getDescription()));
                }
            }

            // getLineCount is only meaningful after the text view has been laid out, so the check
            // is posted to run later; more than two lines reveals the more button.
            infoCostBinding.textViewDescription.post(() -> {
                if (infoCostBinding.textViewDescription.getLineCount() > 2) {
                    infoCostBinding.buttonMore.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Card variant: passing true shows the address and a single chosen price, and skips the
     * description.
     */
    public static void showPlaceInfoOnCard(Place place, ViewCardPlaceBinding tenantCardBinding, ViewPlaceInfoTitlesBinding infoTitlesBinding, ViewPlaceInfoValuesBinding infoValuesBinding, ViewPlaceInfoUnitsBinding infoUnitsBinding, ViewPlaceInfoCostBinding infoCostBinding) {
        showPlaceInfo(place, tenantCardBinding, infoTitlesBinding, infoValuesBinding, infoUnitsBinding, infoCostBinding, true);
    }

    /**
     * Passing null for the Belvilla binding selects the place-card branch of
     * showAdvertisementInfo.
     */
    public static void showAdvertisementPlace(AdvertisementResponse advertisement, ViewCardPlaceBinding tenantCardBinding) {
        showAdvertisementInfo(advertisement, null, tenantCardBinding);
    }

    /**
     * Passing null for the place binding selects the Belvilla branch, so tenantCardBinding must be
     * non-null here.
     */
    public static void showAdvertisementCardBelvilla(AdvertisementResponse advertisement, ViewCardBelvillaBinding tenantCardBinding) {
        showAdvertisementInfo(advertisement, tenantCardBinding, null);

    }

    /**
     * Card entry for Belvilla places; it always passes true, so this path sets the weekly price
     * and skips the description.
     */
    public static void showPlaceInfoOnCardBelvilla(PlaceBelavilla place, ViewCardBelvillaBinding tenantCardBinding, ViewPlaceInfoTitlesBinding infoTitlesBinding, ViewPlaceInfoBelavillaBinding belavillaBinding, ViewPlaceInfoCostBinding infoCostBinding) {
        showPlaceBelavillaInfo(place, tenantCardBinding, infoTitlesBinding, belavillaBinding, infoCostBinding, true);
    }

    /**
     * After the null guards, tenantCardBinding is used without a check, so callers must pass a
     * non-null card binding even though only the info bindings are guarded. Price is written only
     * when calledFromCard is true, and the description only when it is false.
     */
    private static void showPlaceBelavillaInfo(PlaceBelavilla belvillaPlace, ViewCardBelvillaBinding tenantCardBinding, ViewPlaceInfoTitlesBinding infoTitlesBinding, ViewPlaceInfoBelavillaBinding belavillaBinding, ViewPlaceInfoCostBinding infoCostBinding, boolean calledFromCard) {
        if (infoTitlesBinding == null || belavillaBinding == null || infoCostBinding == null) {
            Log.e(TAG, "a binding is null");
            return;
        }

        if (belvillaPlace == null) {
            Log.e(TAG, "Place is null");
            return;
        }
        infoTitlesBinding.rating.setVisibility(View.VISIBLE);
        infoTitlesBinding.rating.setRating(belvillaPlace.getRatingStars());
        // Hides the card's web-advertisement view and restores the Belvilla detail fields, so the
        // card shows place data whatever state its views were in before.
        tenantCardBinding.viewTitle.webAdvertisement.setVisibility(View.GONE);
        belvillaBindingVisibility(tenantCardBinding, View.VISIBLE);
        tenantCardBinding.viewTitle.textViewTitle.setGravity(2);
        tenantCardBinding.viewTitle.textViewTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        belavillaBinding.areaTextView.setVisibility(View.VISIBLE);
        belavillaBinding.personsTextView.setVisibility(View.VISIBLE);
        belavillaBinding.userRatingsTextView.setVisibility(View.VISIBLE);

        //populate fields
        infoTitlesBinding.textViewTitle.setText(belvillaPlace.getTitle());
        infoTitlesBinding.textViewAddress.setText(belvillaPlace.getCity());
        // Appends the square-metre sign directly to the number, e.g. an area of 85 shows as 85m².
        belavillaBinding.areaTextView.setText(belvillaPlace.getArea() + "m\u00B2"); //m²
        belavillaBinding.personsTextView.setText(belvillaPlace.getMaxPersonsCount() + " " + AppActivity.getLanguageContext().getString(R.string.persons));
        belavillaBinding.userRatingsTextView.setText(String.valueOf(belvillaPlace.getRatingReview()));
        // The weekly price uses the same format as the full-screen Belvilla path: euro_sign, the
        // truncated int price, then exclusive_per_week.
        if (calledFromCard) {
            infoCostBinding.textViewCost.setText(AppActivity.getLanguageContext().getString(R.string.euro_sign) + " " + (int) belvillaPlace.getPrice() + " " + AppActivity.getLanguageContext().getString(R.string.exclusive_per_week));
        }
        if (!calledFromCard) {
            infoCostBinding.textViewDescription.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(belvillaPlace.getDescription())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    infoCostBinding.textViewDescription.setText(Html.fromHtml(belvillaPlace.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING));
                } else {
                    infoCostBinding.textViewDescription.setText(Html.fromHtml(belvillaPlace.getDescription()));
                }
            }


            // Runs after layout; for more than two lines it shows the more button, and a click
            // hides the button and raises the line cap to 2000 so the whole description can show.
            infoCostBinding.textViewDescription.post(() -> {
                if (infoCostBinding.textViewDescription.getLineCount() > 2) {
                    infoCostBinding.buttonMore.setVisibility(View.VISIBLE);
                    infoCostBinding.buttonMore.setOnClickListener((view) -> {
                        infoCostBinding.buttonMore.setVisibility(View.GONE);
                        infoCostBinding.textViewDescription.setMaxLines(2000);
                    });
                }
            });
        }
    }

    /**
     * Shared renderer for regular places on cards and full screen. If any info binding or the
     * place is null, it logs and returns before changing anything; the card binding is optional,
     * and a null one leaves the card layout as it is.
     */
    private static void showPlaceInfo(Place place, ViewCardPlaceBinding tenantCardBinding, ViewPlaceInfoTitlesBinding infoTitlesBinding, ViewPlaceInfoValuesBinding infoValuesBinding, ViewPlaceInfoUnitsBinding infoUnitsBinding, ViewPlaceInfoCostBinding infoCostBinding, boolean calledFromCard) {
        if (infoTitlesBinding == null || infoValuesBinding == null || infoUnitsBinding == null || infoCostBinding == null) {
            Log.e(TAG, "a binding is null");
            return;
        }

        if (place == null) {
            Log.e(TAG, "Place is null");
            return;
        }

        infoTitlesBinding.textViewTitle.setText(place.getTitle());
        infoTitlesBinding.textViewTitle.setGravity(2);
        infoTitlesBinding.textViewTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        // Cards show the address under the title, while full screen hides that view entirely.
        if (calledFromCard) {
            infoTitlesBinding.textViewAddress.setText(place.getAddress());
        } else {
            infoTitlesBinding.textViewAddress.setVisibility(View.GONE);
        }
        // Each number is turned into text by concatenating it with an empty string literal; the
        // matching unit labels below use the singular/plural helpers.
        infoValuesBinding.textViewArea.setText("" + place.getArea());
        infoValuesBinding.textViewBedrooms.setText("" + place.getBedrooms());
        infoValuesBinding.textViewBathrooms.setText("" + place.getBathrooms());
        infoValuesBinding.textViewPersons.setText("" + place.getMaxPersonsCount());
        infoUnitsBinding.textViewAreaTitle.setText(AppActivity.getLanguageContext().getString(R.string.m_square));
        infoUnitsBinding.textViewBedroomsTitle.setText(getBedroomUnits(place));
        infoUnitsBinding.textViewBathroomsTitle.setText(getBathroomUnits(place));
        infoUnitsBinding.textViewPersonsTitle.setText(getPersonUnits(place));

        // With a card binding, this reverses showAdvertisementInfo's place branch: the tenant
        // group and place fields come back, the ad group and web ad are hidden, and the area icon
        // row is used instead of the home-stay one.
        if (tenantCardBinding != null) {
            tenantCardBinding.textViewMoreInfo.setText(AppActivity.getLanguageContext().getString(R.string.more_info));
            tenantCardBinding.groupAds.setVisibility(View.GONE);
            tenantCardBinding.groupTenant.setVisibility(View.VISIBLE);
            tenantCardBinding.viewTitle.webAdvertisement.setVisibility(View.GONE);
            tenantCardBinding.viewIcons.layoutArea.setVisibility(View.VISIBLE);
            tenantCardBinding.viewIcons.layoutHome.setVisibility(View.GONE);

            placeBindingVisibility(tenantCardBinding, View.VISIBLE);
        }
        // Cards always get one chosen price; full screen can offer the inclusive/exclusive toggle.
        if (calledFromCard) {
            showPriceOnCard(place, infoCostBinding);
        } else {
            showPriceFullScreen(place, infoCostBinding);
        }

        if (!calledFromCard) {
            infoCostBinding.textViewDescription.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(place.getDescription())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    infoCostBinding.textViewDescription.setText(Html.fromHtml(place.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING));
                } else {
                    infoCostBinding.textViewDescription.setText(Html.fromHtml(place.getDescription()));
                }
            }


            // Posted so the line count is read after layout; the button label and its
            // expand-on-click handler are set only when the text exceeds two lines.
            infoCostBinding.textViewDescription.post(() -> {
                if (infoCostBinding.textViewDescription.getLineCount() > 2) {
                    infoCostBinding.buttonMore.setVisibility(View.VISIBLE);
                    infoCostBinding.buttonMore.setText(AppActivity.getLanguageContext().getString(R.string.more));
                    infoCostBinding.buttonMore.setOnClickListener((view) -> {
                        infoCostBinding.buttonMore.setVisibility(View.GONE);
                        infoCostBinding.textViewDescription.setMaxLines(2000);
                    });
                }
            });
        }
    }

    /**
     * Home-stay renderer: fills the optional home-stay panel, reuses the regular info rows with
     * capacity and house type, sets a preformatted price and prepares the card and description.
     * The listener receives room-type names when the room-type view is clicked, so it must be
     * non-null if homeStayPlaceBinding is given.
     */
    public static void showHomeStayPlaceInfo(Place place, ViewHomeStayPlaceInfoBinding homeStayPlaceBinding, ViewCardPlaceBinding tenantCardBinding, ViewPlaceInfoTitlesBinding infoTitlesBinding, ViewPlaceInfoValuesBinding infoValuesBinding, ViewPlaceInfoUnitsBinding infoUnitsBinding, ViewPlaceInfoCostBinding infoCostBinding, boolean calledFromCard, RoomTypeListener listener) {
        if (infoTitlesBinding == null || infoValuesBinding == null || infoUnitsBinding == null || infoCostBinding == null) {
            Log.e(TAG, "a binding is null");
            return;
        }

        if (place == null) {
            Log.e(TAG, "Place is null");
            return;
        }
        if (homeStayPlaceBinding != null) {
            homeStayPlaceBinding.txtBedroomsValue.setText(String.valueOf(place.getBedrooms()));
            homeStayPlaceBinding.txtBathroomsValue.setText(String.valueOf(place.getBathrooms()));
            homeStayPlaceBinding.txtCapacityValue.setText(String.valueOf(place.getCapacity()));
            // The days string resource is formatted with the stay length as its argument; the
            // maximum length below uses the same resource.
            homeStayPlaceBinding.txtMinLengthValue.setText(AppActivity.getLanguageContext().getString(R.string.days, place.getMinimumLengthOfStay()));
            homeStayPlaceBinding.txtMinLength.setText(AppActivity.getLanguageContext().getString(R.string.min_stay));
            homeStayPlaceBinding.txtMaxLength.setText(AppActivity.getLanguageContext().getString(R.string.max_stay));
            homeStayPlaceBinding.txtMaxLengthValue.setText(AppActivity.getLanguageContext().getString(R.string.days, place.getMaximumLengthOfStay()));
            // The percentage resource is used as a format pattern with the response rate as its
            // argument.
            homeStayPlaceBinding.txtResponseRate.setText(String.format(AppActivity.getLanguageContext().getString(R.string.percentage), place.getResponseRate()));
            homeStayPlaceBinding.txtBedroomsTitle.setText(getBedroomUnits(place));
            homeStayPlaceBinding.txtBathroomsTitle.setText(getBathroomUnits(place));
            homeStayPlaceBinding.txtCapacityTitle.setText(place.getCapacity() == 1 ? AppActivity.getLanguageContext().getString(R.string.person) : AppActivity.getLanguageContext().getString(R.string.persons));
            // A null or empty room-type list hides the room-type view; otherwise only the first
            // entry is shown.
            if (place.getRoomType() != null && place.getRoomType().size() != 0) {
                // For Dutch, the first room type and the house type are looked up in AppSettings
                // maps, and missing keys fall back to the raw values. Any exception during the
                // lookup also falls back to the raw values; other languages always show the raw
                // values.
                if (App.getLanguageIso639().equalsIgnoreCase("NL")) {
                    try {
                        String key = place.getRoomType().get(0);
                        if (AppSettings.getRoomTypeList().containsKey(key)) {
                            homeStayPlaceBinding.txtRoomType.setText(AppSettings.getRoomTypeList().get(key));
                        } else {
                            homeStayPlaceBinding.txtRoomType.setText(key);
                        }
                        if (AppSettings.getPlaceTypeHomeStay().containsKey(place.getHouseType())) {
                            homeStayPlaceBinding.txtHomeTitle.setText(AppSettings.getPlaceTypeHomeStay().get(place.getHouseType()));
                        } else {
                            homeStayPlaceBinding.txtHomeTitle.setText(place.getHouseType());
                        }
                    } catch (Exception e) {
                        if (place.getRoomType() != null && place.getRoomType().size() != 0) {
                            homeStayPlaceBinding.txtRoomType.setText(place.getRoomType().get(0));
                            homeStayPlaceBinding.txtHomeTitle.setText(place.getHouseType());

                        }
                    }

                } else {
                    homeStayPlaceBinding.txtRoomType.setText(place.getRoomType().get(0));
                    homeStayPlaceBinding.txtHomeTitle.setText(place.getHouseType());
                }
            } else {
                homeStayPlaceBinding.txtRoomType.setVisibility(View.GONE);
            }

            // Each click rewrites the place's own room-type list to its distinct values through a
            // HashSet. Duplicates are therefore removed permanently and the order follows HashSet
            // iteration, e.g. [a, b, a] becomes a and b in an unspecified order.
            homeStayPlaceBinding.txtRoomType.setOnClickListener((view) -> {
                Set<String> set = new HashSet<>(place.getRoomType());
                place.getRoomType().clear();
                place.getRoomType().addAll(set);

                ArrayList<String> arrayList = new ArrayList<>();
                // For Dutch, the listener gets a new translated list and the place keeps its raw
                // keys; for other languages it gets the place's own deduplicated list itself.
                if (App.getLanguageIso639().equalsIgnoreCase("NL")) {
                    for (int i = 0; i < place.getRoomType().size(); i++) {
                        try {
                            String key = place.getRoomType().get(i);
                            if (AppSettings.getRoomTypeList().containsKey(key)) {
                                arrayList.add(AppSettings.getRoomTypeList().get(key));
                            } else {
                                arrayList.add(key);
                            }
                        } catch (Exception e1) {
                            arrayList.add(place.getRoomType().get(i));
                        }
                    }
                    listener.onClick(arrayList);
                } else {
                    listener.onClick(place.getRoomType());
                }
            });

        }

        // The regular info rows are reused for home stays: persons are counted by capacity, and
        // the area slot carries the house type as its title.
        infoUnitsBinding.textViewBedroomsTitle.setText(getBedroomUnits(place));
        infoUnitsBinding.textViewBathroomsTitle.setText(getBathroomUnits(place));
        infoUnitsBinding.textViewPersonsTitle.setText(place.getCapacity() == 1 ? AppActivity.getLanguageContext().getString(R.string.person) : AppActivity.getLanguageContext().getString(R.string.persons));
        // Same Dutch house-type translation with raw fallback as the panel above, applied to the
        // area title slot.
        if (App.getLanguageIso639().equalsIgnoreCase("NL")) {

            try {
                if (AppSettings.getPlaceTypeHomeStay().containsKey(place.getHouseType())) {
                    infoUnitsBinding.textViewAreaTitle.setText(AppSettings.getPlaceTypeHomeStay().get(place.getHouseType()));
                } else {
                    infoUnitsBinding.textViewAreaTitle.setText(place.getHouseType());
                }
            } catch (Exception e1) {
                infoUnitsBinding.textViewAreaTitle.setText(place.getHouseType());
            }
        } else {
            infoUnitsBinding.textViewAreaTitle.setText(place.getHouseType());
        }


        // The area value slot gets the R.string.empty resource instead of a number, because its
        // title now holds the house type.
        infoValuesBinding.textViewArea.setText(AppActivity.getLanguageContext().getString(R.string.empty));
        infoValuesBinding.textViewBedrooms.setText("" + place.getBedrooms());
        infoValuesBinding.textViewBathrooms.setText("" + place.getBathrooms());
        infoValuesBinding.textViewPersons.setText("" + place.getCapacity());

        infoTitlesBinding.textViewTitle.setText(place.getTitle());
        infoTitlesBinding.textViewTitle.setGravity(2);
        infoTitlesBinding.textViewTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        if (calledFromCard) {
            infoTitlesBinding.textViewAddress.setText(place.getAddress());
        } else {
            infoTitlesBinding.textViewAddress.setVisibility(View.GONE);
        }

        // The home-stay price arrives as a ready-made string and is shown without any currency or
        // unit formatting.
        infoCostBinding.textViewCost.setText(place.getHomestayPrice());

        // Same switch out of ad mode as showPlaceInfo, except that the home-stay icon row replaces
        // the area row and placeBindingVisibility is not called.
        if (tenantCardBinding != null) {
            tenantCardBinding.textViewMoreInfo.setText(AppActivity.getLanguageContext().getString(R.string.more_info));
            tenantCardBinding.groupAds.setVisibility(View.GONE);
            tenantCardBinding.groupTenant.setVisibility(View.VISIBLE);
            tenantCardBinding.viewTitle.webAdvertisement.setVisibility(View.GONE);
            tenantCardBinding.viewIcons.layoutArea.setVisibility(View.GONE);
            tenantCardBinding.viewIcons.layoutHome.setVisibility(View.VISIBLE);
        }


        if (!calledFromCard) {
            infoCostBinding.textViewDescription.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(place.getDescription())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    infoCostBinding.textViewDescription.setText(Html.fromHtml(place.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING));
                } else {
                    infoCostBinding.textViewDescription.setText(Html.fromHtml(place.getDescription()));
                }
            }


            // Runs after layout, like the other description blocks: more than two lines reveals
            // the localized more button, and clicking it expands the text and hides the button.
            infoCostBinding.textViewDescription.post(() -> {
                if (infoCostBinding.textViewDescription.getLineCount() > 2) {
                    infoCostBinding.buttonMore.setVisibility(View.VISIBLE);
                    infoCostBinding.buttonMore.setText(AppActivity.getLanguageContext().getString(R.string.more));
                    infoCostBinding.buttonMore.setOnClickListener((view) -> {
                        infoCostBinding.buttonMore.setVisibility(View.GONE);
                        infoCostBinding.textViewDescription.setMaxLines(2000);
                    });
                }
            });
        }
    }

    /**
     * Toggles the place card's price, address, value and unit rows, icons and more-info link as
     * one group. The ad path calls it with GONE and the regular place path with VISIBLE.
     */
    private static void placeBindingVisibility(ViewCardPlaceBinding tenantCardBinding, int visibility) {
        tenantCardBinding.viewCost.textViewCost.setVisibility(visibility);
        tenantCardBinding.viewTitle.textViewAddress.setVisibility(visibility);

        tenantCardBinding.viewValues.textViewPersons.setVisibility(visibility);
        tenantCardBinding.viewValues.textViewBathrooms.setVisibility(visibility);
        tenantCardBinding.viewValues.textViewBedrooms.setVisibility(visibility);
        tenantCardBinding.viewValues.textViewArea.setVisibility(visibility);
        tenantCardBinding.viewIcons.linearLayoutPlaceIcons.setVisibility(visibility);
        tenantCardBinding.viewUnits.linearLayoutPlaceUnits.setVisibility(visibility);
        tenantCardBinding.textViewMoreInfo.setVisibility(visibility);


    }

    /**
     * True when either price is zero, e.g. inclusive 0 and exclusive 850 yields a single price
     * instead of the toggle.
     */
    private static boolean showOnlyOnePrice(Place place) {
        return place.getInclusivePrice() == 0 || place.getExclusivePrice() == 0;
    }

    /**
     * Shows the exclusive price when settings enable exclusive without inclusive, or when the
     * inclusive price is zero; otherwise it shows the inclusive price. For example, inclusive 0
     * and exclusive 850 gives euro_sign, 850 and per_month_exclusive, while inclusive 900 and
     * exclusive 850 with default settings gives the inclusive 900.
     */
    private static String singlePrice(Place place) {
        if ((!AppSettings.getPricingInclusive(App.getContext()) && AppSettings.getPricingExclusive(App.getContext())) || place.getInclusivePrice() == 0) {
            return AppActivity.getLanguageContext().getString(R.string.euro_sign) + " " + (int) place.getExclusivePrice() + " " + AppActivity.getLanguageContext().getString(R.string.per_month_exclusive);
        } else {
            return AppActivity.getLanguageContext().getString(R.string.euro_sign) + " " + (int) place.getInclusivePrice() + " " + AppActivity.getLanguageContext().getString(R.string.per_month_inclusive);
        }
    }

    /**
     * Cards never show the toggle; they always use the single price that singlePrice chooses.
     */
    private static void showPriceOnCard(Place place, ViewPlaceInfoCostBinding infoCostBinding) {
        infoCostBinding.textViewCost.setText(singlePrice(place));
    }

    /**
     * With both prices non-zero, the inclusive price starts selected and the toggle row is made
     * visible; otherwise only singlePrice's text is shown and the toggle row's visibility is left
     * unchanged.
     */
    private static void showPriceFullScreen(Place place, ViewPlaceInfoCostBinding infoCostBinding) {
        if (showOnlyOnePrice(place)) {
            infoCostBinding.textViewCost.setText(singlePrice(place));
        } else {
            highlightInclusivePrice(place, infoCostBinding);
            infoCostBinding.viewInclusiveExclusive.setVisibility(View.VISIBLE);
        }

        // The toggle click handlers are attached in both cases, so the buttons respond whenever
        // the toggle row is visible.
        infoCostBinding.buttonInclusive.setOnClickListener((view) -> {
            highlightInclusivePrice(place, infoCostBinding);
        });
        infoCostBinding.buttonExclusive.setOnClickListener((view) -> {
            highlightExclusivePrice(place, infoCostBinding);
        });
    }

    /**
     * Selects the inclusive button and writes the inclusive price with per_month. The value is
     * concatenated as getInclusivePrice returns it, without the int cast that singlePrice applies.
     */
    private static void highlightInclusivePrice(Place place, ViewPlaceInfoCostBinding infoCostBinding) {
        setButtonHighlighted(infoCostBinding.buttonInclusive, true);
        setButtonHighlighted(infoCostBinding.buttonExclusive, false);

        infoCostBinding.textViewCost.setText(AppActivity.getLanguageContext().getString(R.string.euro_sign) + " " + place.getInclusivePrice() + " " + AppActivity.getLanguageContext().getString(R.string.per_month));
    }

    /**
     * Mirror of highlightInclusivePrice for the exclusive price; each click restyles both buttons
     * so exactly one looks selected.
     */
    private static void highlightExclusivePrice(Place place, ViewPlaceInfoCostBinding infoCostBinding) {
        setButtonHighlighted(infoCostBinding.buttonInclusive, false);
        setButtonHighlighted(infoCostBinding.buttonExclusive, true);

        infoCostBinding.textViewCost.setText(AppActivity.getLanguageContext().getString(R.string.euro_sign) + " " + place.getExclusivePrice() + " " + AppActivity.getLanguageContext().getString(R.string.per_month));
    }

    /**
     * Selected buttons get the filled dark-green background with cream text, and unselected ones a
     * transparent background with dark-green text.
     */
    private static void setButtonHighlighted(Button button, boolean highlighted) {
        if (highlighted) {
            button.setBackgroundResource(R.drawable.rounded_filled_green_dark);
            button.setTextColor(button.getResources().getColor(R.color.cream));
        } else {
            button.setBackgroundResource(R.drawable.clickable_rounded_transparent);
            button.setTextColor(button.getResources().getColor(R.color.greenDark));
        }
    }

    /**
     * Case-insensitive match on the price type, so Inclusive and INCLUSIVE both count; a null
     * price type gives false.
     */
    private static boolean isPriceInclusive(Place place) {
        return "inclusive".equalsIgnoreCase(place.getPriceType());
    }

    /**
     * An inclusive price counts as defined only when the price type is inclusive and the inclusive
     * price is above zero.
     */
    private static boolean isPriceInclusiveDefined(Place place) {
        return isPriceInclusive(place) && place.getInclusivePrice() > 0;
    }

    private static boolean isPriceExclusive(Place place) {
        return "exclusive".equalsIgnoreCase(place.getPriceType());
    }

    /**
     * Same rule for exclusive: the type must be exclusive and the exclusive price above zero.
     */
    private static boolean isPriceExclusiveDefined(Place place) {
        return isPriceExclusive(place) && place.getExclusivePrice() > 0;
    }

    /**
     * Binds the detail screen's term text, property type, feature list and option views for a
     * regular place; a null place is logged and nothing is bound.
     */
    public static void bindTermAndOptions(Place place, ActivityPlaceDetailsBinding placeDetailsBinding) {
        if (place == null) {
            Log.e(TAG, "Place is null, not binding options");
            return;
        }
        boolean hasTerm = !TextUtils.isEmpty(place.getTerm());
        if (hasTerm) {
            // The term key is read through App.getContext() while the displayed texts come from
            // the language context. A term equal to the key, ignoring case, gives the short-term
            // text, and any other non-empty term gives the long-term text.
            if (place.getTerm().equalsIgnoreCase(App.getContext().getResources().getString(R.string.term_key))) {
                placeDetailsBinding.textViewTerm.setText(String.format("%s%s%s", AppActivity.getLanguageContext().getString(R.string.short_term_type), AppActivity.getLanguageContext().getString(R.string.space), AppActivity.getLanguageContext().getString(R.string.term_text_detail)));
            } else {
                placeDetailsBinding.textViewTerm.setText(String.format("%s%s%s", AppActivity.getLanguageContext().getString(R.string.long_term_type), AppActivity.getLanguageContext().getString(R.string.space), AppActivity.getLanguageContext().getString(R.string.term_text_detail)));
            }
            // The term options row is shown only when a term exists; with no term its visibility
            // is left unchanged.
            enableOption(placeDetailsBinding, placeDetailsBinding.linearLayoutTermOptions, true);

        }
        placeDetailsBinding.layoutTermFlickMyHouse.setVisibility(View.VISIBLE);
        placeDetailsBinding.textViewPropertyType.setVisibility(View.VISIBLE);
        placeDetailsBinding.textViewPropertyType.setText(getPlaceTypeName(place.getPlaceType()));
        // Features are collected in the fixed order of the checks below, so the adapter lists them
        // in that order regardless of data order.
        List<String> features = new ArrayList<>();
        if (place.isRented()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.rented));
        }
        if (place.isGroups()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.groups));
        }
        if (place.isFamily()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.family));
        }
        if (place.isSingle()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.single));
        }
        if (place.isPets()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.pets));
        }
        if (place.isBalcony()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.balcony));
        }
        if (place.isFurnished()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.furnished));
        }
        if (place.isStorage()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.storage));
        }
        if (place.isPadded()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.padded));
        }
        if (place.isParkingSpot()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.parking_spot));
        }
        if (place.isSmokingAllowed()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.smoking_allowed));
        }
        if (place.isTerrace()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.terrace));
        }
        if (place.isGarden()) {
            features.add(AppActivity.getLanguageContext().getString(R.string.garden));
        }
        placeDetailsBinding.recyclerViewFeatures.setAdapter(new FeaturesAdapter(App.getContext(), features, false));
        //to hide amenities
        placeDetailsBinding.layoutAmenities.setVisibility(View.GONE);
        // Property type is always shown; each option view is shown or hidden from its matching
        // boolean on the place.
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewPropertyType, true);
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionRented, place.isRented());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionGroups, place.isGroups());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionFamily, place.isFamily());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionSingle, place.isSingle());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionPets, place.isPets());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionBalcony, place.isBalcony());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionFurnished, place.isFurnished());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionStorage, place.isStorage());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionPadded, place.isPadded());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionParkingSpot, place.isParkingSpot());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionSmokingAllowed, place.isSmokingAllowed());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionTerrace, place.isTerrace());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionGarden, place.isGarden());


    }

    /**
     * Home-stay version of the detail binding: it hides the term text and regular value rows,
     * shows the home-stay panel, host rating and an amenities list that can switch between
     * amenities and local amenities. A null place is logged and nothing is bound.
     */
    public static void bindHomeStayTermAndOptions(final Place place, ActivityPlaceDetailsBinding placeDetailsBinding, AmenitiesLoadMoreListener listener) {
        if (place == null) {
            Log.e(TAG, "Place is null, not binding options");
            return;
        }
        placeDetailsBinding.textViewTerm.setVisibility(View.GONE);
        enableOption(placeDetailsBinding, placeDetailsBinding.linearLayoutTermOptions, true);
        // Each call adds another margin decoration to the features list.
        RecyclerViewMargin decoration = new RecyclerViewMargin(25, 2);
        FeaturesAdapter featuresAdapter = new FeaturesAdapter(App.getContext(), place.getAmenities(), true, listener);
        placeDetailsBinding.recyclerViewFeatures.setAdapter(featuresAdapter);
        placeDetailsBinding.recyclerViewFeatures.addItemDecoration(decoration);
        placeDetailsBinding.viewHomeStayPlace.layoutHomeStay.setVisibility(View.VISIBLE);
        placeDetailsBinding.viewUnits.linearLayoutPlaceUnits.setVisibility(View.GONE);
        placeDetailsBinding.viewValues.linearLayoutPlaceValues.setVisibility(View.GONE);
        placeDetailsBinding.viewIcons.linearLayoutPlaceIcons.setVisibility(View.GONE);
        placeDetailsBinding.belavillaInfo.linearLayoutPlaceIcons.setVisibility(View.GONE);

        placeDetailsBinding.layoutAmenities.setVisibility(View.VISIBLE);
        placeDetailsBinding.buttonAmenities.setText(AppActivity.getLanguageContext().getString(R.string.amenities));
        placeDetailsBinding.buttonLocalAmenities.setText(AppActivity.getLanguageContext().getString(R.string.local_amenities));
        placeDetailsBinding.textViewAmenities.setText(AppActivity.getLanguageContext().getString(R.string.amenities));
        // The two buttons act as a pair: the clicked one gets the cream background and the other
        // turns transparent, and the heading and the adapter's list and local flag switch to
        // match.
        placeDetailsBinding.buttonAmenities.setOnClickListener(v -> {
            placeDetailsBinding.buttonAmenities.setBackgroundResource(R.drawable.rounded_filled_cream);
            placeDetailsBinding.buttonLocalAmenities.setBackgroundColor(ContextCompat.getColor(AppActivity.getLanguageContext(), R.color.transparent));
            placeDetailsBinding.textViewAmenities.setText(AppActivity.getLanguageContext().getString(R.string.amenities));
            featuresAdapter.setLocalAmenities(false);
            featuresAdapter.setFeatureList(place.getAmenities());
        });

        placeDetailsBinding.buttonLocalAmenities.setOnClickListener(v -> {
            placeDetailsBinding.buttonLocalAmenities.setBackgroundResource(R.drawable.rounded_filled_cream);
            placeDetailsBinding.buttonAmenities.setBackgroundColor(ContextCompat.getColor(AppActivity.getLanguageContext(), R.color.transparent));
            placeDetailsBinding.textViewAmenities.setText(AppActivity.getLanguageContext().getString(R.string.local_amenities));
            featuresAdapter.setLocalAmenities(true);
            featuresAdapter.setFeatureList(place.getLocalAmenities());

        });
        // Home stays show the host score rating from getReviewRating and hide both the
        // FlickMyHouse term layout and the property type.
        placeDetailsBinding.layoutHostScoreRating.setVisibility(View.VISIBLE);
        placeDetailsBinding.layoutTermFlickMyHouse.setVisibility(View.GONE);
        placeDetailsBinding.ratingBarHostScore.setRating((float) place.getReviewRating());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewPropertyType, false);
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionRented, place.isRented());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionGroups, place.isGroups());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionFamily, place.isFamily());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionSingle, place.isSingle());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionPets, place.isPets());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionBalcony, place.isBalcony());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionFurnished, place.isFurnished());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionStorage, place.isStorage());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionPadded, place.isPadded());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionParkingSpot, place.isParkingSpot());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionSmokingAllowed, place.isSmokingAllowed());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionTerrace, place.isTerrace());
        enableOption(placeDetailsBinding, placeDetailsBinding.textViewOptionGarden, place.isGarden());
    }

    /**
     * Only changes visibility, VISIBLE for true and GONE for false; the binding argument is not
     * read.
     */
    private static void enableOption(ActivityPlaceDetailsBinding placeDetailsBinding, View view, boolean isChecked) {
        view.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps a type key to its localized name by index: the key is matched case-insensitively
     * against Place.TYPES, and the name at the same index in place_type_names is returned. No
     * match, or a null key, returns the name at index 0, so both arrays must share order and the
     * names array must be at least as long as TYPES.
     */
    public static String getPlaceTypeName(String placeType) {
        int j = 0;

        for (int i = 0; i < Place.TYPES.length; i++) {
            if (Place.TYPES[i].equalsIgnoreCase(placeType)) {
                Log.e("@@@ property Typpe ", "" + AppActivity.getLanguageContext().getResources().getStringArray(R.array.place_type_names)[i]);
                j = i;
                break;
            }
        }
        return AppActivity.getLanguageContext().getResources().getStringArray(R.array.place_type_names)[j];
    }

    /**
     * Inverse of getPlaceTypeName: it matches against names in the current UI language, so a name
     * from another language or an unknown name returns Place.TYPES[0].
     */
    public static String getPlaceType(String placeTypeName) {
        int j = 0;
        String[] typesNames = AppActivity.getLanguageContext().getResources().getStringArray(R.array.place_type_names);

        for (int i = 0; i < typesNames.length; i++) {
            if (typesNames[i].equalsIgnoreCase(placeTypeName)) {
                j = i;
                break;
            }
        }
        return Place.TYPES[j];

    }
}
