/*
 * Turns push payload intents into system notifications and routes taps on them. Each public show
 * method checks the user's notification settings or the screen state. It then calls
 * makeNotification with an avatar bitmap and an id hashed from the sender or message. That id is
 * both the notification id and the PendingIntent request code, so a newer push from the same
 * source replaces the older one. NotificationActionService reads the same extras back from the
 * tapped intent and opens the screen for its push type.
 */
package com.torvovik.flickmyhouse.android.utils;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.ChatActivity;
import com.torvovik.flickmyhouse.android.activities.ChatOrFlickMomentActivity;
import com.torvovik.flickmyhouse.android.activities.LikeMomentActivity;
import com.torvovik.flickmyhouse.android.activities.SplashScreenActivity;

public class NotificationUtil
{
	private final static String TAG = NotificationUtil.class.getSimpleName();

	/**
	 * Extra names read from the push intents, both when building a notification and when handling
	 * a tap.
	 */
	public static final String KEY_PUSH_TYPE = "push_type";
	public static final String KEY_OWNER_ID = "owner_id";
	public static final String KEY_TENANT_ID = "tenant_id";
	public static final String KEY_OPPONENT_ID = "opponent_id";
	public static final String KEY_AVATAR = "avatar";
	public static final String KEY_PLACE_ID = "place_id";
	public static final String KEY_CONVERSATION_ID = "conversation_id";

	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";

	/**
	 * Action string the action service requires before it acts on an intent.
	 */
	public static final String ACTION = "action";

	public static final String PUSH_TYPE_LIKE = "like";
	public static final String PUSH_TYPE_APPROVE = "approve";
	public static final String PUSH_TYPE_CHAT = "chat";
	public static final String PUSH_TYPE_CUSTOM = "custom";

	/**
	 * Notifies an owner that a tenant liked a place. It uses the tenant's avatar and keys the
	 * notification by tenant id.
	 */
	public static void showOwnerPlaceLikeNotification(Intent data)
	{
		if (!App.getUser().isPlaceNotification())
		{
			Log.w(TAG, "Push notification message not shown because of settings");
			return;
		}

		makeNotification(data, false, loadBitmapFromUrl(data.getStringExtra(KEY_AVATAR)), getHash(data.getStringExtra(KEY_TENANT_ID)));
	}

	/**
	 * When the app is on screen, it opens the moment screen at once instead of posting a
	 * notification keyed by the owner's id.
	 */
	public static void showTenantApproveNotificationOrFlickMoment(Intent data)
	{
		if (!App.getUser().isPlaceNotification())
		{
			Log.w(TAG, "Push notification message not shown because of settings");
			return;
		}

		if (App.isOpenedOnScreen())
		{
			ChatOrFlickMomentActivity.open(data.getStringExtra(KEY_CONVERSATION_ID), data.getStringExtra(KEY_OWNER_ID), data.getStringExtra(KEY_AVATAR), data.getStringExtra(KEY_PLACE_ID));
		}
		else
		{
			makeNotification(data, false, loadBitmapFromUrl(data.getStringExtra(KEY_AVATAR)), getHash(data.getStringExtra(KEY_OWNER_ID)));
		}
	}

	/**
	 * Skipped when the user has turned off chat notifications, or when this conversation is
	 * already open on screen. Otherwise it posts on the high-importance chat channel, keyed by
	 * opponent id, so new messages from the same person replace the previous notification.
	 */
	public static void showChatMessageNotification(Intent data)
	{
		if (!App.getUser().isChatNotification())
		{
			Log.w(TAG, "Push notification message not shown because of settings");
			return;
		}

		if (App.isOpenedOnScreen() && ChatActivity.isConversationAlreadyOpened(data.getStringExtra(KEY_CONVERSATION_ID)))
		{
			Log.w(TAG, "Already showing this chat, not showing notification");
			return;
		}

		makeNotification(data, true, loadBitmapFromUrl(data.getStringExtra(KEY_AVATAR)), getHash(data.getStringExtra(KEY_OPPONENT_ID)));
	}

	/**
	 * Not gated by any user setting. It is keyed by the hash of the message text and always uses
	 * the bundled icon.
	 */
	public static void showCustomNotification(Intent data)
	{
		makeNotification(data, false, getStandardIconBitmap(), getHash(data.getStringExtra(KEY_MESSAGE)));
	}

	/**
	 * An empty or missing title falls back to the app name.
	 */
	private static void makeNotification(Intent data, boolean isVip, Bitmap largeIcon, int hash)
	{
		String title = data.getStringExtra(KEY_TITLE);
		if (TextUtils.isEmpty(title))
		{
			title = App.getContext().getString(R.string.app_name);
		}

		String message = data.getStringExtra(KEY_MESSAGE);

		// Android 8+ shows only notifications of a channel; chat keeps its high importance there.
		String channel = isVip ? "chat" : "other";
		NotificationManagerCompat.from(App.getContext()).createNotificationChannel(new NotificationChannelCompat.Builder(channel, isVip ? NotificationManagerCompat.IMPORTANCE_HIGH : NotificationManagerCompat.IMPORTANCE_DEFAULT)
				.setName(App.getContext().getString(isVip ? R.string.label_chat_notifications : R.string.label_notifications)).build());

		// Creating an existing channel again does not change its importance. Vibration, if
		// enabled, waits 600 ms, vibrates 600 ms, then pauses 600 ms. Tapping sends the original
		// data intent back as a service PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras of
		// a pending intent that has the same request code.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(App.getContext(), channel)
				.setSmallIcon(R.drawable.house_green)
				.setLargeIcon(largeIcon)
				.setTicker(message)
				.setPriority(isVip ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT)
				.setContentTitle(title)
				.setContentText(message)
				.setAutoCancel(true)
				.setVibrate(App.getUser().isNotificationVibration() ? new long[]{600, 600, 600} : new long[]{})
				.setSound(App.getUser().isNotificationSound() ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : null)
				.setContentIntent(PendingIntent.getService(App.getContext(), hash, data, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		NotificationManagerCompat.from(App.getContext()).notify(hash, notificationBuilder.build());
	}

	/**
	 * A null id maps to 0, so all such notifications share one slot.
	 */
	private static int getHash(String id)
	{
		return id != null ? id.hashCode() : 0;
	}

	private static Bitmap getStandardIconBitmap()
	{
		return BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.notification_big_icon);
	}

	/**
	 * Loads the avatar at the system's large-icon size, with a placeholder resource. If nothing
	 * comes back, it uses the bundled big icon.
	 */
	private static Bitmap loadBitmapFromUrl(String url)
	{
		Bitmap bitmap = new ImageLoader()
				.url(url)
				.get(App.getContext(), App.getContext().getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width), App.getContext().getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height), R.drawable.user_placeholder);
		if (bitmap == null)
		{
			bitmap = getStandardIconBitmap();
		}

		return bitmap;
	}

	/**
	 * IntentService that handles notification taps one at a time on a worker thread.
	 */
	public static class NotificationActionService extends IntentService
	{
		public NotificationActionService()
		{
			super(NotificationActionService.class.getSimpleName());
		}

		@Override
		protected void onHandleIntent(Intent intent)
		{
			// Intents without the notification action are ignored.
			if (!ACTION.equals(intent.getAction()))
			{
				Log.e(TAG, "Clicked not the push notification. Doing nothing");
				return;
			}

			String type = intent.getStringExtra(KEY_PUSH_TYPE);
			Log.d(TAG, "Clicked push notification message: " + type);
			// A like opens the like screen for the tenant and place. An approval or a chat goes
			// straight to the chat, with the owner or the opponent as the other party. A custom
			// push opens the splash screen only when the app is not already on screen.
			if (type.equals(PUSH_TYPE_LIKE))
			{
				LikeMomentActivity.open(intent.getStringExtra(KEY_TENANT_ID), intent.getStringExtra(KEY_PLACE_ID));
			}
			else if (type.equals(PUSH_TYPE_APPROVE))
			{
				ChatOrFlickMomentActivity.openSkipToChat(intent.getStringExtra(KEY_CONVERSATION_ID), intent.getStringExtra(KEY_OWNER_ID), intent.getStringExtra(KEY_PLACE_ID));
			}
			else if (type.equals(PUSH_TYPE_CHAT))
			{
				ChatOrFlickMomentActivity.openSkipToChat(intent.getStringExtra(KEY_CONVERSATION_ID), intent.getStringExtra(KEY_OPPONENT_ID), intent.getStringExtra(KEY_PLACE_ID));
			}
			else if (type.equals(PUSH_TYPE_CUSTOM))
			{
				if (!App.isOpenedOnScreen())
				{
					SplashScreenActivity.open();
				}
			}
			else
			{
				Log.e(TAG, "Clicked push notification message of unknown type. Doing nothing");
			}

		}
	}
}
