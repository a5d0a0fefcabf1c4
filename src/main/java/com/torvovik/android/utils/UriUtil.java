package com.torvovik.android.utils;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.net.URL;

public class UriUtil {

    /**
     * @param path Android URI or web URL ("http://" and "https://")
     * @return InputStream of file contents
     * @throws Throwable if anything went wrong
     */
    public static InputStream getInputStreamFromPath(Context context, String path) throws Throwable {
        // Local paths go through the content resolver, so they need a scheme it accepts, such as
        // content: or file:.
        if (isLocalUri(path)) {
            return context.getContentResolver().openInputStream(Uri.parse(path));
        } else {
            // The caller owns and closes the returned stream.
            return new URL(path).openStream();
        }
    }

    /**
     * Anything not starting with "http" counts as local, including null and relative paths.
     * "https" also starts with "http".
     */
    public static boolean isLocalUri(String path) {
        return path == null || !path.startsWith("http");
    }
}
