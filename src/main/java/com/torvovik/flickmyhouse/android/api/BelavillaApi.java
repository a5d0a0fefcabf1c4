/*
 * Declares the Retrofit endpoints of a holiday-home listing service. Each returns an RxJava
 * Observable, and the HTTP call runs only when something subscribes to it.
 */
package com.torvovik.flickmyhouse.android.api;

import com.torvovik.flickmyhouse.android.model.Country;
import com.torvovik.flickmyhouse.android.model.CountryRequest;
import com.torvovik.flickmyhouse.android.model.PlacesListBelavilla;
import com.torvovik.flickmyhouse.android.model.RegionRequest;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The partner's holiday-home API. Every request carries the partner's access key.
 */
public interface BelavillaApi {

    /**
     * Fetches one page of places. Each filters entry becomes its own query parameter, and each
     * element of the facilities list is sent as a separate facilities parameter.
     */
    @GET("places")
    Observable<PlacesListBelavilla> getPlacesBelavilla(@Query("access_key") String accessKey, @Query("page") int page, @QueryMap HashMap<String, Object> filters,
                                                       @Query("facilities") List<String> facilities);

    /**
     * Sends the request object as the body, serialised by the Retrofit instance's converter.
     */
    @POST("filters")
    Observable<Country> getFilterCountries(@Body CountryRequest request);

    /**
     * Follows the same pattern as the countries call but uses the dependent-filters path, and its
     * result is also read as Country.
     */
    @POST("filters/dependent")
    Observable<Country> getFilterRegion(@Body RegionRequest request);
}
