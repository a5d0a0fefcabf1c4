/*
 * Shows a welcome-back screen that greets the signed-in user by name and shows one status line.
 * For owners the line is the last sign-in time. For everyone else it is the subscription time
 * left, or a trial-ended message, with the main button tinted green or red to match. Callers start
 * it through one of three static openers, each of which finishes the calling activity; two of them
 * also pass a place id or a deep link as an extra. onCreate copies those extras into fields, and
 * bindView fills the views and wires the clicks that lead on to the next screen.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityWelcomeBackTrialEndedBinding;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.SubscriptionUtil;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;

public class WelcomeBackTrialEndedActivity extends AppActivity {

    private static final String TAG = WelcomeBackTrialEndedActivity.class.getSimpleName();
    /**
     * Assigned in onCreate before bindView runs; every view access below goes through it.
     */
    private ActivityWelcomeBackTrialEndedBinding welcomeBackTrialEndedBinding;
    /**
     * Null unless started by openDynamicLink. It is cleared once the place loads, so a later
     * continue tap falls through to the role's main screen.
     */
    private String placeId;
    /**
     * Null unless started by openBilavillaDynamicLink; the continue handler checks it before
     * placeId.
     */
    private String deeplink;

    /**
     * Passes no extras, so both fields stay null and continue leads to the role's main screen.
     * Finishing the caller removes it from the back stack.
     */
    public static void open(AppActivity activity) {
        activity.startActivity(new Intent(activity, WelcomeBackTrialEndedActivity.class));
        activity.finish();
    }

    /**
     * Extra keys shared by the openers and onCreate; a rename must change both sides together.
     */
    public static String DEEP_LINK = "deeplink";
    public static String PLACE_ID = "placeId";

    public static void openDynamicLink(AppActivity activity,String placeId) {
        Intent intent =new Intent(activity, WelcomeBackTrialEndedActivity.class);
        intent.putExtra(PLACE_ID,placeId);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void openBilavillaDynamicLink(AppActivity activity,String deeplink) {
        Intent intent =new Intent(activity, WelcomeBackTrialEndedActivity.class);
        intent.putExtra(DEEP_LINK,deeplink);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bindView, which writes into the views this inflates.
        welcomeBackTrialEndedBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_back_trial_ended);
        // getStringExtra returns null when the extra is absent, and the continue handler's null
        // checks rely on that.
        placeId = getIntent().getStringExtra(PLACE_ID);
        deeplink = getIntent().getStringExtra(DEEP_LINK);
        bindView();
    }

    private void bindView() {
        // Builds the greeting as welcome_back followed by first name, the space resource and last
        // name, so App.getUser_2() must already hold a user here.
        welcomeBackTrialEndedBinding.tvWelcomeNewUser.setText(getString(R.string.welcome_back)+ App.getUser_2().getFirstName() + getString(R.string.space) + App.getUser_2().getLastName());
        if (AppSettings.isUserOwner(getApplicationContext())) {
            welcomeBackTrialEndedBinding.textExipre.setText(getSignInTime());
            welcomeBackTrialEndedBinding.buttonUser.setBackgroundTintList(ContextCompat.getColorStateList(this,R.color.color_0F9D58));
            welcomeBackTrialEndedBinding.textExipre.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.cream));
            welcomeBackTrialEndedBinding.textContinueSwiping.setText(getString(R.string.continue_for_owner));
        } else {
            if (SubscriptionUtil.isSubscriptionValid()) {
                welcomeBackTrialEndedBinding.buttonUser.setBackgroundTintList(ContextCompat.getColorStateList(this,R.color.color_0F9D58));
                welcomeBackTrialEndedBinding.textExipre.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.cream));
                // Expiry moment built from the user's subscription value. Only reached when
                // SubscriptionUtil reports the subscription as valid.
                DateTime date = new DateTime(App.getUser_2().getSubscription());
                // Each step truncates by integer division. Example: 90000 seconds gives 1500
                // minutes, then 25 hours, then 1 day, so day_valid is formatted with 1.
                long secondsValid = (date.getMillis() - System.currentTimeMillis()) / 1000;
                long minutesValid = secondsValid / 60;
                long hoursValid = minutesValid / 60;
                long daysValid = hoursValid / 24;
                // Shows only the largest unit that is above zero, picking the singular string when
                // the count is exactly 1.
                if (daysValid > 0) {
                    if (daysValid == 1) {
                        welcomeBackTrialEndedBinding.textExipre.setText(String.format(getString(R.string.day_valid), daysValid));
                    } else {
                        welcomeBackTrialEndedBinding.textExipre.setText(String.format(getString(R.string.days_valid), daysValid));
                    }
                } else if (hoursValid > 0) {
                    if (hoursValid == 1) {
                        welcomeBackTrialEndedBinding.textExipre.setText(String.format(getString(R.string.hour_valid), hoursValid));
                    } else {
                        welcomeBackTrialEndedBinding.textExipre.setText(String.format(getString(R.string.hours_valid), hoursValid));
                    }
                } else if (minutesValid > 0) {
                    if (minutesValid == 1) {
                        welcomeBackTrialEndedBinding.textExipre.setText(String.format(getString(R.string.minute_valid), minutesValid));
                    } else {
                        welcomeBackTrialEndedBinding.textExipre.setText(String.format(getString(R.string.minutes_valid), minutesValid));
                    }
                } else if (secondsValid > 0) {
                    if (secondsValid == 1) {
                        welcomeBackTrialEndedBinding.textExipre.setText(String.format(getString(R.string.second_valid), secondsValid));
                    } else {
                        welcomeBackTrialEndedBinding.textExipre.setText(String.format(getString(R.string.seconds_valid), secondsValid));
                    }
                }
            } else {
                welcomeBackTrialEndedBinding.buttonUser.setBackgroundTintList(ContextCompat.getColorStateList(this,R.color.red));
                welcomeBackTrialEndedBinding.textExipre.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                welcomeBackTrialEndedBinding.textExipre.setText(getLanguageContext().getString(R.string.your_free_trial_has_ended));
            }
            // Set for every non-owner, whether or not the subscription is valid.
            welcomeBackTrialEndedBinding.textContinueSwiping.setText(getString(R.string.continue_swiping));
        }
        // Owners go straight to their main screen; everyone else is sent to the subscription
        // screen.
        welcomeBackTrialEndedBinding.buttonUser.setOnClickListener(v -> {
            if (AppSettings.isUserOwner(getApplicationContext())) {
                OwnerMainActivity.openInstead(WelcomeBackTrialEndedActivity.this);
            } else {
                SubscriptionActivity.openWithBack(WelcomeBackTrialEndedActivity.this, true);
            }
        });
        // Continuing skips the subscription screen for both roles; an incoming link opens what it names.
        welcomeBackTrialEndedBinding.textContinueSwiping.setOnClickListener(v -> {
            // A deep link takes priority, so if both extras were present the place id would be
            // ignored.
            if (deeplink != null) {
                DiscoveryBelavillaActivity.openWithDynamicLinkClear(WelcomeBackTrialEndedActivity.this, deeplink);
            } else if (placeId != null) {
                openLinkedPlace();
            } else if (AppSettings.isUserOwner(getApplicationContext())) {
                OwnerMainActivity.openInstead(WelcomeBackTrialEndedActivity.this);
            } else {
                TenantMainActivity.openInstead(WelcomeBackTrialEndedActivity.this);
            }
        });
        // Both social buttons open AdvertisementActivity with a URL from string resources and the
        // R.string.empty resource id.
        welcomeBackTrialEndedBinding.buttongoogle.setOnClickListener(v -> {
            AdvertisementActivity.open(WelcomeBackTrialEndedActivity.this,getString(R.string.google_url),R.string.empty);
              });
        welcomeBackTrialEndedBinding.buttonFacebook.setOnClickListener(v -> {
         AdvertisementActivity.open(WelcomeBackTrialEndedActivity.this,getString(R.string.facebook_url),R.string.empty);
        });
    }

    /**
     * Fetches the place with the stored access token, given a bearer prefix. It runs in the
     * background under a progress dialog and is bound to stop at DESTROY, so no callback reaches a
     * destroyed activity. On failure a long snackbar shows the extracted error, with
     * cannot_load_place as the fallback text.
     */
    private void openLinkedPlace() {
        App.getApi().getPlace(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)), placeId)
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(place -> {
                    // Cleared before navigating, so returning here and tapping continue again
                    // opens the main screen instead of refetching.
                    placeId = null;
                    PlaceDetailsActivity.openViewOnly(this, place);
                }, error -> SnackbarUtil.showSnackbarMessage(this, NetworkUtil.extractErrorMessage(error,
                        getString(R.string.cannot_load_place), App.getApiUrl()), SnackbarUtil.LENGTH_LONG));
    }

    /**
     * Builds "last sign-in" text from the time elapsed since the stored sign-in millis, using the
     * largest fitting unit. Example: 7200 seconds gives 120 minutes, 2 hours and 0 days, so
     * hours_ago is formatted with 2.
     */
    @Override
    public String getSignInTime() {
        String str = getLanguageContext().getString(R.string.last_time_sign_in);
        // Units are truncated the same way as the subscription countdown; a sign-in stamp in the
        // future makes seconds negative.
        long seconds = (System.currentTimeMillis() - AppSettings.getSignInTime(getApplicationContext())) / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        if (days <= 0) {
            if (hours <= 0) {
                if (minutes <= 0) {
                    // Zero or negative elapsed seconds both show the now string.
                    if (seconds <= 0) str += getLanguageContext().getString(R.string.now);
                    else str += getLanguageContext().getString(R.string.seconds_ago, seconds);
                } else
                    str += getLanguageContext().getString(R.string.minutes_ago, minutes);
            } else str += getLanguageContext().getString(R.string.hours_ago, hours);
        } else {
            // When days is 1, hours at this point is between 24 and 47.
            if (days == 1) {
                if (hours < 24) {
                    if (hours > 0) {
                        str += getLanguageContext().getString(R.string.hour_ago, hours);
                    } else
                        str += getLanguageContext().getString(R.string.minute_ago, minutes);
                } else {
                    str += getLanguageContext().getString(R.string.day_ago, days);
                }
            } else if (days < 3) {
                str += getLanguageContext().getString(R.string.days_ago, days);
            } else {
                // The pattern comes from resources and uses the default locale. format accepts the
                // stored long because DateFormat treats a Number as epoch millis.
                SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.date_format_dd_mmm));
                str += sdf.format(AppSettings.getSignInTime(getApplicationContext()));
            }
        }
        return str;
    }
}
