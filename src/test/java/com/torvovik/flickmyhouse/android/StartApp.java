package com.torvovik.flickmyhouse.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test, so the default run skips it): starts the stand-in server, launches
 * the manifest's MAIN/LAUNCHER activity, follows the screens it opens and prints the one showing.
 * Signs in first with -Demail=... -Dpassword=...
 */
public class StartApp extends ServerTestBase {

    @Test
    public void start() throws Exception {
        if (System.getProperty("email") != null) {
            signIn(System.getProperty("email"), System.getProperty("password"));
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(App.getContext().getPackageName());
        Activity activity = null;
        for (int step = 0; step < 5 && intent != null; step++) {
            String name = App.getContext().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            for (long end = System.currentTimeMillis() + 3000; intent == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\n" + visibleTexts(activity));
    }
}
