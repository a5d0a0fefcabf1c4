/*
 * Switches an activity's decor view between its original system UI flags and a full-screen set.
 * The first call with a non-null activity captures the current flags as the windowed value and
 * derives the full-screen value from them. Both values are static and reused for every activity
 * afterwards. toggleFullScreen uses isFullScreen, which treats any flags other than the windowed
 * value as full screen, to choose the direction.
 */
package com.torvovik.android.utils;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;

public class FullScreenUtil {

    private static final String TAG = FullScreenUtil.class.getSimpleName();

    private static final int UNDEFINED = -1;
    private static int fullscreenOptions = UNDEFINED;
    private static int windowedOptions = UNDEFINED;

    public static void enterFullScreen(Activity activity){
        setOptions(activity, fullscreenOptions);
    }

    public static boolean isFullScreen(Activity activity){
        // getOptions runs first, so windowedOptions is initialized before it is read here.
        return getOptions(activity) != windowedOptions;
    }

    public static void leaveFullScreen(Activity activity){
        setOptions(activity, windowedOptions);
    }

    public static void toggleFullScreen(Activity activity){
        if (isFullScreen(activity)){
            leaveFullScreen(activity);
        } else {
            enterFullScreen(activity);
        }
    }




    private static int getOptions(Activity activity){
        if (activity == null){
            Log.e(TAG, "Activity is null");
            // With a null activity, isFullScreen returns true only if the windowed flags were
            // already captured; otherwise it compares -1 with -1 and returns false.
            return UNDEFINED;
        }
        initializeOptionsIfUndefined(activity);
        return activity.getWindow().getDecorView().getSystemUiVisibility();
    }


    private static void setOptions(Activity activity, int options){
        if (activity == null){
            Log.e(TAG, "Activity is null");
            return;
        }
        initializeOptionsIfUndefined(activity);
        activity.getWindow().getDecorView().setSystemUiVisibility(options);
    }


    private static void initializeOptionsIfUndefined(Activity activity){
        // windowedOptions also serves as the initialization marker; -1 means not yet captured.
        if (windowedOptions != UNDEFINED) return;

        windowedOptions = activity.getWindow().getDecorView().getSystemUiVisibility();
        fullscreenOptions = windowedOptions;

        // Each flag is toggled with XOR and only on API levels that define it, so a bit already
        // set in the windowed value is cleared in the full-screen value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            fullscreenOptions ^= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            fullscreenOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            fullscreenOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            fullscreenOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        Log.d(TAG, "Options initialized: windowed = " +windowedOptions + ", fullscreen = " +fullscreenOptions);
    }


}
