/*
 * Sends the app's current language code to the backend with the stored access token, and does not
 * wait for the result. Success and failure are only logged, so the caller never learns the
 * outcome.
 */
package com.torvovik.flickmyhouse.android.utils;

import android.util.Log;

import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.App;

public class PreferredLanguageUtil
{
	private final static String TAG = PreferredLanguageUtil.class.getSimpleName();

	public static void savePreferredLanguageAtBackendSilently()
	{
		App.getApi(null).updateUserLanguage(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(App.getContext())), App.getLanguageLowerCaseIso639())
				.compose(NetworkUtil.onceInBackground())
				.subscribe(resultMessage -> Log.d(TAG, "Saved preferred language"), throwable -> Log.e(TAG, "Failed to save preferred language", throwable));
	}
}
