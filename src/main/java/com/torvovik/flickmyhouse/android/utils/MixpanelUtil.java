/*
 * Sends analytics events to Mixpanel from flat key/value argument lists. A lazily created client
 * is shared by every call. Each fetch of the client re-registers the current user's email, name
 * and role as super properties. Any failure, such as no signed-in user, is logged and swallowed.
 */
package com.torvovik.flickmyhouse.android.utils;

import android.util.Log;

import com.torvovik.flickmyhouse.android.App;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

public class MixpanelUtil
{
	private static final String TAG = MixpanelUtil.class.getSimpleName();
	private static MixpanelAPI mixpanel;

	public static void collectData(String event, String... params)
	{
		try
		{
			Log.d(TAG, event + ": " + getParamsString(params));
			getMixpanel().track(event, getProperties(params));
		}
		catch (Throwable throwable)
		{
			Log.e(TAG, "Unable to add properties to JSONObject for Mixpanel", throwable);
		}
	}

	private static JSONObject getProperties(String... params) throws Throwable
	{
		JSONObject properties = new JSONObject();

		// Pairs run key, value, key, value. An odd trailing argument is dropped: with three
		// arguments, 3 / 2 runs the loop once.
		for (int i = 0; i < params.length / 2; i++)
		{
			//String.valueOf is needed to avoid NullPointerExceptions here
			properties.put(String.valueOf(params[i * 2]), String.valueOf(params[i * 2 + 1]));
		}
		return properties;
	}

	private static MixpanelAPI getMixpanel() throws Throwable
	{
		if (mixpanel == null)
		{
			mixpanel = MixpanelAPI.getInstance(App.getContext(), "YOUR_MIXPANEL_TOKEN");
		}

		//Add mixpanel super properties
		mixpanel.registerSuperProperties(getProperties("email", App.getUser().getEmail(), "name", App.getUser().getFirstName() + " " + App.getUser().getLastName(), "role", App.getUser().getUserType()));

		return mixpanel;
	}

	public static void updateUserProfile()
	{
		try
		{
			// Identifies the people profile by user id, then sets the email and the full name on
			// it.
			getMixpanel().getPeople().identify(App.getUser().getId());
			getMixpanel().getPeople().set("email", App.getUser().getEmail());
			getMixpanel().getPeople().set("name", App.getUser().getFirstName() + " " + App.getUser().getLastName());
		}
		catch (Throwable throwable)
		{
			Log.e(TAG, "Unable to update user profile at Mixpanel", throwable);
		}

	}

	private static String getParamsString(String... params)
	{
		String result = "";
		for (int i = 0; i < params.length; i++)
		{
			// Used only for the debug log. For example, ("a", "1", "b") gives "a = 1, b = ".
			result += (i % 2 == 0) ? (params[i] + " = ") : (params[i] + ", ");
		}
		return result;
	}

}
