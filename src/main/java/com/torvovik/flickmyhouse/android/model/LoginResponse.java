package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Answer of a sign-in: the access token, the user type and the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse implements Serializable {

    @JsonProperty("access_token")
    private String accessToken;
    @JsonProperty("user_type")
    private String userType;
    private User user;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserType() {
        return userType;
    }

    public User getUser() {
        return user;
    }
}
