/*
 * Converts dp to whole pixels by system density, e.g. 3 dp at 1.5 gives 5.
 */
package com.torvovik.android.utils;

import android.content.res.Resources;

public class UnitsUtil {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
