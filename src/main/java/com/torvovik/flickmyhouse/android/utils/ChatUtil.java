/*
 * Builds chat display data for the current user, who is on the other side of the conversation from
 * the opponent. AppSettings.isUserOwner decides which side's name and avatar are the opponent's
 * and which messages are the user's own. Message times are epoch-millisecond strings; the
 * timestamp label compares them with the start of the current local day.
 */
package com.torvovik.flickmyhouse.android.utils;

import android.text.TextUtils;
import android.util.Log;

import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.model.ChatMessage;
import com.torvovik.flickmyhouse.android.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

public class ChatUtil
{
	/**
	 * Sorts in place using ChatMessage's own ordering. Any failure is logged and swallowed, so the
	 * caller never gets an exception.
	 */
	public static void sortMessagesByDateAscending(List<ChatMessage> chatMessages)
	{
		try
		{
			Collections.sort(chatMessages);
		}
		catch (Throwable throwable)
		{
			Log.e(ChatUtil.class.getSimpleName(), "Messages sorting failed");
		}
	}

	public static String getOpponentName(Conversation conversation)
	{
		if (conversation == null)
		{
			return null;
		}

		// An owner sees the tenant's names and a tenant sees the owner's. Example: "Anna" and
		// "smith" give "Anna S.". A null first name with "Lee" gives "L." after trim, and both
		// null give "".
		String name = AppSettings.isUserOwner(App.getContext()) ? conversation.getTenantFirstName() : conversation.getOwnerFirstName();
		
		String lastName = AppSettings.isUserOwner(App.getContext()) ? conversation.getTenantLastName() : conversation.getOwnerLastName();
		if (!TextUtils.isEmpty(lastName))
		{
			lastName = lastName.substring(0, 1).toUpperCase() + ".";
		}

		return ((name != null ? name : "") + " " + (lastName != null ? lastName : "")).trim();
	}

	public static String getOpponentUserPicUrl(Conversation conversation)
	{
		if (conversation == null)
		{
			return null;
		}

		return AppSettings.isUserOwner(App.getContext()) ? conversation.getTenantAvatar() : conversation.getOwnerAvatar();
	}

	public static String getMyUserPicUrl(Conversation conversation)
	{
		if (conversation == null)
		{
			return null;
		}

		return AppSettings.isUserOwner(App.getContext()) ? conversation.getOwnerAvatar() : conversation.getTenantAvatar();
	}

	public static String getTimestamp(ChatMessage message)
	{
		// Messages from today show only "HH:mm". Older ones show the date and the time on two
		// lines, in the default locale and time zone.
		return isChatMessageSentToday(message) ? new SimpleDateFormat("HH:mm").format(getChatMessageTime(message)) : new SimpleDateFormat("yyyy-MM-dd\nHH:mm").format(getChatMessageTime(message));
	}

	public static boolean isChatMessageOpponents(ChatMessage message)
	{
		// True when the author's side differs from the user's side. For example, an owner viewing
		// an "Owner" message gets false, and a tenant viewing it gets true.
		return message != null && "Owner".equalsIgnoreCase(message.getAuthor()) != AppSettings.isUserOwner(App.getContext());
	}

	public static long getChatMessageTime(ChatMessage chatMessage)
	{
		long time;

		try
		{
			// Uses updatedAt, then createdAt. If neither parses it returns 0, so the message
			// counts as sent before today.
			time = Long.parseLong(chatMessage.getUpdatedAt());
		}
		catch (Throwable throwable)
		{
			try
			{
				time = Long.parseLong(chatMessage.getCreatedAt());
			}
			catch (Throwable throwable1)
			{
				Log.e("ChatUtil", "Cannot getChatMessageTime", throwable1);
				time = 0;
			}
		}

		return time;
	}

	public static boolean isChatMessageSentToday(ChatMessage chatMessage)
	{
		return getChatMessageTime(chatMessage) >= getTodayMidnightMillis();
	}

	private static long getTodayMidnightMillis()
	{
		Calendar midnight = new GregorianCalendar();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);

		return midnight.getTime().getTime();
	}
}
