/*
 * Turns incoming FCM data messages into local notifications and adds AppsFlyer to token rotation.
 * A message is dropped when it is null or no user is logged in. Otherwise the "push_type" data
 * value picks one of four branches: like, approve, chat or custom. Each branch copies its own
 * fixed set of data keys into Intent extras and passes the Intent to the matching NotificationUtil
 * method. Any other type is only logged. For a new token, the parent class handles backend
 * registration before AppsFlyer gets the same token.
 */
package com.torvovik.flickmyhouse.android.push;

import android.content.Intent;
import android.util.Log;

import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.utils.NotificationUtil;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.RemoteMessage;

public class PushMessagingService extends PushInstanceIdService {

    private static final String TAG = PushMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The null check must come before anything that reads the message. Without a user, even
        // known push types are dropped rather than queued.
        if (remoteMessage == null) {
            Log.e(TAG, "Null push notification received");
            return;
        } else if (App.getUser_2() == null) {
            Log.e(TAG, "User is null");
            return;
        }

        Log.d(TAG, "Push notification received: "
                + "type = " + remoteMessage.getMessageType()
                + ", from = " + remoteMessage.getFrom()
                + ", to = " + remoteMessage.getTo()
                + ", id = " + remoteMessage.getMessageId()
                + ", data = " + remoteMessage.getData());

        // Every branch fills this one explicit Intent aimed at NotificationActionService. putExtra
        // returns the same Intent, so the reassignments are harmless.
        Intent intent = new Intent(App.getContext(), NotificationUtil.NotificationActionService.class)
                .setAction("action");

        // Matching is exact and case-sensitive, so "Like" falls to the unknown branch. The
        // branches differ in the id they pass on: like sends tenant_id, approve sends owner_id,
        // and chat sends opponent_id.
        if (notificationContains(remoteMessage, "push_type", "like")) {
            intent = putDataExtra(intent, remoteMessage, "push_type");
            intent = putDataExtra(intent, remoteMessage, "title");
            intent = putDataExtra(intent, remoteMessage, "message");
            intent = putDataExtra(intent, remoteMessage, "place_id");
            intent = putDataExtra(intent, remoteMessage, "tenant_id");
            intent = putDataExtra(intent, remoteMessage, "avatar");
            NotificationUtil.showOwnerPlaceLikeNotification(intent);
        } else if (notificationContains(remoteMessage, "push_type", "approve")) {
            intent = putDataExtra(intent, remoteMessage, "push_type");
            intent = putDataExtra(intent, remoteMessage, "title");
            intent = putDataExtra(intent, remoteMessage, "message");
            intent = putDataExtra(intent, remoteMessage, "conversation_id");
            intent = putDataExtra(intent, remoteMessage, "place_id");
            intent = putDataExtra(intent, remoteMessage, "owner_id");
            intent = putDataExtra(intent, remoteMessage, "avatar");
            NotificationUtil.showTenantApproveNotificationOrFlickMoment(intent);
        } else if (notificationContains(remoteMessage, "push_type", "chat")) {
            intent = putDataExtra(intent, remoteMessage, "push_type");
            intent = putDataExtra(intent, remoteMessage, "title");
            intent = putDataExtra(intent, remoteMessage, "message");
            intent = putDataExtra(intent, remoteMessage, "conversation_id");
            intent = putDataExtra(intent, remoteMessage, "place_id");
            intent = putDataExtra(intent, remoteMessage, "opponent_id");
            intent = putDataExtra(intent, remoteMessage, "avatar");
            NotificationUtil.showChatMessageNotification(intent);
        } else if (notificationContains(remoteMessage, "push_type", "custom")) {
            intent = putDataExtra(intent, remoteMessage, "push_type");
            intent = putDataExtra(intent, remoteMessage, "title");
            intent = putDataExtra(intent, remoteMessage, "message");
            NotificationUtil.showCustomNotification(intent);
        } else {
            Log.e(TAG, "Unknown type of push notification message: " + remoteMessage.toString());
        }

        // The parent handler runs after dispatch, including for unknown types.
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String pushToken) {
        // The parent call comes first, so the backend-registration checks run before AppsFlyer
        // receives the token.
        super.onNewToken(pushToken);
        // super (PushInstanceIdService) registers the token at the backend; this adds AppsFlyer.
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), pushToken);
    }

    private boolean notificationContains(RemoteMessage remoteMessage, String key, String value) {
        // True only when the data map exists, has the key, and its value equals the expected
        // string exactly.
        return remoteMessage.getData() != null && remoteMessage.getData().containsKey(key)
                && remoteMessage.getData().get(key).equals(value);
    }

    private Intent putDataExtra(Intent intent, RemoteMessage remoteMessage, String key) {
        // A missing key still adds the extra with a null value, so the receiver's getStringExtra
        // returns null rather than a stale value.
        return intent.putExtra(key, remoteMessage.getData() != null && remoteMessage.getData().containsKey(key)
                ? remoteMessage.getData().get(key)
                : null);
    }
}
