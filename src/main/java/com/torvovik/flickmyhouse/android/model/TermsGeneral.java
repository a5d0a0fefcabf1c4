/*
 * Groups two terms sections decoded from JSON, one under the key tenants and one under owners,
 * each as an InfoSection. Unknown keys are ignored.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TermsGeneral implements Serializable {

    /**
     * Either section stays null when its key is missing from the JSON.
     */
    @JsonProperty("tenants")
    private InfoSection termsTenants;

    @JsonProperty("owners")
    private InfoSection termsOwners;

    public InfoSection getTermsTenants() {
        return termsTenants;
    }

    public void setTermsTenants(InfoSection termsTenants) {
        this.termsTenants = termsTenants;
    }

    public InfoSection getTermsOwners() {
        return termsOwners;
    }

    public void setTermsOwners(InfoSection termsOwners) {
        this.termsOwners = termsOwners;
    }
}
