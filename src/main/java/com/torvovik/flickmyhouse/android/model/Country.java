package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Values of the holiday-home filters: the countries, or the regions of one country.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Country implements Serializable {

    private List<String> country;
    private List<String> region;

    public List<String> getCountry() {
        return country;
    }

    public List<String> getRegion() {
        return region;
    }
}
