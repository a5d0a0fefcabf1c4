/*
 * Every accessor is static and takes a Context, so any screen or test can read or write a value
 * without holding an instance. Writes go through apply(), which updates the in-memory copy at once
 * and writes to disk in the background, so a value set just before another screen starts is
 * already there when that screen reads it. Each getter has its own fallback: session strings give
 * null, most filter strings give "", and the counts, flags and prices give fixed numbers. The
 * filter screen writes the search choices here and the discovery screen's next load reads them
 * back.
 */
package com.torvovik.flickmyhouse.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Settings in SharedPreferences. The filters have their own file, so removeFilters clears them all
 * at once. The four maps give Dutch labels for the server's home-stay keys.
 */
public class AppSettings
{
	/**
	 * Name of the file for the session and app-wide values: token, user JSON, user type, sign-in
	 * time, push token, language and search position.
	 */
	private static final String SETTINGS = "app_settings";
	/**
	 * Name of the file that holds only filter choices; removeFilters clears it and leaves the
	 * session file as it is.
	 */
	private static final String FILTERS = "filters";

	/**
	 * Process-wide flag kept only in memory: it is never written to SharedPreferences, so it goes
	 * back to false whenever the process starts again.
	 */
	public static boolean isDynamicLinkBelavilla = false;

	/**
	 * Filled once, when the class loads, by the static block below; the getters at the end return
	 * these same map objects, so a change made through one caller is seen by every other caller.
	 */
	private static final HashMap<String, String> roomTypeList = new HashMap<>();
	private static final HashMap<String, String> amenitiesForHomeStay = new HashMap<>();
	private static final HashMap<String, String> allAmenitiesForHomeStay = new HashMap<>();
	private static final HashMap<String, String> placeTypeHomeStay = new HashMap<>();

	/**
	 * Keys are English names and values are Dutch labels; a name missing from a map gives null
	 * from get(), so callers need their own fallback for it.
	 */
	static
	{
		roomTypeList.put("Private room", "Privékamer");
		roomTypeList.put("Shared room", "Gedeelde kamer");
		roomTypeList.put("Entire home", "Hele woning");
		roomTypeList.put("Single room", "Eenpersoonskamer");
		roomTypeList.put("Double room", "Tweepersoonskamer");
		roomTypeList.put("Twin room", "Kamer met twee aparte bedden");
		roomTypeList.put("Family room", "Familiekamer");
		amenitiesForHomeStay.put("Supermarket", "Supermarkt");
		amenitiesForHomeStay.put("Restaurants", "Restaurants");
		amenitiesForHomeStay.put("Public transport", "Openbaar vervoer");
		amenitiesForHomeStay.put("Train station", "Treinstation");
		amenitiesForHomeStay.put("Beach", "Strand");
		amenitiesForHomeStay.put("Park", "Park");
		amenitiesForHomeStay.put("Shopping centre", "Winkelcentrum");
		amenitiesForHomeStay.put("Hospital", "Ziekenhuis");
		amenitiesForHomeStay.put("University", "Universiteit");
		amenitiesForHomeStay.put("Airport", "Luchthaven");
		allAmenitiesForHomeStay.put("Wifi", "Wifi");
		allAmenitiesForHomeStay.put("Kitchen", "Keuken");
		allAmenitiesForHomeStay.put("Washing machine", "Wasmachine");
		allAmenitiesForHomeStay.put("Dryer", "Droger");
		allAmenitiesForHomeStay.put("Dishwasher", "Vaatwasser");
		allAmenitiesForHomeStay.put("Air conditioning", "Airconditioning");
		allAmenitiesForHomeStay.put("Heating", "Verwarming");
		allAmenitiesForHomeStay.put("TV", "Tv");
		allAmenitiesForHomeStay.put("Towels", "Handdoeken");
		allAmenitiesForHomeStay.put("Bed linen", "Beddengoed");
		allAmenitiesForHomeStay.put("Parking", "Parkeerplaats");
		allAmenitiesForHomeStay.put("Garden", "Tuin");
		allAmenitiesForHomeStay.put("Balcony", "Balkon");
		allAmenitiesForHomeStay.put("Elevator", "Lift");
		allAmenitiesForHomeStay.put("Swimming pool", "Zwembad");
		placeTypeHomeStay.put("Apartment", "Appartement");
		placeTypeHomeStay.put("House", "Huis");
		placeTypeHomeStay.put("Villa", "Villa");
		placeTypeHomeStay.put("Bungalow", "Bungalow");
		placeTypeHomeStay.put("Studio", "Studio");
		placeTypeHomeStay.put("Farmhouse", "Boerderij");
		placeTypeHomeStay.put("Houseboat", "Woonboot");
		placeTypeHomeStay.put("Bed and breakfast", "Bed and breakfast");
	}

	/**
	 * Both helpers open their file with MODE_PRIVATE; the platform caches SharedPreferences by
	 * name, so the repeated calls share one object and see each other's apply() writes at once.
	 */
	private static SharedPreferences settings(Context context)
	{
		return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
	}

	private static SharedPreferences filters(Context context)
	{
		return context.getSharedPreferences(FILTERS, Context.MODE_PRIVATE);
	}

	/**
	 * "" stands for "not set"; keys read here must only ever be written as strings, since reading
	 * a key stored as another type throws ClassCastException.
	 */
	private static String getFilter(Context context, String key)
	{
		return filters(context).getString(key, "");
	}

	private static void setFilter(Context context, String key, String value)
	{
		filters(context).edit().putString(key, value).apply();
	}

	// session
	public static String getAccessToken(Context context) { return settings(context).getString("access_token", null); }
	/**
	 * A null token removes the key, so getAccessToken returns null again, the same as never signed
	 * in.
	 */
	public static void setAccessToken(Context context, String token) { settings(context).edit().putString("access_token", token).apply(); }
	public static String getUserJson(Context context) { return settings(context).getString("user", null); }
	public static void setUserJson(Context context, String json) { settings(context).edit().putString("user", json).apply(); }
	/**
	 * Case-insensitive match, so "owner" or "OWNER" also count; an unset type is null, and
	 * "Owner".equalsIgnoreCase(null) is false, so the answer is false.
	 */
	public static boolean isUserOwner(Context context) { return "Owner".equalsIgnoreCase(settings(context).getString("user_type", null)); }
	public static void setUserType(Context context, String userType) { settings(context).edit().putString("user_type", userType).apply(); }
	/**
	 * 0 means no sign-in time was stored; the test helper stores System.currentTimeMillis() here
	 * right after login.
	 */
	public static long getSignInTime(Context context) { return settings(context).getLong("sign_in_time", 0); }
	public static void setSignInTime(Context context, long time) { settings(context).edit().putLong("sign_in_time", time).apply(); }
	public static String getPushToken(Context context) { return settings(context).getString("push_token", null); }
	public static void setPushToken(Context context, String token) { settings(context).edit().putString("push_token", token).apply(); }
	/**
	 * Defaults to false; the holiday-link flow in the tests sets it to true when the user leaves
	 * the page for holiday-home discovery.
	 */
	public static boolean isUserBelvilla(Context context) { return settings(context).getBoolean("user_belvilla", false); }
	public static void setUserBelvilla(Context context, boolean belvilla) { settings(context).edit().putBoolean("user_belvilla", belvilla).apply(); }
	/**
	 * The caller chooses the fallback, so the stored value wins only once a language has been
	 * saved.
	 */
	public static String getAppLanguage(Context context, String defaultLanguage) { return settings(context).getString("app_language", defaultLanguage); }
	public static void setAppLanguage(Context context, String language) { settings(context).edit().putString("app_language", language).apply(); }
	/**
	 * Both campaign values fall back to "", not null, so callers can compare or concatenate them
	 * without a null check.
	 */
	public static String getCampaignId(Context context) { return settings(context).getString("campaign_id", ""); }
	public static String getCampaign(Context context) { return settings(context).getString("campaign", ""); }
	/**
	 * Latitude and longitude are kept as floats and both default to 0, so an unset position reads
	 * back as 0, 0.
	 */
	public static float getSearchLat(Context context) { return settings(context).getFloat("search_lat", 0); }
	public static void setSearchLat(Context context, float lat) { settings(context).edit().putFloat("search_lat", lat).apply(); }
	public static float getSearchLng(Context context) { return settings(context).getFloat("search_lng", 0); }
	public static void setSearchLng(Context context, float lng) { settings(context).edit().putFloat("search_lng", lng).apply(); }

	// filters
	public static void removeFilters(Context context)
	{
		// After this, every filter getter returns its fallback: for example two guests becomes 1
		// and a maximum price of "800" becomes "5000" again.
		filters(context).edit().clear().apply();
	}

	/**
	 * The short-term, long-term and pricing flags are separate booleans, each false by default;
	 * none of them is written when another changes.
	 */
	public static boolean getIsShortTermFilter(Context context) { return filters(context).getBoolean("short_term", false); }
	public static void setIsShortTermFilter(Context context, boolean value) { filters(context).edit().putBoolean("short_term", value).apply(); }
	public static boolean getIsLongTermFilter(Context context) { return filters(context).getBoolean("long_term", false); }
	public static void setIsLongTermFilter(Context context, boolean value) { filters(context).edit().putBoolean("long_term", value).apply(); }
	public static boolean getPricingInclusive(Context context) { return filters(context).getBoolean("pricing_inclusive", false); }
	public static void setPricingInclusive(Context context, boolean value) { filters(context).edit().putBoolean("pricing_inclusive", value).apply(); }
	public static boolean getPricingExclusive(Context context) { return filters(context).getBoolean("pricing_exclusive", false); }
	public static void setPricingExclusive(Context context, boolean value) { filters(context).edit().putBoolean("pricing_exclusive", value).apply(); }
	/**
	 * Unlike the other filter counts, which are strings, guests are stored as an int with 1 as the
	 * fallback, so they must be read with getInt.
	 */
	public static int getNumberOfGuests(Context context) { return filters(context).getInt("number_of_guests", 1); }
	public static void setNumberOfGuests(Context context, int guests) { filters(context).edit().putInt("number_of_guests", guests).apply(); }
	// prices are plain integer strings
	public static String getPriceMin(Context context) { return filters(context).getString("price_min", "0"); }
	/**
	 * The price getters pass their own fallback instead of using getFilter, so an unset price
	 * reads "0", "5000", "0" or "500" rather than "".
	 */
	public static void setPriceMin(Context context, String price) { setFilter(context, "price_min", price); }
	public static String getPriceMax(Context context) { return filters(context).getString("price_max", "5000"); }
	public static void setPriceMax(Context context, String price) { setFilter(context, "price_max", price); }
	public static String getPriceMinHomeStay(Context context) { return filters(context).getString("price_min_home_stay", "0"); }
	public static void setPriceMinHomeStay(Context context, String price) { setFilter(context, "price_min_home_stay", price); }
	/**
	 * The home-stay price range has a lower fallback ceiling, "500", than the general range,
	 * "5000".
	 */
	public static String getPriceMaxHomeStay(Context context) { return filters(context).getString("price_max_home_stay", "500"); }
	public static void setPriceMaxHomeStay(Context context, String price) { setFilter(context, "price_max_home_stay", price); }
	// "" when unset; the lists are JSON int arrays of positions
	public static String getArrivalDate(Context context) { return getFilter(context, "arrival_date"); }
	/**
	 * Two forms of each date are kept: arrival_date and departure_date beside the _view variants,
	 * which are stored and read separately.
	 */
	public static void setArrivalDate(Context context, String value) { setFilter(context, "arrival_date", value); }
	public static String getDepartureDate(Context context) { return getFilter(context, "departure_date"); }
	public static void setDepartureDate(Context context, String value) { setFilter(context, "departure_date", value); }
	public static String getArrivalDateView(Context context) { return getFilter(context, "arrival_date_view"); }
	public static void setArrivalDateView(Context context, String value) { setFilter(context, "arrival_date_view", value); }
	public static String getDepartureDateView(Context context) { return getFilter(context, "departure_date_view"); }
	public static void setDepartureDateView(Context context, String value) { setFilter(context, "departure_date_view", value); }
	public static String getOptions(Context context) { return getFilter(context, "options"); }
	public static void setOptions(Context context, String value) { setFilter(context, "options", value); }
	public static String getPlaceType(Context context) { return getFilter(context, "place_type"); }
	public static void setPlaceType(Context context, String value) { setFilter(context, "place_type", value); }
	public static String getLocalAmenities(Context context) { return getFilter(context, "local_amenities"); }
	public static void setLocalAmenities(Context context, String value) { setFilter(context, "local_amenities", value); }
	public static String getRoomType(Context context) { return getFilter(context, "room_type"); }
	public static void setRoomType(Context context, String value) { setFilter(context, "room_type", value); }
	/**
	 * Stored as the chosen name, not a position: after a pick in the filter screen this reads back
	 * "France", and the region key reads "Provence".
	 */
	public static String getCountry(Context context) { return getFilter(context, "country"); }
	public static void setCountry(Context context, String value) { setFilter(context, "country", value); }
	public static String getRegion(Context context) { return getFilter(context, "region"); }
	public static void setRegion(Context context, String value) { setFilter(context, "region", value); }
	/**
	 * Holds the value picked on the filter screen; the filter test picks position 10 and reads
	 * back "10".
	 */
	public static String getPriceFrom(Context context) { return getFilter(context, "price_from"); }
	public static void setPriceFrom(Context context, String value) { setFilter(context, "price_from", value); }
	public static String getPriceTo(Context context) { return getFilter(context, "price_to"); }
	public static void setPriceTo(Context context, String value) { setFilter(context, "price_to", value); }
	public static String getStarsFrom(Context context) { return getFilter(context, "stars_from"); }
	public static void setStarsFrom(Context context, String value) { setFilter(context, "stars_from", value); }
	public static String getStarsTo(Context context) { return getFilter(context, "stars_to"); }
	public static void setStarsTo(Context context, String value) { setFilter(context, "stars_to", value); }
	public static String getUserRatingFrom(Context context) { return getFilter(context, "user_rating_from"); }
	public static void setUserRatingFrom(Context context, String value) { setFilter(context, "user_rating_from", value); }
	public static String getUserRatingTo(Context context) { return getFilter(context, "user_rating_to"); }
	public static void setUserRatingTo(Context context, String value) { setFilter(context, "user_rating_to", value); }
	/**
	 * Stored as a string; the filter test picks persons position 4 and reads back "5".
	 */
	public static String getPersons(Context context) { return getFilter(context, "persons"); }
	public static void setPersons(Context context, String value) { setFilter(context, "persons", value); }
	/**
	 * JSON array of the picked facility positions; picking only position 6 stores "[6]".
	 */
	public static String getFacilities(Context context) { return getFilter(context, "facilities"); }
	public static void setFacilities(Context context, String value) { setFilter(context, "facilities", value); }
	public static String getWellness(Context context) { return getFilter(context, "wellness"); }
	public static void setWellness(Context context, String value) { setFilter(context, "wellness", value); }
	public static String getAllAmenities(Context context) { return getFilter(context, "all_amenities"); }
	public static void setAllAmenities(Context context, String value) { setFilter(context, "all_amenities", value); }
	public static String getPlaceCategory(Context context) { return getFilter(context, "place_category"); }
	public static void setPlaceCategory(Context context, String value) { setFilter(context, "place_category", value); }

	// Dutch labels, keyed by the server's names
	public static HashMap<String, String> getRoomTypeList() { return roomTypeList; }
	/**
	 * Returns the map itself rather than a copy.
	 */
	public static HashMap<String, String> getAmenitiesForHomeStay() { return amenitiesForHomeStay; }
	public static HashMap<String, String> getAllAmenitiesForHomeStay() { return allAmenitiesForHomeStay; }
	public static HashMap<String, String> getPlaceTypeHomeStay() { return placeTypeHomeStay; }
}
