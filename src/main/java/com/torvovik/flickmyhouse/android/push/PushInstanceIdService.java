/*
 * Registers a new FCM token with the backend. onNewToken passes the token to
 * putTokenToBackendServer, which checks three things in order: a logged-in user, a non-null token,
 * and whether the token contains either marker string. It then calls the push-registration API
 * with the bearer access token, the platform "android", the token, the device serial and a display
 * name. The token is written to AppSettings only in the map step after the API emits a result.
 * Failures are only logged.
 */
package com.torvovik.flickmyhouse.android.push;

import android.os.Build;
import android.util.Log;

import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.model.ResultMessage;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Sends a rotated FCM token to the backend. Only a logged-in user can register one. The manifest
 * names its subclass PushMessagingService, the app's one FirebaseMessagingService.
 */
public class PushInstanceIdService extends FirebaseMessagingService {

    private static final String TAG = PushInstanceIdService.class.getSimpleName();

    @Override
    public void onNewToken(String pushToken) {
        super.onNewToken(pushToken);
        putTokenToBackendServer(pushToken);
    }

    private void putTokenToBackendServer(String pushToken) {
        // The user check runs first because the display name below reads first and last name from
        // App.getUser_2().
        if (App.getUser_2() == null) {
            Log.e(TAG, "No user. Not updating token at backend. Will update it when user logs in");
            return;
        } else if (pushToken == null) {
            Log.e(TAG, "Push token is null. Not saving it");
            return;
        } else if (pushToken.contains("FILTERED") || pushToken.contains("MESSENGER")) {
            Log.wtf(TAG, "FCM push token bug https://code.google.com/p/android/issues/detail?id=220009 , attempting to try a few more times");
            if (App.forceRequestSubscribeToPushIfAuthorized()) {
                Log.w(TAG, "Requested a fresh push token. Will register that one");
                return;
            }
        }

        // The display name joins the first name with the abbreviated last name, e.g. "Ann S.".
        // Because saving happens inside map, a failed call leaves the stored token unchanged.
        App.getApi(null)
                .registerForPushNotifications(
                        NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)),
                        "android", pushToken, Build.SERIAL,
                        App.getUser_2().getFirstName() + " " + App.getUser_2().getLastName())
                .compose(NetworkUtil.onceInBackground())
                .map(model -> savePushToken(model, pushToken))
                .subscribe(model -> {
                    Log.d(TAG, "Push token registered: " + model.getMessage());
                }, throwable -> Log.e(TAG, "Push token registering failed", throwable));
    }

    /**
     * Returns the response untouched so it can sit in the map step purely for its side effect of
     * storing the token.
     */
    private ResultMessage savePushToken(ResultMessage model, String pushToken) {
        Log.d(TAG, "Saving push token to app settings : " + pushToken);
        AppSettings.setPushToken(this, pushToken);
        return model;
    }
}
