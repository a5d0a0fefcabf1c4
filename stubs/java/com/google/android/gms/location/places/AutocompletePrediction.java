// Stand-in for legacy Google Places AutocompletePrediction (not served by any registry here): one Geocoder address.
package com.google.android.gms.location.places;

import android.location.Address;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.List;

public class AutocompletePrediction {

    private final String primaryText;
    private final String secondaryText;
    private final String placeId;

    AutocompletePrediction(Address address) {
        primaryText = join(address.getFeatureName() != null ? address.getFeatureName() : address.getAddressLine(0));
        secondaryText = join(address.getLocality(), address.getCountryName());
        // The id carries the coordinates, so GeoDataClient.getPlaceById can return them.
        placeId = address.getLatitude() + "," + address.getLongitude();
    }

    private static String join(String... parts) {
        List<String> present = new ArrayList<>();
        for (String part : parts) {
            if (part != null) {
                present.add(part);
            }
        }
        return TextUtils.join(", ", present);
    }

    /**
     * matchStyle is ignored, so matched text is never highlighted. The Places library applies this
     * style to the matched substrings.
     */
    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return primaryText;
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }
}
