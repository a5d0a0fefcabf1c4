/*
 * True only when the context's current configuration is landscape; portrait and undefined
 * orientation give false.
 */
package com.torvovik.android.utils;

import android.content.Context;
import android.content.res.Configuration;

public class OrientationUtil {

    public static boolean isOrientationLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
