package com.torvovik.flickmyhouse.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torvovik.android.utils.JsonSerializerUtil;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.activities.LoginActivity;
import com.torvovik.flickmyhouse.android.api.Api;
import com.torvovik.flickmyhouse.android.api.BelavillaApi;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

import org.solovyev.android.checkout.Billing;

import java.util.Locale;

/**
 * Static access to the API, the signed-in user, settings-backed language, push registration and
 * the card screens' shared flags. The manifest names the nested {@link Instance} as the
 * Application: App itself cannot extend Application, because android-all's ContextWrapper has an
 * instance getUser() that the static getUser() would clash with at compile time.
 */
public class App {

    private static final String TAG = App.class.getSimpleName();
    private static final int MAX_PUSH_ATTEMPTS = 3;

    private static Instance app;
    private static User user;
    private static int resumedActivities;
    private static int pushAttempts;
    private static int advertisementIndex;
    private static boolean isRightMove = true;
    private static boolean justSignedUpDislike;

    public static Instance getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    /**
     * The system property wins over the string resource, so tests can point the app at their own
     * server.
     */
    private static String getSetting(String property, int resId) {
        return System.getProperty(property, app.getString(resId));
    }

    /**
     * One cached instance shared by callers that need no error listener.
     */
    public static Api getApi() {
        return NetworkUtil.getApi(Api.class, getSetting("flickmyhouse.api.url", R.string.api_base_url), null);
    }

    /**
     * A new instance each time, so every caller's listener is kept.
     */
    public static Api getApi(NetworkUtil.ErrorListener errorListener) {
        return NetworkUtil.getApiNewInstance(Api.class, getSetting("flickmyhouse.api.url", R.string.api_base_url), errorListener);
    }

    public static Api getApiBigTimeout() {
        return NetworkUtil.getApiBigTimeout(Api.class, getSetting("flickmyhouse.api.url", R.string.api_base_url), null);
    }

    /**
     * The configured backend base URL, e.g. for NetworkUtil.extractErrorMessage.
     */
    public static String getApiUrl() {
        return getSetting("flickmyhouse.api.url", R.string.api_base_url);
    }

    public static BelavillaApi getApiBelavilla() {
        return NetworkUtil.getApiNewInstance(BelavillaApi.class, getSetting("flickmyhouse.belavilla.url", R.string.api_belavilla_base_url), null);
    }

    /**
     * Never null: an empty user stands in while signed out.
     */
    public static User getUser() {
        User stored = getUser_2();
        return stored != null ? stored : new User();
    }

    /**
     * Null while signed out.
     */
    public static User getUser_2() {
        if (user == null) {
            String json = AppSettings.getUserJson(app);
            user = json == null ? null : JsonSerializerUtil.fromJson(json, User.class);
        }
        return user;
    }

    /**
     * Stores the user as JSON so it survives restarts; null signs the user out.
     */
    public static void setUser(User newUser) {
        user = newUser;
        AppSettings.setUserJson(app, newUser == null ? null : JsonSerializerUtil.toJson(newUser));
        AppSettings.setUserType(app, newUser == null ? null : newUser.getUserType());
    }

    public static String getLanguageIso639() {
        return getLanguageLowerCaseIso639().toUpperCase(Locale.US);
    }

    public static String getLanguageLowerCaseIso639() {
        return AppSettings.getAppLanguage(app, Locale.getDefault().getLanguage()).toLowerCase(Locale.US);
    }

    public static void requestSubscribeToPushIfNotDoneYetAndAuthorized() {
        if (TextUtils.isEmpty(AppSettings.getPushToken(app))) {
            requestPushToken(false);
        }
    }

    /**
     * Deletes the FCM token and asks for a new one. Returns true when that retry was started, so
     * the caller waits for the new token; false when not authorized, out of attempts or FCM is
     * unavailable.
     */
    public static boolean forceRequestSubscribeToPushIfAuthorized() {
        if (pushAttempts >= MAX_PUSH_ATTEMPTS) {
            return false;
        }
        pushAttempts++;
        return requestPushToken(true);
    }

    private static boolean requestPushToken(boolean force) {
        if (TextUtils.isEmpty(AppSettings.getAccessToken(app))) {
            return false;
        }
        try {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            Task<String> token = force ? messaging.deleteToken().continueWithTask(task -> messaging.getToken()) : messaging.getToken();
            token.addOnSuccessListener(App::registerPushToken)
                    .addOnFailureListener(e -> Log.e(TAG, "Failed to get push token", e));
            return true;
        } catch (Throwable t) {
            Log.e(TAG, "Push is unavailable", t);
            return false;
        }
    }

    private static void registerPushToken(String pushToken) {
        getApi(null)
                .registerForPushNotifications(
                        NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(app)),
                        "android", pushToken, Build.SERIAL,
                        getUser().getFirstName() + " " + getUser().getLastName())
                .compose(NetworkUtil.onceInBackground())
                .subscribe(model -> AppSettings.setPushToken(app, pushToken),
                        throwable -> Log.e(TAG, "Push token registering failed", throwable));
    }

    /**
     * Clears the session: the token, the registered push token and the user.
     */
    public static void logOut() {
        AppSettings.setAccessToken(app, null);
        AppSettings.setPushToken(app, null);
        setUser(null);
    }

    /**
     * Signs out and opens the login screen as a new task with the forced-logout message.
     */
    public static void logOutAndOpenLoginScreenWithForcedMessage() {
        logOut();
        LoginActivity.openCleanWithForcedMessage(app);
    }

    public static int getAdvertisementIndex() {
        return advertisementIndex;
    }

    public static void setAdvertisementIndex(int index) {
        advertisementIndex = index;
    }

    public static boolean isRightMove() {
        return isRightMove;
    }

    public static void setIsRightMove(boolean rightMove) {
        isRightMove = rightMove;
    }

    public static boolean isJustSignedUpDislike() {
        return justSignedUpDislike;
    }

    /**
     * Set at sign-in: the first dislike after it asks for confirmation.
     */
    public static void setJustSignedUpDislike() {
        justSignedUpDislike = true;
    }

    public static void resetJustSignedUpDislike() {
        justSignedUpDislike = false;
    }

    public static boolean isOpenedOnScreen() {
        return resumedActivities > 0;
    }

    public static class Instance extends Application implements Application.ActivityLifecycleCallbacks {

        private Billing billing;

        @Override
        public void onCreate() {
            super.onCreate();
            app = this;
            resumedActivities = 0;
            registerActivityLifecycleCallbacks(this);
        }

        public Billing getBilling() {
            if (billing == null) {
                billing = new Billing(this, new Billing.DefaultConfiguration() {
                    @Override
                    public String getPublicKey() {
                        return getString(R.string.PUBLIC_KEY);
                    }
                });
            }
            return billing;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivities++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
