/*
 * Holds one listing as decoded by Jackson from snake_case JSON, and can be passed between
 * components through Java serialization. Most members are plain field accessors with no checks, so
 * string values such as term, priceType or placeType are stored as given and nothing here checks
 * them against the public constants. Identity rests only on id: equals and hashCode ignore every
 * other field, so two copies of a listing with different prices or flags compare equal. Two fields
 * are transient and are lost on Java serialization. One derived accessor reads the first photo's
 * image behind null guards.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped instead of failing the whole decode, so responses with extra
 * fields still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Place implements Serializable {

    /**
     * String values for a listing type. No member of this class compares against them, so nothing
     * limits a type field to this set.
     */
    public static final String TYPE_ROOM = "room";
    public static final String TYPE_APARTMENT = "apartment";
    public static final String TYPE_COMMERCIAL_PROPERTY = "commercial_property";
    public static final String TYPE_UPSTAIRS_APARTMENT = "upstairs_apartment";
    public static final String TYPE_SINGLE_FAMILY_HOUSE = "single_family_house";
    public static final String TYPE_MAISONETTE = "maisonette";
    public static final String TYPE_STUDIO = "studio";
    public static final String TYPE_PENTHOUSE = "penthouse";


    /**
     * Lists all eight TYPE_ constants in declaration order, from TYPE_ROOM at index 0 to
     * TYPE_PENTHOUSE at index 7. A new type needs both a constant and an entry here.
     */
    public static final String[] TYPES = {TYPE_ROOM, TYPE_APARTMENT, TYPE_COMMERCIAL_PROPERTY, TYPE_UPSTAIRS_APARTMENT, TYPE_SINGLE_FAMILY_HOUSE, TYPE_MAISONETTE, TYPE_STUDIO, TYPE_PENTHOUSE};
    /**
     * Values for term. setTerm stores whatever it is given without checking it against these.
     */
    public static final String TERM_SHORT = "short";
    public static final String TERM_LONG = "long";
    /**
     * Values for priceType. setPriceType does not check them, and inclusivePrice and
     * exclusivePrice are held as separate numbers rather than chosen by this flag.
     */
    public static final String PRICE_TYPE_INCLUSIVE = "inclusive";
    public static final String PRICE_TYPE_EXCLUSIVE = "exclusive";
    /**
     * JsonProperty maps the snake_case key owner_id to the camelCase field. Fields without the
     * annotation are matched by their own name or their accessor name.
     */
    @JsonProperty("owner_id")
    private String ownerId;
    private String city;
    /**
     * Separate from maxPersonsCount further down. Neither value is derived from the other, and
     * capacity has no JsonProperty.
     */
    private int capacity;
    /**
     * Starts as an empty list so a default-built Place has photos to iterate. setPhotos can still
     * replace it with null, which is why getFirstPhotoImageUrl checks for null.
     */
    @JsonProperty("photos")
    private ArrayList<Photo> photos = new ArrayList<>();

    private String country;
    /**
     * Defaults to false. Only setAdvertisement changes it.
     */
    private boolean isAdvertisement = false;
    private String title;
    private String address;
    private String description;
    private String info;
    private int area;
    private int bedrooms;
    private int bathrooms;
    private List<String> amenities;
    private boolean pets;
    private boolean family;
    private boolean groups;
    private boolean students;
    private boolean single;
    private boolean expats;
    /**
     * Transient, so Java serialization drops the tenant list. A deserialized copy has null here
     * until setTenants is called again.
     */
    private transient List<User> tenants;
    @JsonProperty("minimum_length_of_stay")
    private int minimumLengthOfStay;
    @JsonProperty("maximum_length_of_stay")
    private int maximumLengthOfStay;
    private boolean locked;

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Nested JSON object decoded into its own type. It stays null when the key is absent.
     */
    @JsonProperty("house_facilities")
    private HouseFacilities houseFacilities;
    @JsonProperty("house_type")
    private String houseType;
    @JsonProperty("place_type")
    private String placeType;
    @JsonProperty("conversation_id")
    private String conversationId;
    @JsonProperty("conversation_unread_count")
    private int conversationUnreadCount;
    @JsonProperty("conversation_total_count")
    private int conversationTotalCount;

    @JsonProperty("homestay_city_location_id")
    private long homeStayCityLocationId;
    /**
     * Has no JsonProperty, so under Jackson's default naming the key homestay_id matches the field
     * and the accessor names directly.
     */
    private int homestay_id;
    private String homestay_url;

    private boolean reserved;

    public String getPlaceCategory() {
        return placeCategory;
    }

    public void setPlaceCategory(String placeCategory) {
        this.placeCategory = placeCategory;
    }

    @JsonProperty("place_category")
    private String placeCategory;


    /**
     * Carries no JsonProperty, so its JSON key comes from the accessor name homeStayRates rather
     * than from a snake_case key.
     */
    private HomeStayRates homeStayRates;

    @JsonProperty("response_rate")
    private int responseRate;

    //Max persons count
    @JsonProperty("max_persons_count")
    private int maxPersonsCount;

    /**
     * Rating and count are both doubles, so a count of 12 in the JSON is read back from
     * getReviewsCount as 12.0.
     */
    @JsonProperty("review_rating")
    private double reviewRating;
    @JsonProperty("reviews_count")
    private double reviewsCount;
    private String owner;
    @JsonProperty("minimum_price_per_night")
    private int minimumPricePerNight;
    @JsonProperty("local_amenities")
    private List<String> localAmenities;

    @JsonProperty("allow_redirect")
    private boolean allowRedirect;

    private String id;
    @JsonProperty("price_type")
    private String priceType;
    private boolean published;
    private boolean removed;
    private String term;
    private boolean balcony;
    private boolean garden;
    private boolean smokingAllowed;
    private boolean terrace;
    private boolean padded;
    @JsonProperty("parking_spot")
    private boolean parkingSpot;
    private boolean furnished;
    private boolean storage;
    private boolean rented;
    private double lat;
    private double lng;
    /**
     * Kept as text, unlike the numeric price fields, so the JSON value is stored as a string
     * rather than parsed into a number.
     */
    @JsonProperty("homestay_price")
    private String homestayPrice;
    /**
     * No JsonProperty, so it maps to the key adsLinkUrl under default naming.
     */
    private String adsLinkUrl;

    @JsonProperty("auto_accept_requests")
    private boolean autoAcceptRequests;
    @JsonProperty("complimentary_light_breakfast_offered")
    private boolean complimentaryLightBreakfastOffered;
    /**
     * mealsProvided is a nested object and providesMeals is a separate boolean. Nothing here keeps
     * the two consistent.
     */
    @JsonProperty("meals_provided")
    private MealsProvided mealsProvided;
    @JsonProperty("provides_meals")
    private boolean providesMeals;
    /**
     * inclusivePrice, exclusivePrice and price are independent fields. No getter computes one from
     * another or from priceType.
     */
    @JsonProperty("inclusive_price")
    private double inclusivePrice;
    @JsonProperty("exclusive_price")
    private double exclusivePrice;
    @JsonProperty("room_type")
    private List<String> roomType;

    private long timer;

    /**
     * Transient flag, so Java serialization drops it and a copy passed that way starts with false.
     */
    private transient boolean isAnimating;

    private double price;

    /**
     * Jackson needs this no-argument constructor to create an instance before filling fields from
     * JSON.
     */
    public Place() {
    }

    /**
     * Builds a bare Place that carries only an id. Since equality looks at nothing else, this is
     * enough for lookups such as list.contains(new Place("42")).
     */
    public Place(String id){
        this.id = id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Equal only when the other object is a Place and the two ids match by String.equals. When
     * this id is null the result is always false. A Place with id "7" equals another with id "7"
     * whatever their titles or prices.
     */
    @Override
    public boolean equals(Object o) {

        boolean result = false;
        if ( (o instanceof Place) && (id != null) ) {
            result = id.equals( ((Place) o).getId());
        }

        return result;
    }

    /**
     * Follows equals: places with the same id share a hash code.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public boolean isAllowRedirect() {
        return allowRedirect;
    }

    public void setAllowRedirect(boolean allowRedirect) {
        this.allowRedirect = allowRedirect;
    }

    public List<String> getAmenities() {
        return amenities;
    }

    public void setAmenities(List<String> amenities) {
        this.amenities = amenities;
    }

    public boolean isAutoAcceptRequests() {
        return autoAcceptRequests;
    }

    public void setAutoAcceptRequests(boolean autoAcceptRequests) {
        this.autoAcceptRequests = autoAcceptRequests;
    }

    public boolean isExpats() {
        return expats;
    }

    public void setExpats(boolean expats) {
        this.expats = expats;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public boolean isStudents() {
        return students;
    }

    public void setStudents(boolean students) {
        this.students = students;
    }

    public boolean isComplimentaryLightBreakfastOffered() {
        return complimentaryLightBreakfastOffered;
    }

    public void setComplimentaryLightBreakfastOffered(boolean complimentaryLightBreakfastOffered) {
        this.complimentaryLightBreakfastOffered = complimentaryLightBreakfastOffered;
    }

    public long getHomeStayCityLocationId() {
        return homeStayCityLocationId;
    }

    public void setHomeStayCityLocationId(long homeStayCityLocationId) {
        this.homeStayCityLocationId = homeStayCityLocationId;
    }

    public int getHomestay_id() {
        return homestay_id;
    }

    public void setHomestay_id(int homestay_id) {
        this.homestay_id = homestay_id;
    }

    public String getHomestay_url() {
        return homestay_url;
    }

    public void setHomestay_url(String homestay_url) {
        this.homestay_url = homestay_url;
    }

    public HouseFacilities getHouseFacilities() {
        return houseFacilities;
    }

    public void setHouseFacilities(HouseFacilities houseFacilities) {
        this.houseFacilities = houseFacilities;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public List<String> getLocalAmenities() {
        return localAmenities;
    }

    public void setLocalAmenities(List<String> localAmenities) {
        this.localAmenities = localAmenities;
    }

    public int getMaximumLengthOfStay() {
        return maximumLengthOfStay;
    }

    public void setMaximumLengthOfStay(int maximumLengthOfStay) {
        this.maximumLengthOfStay = maximumLengthOfStay;
    }

    public MealsProvided getMealsProvided() {
        return mealsProvided;
    }

    public void setMealsProvided(MealsProvided mealsProvided) {
        this.mealsProvided = mealsProvided;
    }

    public int getMinimumLengthOfStay() {
        return minimumLengthOfStay;
    }

    public void setMinimumLengthOfStay(int minimumLengthOfStay) {
        this.minimumLengthOfStay = minimumLengthOfStay;
    }

    public int getMinimumPricePerNight() {
        return minimumPricePerNight;
    }

    public void setMinimumPricePerNight(int minimumPricePerNight) {
        this.minimumPricePerNight = minimumPricePerNight;
    }

    public boolean isProvidesMeals() {
        return providesMeals;
    }

    public void setProvidesMeals(boolean providesMeals) {
        this.providesMeals = providesMeals;
    }

    public HomeStayRates getHomeStayRates() {
        return homeStayRates;
    }

    public void setHomeStayRates(HomeStayRates homeStayRates) {
        this.homeStayRates = homeStayRates;
    }

    public int getResponseRate() {
        return responseRate;
    }

    public void setResponseRate(int responseRate) {
        this.responseRate = responseRate;
    }

    public double getReviewRating() {
        return reviewRating;
    }

    public void setReviewRating(double reviewRating) {
        this.reviewRating = reviewRating;
    }

    public double getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(double reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public List<String> getRoomType() {
        return roomType;
    }

    public void setRoomType(List<String> roomType) {
        this.roomType = roomType;
    }

    public String getHomestayPrice() {
        return homestayPrice;
    }

    public void setHomestayPrice(String homestayPrice) {
        this.homestayPrice = homestayPrice;
    }

    public long getTimer() {
        return timer;
    }

    public void setTimer(long timer) {
        this.timer = timer;
    }

    public String getAdsLinkUrl() {
        return adsLinkUrl;
    }

    public void setAdsLinkUrl(String adsLinkUrl) {
        this.adsLinkUrl = adsLinkUrl;
    }

    public boolean isAdvertisement() {
        return isAdvertisement;
    }

    public void setAdvertisement(boolean advertisement) {
        isAdvertisement = advertisement;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Joins title and address, for example Loft (Main St 1). A missing value prints as null,
     * giving null (null) when both are unset.
     */
    @Override
    public String toString() {
        return title + " (" + address + ")";
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public double getInclusivePrice() {

        return inclusivePrice;
    }

    public void setInclusivePrice(double inclusivePrice) {
        this.inclusivePrice = inclusivePrice;
    }

    public double getExclusivePrice() {
        return exclusivePrice;
    }

    public void setExclusivePrice(double exclusivePrice) {
        this.exclusivePrice = exclusivePrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getMaxPersonsCount() {
        return maxPersonsCount;
    }

    public void setMaxPersonsCount(int maxPersonsCount) {
        this.maxPersonsCount = maxPersonsCount;
    }

    public boolean isGroups() {
        return groups;
    }

    public void setGroups(boolean groups) {
        this.groups = groups;
    }

    public boolean isFamily() {
        return family;
    }

    public void setFamily(boolean family) {
        this.family = family;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public boolean isPets() {
        return pets;
    }

    public void setPets(boolean pets) {
        this.pets = pets;
    }

    public boolean isRented() {
        return rented;
    }

    public void setRented(boolean rented) {
        this.rented = rented;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getBathrooms() {
        return bathrooms;
    }

    public void setBathrooms(int bathrooms) {
        this.bathrooms = bathrooms;
    }

    public int getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(int bedrooms) {
        this.bedrooms = bedrooms;
    }

    public boolean isSmokingAllowed() {
        return smokingAllowed;
    }

    /**
     * Bound to the JSON key smoking_allowed. The setter below writes the same field from the key
     * smoking_alowed, so either spelling fills smokingAllowed, and if both keys appear the later
     * one in the JSON wins.
     */
    @JsonProperty("smoking_allowed")
    public void setSmokingAllowed(boolean smokingAllowed) {
        this.smokingAllowed = smokingAllowed;
    }

    /**
     * Second entry point for the same field, so a response using this key still sets
     * smokingAllowed instead of being skipped as unknown.
     */
    @JsonProperty("smoking_alowed")
    public void setSmokingAlowed(boolean smokingAllowed) {
        this.smokingAllowed = smokingAllowed;
    }

    public boolean isBalcony() {
        return balcony;
    }

    public void setBalcony(boolean balcony) {
        this.balcony = balcony;
    }

    public boolean isGarden() {
        return garden;
    }

    public void setGarden(boolean garden) {
        this.garden = garden;
    }

    public boolean isTerrace() {
        return terrace;
    }

    public void setTerrace(boolean terrace) {
        this.terrace = terrace;
    }

    public boolean isPadded() {
        return padded;
    }

    public void setPadded(boolean padded) {
        this.padded = padded;
    }

    public boolean isParkingSpot() {
        return parkingSpot;
    }

    public void setParkingSpot(boolean parkingSpot) {
        this.parkingSpot = parkingSpot;
    }

    public boolean isFurnished() {
        return furnished;
    }

    public void setFurnished(boolean furnished) {
        this.furnished = furnished;
    }

    public boolean isStorage() {
        return storage;
    }

    public void setStorage(boolean storage) {
        this.storage = storage;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    /**
     * Returns the stored list itself, so callers that add or remove photos change this Place. It
     * may be null after setPhotos(null).
     */
    public List<Photo> getPhotos() {
        return photos;
    }

    /**
     * Reads only the first photo. If the list is null or empty, or its first element is null, the
     * result is null, so a list [null, p] yields null rather than the image of p.
     */
    public String getFirstPhotoImageUrl(){
        if (photos != null && !photos.isEmpty() && photos.get(0) != null) {
            return photos.get(0).getImage();
        }
        return null;
    }

    /**
     * Replaces the list reference outright instead of copying it, so later changes to the passed
     * list show through getPhotos.
     */
    public void setPhotos(ArrayList<Photo> photos) {
        this.photos = photos;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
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

    public boolean isReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public List<User> getTenants() {
        return tenants;
    }

    public void setTenants(List<User> tenants) {
        this.tenants = tenants;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void setAnimating(boolean animating) {
        isAnimating = animating;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
