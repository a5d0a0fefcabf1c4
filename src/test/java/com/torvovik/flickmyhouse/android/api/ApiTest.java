/*
 * Integration tests that call the app's Retrofit API against the test server whose base URL comes
 * from the flickmyhouse.api.url system property, and that read the stored filter settings back.
 * Each call goes through App's shared clients or a client built by NetworkUtil and blocks on the
 * first item of the returned RxJava Observable. In the profile test, signIn from ServerTestBase
 * runs first, and the test then takes its access token from AppSettings.
 */
package com.torvovik.flickmyhouse.android.api;

import android.content.Context;

import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.ServerTestBase;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

import org.junit.Test;

import java.net.URL;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class ApiTest extends ServerTestBase {

    @Test
    public void requestWithoutValidTokenIsRefusedWithTheServersMessage() {
        try {
            // toBlocking().first() turns the server's error response into a thrown
            // RuntimeException, which the catch below expects; reaching fail means a user was
            // returned.
            App.getApi().getUser(NetworkUtil.addBearerPrefix("forged")).toBlocking().first();
            fail("accepted a forged token");
        } catch (RuntimeException e) {
            // The server's own message must come out of the error, so seeing the fallback
            // "default" here would mean the message could not be extracted.
            assertEquals("Please sign in again: the access token is missing or invalid",
                    NetworkUtil.extractErrorMessage(e, "default", System.getProperty("flickmyhouse.api.url")));
        }
    }

    /** A download as the app's clients make it. */
    interface Download {
        @GET
        Observable<ResponseBody> get(@Url String url);
    }

    @Test
    public void bigTimeoutClientDeliversABinaryBodyUnchanged() throws Exception {
        String photo = System.getProperty("flickmyhouse.api.url") + "photos/ph1";
        // The client uses the server URL as its base and null as the third argument; the @Url
        // parameter replaces the base with the full photo address.
        byte[] downloaded = NetworkUtil.getApiBigTimeout(Download.class, System.getProperty("flickmyhouse.api.url"), null)
                .get(photo).toBlocking().first().bytes();
        // The same bytes fetched directly through java.net.URL are the reference, so any change
        // the client makes to the body breaks the equality.
        assertArrayEquals(new URL(photo).openStream().readAllBytes(), downloaded);
    }

    @Test
    public void profileWriteIsReadBack() {
        signIn("anna.owner@example.com", "owner123");
        String auth = NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(App.getContext()));
        // The write goes through the big-timeout client and the read through the normal one, so
        // both assertions pass only if the server stored the new name and phone number.
        App.getApiBigTimeout().updateUserOwnerProfile(auth, "Annie", "Berg", "anna.owner@example.com", "0612345678", null)
                .toBlocking().first();
        User user = App.getApi().getUser(auth).toBlocking().first();
        assertEquals("Annie", user.getFirstName());
        assertEquals("0612345678", user.getPhoneNumber());
    }

    @Test
    public void filterSettingsHaveUsableDefaultsAndShareTheAmenitiesKey() {
        Context context = App.getContext();
        // Integer.valueOf throws NumberFormatException if a price default is not a decimal
        // integer; that is the whole check for these three settings.
        Integer.valueOf(AppSettings.getPriceMin(context));
        Integer.valueOf(AppSettings.getPriceMax(context));
        Integer.valueOf(AppSettings.getPriceMaxHomeStay(context));
        assertEquals("", AppSettings.getArrivalDate(context));
        assertEquals("", AppSettings.getCountry(context));

        AppSettings.setAllAmenities(context, "[1,3]");
        assertEquals("[1,3]", AppSettings.getAllAmenities(context));
        AppSettings.removeFilters(context);
        assertEquals("", AppSettings.getAllAmenities(context));
        // The token is expected to be null here because this test never signs in.
        assertNull(AppSettings.getAccessToken(context));
    }
}
