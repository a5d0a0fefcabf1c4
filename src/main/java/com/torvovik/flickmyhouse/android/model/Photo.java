package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A photo of a place or user: its server id and the URLs of the image and its thumbnail. A photo
 * added on the device holds only a local image URI and no id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Photo implements Serializable {

    private String id;
    private String image;
    private String thumb;

    public Photo() {
    }

    public Photo(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }
}
