/*
 * Holds three string lists that Jackson fills from the amenities, local_amenities and room_type
 * keys.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The values the short-term filter offers: amenities, local amenities and room types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Amenities implements Serializable {

    /**
     * A key missing from the JSON leaves its list null rather than empty, so readers should check
     * for null.
     */
    @JsonProperty("amenities")
    private List<String> amenitiesList;
    @JsonProperty("local_amenities")
    private List<String> localAmenitiesList;
    @JsonProperty("room_type")
    private List<String> roomTypeList;

    public List<String> getAmenitiesList() {
        return amenitiesList;
    }

    public List<String> getLocalAmenitiesList() {
        return localAmenitiesList;
    }

    public List<String> getRoomTypeList() {
        return roomTypeList;
    }
}
