/*
 * Checks the user's subscription and shows the prompts that lead to the subscription screen. The
 * subscription is stored as a date-time string on the user and parsed with Joda on each call. A
 * parse failure makes the subscription count as invalid.
 */
package com.torvovik.flickmyhouse.android.utils;

import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.SubscribingActivity;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;

import org.joda.time.DateTime;

public class SubscriptionUtil
{
	private final static String TAG = SubscriptionUtil.class.getSimpleName();

	/**
	 * The dialog cannot be cancelled, so the user must press OK, which only dismisses it, or
	 * Upgrade, which opens the subscription screen.
	 */
	public static void showSubscriptionExpiredDialog(AppActivity activity, int message)
	{
		new MaterialDialog.Builder(activity)
				.title(R.string.warning)
				.content(message)
				.negativeText(R.string.ok)
				.positiveText(R.string.upgrade)
				.onPositive((dlg, which1) -> showRenewSubscriptionDialog(activity))
				.cancelable(false)
				.show();
	}

	public static void showSubscriptionExpiredDialog(AppActivity activity)
	{
		showSubscriptionExpiredDialog(activity, R.string.subscription_expired_renew_details);
	}

	public static void showRenewSubscriptionDialog(AppActivity activity)
	{
		SubscribingActivity.open(activity);
	}

	public static long getSubscriptionExpiringTimeMillis()
	{
		long milis = -1;
		try
		{
			// Returns -1 when there is no user, no date, or a date that does not parse.
			milis = DateTime.parse(App.getUser().getSubscription()).getMillis();
		}
		catch (Throwable throwable)
		{
			Log.e(TAG, "Subscription time getting failed", throwable);
		}

		return milis;
	}

	public static boolean isSubscriptionValid()
	{
		boolean isValid;

		try
		{
			// Valid only while the expiry is strictly later than now. Any parse failure counts as
			// unsubscribed.
			isValid = DateTime.parse(App.getUser().getSubscription()).getMillis() > System.currentTimeMillis();
		}
		catch (Throwable throwable)
		{
			isValid = false;
			Log.e(TAG, "Subscription estimation failed. Assuming unsubscribed", throwable);
		}

		return isValid;
	}

}
