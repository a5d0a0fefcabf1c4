/*
 * Holds two help question lists read from JSON, one from the "tenants" key and one from "owners".
 * Keys that match neither list are skipped instead of failing the parse, and a list stays null
 * when its key is absent.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Help question list
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HelpGeneral implements Serializable {

    @JsonProperty("tenants")
    private List<HelpItem> helpItemsTenants;
    @JsonProperty("owners")
    private List<HelpItem> helpItemsOwners;

    /**
     * Returns the stored list object itself, so a caller that edits it also changes this instance.
     */
    public List<HelpItem> getHelpItemsTenants() {
        return helpItemsTenants;
    }

    public void setHelpItemsTenants(List<HelpItem> helpItemsTenants) {
        this.helpItemsTenants = helpItemsTenants;
    }

    public List<HelpItem> getHelpItemsOwners() {
        return helpItemsOwners;
    }

    public void setHelpItemsOwners(List<HelpItem> helpItemsOwners) {
        this.helpItemsOwners = helpItemsOwners;
    }
}
