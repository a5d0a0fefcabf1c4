/*
 * Converts between JSON text and Java objects through one shared ObjectMapper, so both directions
 * use the same default Jackson configuration.
 */
package com.torvovik.android.utils;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Jackson, like the Retrofit converter. Failures are logged and give null.
 */
public class JsonSerializerUtil {

    private static final String TAG = JsonSerializerUtil.class.getSimpleName();
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Malformed text and a type mismatch both end in the catch below, so a null result
            // cannot tell bad input apart from a JSON null literal.
            return MAPPER.readValue(json, type);
        } catch (Exception e) {
            Log.e(TAG, "Failed to parse JSON as " + type.getSimpleName(), e);
            return null;
        }
    }

    public static String toJson(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (Exception e) {
            Log.e(TAG, "Failed to write JSON", e);
            return null;
        }
    }
}
