/*
 * Holds a holiday home that Jackson fills by field name, or through @JsonProperty for the rating,
 * capacity and photo keys. The number fields are primitives, so a missing key reads as 0 and not
 * as null.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A holiday home of the partner API. The id is a primitive, so comparing ids with == is sound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceBelavilla implements Serializable {

    private int id;
    private String title;
    private String region;
    private String city;
    private String description;
    /**
     * Star rating and review rating are read into different types, float and double.
     */
    @JsonProperty("rating_stars")
    private float ratingStars;
    @JsonProperty("rating_reviews")
    private double ratingReview;
    private int area;
    @JsonProperty("max_persons_count")
    private int maxPersonsCount;
    private double price;
    /**
     * The photos key holds plain URL strings, not Photo objects, and a missing key leaves the list
     * null.
     */
    @JsonProperty("photos")
    private List<String> belvillaPhotos;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRegion() {
        return region;
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public float getRatingStars() {
        return ratingStars;
    }

    public double getRatingReview() {
        return ratingReview;
    }

    public int getArea() {
        return area;
    }

    public int getMaxPersonsCount() {
        return maxPersonsCount;
    }

    public double getPrice() {
        return price;
    }

    public List<String> getBelvillaPhotos() {
        return belvillaPhotos;
    }
}
