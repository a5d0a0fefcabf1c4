/*
 * Holds one message that Jackson fills through the no-argument constructor, or that code builds
 * with the five-argument constructor.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A chat message. The author is "Owner" or "Tenant"; the times are epoch milliseconds as text.
 * Messages sort by creation time, oldest first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessage implements Serializable, Comparable<ChatMessage> {

    private String id;
    private String author;
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    private boolean read;
    private String content;

    /**
     * Jackson uses this constructor and then sets the fields from the JSON keys.
     */
    public ChatMessage() {
    }

    /**
     * A message built here has no id, because only the JSON path sets it.
     */
    public ChatMessage(String author, String createdAt, String updatedAt, boolean read, String content) {
        this.author = author;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.read = read;
        this.content = content;
    }

    @Override
    public int compareTo(ChatMessage other) {
        // Both times are parsed on every comparison, so "1700000000500" sorts after
        // "1700000000000". A null or non-numeric createdAt on either side makes Long.parseLong
        // throw NumberFormatException.
        return Long.compare(Long.parseLong(createdAt), Long.parseLong(other.createdAt));
    }

    public String getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isRead() {
        return read;
    }

    public String getContent() {
        return content;
    }
}
