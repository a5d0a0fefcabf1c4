/*
 * Shows a Snackbar anchored to the activity's content root (android.R.id.content) and logs the
 * same message at debug level. The LENGTH constants mirror Snackbar's, so callers can pass
 * durations without importing it.
 */
package com.torvovik.android.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtil {

    private static final String TAG = SnackbarUtil.class.getSimpleName();

    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;
    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;

    public static void showSnackbarMessage(Activity activity, String message, int duration) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, duration).show();
        Log.d(TAG, message);
    }

    public static void showSnackbarMessage(Activity activity, int messageResId, int duration) {
        Snackbar.make(activity.findViewById(android.R.id.content), messageResId, duration).show();
        // The resource id is resolved through getString only so the log holds the text rather than
        // the id.
        Log.d(TAG, activity.getString(messageResId));
    }

    public static void showRetrySnackbarMessage(Activity activity, String message, int duration, String actionButtonText, View.OnClickListener actionButtonListener) {
        // setAction adds a button with the given text that runs the listener when tapped.
        Snackbar.make(activity.findViewById(android.R.id.content), message, duration).setAction(actionButtonText, actionButtonListener).show();
        Log.d(TAG, message + " (" + actionButtonText + ")");
    }
}
