/*
 * Declares the backend's HTTP calls for Retrofit, which builds the implementation; each method
 * returns an RxJava 1 Observable that makes its request when subscribed and emits the parsed
 * answer. Callers pass the whole Authorization value, as TenantMatchesActivity does through
 * NetworkUtil.addBearerPrefix. Retrofit leaves out any @Query or @Field argument that is null, so
 * object parameters are optional while primitive ones are always sent. Eight calls carry no auth
 * header: login, user existence, password recovery, info pages, help, advertisements, holiday
 * homes and short links.
 */
package com.torvovik.flickmyhouse.android.api;

import com.torvovik.flickmyhouse.android.model.AdvertisementResponse;
import com.torvovik.flickmyhouse.android.model.Amenities;
import com.torvovik.flickmyhouse.android.model.Conversation;
import com.torvovik.flickmyhouse.android.model.HelpGeneral;
import com.torvovik.flickmyhouse.android.model.InfoSection;
import com.torvovik.flickmyhouse.android.model.LoginResponse;
import com.torvovik.flickmyhouse.android.model.PasswordRecovery;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.PlacesListBelavilla;
import com.torvovik.flickmyhouse.android.model.PlacesListFavorites;
import com.torvovik.flickmyhouse.android.model.ResultMessage;
import com.torvovik.flickmyhouse.android.model.ShortDynamicLinkData;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.model.UserExistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The app's backend. "auth" is the bearer token header; photos travel as Base64 in the request
 * body, so the other fields of those requests go in the query.
 */
public interface Api {

    String AUTH = "Authorization";

    // users

    @FormUrlEncoded
    @POST("login")
    Observable<LoginResponse> login(@Field("email") String email, @Field("password") String password);

    /**
     * Fetches the signed-in user identified by the token alone, so it needs no id.
     */
    @GET("user")
    Observable<User> getUser(@Header(AUTH) String auth);

    /**
     * No token is needed, and the email goes into the URL query, not a body.
     */
    @GET("users/exists")
    Observable<UserExistence> checkIfUserExists(@Query("email") String email);

    /**
     * Sent as a form body; no token is needed, since the user is not signed in.
     */
    @FormUrlEncoded
    @POST("password_recovery")
    Observable<PasswordRecovery> requestRecoverPassword(@Field("email") String email);

    /**
     * First of three overloads on the same PUT; Java picks one by its arguments. Here personsCount
     * and annualIncome are ints, so they are always sent, even as 0, while a null bio is left out.
     */
    @PUT("user")
    Observable<ResultMessage> updateUserOwnerProfile(@Header(AUTH) String auth, @Query("first_name") String firstName, @Query("last_name") String lastName,
                                                     @Query("email") String email, @Query("phone_number") String phoneNumber, @Query("password") String password,
                                                     @Query("persons_count") int personsCount, @Query("annual_income") int annualIncome, @Query("bio") String bio);

    /**
     * Carries the photo as the raw request body. This is possible because the method is not
     * form-encoded, which keeps the other fields in the query.
     */
    @PUT("user")
    Observable<ResultMessage> updateUserOwnerProfile(@Header(AUTH) String auth, @Query("first_name") String firstName, @Query("last_name") String lastName,
                                                     @Query("email") String email, @Query("phone_number") String phoneNumber, @Query("password") String password,
                                                     @Body RequestBody photoBase64);

    /**
     * Sends only the base fields, with neither a photo body nor the tenant numbers.
     */
    @PUT("user")
    Observable<ResultMessage> updateUserOwnerProfile(@Header(AUTH) String auth, @Query("first_name") String firstName, @Query("last_name") String lastName,
                                                     @Query("email") String email, @Query("phone_number") String phoneNumber, @Query("password") String password);

    /**
     * The language goes as a form field of a PUT, not in the query.
     */
    @FormUrlEncoded
    @PUT("user/language")
    Observable<ResultMessage> updateUserLanguage(@Header(AUTH) String auth, @Field("language") String language);

    /**
     * Each boolean is sent as the text "true" or "false"; all four are always present, since they
     * are primitives.
     */
    @FormUrlEncoded
    @PUT("user/notifications")
    Observable<ResultMessage> updateNotificationSettings(@Header(AUTH) String auth, @Field("place_notification") boolean place, @Field("chat_notification") boolean chat,
                                                         @Field("notification_sound") boolean sound, @Field("notification_vibration") boolean vibration);

    /**
     * Has no parameters but the token; the request sends no content.
     */
    @POST("user/more_places")
    Observable<ResultMessage> requestMorePlaces(@Header(AUTH) String auth);

    /**
     * All four fields are objects, so a null one is omitted from the form instead of being sent
     * empty.
     */
    @FormUrlEncoded
    @POST("push_tokens")
    Observable<ResultMessage> registerForPushNotifications(@Header(AUTH) String auth, @Field("platform") String platform, @Field("token") String token,
                                                           @Field("device_id") String deviceId, @Field("display_name") String displayName);

    /**
     * Retrofit URL-encodes the id before putting it into the path.
     */
    @GET("tenants/{id}")
    Observable<User> getTenantProfile(@Header(AUTH) String auth, @Path("id") String tenantId);

    // places of the tenant's cards; null arguments are left out

    @GET("places")
    Observable<List<Place>> getPlaces(@Header(AUTH) String auth, @Query("term") String term, @Query("place_category") String placeCategory,
                                      @Query("lat") Float lat, @Query("lng") Float lng, @Query("price_min") Integer priceMin, @Query("price_max") Integer priceMax,
                                      @Query("inclusive") Boolean inclusive, @Query("exclusive") Boolean exclusive,
                                      @Query("options") List<String> options, @Query("place_type") List<String> placeTypes,
                                      @Query("arrival_date") String arrivalDate, @Query("departure_date") String departureDate, @Query("guests") Integer guests,
                                      @Query("local_amenities") List<String> localAmenities, @Query("amenities") List<String> amenities,
                                      @Query("room_type") List<String> roomTypes);

    /**
     * Fetches one place by the id in its path.
     */
    @GET("places/{id}")
    Observable<Place> getPlace(@Header(AUTH) String auth, @Path("id") String placeId);

    /**
     * Needs only the token; the answer is parsed into Amenities.
     */
    @GET("amenities")
    Observable<Amenities> getAmenities(@Header(AUTH) String auth);

    /**
     * Sends the place id as a form field, not in the path.
     */
    @FormUrlEncoded
    @POST("likes")
    Observable<ResultMessage> like(@Header(AUTH) String auth, @Field("place_id") String placeId);

    /**
     * A null reason is omitted from the form, leaving only place_id.
     */
    @FormUrlEncoded
    @POST("dislikes")
    Observable<ResultMessage> dislike(@Header(AUTH) String auth, @Field("place_id") String placeId, @Field("reason") String reason);

    /**
     * Adds a favourite by place id; unstar removes it by the same place id in the path.
     */
    @FormUrlEncoded
    @POST("favorites")
    Observable<ResultMessage> star(@Header(AUTH) String auth, @Field("place_id") String placeId);

    /**
     * The path takes the place id, the same value star sends as place_id.
     */
    @DELETE("favorites/{id}")
    Observable<ResultMessage> unstar(@Header(AUTH) String auth, @Path("id") String placeId);

    /**
     * The answer is a PlacesListFavorites wrapper, not a bare list.
     */
    @GET("favorites")
    Observable<PlacesListFavorites> getFavoritePlaces(@Header(AUTH) String auth);

    /**
     * This is the call TenantMatchesActivity makes, with the stored token given the bearer prefix.
     */
    @GET("matches/tenant")
    Observable<List<Place>> getTenantMatches(@Header(AUTH) String auth);

    // the owner's places

    @GET("owner/places")
    Observable<List<Place>> getOwnerPlaces(@Header(AUTH) String auth);

    /**
     * Every field except title, description, placeType and term is primitive, so each is always
     * sent; unset numbers therefore go as 0 and flags as false. The new photos travel as the body.
     */
    @POST("places")
    Observable<ResultMessage> addPlace(@Header(AUTH) String auth, @Query("title") String title, @Query("description") String description,
                                       @Query("max_persons_count") int maxPersonsCount, @Query("pets") boolean pets, @Query("lat") float lat, @Query("lng") float lng,
                                       @Query("area") int area, @Query("bathrooms") int bathrooms, @Query("bedrooms") int bedrooms,
                                       @Query("smoking_alowed") boolean smokingAllowed, @Query("balcony") boolean balcony, @Query("garden") boolean garden,
                                       @Query("terrace") boolean terrace, @Query("padded") boolean padded, @Query("parking_spot") boolean parkingSpot,
                                       @Query("furnished") boolean furnished, @Query("storage") boolean storage, @Query("published") boolean published,
                                       @Query("place_type") String placeType, @Query("inclusive_price") int inclusivePrice, @Query("exclusive_price") int exclusivePrice,
                                       @Query("term") String term, @Body RequestBody newPhotosBase64Array);

    /**
     * Takes the same fields as addPlace plus the place id in the path. The body holds only newly
     * added photos, so photos removed on the device must go through deletePhotos separately.
     */
    @PUT("places/{id}")
    Observable<ResultMessage> updatePlace(@Header(AUTH) String auth, @Path("id") String placeId, @Query("title") String title, @Query("description") String description,
                                          @Query("max_persons_count") int maxPersonsCount, @Query("pets") boolean pets, @Query("lat") float lat, @Query("lng") float lng,
                                          @Query("area") int area, @Query("bathrooms") int bathrooms, @Query("bedrooms") int bedrooms,
                                          @Query("smoking_alowed") boolean smokingAllowed, @Query("balcony") boolean balcony, @Query("garden") boolean garden,
                                          @Query("terrace") boolean terrace, @Query("padded") boolean padded, @Query("parking_spot") boolean parkingSpot,
                                          @Query("furnished") boolean furnished, @Query("storage") boolean storage, @Query("published") boolean published,
                                          @Query("place_type") String placeType, @Query("inclusive_price") int inclusivePrice, @Query("exclusive_price") int exclusivePrice,
                                          @Query("term") String term, @Body RequestBody newPhotosBase64Array);

    @DELETE("photos")
    Observable<ResultMessage> deletePhotos(@Header(AUTH) String auth, @Query("id") ArrayList<String> photoIds);

    /**
     * Needs only the path id; the request sends no content.
     */
    @POST("places/{id}/publish")
    Observable<ResultMessage> publishPlace(@Header(AUTH) String auth, @Path("id") String placeId);

    /**
     * Mirror of publishPlace on the unpublish path.
     */
    @POST("places/{id}/unpublish")
    Observable<ResultMessage> unpublishPlace(@Header(AUTH) String auth, @Path("id") String placeId);

    /**
     * Deletes the place named in the path.
     */
    @DELETE("places/{id}")
    Observable<ResultMessage> deletePlace(@Header(AUTH) String auth, @Path("id") String placeId);

    /**
     * Owner-side counterpart of getTenantMatches, with the same answer type.
     */
    @GET("matches/owner")
    Observable<List<Place>> getOwnerMatches(@Header(AUTH) String auth);

    /**
     * The place goes in the path and the tenant as a form field.
     */
    @FormUrlEncoded
    @POST("places/{id}/approve")
    Observable<ResultMessage> approveTenant(@Header(AUTH) String auth, @Path("id") String placeId, @Field("tenant_id") String tenantId);

    /**
     * Same shape as approveTenant, on the reject path.
     */
    @FormUrlEncoded
    @POST("places/{id}/reject")
    Observable<ResultMessage> rejectTenant(@Header(AUTH) String auth, @Path("id") String placeId, @Field("tenant_id") String tenantId);

    // chat

    @GET("conversations/{id}")
    Observable<Conversation> getChatMessages(@Header(AUTH) String auth, @Path("id") String conversationId);

    /**
     * A null tenantIdIfOwner is omitted from the form, so one method serves both sides of the
     * chat.
     */
    @FormUrlEncoded
    @POST("messages")
    Observable<ResultMessage> sendChatMessage(@Header(AUTH) String auth, @Field("content") String content, @Field("place_id") String placeId,
                                              @Field("tenant_id") String tenantIdIfOwner);

    /**
     * The conversation goes in the path; the form carries the id of the last message read.
     */
    @FormUrlEncoded
    @POST("conversations/{id}/read")
    Observable<ResultMessage> readChatMessages(@Header(AUTH) String auth, @Path("id") String conversationId, @Field("message_id") String lastReadMessageId);

    // subscription, texts, adverts, holiday homes, links

    @FormUrlEncoded
    @POST("subscriptions")
    Observable<ResultMessage> submitSubscription(@Header(AUTH) String auth, @Field("purchase_token") String purchaseToken, @Field("sku") String sku,
                                                 @Field("campaign_id") String campaignId, @Field("appsflyer_id") String appsFlyerId, @Field("campaign") String campaign,
                                                 @Field("event_value") String eventValue, @Field("currency") String currency, @Field("purchase_time") String purchaseTime,
                                                 @Field("price") String price, @Field("auto_renewing") boolean autoRenewing);

    /**
     * Takes no token; a null audience, type or lang is left out of the query.
     */
    @GET("info_pages")
    Observable<List<InfoSection>> getInfoPages(@Query("audience") String audience, @Query("type") String type, @Query("lang") String lang);

    /**
     * Takes no token; the language is the only parameter.
     */
    @GET("help")
    Observable<HelpGeneral> getHelp(@Query("lang") String lang);

    /**
     * The limit is an int, so it is always sent, even as 0.
     */
    @GET("advertisements")
    Observable<List<AdvertisementResponse>> getAdvertisement(@Query("limit") int limit);

    @GET("holiday_homes")
    Observable<PlacesListBelavilla> getPlacesBelavillaDetail(@Query("access_key") String accessKey, @Query("page") int page, @QueryMap HashMap<String, Object> filters,
                                                             @Query("facilities") List<String> facilities, @Query("id") String idOrLink);

    /**
     * Takes no token; the long link goes as a form field and comes back shortened in
     * ShortDynamicLinkData.
     */
    @FormUrlEncoded
    @POST("short_links")
    Observable<ShortDynamicLinkData> createShortLink(@Field("long_link") String longLink);
}
