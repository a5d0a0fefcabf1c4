/*
 * Robolectric tests that feed Firebase data messages into PushMessagingService and check what the
 * user sees: which notifications are posted, where tapping them leads, and what happens when an
 * activity is already on screen. deliver builds a message and runs onMessageReceived on its own
 * thread, and posted finds the notification by title. tap fires the notification's PendingIntent,
 * runs the NotificationActionService it starts, and returns the activity that service opened. All
 * the helpers read the application and notification-manager shadows held in the fields. Their
 * queues of started services and activities are consumed in order, so each tap must follow the
 * posting it belongs to.
 */
package com.torvovik.flickmyhouse.android.push;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.firebase.messaging.RemoteMessage;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.ServerTestBase;
import com.torvovik.flickmyhouse.android.activities.ChatActivity;
import com.torvovik.flickmyhouse.android.activities.ChatOrFlickMomentActivity;
import com.torvovik.flickmyhouse.android.activities.LikeMomentActivity;
import com.torvovik.flickmyhouse.android.activities.ProfileActivity;
import com.torvovik.flickmyhouse.android.activities.SplashScreenActivity;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.NotificationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushNotificationTest extends ServerTestBase {

    /**
     * The app context is cast to Application so that Robolectric's ShadowApplication records the
     * services and activities it starts.
     */
    private final Application app = (Application) App.getContext();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * The shadow keeps every notification posted through manager; posted and the size checks read
     * it.
     */
    private final ShadowNotificationManager notifications = shadowOf(manager);
    private final ShadowApplication started = shadowOf(app);

    /** Delivers a data message on a worker thread, as FCM does. */
    private void deliver(String... keyValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        // keyValues alternate key and value; an odd count throws ArrayIndexOutOfBoundsException at
        // the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            message.addData(keyValues[i], keyValues[i + 1]);
        }
        // A fresh service is created through Robolectric for each message, so its onCreate has run
        // before the message arrives.
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        Thread fcm = new Thread(() -> service.onMessageReceived(message.build()));
        fcm.start();
        // waitFor from ServerTestBase is given the end of the worker thread as its condition, so
        // the notification has been posted or skipped before the caller asserts.
        waitFor(() -> !fcm.isAlive());
    }

    /** The notification with this title and text, on a channel and with an immutable tap (target SDK 34). */
    private Notification posted(String title, String text) {
        for (Notification n : notifications.getAllNotifications()) {
            // Only the title selects the notification; text, channel and immutability are then
            // asserted, so a match with the wrong text fails instead of being passed over.
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                assertEquals(text, n.extras.getString(Notification.EXTRA_TEXT));
                // getNotificationChannel gives null for a channel that was never created, so a
                // notification posted without one fails here.
                assertNotNull(manager.getNotificationChannel(n.getChannelId()));
                assertTrue(shadowOf(n.contentIntent).isImmutable());
                return n;
            }
        }
        throw new AssertionError("not posted: " + title);
    }

    /** Taps the notification: its PendingIntent starts the action service, which opens a screen. */
    private Intent tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        // The PendingIntent starts a service, not an activity, so the service intent is taken from
        // the shadow and the service is run by hand.
        Intent service = started.getNextStartedService();
        // handleIntent runs the service body synchronously, so any activity it starts is already
        // queued when the next line reads it.
        Robolectric.buildIntentService(NotificationUtil.NotificationActionService.class, service).create().handleIntent();
        // Gives null when the service started no activity, which the custom-message test relies on
        // while a screen is open.
        return started.getNextStartedActivity();
    }

    /** A tap anywhere on the screen (its root view). */
    private static void click(Activity activity) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names through the intent's component, so an intent with no component
        // throws NullPointerException here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void likeShowsNotificationAndTapShowsTenantWhoseProfileOpens() throws Exception {
        signIn("anna.owner@example.com", "owner123");
        // Anna signs in as the owner; the like names place 1 and tenant u3, and its avatar is a
        // photo served by the test server.
        deliver("push_type", "like", "title", "New like", "message", "Carla likes your place", "place_id", "1", "tenant_id", "u3", "avatar", App.getApiUrl() + "photos/uc1");

        Intent moment = tap(posted("New like", "Carla likes your place"));
        assertOpens(LikeMomentActivity.class, moment);
        ActivityController<LikeMomentActivity> activity = Robolectric.buildActivity(LikeMomentActivity.class, moment).setup();
        // The expected text joins the tenant's name with place 1's title, which the message does
        // not carry, so the screen has to obtain it before the text appears.
        waitFor(() -> visibleTexts(activity.get()).contains("Carla likes Bright apartment near Vondelpark"));
        click(activity.get());
        assertOpens(ProfileActivity.class, shadowOf(activity.get()).getNextStartedActivity());
        // Pausing, stopping and destroying the activity releases it before the next test.
        activity.pause().stop().destroy();
    }

    @Test
    public void approveNotifiesOrShowsMatchMomentAndEachTapKeepsItsOwnChat() throws Exception {
        signIn("carla.tenant@example.com", "tenant123");
        // Two messages arrive before any tap, so each notification must keep its own conversation
        // and opponent extras.
        deliver("push_type", "approve", "title", "Match", "message", "Bram approved you", "conversation_id", "c9", "place_id", "3", "owner_id", "u2", "avatar", "");
        deliver("push_type", "chat", "title", "Anna", "message", "Hello Carla", "conversation_id", "c1", "place_id", "1", "opponent_id", "u1", "avatar", "");

        Intent chat = tap(posted("Match", "Bram approved you"));
        assertOpens(ChatOrFlickMomentActivity.class, chat);
        // Only create is run, because the screen opened from the notification starts the chat
        // straight away, as the next lines check.
        ChatOrFlickMomentActivity skip = Robolectric.buildActivity(ChatOrFlickMomentActivity.class, chat).create().get();
        Intent opened = shadowOf(skip).getNextStartedActivity();
        assertOpens(ChatActivity.class, opened);
        assertEquals("c9", opened.getStringExtra("conversationId"));
        assertEquals("u2", opened.getStringExtra("otherUserId"));
        // The chat tap still carries u1, although the approve notification for owner u2 was posted
        // first.
        assertEquals("u1", tap(posted("Anna", "Hello Carla")).getStringExtra("opponent_id"));

        // On screen: no notification, the match moment opens with the owner as the opponent (S11).
        manager.cancelAll();
        // A resumed plain Activity makes the app count as on screen, so the approve message must
        // start the match moment instead of posting a notification.
        ActivityController<Activity> onScreen = Robolectric.buildActivity(Activity.class).setup();
        deliver("push_type", "approve", "title", "Match", "message", "Anna approved you", "conversation_id", "c1", "place_id", "1", "owner_id", "u1", "avatar", "");
        onScreen.pause().stop().destroy();
        assertEquals(0, notifications.size());
        Intent moment = started.getNextStartedActivity();
        assertOpens(ChatOrFlickMomentActivity.class, moment);
        ActivityController<ChatOrFlickMomentActivity> activity = Robolectric.buildActivity(ChatOrFlickMomentActivity.class, moment).setup();
        assertTrue(visibleTexts(activity.get()).contains("You have a new match!"));
        click(activity.get());
        // Clicking the match moment opens the chat with owner u1 as the other user, and the moment
        // screen finishes itself.
        assertEquals("u1", shadowOf(activity.get()).getNextStartedActivity().getStringExtra("otherUserId"));
        assertTrue(activity.get().isFinishing());
        activity.pause().stop().destroy();
    }

    @Test
    public void chatIsNotShownWhenSwitchedOffOrAlreadyOpen() throws Exception {
        signIn("daan.tenant@example.com", "tenant456");
        // Daan's account is the one with chat notifications switched off, so this delivery must
        // post nothing.
        deliver("push_type", "chat", "title", "Anna", "message", "Hi Daan", "conversation_id", "c2", "place_id", "1", "opponent_id", "u1", "avatar", "");
        assertEquals(0, notifications.size());

        signIn("anna.owner@example.com", "owner123");
        Intent open = new Intent(app, ChatActivity.class).putExtra("conversationId", "c1").putExtra("otherUserId", "u3");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        // A message for conversation c1, which is open on screen, is suppressed.
        deliver("push_type", "chat", "title", "Carla", "message", "See you", "conversation_id", "c1", "place_id", "1", "opponent_id", "u3", "avatar", "");
        assertEquals(0, notifications.size());
        // A message for another conversation, c2, is still posted while c1 is open.
        deliver("push_type", "chat", "title", "Daan", "message", "Hello", "conversation_id", "c2", "place_id", "1", "opponent_id", "u4", "avatar", "");
        chat.pause().stop().destroy();
        assertEquals("c2", tap(posted("Daan", "Hello")).getStringExtra("conversation_id"));
    }

    @Test
    public void customAlwaysShowsAppNameTitleAndTapOpensSplashOnlyWhenOffScreen() throws Exception {
        signIn("daan.tenant@example.com", "tenant456");
        // A custom push has no title key, so posted looks the notification up under the app name
        // instead.
        deliver("push_type", "custom", "message", "Spring sale");
        Notification custom = posted(app.getString(R.string.app_name), "Spring sale");
        assertOpens(SplashScreenActivity.class, tap(custom));

        ActivityController<Activity> onScreen = Robolectric.buildActivity(Activity.class).setup();
        // Sending the same notification's PendingIntent again with an activity resumed opens
        // nothing, so tap returns null.
        assertNull(tap(custom));
        onScreen.pause().stop().destroy();
    }

    @Test
    public void newTokenIsRegisteredOnlyForSignedInUser() {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        // Before anyone signs in, the new token is not stored.
        service.onNewToken("token-before");
        assertNull(AppSettings.getPushToken(app));

        signIn("carla.tenant@example.com", "tenant123");
        service.onNewToken("token-1");
        // After sign-in the token is stored asynchronously, so the test waits until the stored
        // push token equals the new one.
        waitFor(() -> "token-1".equals(AppSettings.getPushToken(app)));
    }
}
