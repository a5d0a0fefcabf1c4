/*
 * Base activity that the app's screens extend to get a shared toolbar, a side navigation drawer,
 * language-aware strings, progress dialogs and connectivity watching. onCreate applies the stored
 * language and keeps a configured context in a static field, which the drawer texts and the dialog
 * transformers read. Subclasses call bindToolbar and then bindDrawer with their bindings;
 * drawerLayout stays null until bindDrawer, and the drawer helpers and the home-button handling
 * branch on that. Only one progress dialog is held at a time, and the Observable transformers show
 * it on subscribe and hide it on completion or error. A back press closes an open drawer first;
 * otherwise it sets RESULT_BACK before leaving.
 */
package com.torvovik.flickmyhouse.android.activities.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.android.utils.ConnectivityWatcher;
import com.torvovik.android.utils.ImageLoader;
import com.torvovik.android.utils.KeyboardUtil;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.AdvertisementActivity;
import com.torvovik.flickmyhouse.android.activities.DiscoveryBelavillaActivity;
import com.torvovik.flickmyhouse.android.activities.HelpActivity;
import com.torvovik.flickmyhouse.android.activities.LoginActivity;
import com.torvovik.flickmyhouse.android.activities.OwnerMainActivity;
import com.torvovik.flickmyhouse.android.activities.OwnerMatchesActivity;
import com.torvovik.flickmyhouse.android.activities.ProfileActivity;
import com.torvovik.flickmyhouse.android.activities.SettingsActivity;
import com.torvovik.flickmyhouse.android.activities.SubscriptionActivity;
import com.torvovik.flickmyhouse.android.activities.TenantFavoritesActivity;
import com.torvovik.flickmyhouse.android.activities.TenantMainActivity;
import com.torvovik.flickmyhouse.android.activities.TenantMatchesActivity;
import com.torvovik.flickmyhouse.android.databinding.DrawerBinding;
import com.torvovik.flickmyhouse.android.databinding.ToolbarBinding;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.SubscriptionUtil;
import com.google.android.material.navigation.NavigationView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

import rx.Observable;

public abstract class AppActivity extends RxAppCompatActivity {

	/**
	 * Custom result code set when the screen is left by back or by the home button without a
	 * drawer, so a caller can tell it apart from RESULT_OK (-1) and RESULT_CANCELED (0).
	 */
	public static final int RESULT_BACK = 4;
	/**
	 * Named values for the headerIsDark argument of bindToolbar; they are not final, so any code
	 * can change them.
	 */
	public static boolean TOOLBAR_LIGHT = false;
	public static boolean TOOLBAR_DARK = true;
	private static final String TAG = "AppActivity";
	/**
	 * Shared by every activity instance and replaced by each onCreate through bindLocale; it is
	 * null until the first activity has run onCreate.
	 */
	private static Context languageContext;
	/**
	 * Null on screens that never call bindDrawer; setTopBackButtonVisible, isDrawerOpen and
	 * onOptionsItemSelected choose drawer or plain-back behaviour from that null.
	 */
	private DrawerLayout drawerLayout;
	private NavigationView navigationView;
	private RelativeLayout contentView;

	private ToolbarBinding toolbarBinding;

	/**
	 * At most one progress dialog is tracked; hideProgressDialog dismisses it and sets this back
	 * to null.
	 */
	private MaterialDialog progressDialog;
	/**
	 * Kept so a second cancel confirmation is not stacked on one that is still open.
	 */
	private MaterialDialog cancelUploadDialog;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any code a subclass places after its super.onCreate call, so layouts
		// inflated there resolve strings in the stored language.
		bindLocale();
		App.requestSubscribeToPushIfNotDoneYetAndAuthorized();
	}

	/**
	 * headerIsDark swaps the two colours: dark gives a greenDark bar with a cream title, light
	 * gives a cream bar with a greenDark title. A null binding is tolerated; only the title and
	 * up-button steps then run.
	 */
	protected void bindToolbar(ToolbarBinding toolbarBinding, boolean headerIsDark, int titleTextId) {
		this.toolbarBinding = toolbarBinding;
		setActionBar();

		if (toolbarBinding != null) {
			toolbarBinding.toolbar
					.setBackgroundColor(getResources().getColor(headerIsDark ? R.color.greenDark : R.color.cream));
			toolbarBinding.toolbar
					.setTitleTextColor(getResources().getColor(headerIsDark ? R.color.cream : R.color.greenDark));
		}

		// Zero means keep the current title, since no resource has id 0.
		if (titleTextId != 0) {
			setTitle(titleTextId);
		}

		if (toolbarBinding != null) {
			// The navigation icon toggles the drawer instead of acting as a plain up button.
			toolbarBinding.toolbar.setNavigationOnClickListener(v -> {
				if (drawerLayout.isDrawerVisible(drawerLayout)) {
					closeDrawer();
				} else {
					openDrawer();
				}
			});
		}
		// Sets the up icon before bindDrawer has stored drawerLayout, which is why bindDrawer
		// calls setTopBackButtonVisible again.
		setTopBackButtonVisible(headerIsDark);
	}

	/**
	 * Shows the two-line title block in the toolbar; the normal title is left as it is.
	 */
	protected void setToolbarDoubleTitle(String titleTop, String titleBottom) {
		if (toolbarBinding == null) {
			Log.e(TAG, "ToolbarBinding is null");
			return;
		}
		toolbarBinding.viewDoubleTitle.setVisibility(View.VISIBLE);

		toolbarBinding.textViewTitleTop.setText(titleTop);
		toolbarBinding.textViewTitleBottom.setText(titleBottom);
	}

	protected void setToolbarEditTextPlaceNameVisible(boolean visible) {
		if (toolbarBinding == null) {
			Log.e(TAG, "ToolbarBinding is null");
			return;
		}
		if (toolbarBinding.editTextPlaceName == null) {
			Log.e(TAG, "EditText is null");
			return;
		}
		toolbarBinding.editTextPlaceName.setVisibility(visible ? View.VISIBLE : View.GONE);

		// Focus is requested only when showing, so the user can type the place name at once;
		// hiding uses GONE so the field takes no space.
		if (visible) {
			toolbarBinding.editTextPlaceName.requestFocus();
		}
	}

	protected void setToolbarShareVisible(boolean visible) {
		if (toolbarBinding == null) {
			Log.e(TAG, "ToolbarBinding is null");
			return;
		}
		if (toolbarBinding.layoutShare == null) {
			Log.e(TAG, "EditText is null");
			return;
		}
		toolbarBinding.layoutShare.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * setTitle and setTopBackButtonVisible call this first, so the toolbar is installed as the
	 * support action bar before they use getSupportActionBar, whatever order subclasses call them
	 * in.
	 */
	private void setActionBar() {
		if (toolbarBinding == null) {
			Log.e(TAG, "ToolbarBinding is null");
			return;
		}
		if (toolbarBinding.toolbar == null) {
			Log.e(TAG, "Toolbar is null");
			return;
		}
		setSupportActionBar(toolbarBinding.toolbar);
	}

	/**
	 * Sets the title to an empty string.
	 */
	public void setTitleEmpty() {
		setTitle(R.string.empty);
	}

	/**
	 * Forwards to setTitle(String) so a resource title also reaches the support action bar, not
	 * only the window title.
	 */
	@Override
	public void setTitle(int titleId) {
		super.setTitle(titleId);
		setTitle(getString(titleId));
	}

	/**
	 * Without a toolbar binding only the window title changes.
	 */
	public void setTitle(String title) {
		super.setTitle(title);
		if (toolbarBinding == null) {
			Log.e(TAG, "ToolbarBinding is null");
			return;
		}
		setActionBar();
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(title);
		}
	}

	/**
	 * With the default shouldShowUpButton the up icon is always enabled. A light header gets the
	 * back-arrow icon, but once a drawer is bound the hamburger icon is set last and wins, so
	 * drawer screens show it whatever the header colour.
	 */
	protected void setTopBackButtonVisible(boolean headerDark) {
		setActionBar();
		if (shouldShowUpButton()) {
			if (getSupportActionBar() != null) {
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				
				if (!headerDark) {
					getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
				}

				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				if (drawerLayout != null)
					getSupportActionBar().setHomeAsUpIndicator(R.drawable.hamburger_menu);

			}
		}
	}

	/**
	 * Hook for subclasses that want no up icon; overriding it to false skips
	 * setTopBackButtonVisible entirely.
	 */
	public boolean shouldShowUpButton() {
		return true;
	}

	/**
	 * The three views are stored before any check, so even when viewDrawer is null or no user is
	 * logged in, the home button still opens the drawer; in those cases the menu entries, header
	 * and slide listener are not set up.
	 */
	protected void bindDrawer(NavigationView navigationView, RelativeLayout contentView, DrawerLayout drawerLayout, DrawerBinding viewDrawer) {
		this.drawerLayout = drawerLayout;
		this.contentView = contentView;
		this.navigationView = navigationView;
		if (viewDrawer == null) {
			Log.e(TAG, "DrawerBinding is null");
			return;
		}
		// Runs again now that drawerLayout is set, replacing the up icon with the hamburger.
		setTopBackButtonVisible(false);

		if (App.getUser() == null) {
			Log.e(TAG, "User is null");
			return;
		}

		closeDrawer();

		// The content is not dimmed behind the drawer; instead the slide listener below moves it
		// aside.
		drawerLayout.setScrimColor(Color.TRANSPARENT);

		drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
				// Moves the content by the drawer width times the open fraction; a 300 px drawer
				// at offset 0.5 places the content at x = 150, so its left edge follows the drawer
				// edge.
				contentView.setX(navigationView.getWidth() * slideOffset);
			}

			@Override
			public void onDrawerOpened(View drawerView) {
			}

			@Override
			public void onDrawerClosed(View drawerView) {
			}

			@Override
			public void onDrawerStateChanged(int newState) {
			}
		});

		// Caching is turned off so a changed profile photo is fetched again each time the drawer
		// is bound.
		new ImageLoader().url(App.getUser().getPhoto()).noCaching().placeholderRes(R.drawable.user_placeholder).centerCrop().into(viewDrawer.imageViewDrawerUserPic).load();
		viewDrawer.imageViewDrawerUserPic.setOnClickListener(view -> {
			closeDrawer();
			ProfileActivity.openMyProfile(AppActivity.this);
		});

		// The name is set only when both parts are non-null; otherwise the layout's own text
		// stays.
		if (App.getUser().getFirstName() != null & App.getUser().getLastName() != null) {
			viewDrawer.textViewDrawerUserName.setText(App.getUser().getFirstName() + " " + App.getUser().getLastName());
		}

		viewDrawer.textViewDrawerUserName.setOnClickListener(view -> {
			closeDrawer();
			ProfileActivity.openMyProfile(AppActivity.this);
		});

		viewDrawer.buttonDrawerEditProfile.setOnClickListener(view -> {
			closeDrawer();
			ProfileActivity.openMyProfile(AppActivity.this);
		});

		viewDrawer.buttonDrawerPlaces.setOnClickListener(view -> {
			closeDrawer();
			OwnerMainActivity.openInstead(AppActivity.this);
		});

		viewDrawer.buttonDrawerDiscovery.setOnClickListener(view -> {
			closeDrawer();
			TenantMainActivity.open(AppActivity.this);
		});
		// This entry only closes the drawer and opens nothing.
		viewDrawer.buttonDrawerWebshop.setOnClickListener(view -> {
			closeDrawer();
		});

		// Both entries are wired above, but only one is made visible: owners see Places, everyone
		// else sees Discovery.
		if (AppSettings.isUserOwner(AppActivity.this)) {
			viewDrawer.buttonDrawerPlaces.setVisibility(View.VISIBLE);
		} else {
			viewDrawer.buttonDrawerDiscovery.setVisibility(View.VISIBLE);
		}


		// Owners open their matches directly; tenants reach theirs only with a valid subscription
		// and are sent to the subscription screen otherwise.
		viewDrawer.buttonDrawerMatches.setOnClickListener(view -> {
			closeDrawer();
			if (AppSettings.isUserOwner(AppActivity.this)) {
				OwnerMatchesActivity.open(AppActivity.this);
			} else {
				if (SubscriptionUtil.isSubscriptionValid()) {
					TenantMatchesActivity.open(AppActivity.this);
				} else {
					SubscriptionActivity.open(AppActivity.this);
				}
			}
		});

		// Favorites and their divider exist only for tenants and use the same subscription gate as
		// matches.
		if (!AppSettings.isUserOwner(AppActivity.this)) {
			viewDrawer.buttonDrawerFavorites.setVisibility(View.VISIBLE);
			viewDrawer.viewDrawerDividerFavorites.setVisibility(View.VISIBLE);
			viewDrawer.buttonDrawerFavorites.setOnClickListener(v -> {
				closeDrawer();
				if (SubscriptionUtil.isSubscriptionValid()) {
					TenantFavoritesActivity.open(AppActivity.this);
				} else {
					SubscriptionActivity.open(AppActivity.this);
				}
			});
		}

		viewDrawer.buttonDrawerSettings.setOnClickListener(view -> {
			closeDrawer();
			SettingsActivity.open(AppActivity.this);
		});

		viewDrawer.buttonDrawerDiscoveryLongTerm.setOnClickListener(view -> {
			closeDrawer();
			DiscoveryBelavillaActivity.open(AppActivity.this);
		});

		viewDrawer.buttonDrawerHelp.setOnClickListener(view -> {
			closeDrawer();
			HelpActivity.open(AppActivity.this);
		});

		// app_version_label is a format string filled with the app name and then the literal
		// version text.
		viewDrawer.textViewDrawerVersion.setText(String.format(getString(R.string.app_version_label), getString(R.string.app_name), "6.0"));

		// Both social buttons open AdvertisementActivity with a URL from resources and the empty
		// string resource as title.
		viewDrawer.buttongoogle.setOnClickListener(view -> {
			closeDrawer();
			AdvertisementActivity.open(AppActivity.this, getString(R.string.google_url), R.string.empty);
		});

		viewDrawer.buttonFacebook.setOnClickListener(view -> {
			closeDrawer();
			AdvertisementActivity.open(AppActivity.this, getString(R.string.facebook_url), R.string.empty);
		});

		// The user badge leads owners to their main screen and tenants to the subscription screen.
		viewDrawer.buttonUser.setOnClickListener(view -> {
			closeDrawer();
			if (AppSettings.isUserOwner(getApplicationContext())) {
				OwnerMainActivity.openInstead(AppActivity.this);
			} else {
				SubscriptionActivity.open(AppActivity.this);
			}
		});

		// The status line under the badge shows the last sign-in time for owners, the time left
		// for tenants with a valid subscription, and otherwise a red trial-ended notice with a red
		// badge.
		if (AppSettings.isUserOwner(getApplicationContext())) {
			DrawableCompat.setTint(viewDrawer.buttonUser.getDrawable(), ContextCompat.getColor(AppActivity.this, R.color.color_0F9D58));
			viewDrawer.textExipre.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.cream));
			viewDrawer.textExipre.setText(getSignInTime());
		} else {
			if (SubscriptionUtil.isSubscriptionValid()) {
				DrawableCompat.setTint(viewDrawer.buttonUser.getDrawable(), ContextCompat.getColor(AppActivity.this, R.color.color_0F9D58));
				viewDrawer.textExipre.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.cream));
				viewDrawer.textExipre.setText(getSubscriptionTime());
			} else {
				DrawableCompat.setTint(viewDrawer.buttonUser.getDrawable(), ContextCompat.getColor(AppActivity.this, R.color.red));
				viewDrawer.textExipre.setText(getLanguageContext().getString(R.string.your_free_trial_has_ended));
				viewDrawer.textExipre.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
			}
		}
	}


	/**
	 * Builds the last_time_sign_in prefix plus a relative age. Trace: 90 s ago gives minutesAgo 1
	 * and hoursAgo 0, so minutes_ago with 1; 30 h ago gives hoursAgo 30 and daysAgo 1, so day_ago
	 * with 1; 2 days gives days_ago; 3 days or more gives an absolute date. A stored time in the
	 * future makes every count zero or negative, which yields "now".
	 */
	public String getSignInTime() {
		String time = getLanguageContext().getString(R.string.last_time_sign_in);
		// Integer division drops the leftover milliseconds; secondsAgo is only the remainder
		// within a minute and is shown only when the age is under a minute.
		long totalSecondsAgo = (System.currentTimeMillis() - AppSettings.getSignInTime(getApplicationContext())) / 1000;

		long secondsAgo = totalSecondsAgo % 60;
		long minutesAgo = totalSecondsAgo / 60;
		long hoursAgo = minutesAgo / 60;
		long daysAgo = hoursAgo / 24;

		if (daysAgo <= 0) {
			if (hoursAgo <= 0) {
				if (minutesAgo <= 0) {
					if (secondsAgo <= 0) {
						return time + getLanguageContext().getString(R.string.now);
					} else {
						return time + getLanguageContext().getString(R.string.seconds_ago, secondsAgo);
					}
				} else {
					return time + getLanguageContext().getString(R.string.minutes_ago, minutesAgo);
				}
			} else {
				return time + getLanguageContext().getString(R.string.hours_ago, hoursAgo);

			}
		} else {
			if (daysAgo == 1) {
				if (hoursAgo >= 24) {
					return time + getLanguageContext().getString(R.string.day_ago, daysAgo);
				}
				if (hoursAgo > 0) {
					return time + getLanguageContext().getString(R.string.hour_ago, hoursAgo);
				} else {
					return time + getLanguageContext().getString(R.string.minute_ago, minutesAgo);

				}
			} else {
				if (daysAgo < 3) {
					return time + getLanguageContext().getString(R.string.days_ago, daysAgo);

				} else {
					// The date_format_dd_mmm pattern formats the stored millisecond value, which
					// Format accepts as a Number.
					SimpleDateFormat simpleDate = new SimpleDateFormat(getString(R.string.date_format_dd_mmm));
					return time + simpleDate.format(AppSettings.getSignInTime(getApplicationContext()));
				}
			}
		}
	}

	/**
	 * Shows only the largest non-zero unit of time left, in singular or plural form. Trace: 2 days
	 * 5 hours left is 190800 s, so minutes 3180, hours 53, days 2, giving days_valid with 2; 50
	 * minutes left gives minutes_valid with 50. An expired or missing time leaves all counts at
	 * zero or below and returns the empty string resource. Needs App.getUser() to be non-null.
	 */
	public String getSubscriptionTime() {
		String text = getString(R.string.empty);
		// Joda's Object constructor turns the subscription value into an instant.
		DateTime date = new DateTime(App.getUser().getSubscription());
		long totalSecondsRemain = (date.getMillis() - System.currentTimeMillis()) / 1000;

		long secondsRemain = totalSecondsRemain % 60;
		long minuteRemain = totalSecondsRemain / 60;
		long hoursRemain = minuteRemain / 60;
		long daysRemain = hoursRemain / 24;
		if (daysRemain > 0) {
			if (daysRemain == 1) {
				text = String.format(getLanguageContext().getString(R.string.day_valid), daysRemain);
			} else {
				text = String.format(getLanguageContext().getString(R.string.days_valid), daysRemain);
			}
		} else if (hoursRemain > 0) {
			if (hoursRemain == 1) {
				text = String.format(getLanguageContext().getString(R.string.hour_valid), hoursRemain);
			} else {
				text = String.format(getLanguageContext().getString(R.string.hours_valid), hoursRemain);
			}
		} else if (minuteRemain > 0) {
			if (minuteRemain == 1) {
				text = String.format(getLanguageContext().getString(R.string.minute_valid), minuteRemain);
			} else {
				text = String.format(getLanguageContext().getString(R.string.minutes_valid), minuteRemain);
			}
		} else if (secondsRemain > 0) {
			if (secondsRemain == 1) {
				text = String.format(getLanguageContext().getString(R.string.second_valid), secondsRemain);
			} else {
				text = String.format(getLanguageContext().getString(R.string.seconds_valid), secondsRemain);
			}
		}
		return text;
	}

	/**
	 * Does nothing on screens without a bound drawer, so callers need no null check.
	 */
	public void closeDrawer() {
		if (drawerLayout != null) {
			drawerLayout.closeDrawers();
		}
	}

	public void openDrawer() {
		if (drawerLayout != null) {
			drawerLayout.openDrawer(Gravity.START);
		}
	}

	/**
	 * False when no drawer is bound, which lets onBackPressed fall through to normal back
	 * handling.
	 */
	public boolean isDrawerOpen() {
		if (drawerLayout != null) {

			return drawerLayout.isDrawerOpen(Gravity.START);
		}
		return false;
	}

	/**
	 * The language comes from AppSettings and falls back to the device language. The updated
	 * configuration changes this activity's resources, and a context built from it is kept for
	 * code that needs strings in that language through the application context.
	 */
	private void bindLocale(){
		Locale locale = new Locale(AppSettings.getAppLanguage(this, Locale.getDefault().getLanguage()));

		Resources resources = getResources();

		Configuration configuration = resources.getConfiguration();
		configuration.locale = locale;

		resources.updateConfiguration(configuration, resources.getDisplayMetrics());

		languageContext = getApplicationContext().createConfigurationContext(configuration);

	}


	public static Context getLanguageContext() {
		return languageContext;
	}

	/**
	 * While an earlier confirmation has not been cancelled no new one is built. Yes cancels the
	 * latest network request through NetworkUtil and then cancels the dialog, so a later back
	 * press can show a fresh one.
	 */
	private void showCancelUploadDialog() {
		if (cancelUploadDialog != null && !cancelUploadDialog.isCancelled()) {
			Log.e(TAG, "Already showing Cancel upload dialog");
			return;
		}
		cancelUploadDialog = new MaterialDialog.Builder(this)
				.content(R.string.cancel_upload).cancelable(true)
				.positiveText(R.string.yes).negativeText(R.string.no)
				.onPositive((dialog, which) -> {
                    NetworkUtil.cancelLatestRequest();
                    dialog.cancel();
                })
				.build();
		cancelUploadDialog.show();
	}

	/**
	 * progressFraction is expected in 0..1 and is scaled by the dialog's maximum: 0.42 with the
	 * determinate maximum of 100 gives 42, while an indeterminate dialog has maximum 0 and always
	 * gets 0. Errors from the progress bar are logged, not thrown.
	 */
	protected void updateProgressDialogProgress(double progressFraction) {
		if (progressDialog == null || progressDialog.isCancelled()) {
			Log.e(TAG, "No progress dialog to update progress in");
			return;
		}
		int progressInTotal = (int) (progressFraction * progressDialog.getMaxProgress());
		try {
			progressDialog.getProgressBar().setProgress(progressInTotal);
		} catch (Throwable t) {
			Log.e(TAG, "Progress dialog: failed to update progress", t);
		}
	}

	protected void showProgressDialog() {
		showProgressDialog(getString(R.string.empty), false, false, false, false);
	}

	protected void showProgressDialogCancelable() {
		showProgressDialog(getString(R.string.empty), false, true, false, false);
	}

	protected void showProgressDialog(String text) {
		showProgressDialog(text, false, false, false, false);
	}

	protected void showProgressDialogWithProgressBarWithCancelWarning(String text) {
		showProgressDialog(text, true, false, false, true);
	}

	/**
	 * determinate chooses a bar with maximum 100 instead of a spinner; userCancelable lets back or
	 * an outside touch cancel the dialog; the last two flags decide what the back key does.
	 */
	public void showProgressDialog(String text, boolean determinate, boolean userCancelable, boolean backButtonAllowed, boolean cancelWarningOnBackPressed) {
		// Dismisses any earlier dialog first, so only one progress dialog is ever tracked.
		hideProgressDialog();

		progressDialog = new MaterialDialog.Builder(this)
				.content(text)
				.progress(!determinate, determinate ? 100 : 0)
				.cancelable(userCancelable)
				.build();

		// Back may show the cancel confirmation and may forward to the activity's onBackPressed;
		// returning false leaves the dialog's own key handling in place.
		progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (cancelWarningOnBackPressed) {
                    showCancelUploadDialog();
                }
                if (backButtonAllowed) {
                    onBackPressed();
                }
            }
            return false;
        });

		// With no text the content view is hidden, the spinner centred and the window made
		// transparent and undimmed, so only the spinner shows over the screen.
		if (TextUtils.isEmpty(text) && progressDialog.getWindow() != null) {
			if (progressDialog.getContentView() != null) {
				progressDialog.getContentView().setVisibility(View.GONE);
				if (progressDialog.getContentView().getParent() instanceof LinearLayout) {
					((LinearLayout) progressDialog.getContentView().getParent()).setGravity(Gravity.CENTER);
				}
			}
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			progressDialog.getWindow().setDimAmount(0f);
		}

		// For a determinate bar the view with id label beside it is made INVISIBLE, which keeps
		// its space in the layout.
		if (determinate && progressDialog.getWindow() != null && progressDialog.getProgressBar() != null
				&& progressDialog.getProgressBar().getParent() instanceof View
				&& ((View) progressDialog.getProgressBar().getParent()).findViewById(R.id.label) != null) {
			((View) progressDialog.getProgressBar().getParent()).findViewById(R.id.label).setVisibility(View.INVISIBLE);
		}

		progressDialog.show();
	}

	protected void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Shows the dialog on subscribe and hides it on completion or error; with the empty text it
	 * uses the bare-spinner layout.
	 */
	protected <T> Observable.Transformer<T, T> progressDialogOnObservable() {
		return progressDialogOnObservable(R.string.empty);
	}

	/**
	 * The text is resolved through the language context so it follows the chosen app language.
	 */
	protected <T> Observable.Transformer<T, T> progressDialogOnObservable(int textResId) {

		return obs -> obs
				.doOnSubscribe(() -> showProgressDialog(getLanguageContext().getString(textResId)))
				.doOnCompleted(this::hideProgressDialog)
				.doOnError(throwable -> hideProgressDialog());
	}

	/**
	 * Pass-through so callers can pick a transformer without branching on whether to show
	 * progress.
	 */
	protected <T> Observable.Transformer<T, T> noProgressDialog() {

		return obs -> obs;
	}

	/**
	 * Shows a determinate bar whose back key asks before cancelling the latest network request.
	 */
	protected <T> Observable.Transformer<T, T> progressDialogOnObservableWithCancelWarning(int textResId) {

		return obs -> obs
				.doOnSubscribe(() -> showProgressDialogWithProgressBarWithCancelWarning(getLanguageContext().getString(textResId)))
				.doOnCompleted(this::hideProgressDialog)
				.doOnError(throwable -> hideProgressDialog());
	}

	/**
	 * A back press on this dialog is forwarded to the activity's onBackPressed.
	 */
	protected <T> Observable.Transformer<T, T> progressDialogOnObservableWithBackButtonAllowed() {

		return obs -> obs
				.doOnSubscribe(() -> showProgressDialog(getString(R.string.empty), false, false, true, false))
				.doOnCompleted(this::hideProgressDialog)
				.doOnError(throwable -> hideProgressDialog());
	}

	protected <T> Observable.Transformer<T, T> progressDialogCancelableOnObservable() {
		return progressDialogCancelableOnObservable(R.string.empty);
	}

	/**
	 * Lets the user cancel the dialog; cancelling does not touch the subscription.
	 */
	protected <T> Observable.Transformer<T, T> progressDialogCancelableOnObservable(int textResId) {

		return obs -> obs
				.doOnSubscribe(() -> showProgressDialog(getLanguageContext().getString(textResId), false, true, false, false))
				.doOnCompleted(this::hideProgressDialog)
				.doOnError(throwable -> hideProgressDialog());
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Watching starts each time the activity becomes visible and is stopped in onStop, so
		// calls stay paired.
		ConnectivityWatcher.watch(this, R.string.connection_online, R.string.connection_offline);
	}

	@Override
	protected void onStop() {
		// Stopped before super.onStop, the reverse order of onStart.
		ConnectivityWatcher.stop();

		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void startActivity(Intent intent, Bundle options) {
		// Closes the drawer so it is not left open when the user returns to this screen.
		closeDrawer();
		// Any failure to launch is logged instead of crashing, so a missing target activity leaves
		// the user on this screen.
		try {
			super.startActivity(intent, options);
		} catch (Throwable t) {
			Log.e(TAG, "Unable to start activity", t);
		}
	}

	@Override
	public void onBackPressed() {
		// An open drawer takes the first back press; only the next one sets RESULT_BACK and
		// leaves.
		if (isDrawerOpen()) {
			closeDrawer();
		} else {
			setResult(AppActivity.RESULT_BACK);
			super.onBackPressed();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Without a drawer the home button acts as back: RESULT_BACK is set, the keyboard hidden
		// and the activity finished.
		if (drawerLayout == null && item.getItemId() == android.R.id.home) {
			setResult(AppActivity.RESULT_BACK);
			KeyboardUtil.hideKeyboard(this);
			finish();
			return true;
		} else if (drawerLayout != null && item.getItemId() == android.R.id.home && AppSettings.isUserBelvilla(this) == false) {

			if (AppSettings.isUserOwner(getApplicationContext())) {
				// Refreshes the status line in the main screen's static binding before opening the
				// drawer, so the shown time is current; that binding can belong to another
				// activity instance. For tenants without a valid subscription only the badge tint
				// is updated.
				if (OwnerMainActivity.binding != null && OwnerMainActivity.binding.viewDrawer != null) {
					OwnerMainActivity.binding.viewDrawer.textExipre.setText(getSignInTime());
				}
			} else {
				if (TenantMainActivity.binding != null && TenantMainActivity.binding.viewDrawer != null) {
					if (SubscriptionUtil.isSubscriptionValid()) {
						TenantMainActivity.binding.viewDrawer.textExipre.setText(getSubscriptionTime());
						DrawableCompat.setTint(TenantMainActivity.binding.viewDrawer.buttonUser.getDrawable(), ContextCompat.getColor(this, R.color.color_0F9D58));
					} else {
						DrawableCompat.setTint(TenantMainActivity.binding.viewDrawer.buttonUser.getDrawable(), ContextCompat.getColor(this, R.color.red));
					}
				}
			}
			openDrawer();
			return true;
		} else if (drawerLayout != null && item.getItemId() == android.R.id.home && AppSettings.isUserBelvilla(this) == true) {

			// In this branch, with no access token, a pending dynamic-link flag sends the user to
			// a clean login; every other case behaves like back.
			if (TextUtils.isEmpty(AppSettings.getAccessToken(this))) {
				if (AppSettings.isDynamicLinkBelavilla) {
					// The flag is cleared before opening login so this redirect happens only once.
					AppSettings.isDynamicLinkBelavilla = false;
					LoginActivity.openClean(AppActivity.this);
				} else {
					onBackPressed();
				}
			} else {
				onBackPressed();

			}
			return true;
		} else {
			// Any other item, and home in no branch above, goes to the default handling.
			return super.onOptionsItemSelected(item);
		}
	}
}
