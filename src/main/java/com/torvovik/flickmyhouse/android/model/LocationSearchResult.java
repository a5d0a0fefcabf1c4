/*
 * Holds the three parts of a prediction, set once through the constructor.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A location search prediction: its two text lines and its place id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationSearchResult implements Serializable {

    private String primaryText;
    private String secondaryText;
    private String placeId;

    /**
     * There is no no-argument constructor and there are no setters, so instances come from this
     * constructor and do not change afterwards.
     */
    public LocationSearchResult(String primaryText, String secondaryText, String placeId) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.placeId = placeId;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }
}
