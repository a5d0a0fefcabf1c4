/*
 * Lets the user type an address, shows place predictions from Google Places, and returns the
 * chosen place's coordinates to the calling activity. Text changes drive two paths: the clear
 * button's visibility follows every change, while a debounced copy triggers `searchLocation`,
 * whose predictions fill the `LocationAddressAdapter`. `onLocationSelected` fetches the place by
 * id, and the first place with coordinates ends the activity with `RESULT_OK` and lat/lng extras.
 * Callers start it with `open` and read the result with
 * `getResultLocationLat`/`getResultLocationLng`, which share the extra keys and fall back to the
 * same defaults.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvovik.android.utils.KeyboardUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.LocationAddressAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityDiscoverySearchBinding;
import com.torvovik.flickmyhouse.android.model.LocationSearchResult;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.GeoDataClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class DiscoverySearchActivity extends AppActivity {

    private static final String TAG = DiscoverySearchActivity.class.getSimpleName();
    /**
     * Request code passed to `startActivityForResult` by `open`; the caller's `onActivityResult`
     * sees it with the returned coordinates.
     */
    private static final int CODE = 16;

    // Intent extra keys for the returned coordinates
    private static final String TAG_LAT = "lat";
    private static final String TAG_LNG = "lng";

    private static final int MAX_SEARCH_RESULTS = 10;
    /**
     * Quiet period before a search runs: typing "ams" quickly sends one prediction request, 800 ms
     * after the last keystroke, instead of three.
     */
    private static final int SEARCH_DEBOUNCING_PERIOD_MILLIS = 800;

    private ActivityDiscoverySearchBinding binding;
    String apiKey;
    private GeoDataClient geoDataClient;

    public static void open(AppActivity activity) {
        activity.startActivityForResult(new Intent(activity, DiscoverySearchActivity.class), CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resources are only available once the activity is attached
        apiKey = getString(R.string.google_location_api_id);
        geoDataClient = new GeoDataClient(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_discovery_search);

        bindViews();
    }

    private void bindViews() {
        binding.imageButtonClear.setOnClickListener((view) -> binding.editTextLocation.setText(""));
        RxTextView.textChangeEvents(binding.editTextLocation)
                .subscribe((event) -> binding.imageButtonClear.setVisibility(TextUtils.isEmpty(event.text()) ? View.GONE : View.VISIBLE));
        binding.recyclerViewHelp.setAdapter(new LocationAddressAdapter(this));
        // The debounced stream emits off the main thread, so results are moved to the main thread
        // before `searchLocation` touches the adapter and the Places client.
        RxTextView.textChangeEvents(binding.editTextLocation)
                .debounce(SEARCH_DEBOUNCING_PERIOD_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event)-> this.searchLocation(event.text().toString().trim()));
        // The editor action only hides the keyboard; searching is left to the debounced text
        // stream.
        RxTextView.editorActionEvents(binding.editTextLocation)
                .subscribe(
                        event -> {
                            KeyboardUtil.hideKeyboard(DiscoverySearchActivity.this);
                        });
        binding.buttonCancel.setOnClickListener((view) -> goBack());
    }

    /**
     * Looks up full details for a prediction's place id; success leads to `onPlacesLoaded`, which
     * may finish the activity, and failure shows a snackbar and keeps the screen open.
     */
    public void onLocationSelected(String placeId){
        geoDataClient.getPlaceById(placeId)
                .addOnSuccessListener(this, this::onPlacesLoaded)
                .addOnFailureListener(this, this::onPlacesError);
    }

    private void searchLocation(String locationAddress) {
        // Blank or whitespace-only input (trimmed by the caller) empties the list without a
        // network request.
        if (TextUtils.isEmpty(locationAddress)) {
            clearSearchResultsList();
            Log.d(TAG, "Location search cleared because request is empty" );
        } else {
            Log.d(TAG, "Location search: " + locationAddress);
            geoDataClient.getAutocompletePredictions(locationAddress)
                    .addOnSuccessListener(this, this::onLocationAddressesLoaded)
                    .addOnFailureListener(this, this::onLocationAddressesError);
        }
    }

    /**
     * Copies each prediction into a plain `LocationSearchResult` before the buffer is released,
     * because buffer contents must not be read after `release`. Passing null as the style gives
     * unstyled text.
     */
    private void onLocationAddressesLoaded(AutocompletePredictionBuffer placeBuffer) {
        List<LocationSearchResult> results = new ArrayList<>();
        for (AutocompletePrediction prediction : placeBuffer) {
            LocationSearchResult result = new LocationSearchResult(prediction.getPrimaryText(null).toString(), prediction.getSecondaryText(null).toString(), prediction.getPlaceId());
            results.add(result);
        }
        placeBuffer.release();
        Log.d(TAG, "Location search results: " + results.size());
        ((LocationAddressAdapter) binding.recyclerViewHelp.getAdapter()).setItems(results);
    }



    private void onLocationAddressesError(Throwable throwable) {
        Log.e(TAG, "Failed to get location addresses", throwable);
        clearSearchResultsList();
    }

    private void onPlacesLoaded(PlaceBuffer placeBuffer) {
        // Uses the first place that has a `LatLng` and ignores the rest; the buffer is released on
        // both the early-return path and the fall-through path.
        for (int i = 0; i < placeBuffer.getCount(); i++) {
            Place place = placeBuffer.get(i);
            if (place.getLatLng() != null) {
                returnCoordinates((float) place.getLatLng().latitude, (float) place.getLatLng().longitude);
                placeBuffer.release();
                return;
            }
        }
        placeBuffer.release();
        Log.e(TAG, "No place with coordinates found" );
        // No usable coordinates is treated like a lookup failure, with a null throwable.
        onPlacesError(null);
    }

    private void onPlacesError(Throwable throwable) {
        Log.e(TAG, "Failed to get place", throwable);
        SnackbarUtil.showSnackbarMessage(this, R.string.cannot_reset_to_my_location, Snackbar.LENGTH_LONG);
    }

    /**
     * Coordinates are narrowed from double to float because the extras are stored and read back as
     * floats.
     */
    private void returnCoordinates(float lat, float lng) {
        KeyboardUtil.hideKeyboard(this);
        Intent data = new Intent();
        data.putExtra(TAG_LAT, lat);
        data.putExtra(TAG_LNG, lng);
        setResult(RESULT_OK, data);
        finish();
    }

    private void clearSearchResultsList() {
        ((LocationAddressAdapter) binding.recyclerViewHelp.getAdapter()).clear();
    }

    private void goBack() {
        KeyboardUtil.hideKeyboard(this);
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * A null intent and an intent without the extra both yield the same default latitude.
     */
    public static float getResultLocationLat(Intent intent) {
        if (intent == null) {
            Log.e(TAG, "Intent is null. Returning default value" );
            return 52.3702F;
        } else {
            return intent.getFloatExtra(TAG_LAT, 52.3702F);
        }
    }

    /**
     * Mirrors `getResultLocationLat` for longitude, with its own default.
     */
    public static float getResultLocationLng(Intent intent) {
        if (intent == null) {
            Log.e(TAG, "Intent is null. Returning default value" );
            return 4.8952F;
        } else {
            return intent.getFloatExtra(TAG_LNG, 4.8952F);
        }
    }
}
