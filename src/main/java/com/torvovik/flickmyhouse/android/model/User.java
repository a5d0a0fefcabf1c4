/*
 * Holds a user account as read from and written to JSON with Jackson. Most snake_case keys map
 * onto camelCase fields through @JsonProperty, and unknown keys are skipped. A few getters do more
 * than return a field. getPhoto and getPhotoThumb fall back to the photos list when no explicit
 * URL is set. getLastName returns only an initial, while getLastNameFull exposes the stored value.
 * Two setters fill conversationId from two different keys. The isAnimating flag is transient and
 * is left out of Java serialization.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Keys in the payload with no matching property are dropped instead of making deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Serializable {

    /**
     * isOwner compares against this case-insensitively, so "owner" and "OWNER" also count as
     * owners.
     */
    private static final String OWNER = "Owner";

    private String id;
    private String name;
    private String email;
    @JsonProperty("first_name")
    private String firstName;
    /**
     * This field has no annotation of its own; the "last_name" key reaches it through setLastName
     * and getLastNameFull.
     */
    private String lastName;

    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    @JsonProperty("phone_number")
    private String phoneNumber;
    private String photo;
    @JsonProperty("photo_thumb")
    private String photoThumb;
    @JsonProperty("user_type")
    private String userType;
    @JsonProperty("places_limit")
    private int placesLimit;
    @JsonProperty("asked_for_more_places")
    private boolean askedForMorePlaces;
    private int age;
    @JsonProperty("persons_count")
    private int personsCount;
    private String bio;
    @JsonProperty("annual_income")
    private int annualIncome;
    /**
     * Starts as an empty list so the photo fallbacks normally see an empty list rather than null.
     * setPhotos can still store null, which is why those getters null-check it.
     */
    private ArrayList<Photo> photos = new ArrayList<>();
    private String status;
    private String subscription;
    @JsonProperty("place_notification")
    private boolean placeNotification;
    @JsonProperty("chat_notification")
    private boolean chatNotification;
    @JsonProperty("notification_sound")
    private boolean notificationSound;
    @JsonProperty("notification_vibration")
    private boolean notificationVibration;
    @JsonProperty("conversation_unread_count")
    private int conversationUnreadCount;
    @JsonProperty("conversation_total_count")
    private int conversationTotalCount;
    private boolean approved;
    private String conversationId;

    /**
     * Transient, so it is not carried through Java serialization and comes back false after a
     * round trip.
     */
    private transient boolean isAnimating;

    /**
     * Jackson needs this no-argument constructor to create the object before it fills in the
     * properties.
     */
    public User() {
    }

    /**
     * Sets only the id; every other field keeps its default (null, 0, false or the empty photos
     * list).
     */
    public User(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return email + " (" + userType + ")";
    }

    public boolean isOwner() {
        // The constant is the receiver, so a null userType yields false instead of a
        // NullPointerException.
        return OWNER.equalsIgnoreCase(getUserType());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoto() {
        // An explicit, non-empty photo wins. Otherwise the image of the last entry in photos is
        // used, so with photo "" and photos [A, B] this returns B's image. A null last entry gives
        // null even if earlier entries have images.
        if (photo != null && !photo.isEmpty()) {
            return photo;
        }
        else if (photos != null && !photos.isEmpty() && photos.get(photos.size() - 1) != null) {
            return photos.get(photos.size() - 1).getImage();
        }
        else {
            return null;
        }
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoThumb() {
        if (photoThumb != null && !photoThumb.isEmpty()) {
            return photoThumb;
        }
        else if (photos != null && !photos.isEmpty() && photos.get(0) != null) {
            return photos.get(0).getThumb();
        }
        else {
            return null;
        }
    }

    public void setPhotoThumb(String photoThumb) {
        this.photoThumb = photoThumb;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getPlacesLimit() {
        return placesLimit;
    }

    public void setPlacesLimit(int placesLimit) {
        this.placesLimit = placesLimit;
    }

    public boolean isAskedForMorePlaces() {
        return askedForMorePlaces;
    }

    public void setAskedForMorePlaces(boolean askedForMorePlaces) {
        this.askedForMorePlaces = askedForMorePlaces;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getPersonsCount() {
        return personsCount;
    }

    public void setPersonsCount(int personsCount) {
        this.personsCount = personsCount;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(int annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    /**
     * Returns the field itself, so changes the caller makes to the list change this user's photos.
     */
    public ArrayList<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        // Abbreviates to an upper-cased initial and a dot, e.g. "smith" becomes "S.", while null
        // or "" become "". The push-token registration builds its device name from this value.
        return lastName != null && lastName.length() > 0
                ? lastName.substring(0, 1).toUpperCase() + "."
                : "";
    }

    /**
     * Returns the stored last name unchanged, unlike getLastName. It carries the same "last_name"
     * key as setLastName.
     */
    @JsonProperty("last_name")
    public String getLastNameFull() {
        return lastName;
    }

    @JsonProperty("last_name")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean isPlaceNotification() {
        return placeNotification;
    }

    public void setPlaceNotification(boolean placeNotification) {
        this.placeNotification = placeNotification;
    }

    public boolean isChatNotification() {
        return chatNotification;
    }

    public void setChatNotification(boolean chatNotification) {
        this.chatNotification = chatNotification;
    }

    public boolean isNotificationSound() {
        return notificationSound;
    }

    public void setNotificationSound(boolean notificationSound) {
        this.notificationSound = notificationSound;
    }

    public boolean isNotificationVibration() {
        return notificationVibration;
    }

    public void setNotificationVibration(boolean notificationVibration) {
        this.notificationVibration = notificationVibration;
    }

    public int getConversationUnreadCount() {
        return conversationUnreadCount;
    }

    public void setConversationUnreadCount(int conversationUnreadCount) {
        this.conversationUnreadCount = conversationUnreadCount;
    }

    public int getConversationTotalCount() {
        return conversationTotalCount;
    }

    public void setConversationTotalCount(int conversationTotalCount) {
        this.conversationTotalCount = conversationTotalCount;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public String getConversationId() {
        return conversationId;
    }

    @JsonProperty("conversation_id")
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    // Also accepts the misspelled "onversation_id" key
    @JsonProperty("onversation_id")
    public void setOnversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * UI-only state; no JSON key is declared for it, and it is excluded from Java serialization.
     */
    public boolean isAnimating() {
        return isAnimating;
    }

    public void setAnimating(boolean animating) {
        isAnimating = animating;
    }
}
