/*
 * Carries two smoking flags for a house, read from the JSON keys "non_smoking" and
 * "allow_smoking".
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Facility in the house
 */
public class HouseFacilities implements Serializable {

    /**
     * The two flags are stored apart, so both can be true or both false. An absent key leaves its
     * flag false.
     */
    @JsonProperty("non_smoking")
    private boolean nonSmoking;
    @JsonProperty("allow_smoking")
    private boolean allowSmoking;

    public boolean isNonSmoking() {
        return nonSmoking;
    }

    public void setNonSmoking(boolean nonSmoking) {
        this.nonSmoking = nonSmoking;
    }

    public boolean isAllowSmoking() {
        return allowSmoking;
    }

    public void setAllowSmoking(boolean allowSmoking) {
        this.allowSmoking = allowSmoking;
    }
}
