/*
 * Wraps the two place lists from a JSON response, under the keys favorites and liked_places. Both
 * lists start empty, and the setters append to the current list instead of replacing it.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlacesListFavorites implements Serializable {
    @JsonProperty("favorites")
    private List<Place> favoritePlaces = new ArrayList<Place>();

    @JsonProperty("liked_places")
    private List<Place> likedPlaces = new ArrayList<Place>();



    public List<Place> getFavoritePlaces() {
        return favoritePlaces;
    }
    /**
     * Calling this twice with two places each leaves four places in the list. A null argument
     * makes addAll throw NullPointerException.
     */
    public void setFavoritePlaces(List<Place> favoritePlaces) {
        this.favoritePlaces.addAll(favoritePlaces);
    }
    public List<Place> getLikedPlaces() {
        return likedPlaces;
    }
    public void setLikedPlaces(List<Place> likedPlaces) {
        this.likedPlaces.addAll(likedPlaces);
    }
}
