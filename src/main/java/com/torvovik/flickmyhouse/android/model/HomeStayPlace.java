/*
 * Holds one homestay listing as read from JSON with Jackson. It has scalar facts such as rooms,
 * area, coordinates, prices and ratings, many boolean feature flags, string lists for amenities,
 * room types and photos, and nested meals, facilities and rates objects. Multi-word keys are
 * snake_case and are bound by @JsonProperty on the field, or on the getter in the case of
 * allow_redirect; the other keys take their name from the Java accessors. Apart from
 * getFirstPhotoImageUrl, every method only reads or writes one field, and no method checks ranges
 * or agreement between fields.
 */
package com.torvovik.flickmyhouse.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * ignoreUnknown makes Jackson skip input keys that match no property here, so extra keys in a
 * listing do not make parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeStayPlace implements Serializable {

    private double area;
    private int bedrooms;
    private int bathrooms;
    private List<String> amenities;
    /**
     * The annotation value, not the Java name, decides which key fills the field. Renaming the
     * field leaves parsing unchanged, but editing the string changes which input key is read.
     */
    @JsonProperty("local_amenities")
    private List<String> localAmenities;
    @JsonProperty("room_type")
    private List<String> roomType;
    private String description;
    @JsonProperty("house_type")
    private String houseType;
    /**
     * These flags are primitives, so an absent key and an explicit false both read back as false.
     */
    private boolean balcony;
    private boolean padded;
    private boolean family;
    private boolean single;
    private boolean groups;
    private boolean students;
    private boolean expats;
    private boolean terrace;
    private boolean garden;
    private boolean storage;
    private boolean furnished;
    private boolean pets;
    /**
     * This nested object stays null when "meals_provided" is missing. The separate providesMeals
     * flag falls back to false instead, and nothing here keeps the two consistent.
     */
    @JsonProperty("meals_provided")
    private MealsProvided mealsProvided;
    /**
     * Photo URLs are kept in input order; getFirstPhotoImageUrl reads entry 0.
     */
    @JsonProperty("photos")
    private List<String> photosArr;
    @JsonProperty("provides_meals")
    private boolean providesMeals;
    @JsonProperty("homestay_city_location_id")
    private long homeStayCityLocationId;
    @JsonProperty("response_rate")
    private int responseRate;
    /**
     * reviews_count is held as a double, so an input of 12 reads back as 12.0 from
     * getReviewsCount.
     */
    @JsonProperty("reviews_count")
    private double reviewsCount;
    @JsonProperty("review_rating")
    private double reviewRating;
    /**
     * homestay_price is kept as the text received, with no number parsing. minimum_price_per_night
     * is read as an int instead.
     */
    @JsonProperty("homestay_price")
    private String homestayPrice;
    /**
     * The getters getHomestay_id and getHomestay_url give Jackson the keys homestay_id and
     * homestay_url, matching these field names.
     */
    private int homestay_id;
    private String homestay_url;
    /**
     * Each coordinate defaults to 0.0, so a listing without lat and lng reads as the point 0,0 and
     * not as unknown.
     */
    private double lat;
    private double lng;
    private String info;
    private String title;
    private String term;
    private String city;
    private String address;
    private String street;
    /**
     * Without an annotation, the key for this field is the camelCase adsLinkUrl, unlike the
     * snake_case keys around it.
     */
    private String adsLinkUrl;
    @JsonProperty("minimum_price_per_night")
    private int minimumPricePerNight;
    private int score;
    /**
     * Its JSON name "allow_redirect" comes from the annotation on isAllowRedirect, not from this
     * field.
     */
    private boolean allowRedirect;
    /**
     * Starts false, so an instance counts as a regular listing until setAdvertisement(true) is
     * called or the input sets it. Jackson names this property advertisement, from isAdvertisement
     * and setAdvertisement, not from the field name.
     */
    private boolean isAdvertisement = false;
    /**
     * A plain long under the key timer, 0 until set.
     */
    private long timer;

    public boolean isAdvertisement() {
        return isAdvertisement;
    }

    public void setAdvertisement(boolean advertisement) {
        isAdvertisement = advertisement;
    }

    public String getAdsLinkUrl() {
        return adsLinkUrl;
    }

    public void setAdsLinkUrl(String adsLinkUrl) {
        this.adsLinkUrl = adsLinkUrl;
    }

    public long getTimer() {
        return timer;
    }

    public void setTimer(long timer) {
        this.timer = timer;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("complimentary_light_breakfast_offered")
    private boolean complimentaryLightBreakfastOffered;

    /**
     * Minimum and maximum stay are independent ints. Nothing checks that the minimum is not above
     * the maximum, and both are 0 when absent.
     */
    @JsonProperty("minimum_length_of_stay")
    private int minimumLengthOfStay;

    @JsonProperty("maximum_length_of_stay")
    private int maximumLengthOfStay;

    @JsonProperty("allow_redirect")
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

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    @JsonProperty("auto_accept_requests")
    private boolean autoAcceptRequests;

    public boolean isAutoAcceptRequests() {
        return autoAcceptRequests;
    }

    public void setAutoAcceptRequests(boolean autoAcceptRequests) {
        this.autoAcceptRequests = autoAcceptRequests;
    }

    public boolean isBalcony() {
        return balcony;
    }

    public void setBalcony(boolean balcony) {
        this.balcony = balcony;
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

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isComplimentaryLightBreakfastOffered() {
        return complimentaryLightBreakfastOffered;
    }

    public void setComplimentaryLightBreakfastOffered(boolean complimentaryLightBreakfastOffered) {
        this.complimentaryLightBreakfastOffered = complimentaryLightBreakfastOffered;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isExpats() {
        return expats;
    }

    public void setExpats(boolean expats) {
        this.expats = expats;
    }

    public boolean isFamily() {
        return family;
    }

    public void setFamily(boolean family) {
        this.family = family;
    }

    public boolean isFurnished() {
        return furnished;
    }

    public void setFurnished(boolean furnished) {
        this.furnished = furnished;
    }

    public boolean isGarden() {
        return garden;
    }

    public void setGarden(boolean garden) {
        this.garden = garden;
    }

    public boolean isGroups() {
        return groups;
    }

    public void setGroups(boolean groups) {
        this.groups = groups;
    }

    public boolean isPadded() {
        return padded;
    }

    public void setPadded(boolean padded) {
        this.padded = padded;
    }

    /**
     * The boolean getter isParking_spot makes Jackson use the key parking_spot, the same as the
     * field name.
     */
    public boolean isParking_spot() {
        return parking_spot;
    }

    public void setParking_spot(boolean parking_spot) {
        this.parking_spot = parking_spot;
    }

    public boolean isPets() {
        return pets;
    }

    public void setPets(boolean pets) {
        this.pets = pets;
    }

    /**
     * publish and published are distinct flags with separate keys, and setting one leaves the
     * other untouched.
     */
    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public boolean isRented() {
        return rented;
    }

    public void setRented(boolean rented) {
        this.rented = rented;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    /**
     * The key is smoking_alowed, taken from this getter. The flags in HouseFacilities are stored
     * separately and are not kept in step with it.
     */
    public boolean isSmoking_alowed() {
        return smoking_alowed;
    }

    public void setSmoking_alowed(boolean smoking_alowed) {
        this.smoking_alowed = smoking_alowed;
    }

    public boolean isStorage() {
        return storage;
    }

    public void setStorage(boolean storage) {
        this.storage = storage;
    }

    public boolean isStudents() {
        return students;
    }

    public void setStudents(boolean students) {
        this.students = students;
    }

    public boolean isTerrace() {
        return terrace;
    }

    public void setTerrace(boolean terrace) {
        this.terrace = terrace;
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

    /**
     * Nested object under "house_facilities", null when the key is absent.
     */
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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

    public List<String> getLocalAmenities() {
        return localAmenities;
    }

    public void setLocalAmenities(List<String> localAmenities) {
        this.localAmenities = localAmenities;
    }

    /**
     * max_persons_count and capacity are separate values, and neither is derived from the other
     * here.
     */
    public int getMaxPersonsCount() {
        return maxPersonsCount;
    }

    public void setMaxPersonsCount(int maxPersonsCount) {
        this.maxPersonsCount = maxPersonsCount;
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

    /**
     * Returns the stored list itself, so a caller that adds or removes photos changes this object.
     */
    public List<String> getPhotosArr() {
        return photosArr;
    }

    /**
     * Returns the first photo URL, or null when photosArr is null, empty or starts with a null
     * entry. For example, ["a.jpg","b.jpg"] gives "a.jpg" and [] gives null. The null test runs
     * first so that isEmpty and get(0) are never called on a null list. Because this is a public
     * getter, Jackson also writes it out as firstPhotoImageUrl when serializing.
     */
    public String getFirstPhotoImageUrl() {
        if (photosArr != null && !photosArr.isEmpty() && photosArr.get(0) != null) {
            return photosArr.get(0);
        } else {
            return null;
        }
    }

    public void setPhotosArr(List<String> photosArr) {
        this.photosArr = photosArr;
    }

    public boolean isProvidesMeals() {
        return providesMeals;
    }

    public void setProvidesMeals(boolean providesMeals) {
        this.providesMeals = providesMeals;
    }

    /**
     * homeStayRates has no annotation, so its key is the camelCase homeStayRates.
     */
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getHomestayPrice() {
        return homestayPrice;
    }

    public void setHomestayPrice(String homestayPrice) {
        this.homestayPrice = homestayPrice;
    }

    /**
     * Java field order has no effect on binding, so these trailing declarations work like the ones
     * at the top. This one reads "max_persons_count".
     */
    @JsonProperty("max_persons_count")
    private int maxPersonsCount;

    private boolean parking_spot;
    private boolean publish;
    private boolean published;
    private boolean removed;
    private boolean rented;
    private int capacity;
    private boolean smoking_alowed;

    @JsonProperty("house_facilities")
    private HouseFacilities houseFacilities;

    /**
     * Java serialization of a HomeStayPlace also writes mealsProvided, houseFacilities and
     * homeStayRates, so their types must be Serializable whenever those fields are non-null.
     */
    private HomeStayRates homeStayRates;
}
