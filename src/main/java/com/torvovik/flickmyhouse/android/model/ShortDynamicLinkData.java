/*
 * Holds the parts of a short dynamic link result: the short link, a preview link and a list of
 * warnings.
 */
package com.torvovik.flickmyhouse.android.model;

import java.io.Serializable;
import java.util.List;

public class ShortDynamicLinkData implements Serializable {
    /**
     * These fields are public and also have accessors, so both paths read and write the same
     * values.
     */
    public String shortLink;
    public List<Warning> warning;
    public String previewLink;

    public String getShortLink() {
        return shortLink;
    }

    public void setShortLink(String shortLink) {
        this.shortLink = shortLink;
    }

    public List<Warning> getWarning() {
        return warning;
    }

    public void setWarning(List<Warning> warning) {
        this.warning = warning;
    }

    public String getPreviewLink() {
        return previewLink;
    }

    public void setPreviewLink(String previewLink) {
        this.previewLink = previewLink;
    }
}
