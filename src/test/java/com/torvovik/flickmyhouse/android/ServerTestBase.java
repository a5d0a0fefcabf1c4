package com.torvovik.flickmyhouse.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvovik.android.utils.ConnectivityWatcher;
import com.torvovik.flickmyhouse.android.model.LoginResponse;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once for the whole run (NetworkUtil keeps the first base URL) and
 * gives every test the seed's state, signed out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StandInServer();
            int port = server.start(0);
            System.setProperty("flickmyhouse.api.url", "http://127.0.0.1:" + port + "/api/");
            System.setProperty("flickmyhouse.belavilla.url", "http://127.0.0.1:" + port + "/belavilla/");
        }
        server.reset();
        App.setUser(null);
    }

    /** The connectivity subscription is static: it must not outlive the test's Application. */
    @After
    public void settle() {
        ShadowLooper.idleMainLooper();
        ConnectivityWatcher.stop();
    }

    /** The activity that the given one started last, checked for its type, then created. */
    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in at the server and stores the session as the login screen does. */
    protected static void signIn(String email, String password) {
        LoginResponse response = App.getApi().login(email, password).toBlocking().first();
        AppSettings.setAccessToken(App.getContext(), response.getAccessToken());
        AppSettings.setSignInTime(App.getContext(), System.currentTimeMillis());
        App.setUser(response.getUser());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts of a screen, in view order. */
    public static String visibleTexts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
