package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of holiday homes. The list is mutable: later pages are added to the first one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlacesListBelavilla implements Serializable {

    private int page;
    private List<PlaceBelavilla> places = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public List<PlaceBelavilla> getPlaces() {
        return places;
    }
}
