/*
 * Holds the advert's texts and URLs, read through its getters.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * An advert shown among the cards. The snake_case accessors give the JSON keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvertisementResponse implements Serializable {

    private String title;
    private String text;
    private String pricing_text;
    private String image_url;
    private String link_url;
    /**
     * timer can be set by Jackson from a "timer" key or by a caller, but this class gives it no
     * getter.
     */
    private long timer;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getPricing_text() {
        return pricing_text;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setTimer(long timer) {
        this.timer = timer;
    }
}
