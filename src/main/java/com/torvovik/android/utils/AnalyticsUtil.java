/*
 * Sends a key and value to Firebase Analytics as one "event_log" event, with the strings stored
 * under "key" and "value". Any Throwable is logged and swallowed, so callers never fail.
 */
package com.torvovik.android.utils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtil {

    private static final String TAG = AnalyticsUtil.class.getSimpleName();

    public static void log(Activity activity, String key, String value){
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("value", value);
        try{
            FirebaseAnalytics.getInstance(activity).logEvent("event_log", bundle);
        }catch (Throwable thr){
            Log.e(TAG,"Failed to log Analytics in Firebase", thr);
        }
    }

}
