package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Answer of the write requests: a message and, for a saved place, its id; for an approval, the
 * conversation's id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultMessage implements Serializable {

    private String message;
    @JsonProperty("place_id")
    private String placeId;
    @JsonProperty("conversation_id")
    private String conversationId;

    public String getMessage() {
        return message;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getConversationId() {
        return conversationId;
    }
}
