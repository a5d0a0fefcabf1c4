// Stand-in for Google Places GeoDataClient (not served by any registry here): predictions from android.location.Geocoder.
package com.google.android.gms.location.places;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.List;

public class GeoDataClient {

    private static final int MAX_RESULTS = 5;

    private final Geocoder geocoder;

    public GeoDataClient(Context context) {
        geocoder = new Geocoder(context);
    }

    /**
     * Unlike Places, which takes bounds and a filter and asks Google's service, this takes only
     * the query and returns at most five Geocoder addresses that have coordinates.
     */
    public Task<AutocompletePredictionBuffer> getAutocompletePredictions(String query) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> predictions(geocoder.getFromLocationName(query, MAX_RESULTS)));
        }
        TaskCompletionSource<AutocompletePredictionBuffer> source = new TaskCompletionSource<>();
        geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                source.setResult(predictions(addresses));
            }

            @Override
            public void onError(String errorMessage) {
                source.setException(new IOException(errorMessage));
            }
        });
        return source.getTask();
    }

    private static AutocompletePredictionBuffer predictions(List<Address> addresses) {
        AutocompletePredictionBuffer buffer = new AutocompletePredictionBuffer();
        for (Address address : addresses) {
            if (address.hasLatitude() && address.hasLongitude()) {
                buffer.add(new AutocompletePrediction(address));
            }
        }
        return buffer;
    }

    /**
     * Place ids are the "lat,lng" that AutocompletePrediction.getPlaceId gives.
     */
    public Task<PlaceBuffer> getPlaceById(String... placeIds) {
        // Ids are parsed locally, not looked up; an id that is not two numbers joined by a comma
        // makes the task fail.
        return Tasks.call(() -> {
            PlaceBuffer buffer = new PlaceBuffer();
            for (String id : placeIds) {
                String[] latLng = id.split(",");
                buffer.add(new Place(new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]))));
            }
            return buffer;
        });
    }
}
