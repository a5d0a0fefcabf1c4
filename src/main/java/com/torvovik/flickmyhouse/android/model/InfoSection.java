package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * An info page section (purchase info, terms); the description is HTML.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InfoSection implements Serializable {

    private String description;

    public String getDescription() {
        return description;
    }
}
