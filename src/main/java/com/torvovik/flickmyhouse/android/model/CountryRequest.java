package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the filter values request. The snake_case accessors give the JSON keys access_token and
 * filter_names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryRequest implements Serializable {

    private String access_token;
    private List<String> filter_names;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public List<String> getFilter_names() {
        return filter_names;
    }

    public void setFilter_names(List<String> filter_names) {
        this.filter_names = filter_names;
    }
}
