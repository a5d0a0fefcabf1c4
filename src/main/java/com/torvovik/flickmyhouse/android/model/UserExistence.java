/*
 * Reads an account-existence answer from JSON: "exist" fills exists and "removed" fills isRemoved.
 * Unknown keys are ignored, and a missing flag stays false.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserExistence implements Serializable {

    @JsonProperty("exist")
    private boolean exists;

    @JsonProperty("removed")
    private boolean isRemoved;

    public UserExistence() {
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
    }
}
