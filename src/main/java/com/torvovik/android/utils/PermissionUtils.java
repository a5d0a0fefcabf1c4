/*
 * Groups the external storage write and read permissions so callers can request or check them
 * together.
 */
package com.torvovik.android.utils;

import android.Manifest;

public class PermissionUtils {

    public static final String[] STORAGE_PERMISSIONS = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE };
}
