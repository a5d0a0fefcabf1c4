/*
 * Declares two private millisecond constants, 4000 and 1000, and no methods.
 */
package com.torvovik.android.utils;

public class DeviceLocationUtil {
    private static final int LOCATION_TIMEOUT_MILLIS = 4000;
    private static final int LOCATION_PRIORITY_DELAY_MILLIS = 1000;

}
