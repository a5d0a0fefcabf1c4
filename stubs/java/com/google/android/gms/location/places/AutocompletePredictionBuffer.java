// Stand-in for legacy Google Places AutocompletePredictionBuffer (not served by any registry here): a list of predictions.
package com.google.android.gms.location.places;

import java.util.ArrayList;

public class AutocompletePredictionBuffer extends ArrayList<AutocompletePrediction> {

    public void release() {
        clear();
    }
}
