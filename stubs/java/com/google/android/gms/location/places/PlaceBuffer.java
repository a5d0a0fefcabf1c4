// Stand-in for legacy Google Places PlaceBuffer (not served by any registry here): a list of places.
package com.google.android.gms.location.places;

import java.util.ArrayList;

public class PlaceBuffer extends ArrayList<Place> {

    public int getCount() {
        return size();
    }

    public void release() {
        clear();
    }
}
