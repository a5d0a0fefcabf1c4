/*
 * Shows a web page in an embedded WebView under a toolbar whose title is a string resource passed
 * in the launching intent. A static launcher builds that intent; onCreate has bindViews read the
 * extras, configure the WebView, load the URL and show a progress dialog, and the inner
 * WebViewClient shows and hides that dialog as each page starts and finishes. Back navigation,
 * from the toolbar home button or the system back key, first steps back through the WebView
 * history. Once there is no history left, a launch flagged as a dynamic link hands the same URL to
 * DiscoveryBelavillaActivity before this screen closes.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityAdvertisementBinding;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

public class AdvertisementActivity extends AppActivity {

	public static final String DYNAMIC_LINK = "dynamicLink";
	public static final String DYNAMIC_LIGHT_TOOLBAR = "isLightToolBar";
	public static final String TAG_TITLE = "titleTolbar";

	private ActivityAdvertisementBinding binding;

	private String webUrl;
	private int title;
	private boolean isDynamicLink;

	public static void open(AppActivity activity, String url, int title) {
		Intent intent = new Intent(activity, AdvertisementActivity.class);
		intent.putExtra("url", url);
		intent.putExtra(TAG_TITLE, title);
		activity.startActivity(intent);
	}

	/**
	 * Also finishes the calling activity, so this screen replaces the caller instead of stacking
	 * on top of it.
	 */
	public static void openDynamicLink(AppActivity activity, String url, int title, boolean isDynamicLink) {
		Intent intent = new Intent(activity, AdvertisementActivity.class);
		intent.putExtra("url", url);
		intent.putExtra(TAG_TITLE, title);
		intent.putExtra(DYNAMIC_LINK, isDynamicLink);
		activity.startActivity(intent);
		activity.finish();
	}

	public static void openWithDarkToolBar(AppActivity activity, String url, int title) {
		Intent intent = new Intent(activity, AdvertisementActivity.class);
		intent.putExtra("url", url);
		intent.putExtra(TAG_TITLE, title);
		intent.putExtra(DYNAMIC_LIGHT_TOOLBAR, true);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_advertisement);

		// Must run before the toolbar is bound, because bindViews is what copies the title
		// resource from the extras into the title field.
		bindViews();

		// When the intent carries no extras, no toolbar is bound at all.
		if (getIntent().getExtras() != null) {
			// Only the presence of the extra is checked, never its value; openWithDarkToolBar is
			// the launcher that adds it, and it selects TOOLBAR_DARK.
			if (getIntent().hasExtra(DYNAMIC_LIGHT_TOOLBAR)) {
				bindToolbar(binding.viewToolbar, TOOLBAR_DARK, title);
			} else {
				bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, title);
			}
		}
	}

	private void bindViews() {

		if (getIntent().getExtras() != null) {
			this.webUrl = getIntent().getExtras().getString("url");
			this.title = getIntent().getExtras().getInt(TAG_TITLE);
			// isDynamicLink stays false unless the extra was added, which only openDynamicLink
			// does.
			if (getIntent().hasExtra(DYNAMIC_LINK))
				isDynamicLink = getIntent().getExtras().getBoolean(DYNAMIC_LINK);
		}

		binding.webViewContent.setWebViewClient(new WebViewClient());
		binding.webViewContent.getSettings().setLoadWithOverviewMode(true);
		binding.webViewContent.getSettings().setSupportZoom(true);
		binding.webViewContent.getSettings().setLoadsImagesAutomatically(true);
		binding.webViewContent.getSettings().setJavaScriptEnabled(true);
		binding.webViewContent.getSettings().setLoadWithOverviewMode(true);
		binding.webViewContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		binding.webViewContent.loadUrl(webUrl);
		showProgressDialog();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			if (binding.webViewContent.canGoBack()) {
				binding.webViewContent.goBack();
				hideProgressDialog();
				return true;
			} else {
				// Falls through to the framework's back handling after the hand-off, so this
				// activity still closes, and then the method returns the superclass result.
				if (isDynamicLink) {
					// With no stored access token, the Belvilla flag and setting are set before
					// the URL is passed on.
					if (TextUtils.isEmpty(AppSettings.getAccessToken(this))) {
						AppSettings.isDynamicLinkBelavilla = true;
						AppSettings.setUserBelvilla(this, true);
					}
					DiscoveryBelavillaActivity.openWithDynamicLinkClear(this, webUrl);
				}
				super.onBackPressed();
			}

		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		if (binding.webViewContent.canGoBack()) {
			binding.webViewContent.goBack();
			hideProgressDialog();
		} else {
			if (isDynamicLink) {
				if (TextUtils.isEmpty(AppSettings.getAccessToken(this))) {
					AppSettings.isDynamicLinkBelavilla = true;
					AppSettings.setUserBelvilla(this, true);
				}
				DiscoveryBelavillaActivity.openWithDynamicLinkClear(this, webUrl);
			}
			super.onBackPressed();
		}
	}

	public class WebViewClient extends android.webkit.WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			showProgressDialog();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link is loaded in this same WebView and reported as handled, so navigation
			// never leaves the app and each new page fires onPageStarted and onPageFinished,
			// toggling the progress dialog.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			hideProgressDialog();
		}
	}
}
