/*
 * Holds a conversation that Jackson fills from snake_case keys through @JsonProperty, while id,
 * blocked and messages use keys that match their names. The messages arrive in whatever order the
 * JSON lists them. ChatMessage's compareTo can order them by creation time when a caller sorts the
 * list.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A conversation between a tenant and the owner of a place, with its messages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Conversation implements Serializable {

    private String id;
    @JsonProperty("place_title")
    private String placeTitle;
    private boolean blocked;
    /**
     * Each element is a ChatMessage; a missing key leaves the list null.
     */
    private List<ChatMessage> messages;
    /**
     * Only the tenant has an id here; the owner is given only by name and avatar.
     */
    @JsonProperty("tenant_id")
    private String tenantId;
    @JsonProperty("tenant_first_name")
    private String tenantFirstName;
    @JsonProperty("tenant_last_name")
    private String tenantLastName;
    @JsonProperty("tenant_avatar")
    private String tenantAvatar;
    @JsonProperty("owner_first_name")
    private String ownerFirstName;
    @JsonProperty("owner_last_name")
    private String ownerLastName;
    @JsonProperty("owner_avatar")
    private String ownerAvatar;

    public String getId() {
        return id;
    }

    public String getPlaceTitle() {
        return placeTitle;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantFirstName() {
        return tenantFirstName;
    }

    public String getTenantLastName() {
        return tenantLastName;
    }

    public String getTenantAvatar() {
        return tenantAvatar;
    }

    public String getOwnerFirstName() {
        return ownerFirstName;
    }

    public String getOwnerLastName() {
        return ownerLastName;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }
}
