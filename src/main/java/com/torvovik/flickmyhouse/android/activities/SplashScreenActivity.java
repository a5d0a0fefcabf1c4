package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.databinding.ActivitySplashScreenBinding;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.SubscriptionUtil;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import retrofit2.adapter.rxjava.HttpException;


public class SplashScreenActivity extends AppActivity {

    private ActivitySplashScreenBinding binding;

    public static void open() {
        Intent intent = new Intent(App.getContext(), SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
    }

    /**
     * The first screen of a signed-in user, in place of the caller. Tenants go by their
     * subscription: valid to discovery, ended to the trial-ended screen, never started to the intro.
     */
    public static void openNextScreen(AppActivity activity) {
        if (AppSettings.isUserOwner(activity)) {
            OwnerMainActivity.openInstead(activity);
        } else if (SubscriptionUtil.isSubscriptionValid()) {
            TenantMainActivity.openInstead(activity);
        } else if (App.getUser().getSubscription() != null) {
            WelcomeBackTrialEndedActivity.open(activity);
        } else {
            TenantIntroActivity.openClear(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        start();
    }

    private void start() {
        if (TextUtils.isEmpty(AppSettings.getAccessToken(this)) && isLink(R.string.holiday_link)) {
            AdvertisementActivity.openDynamicLink(this, getIntent().getDataString(), R.string.holiday_rentals, true);
        } else if (TextUtils.isEmpty(AppSettings.getAccessToken(this))) {
            LoginActivity.openClean(this);
        } else {
            reloadUser();
        }
    }

    private void reloadUser() {
        App.getApi()
                .getUser(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)))
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(this::handleUserReloaded, this::handleUserReloadFailure);
    }

    private void handleUserReloaded(User user) {
        App.setUser(user);
        if (isLink(R.string.place_link)) {
            WelcomeBackTrialEndedActivity.openDynamicLink(this, getIntent().getData().getLastPathSegment());
        } else if (isLink(R.string.holiday_link)) {
            WelcomeBackTrialEndedActivity.openBilavillaDynamicLink(this, getIntent().getDataString());
        } else {
            openNextScreen(this);
        }
    }

    /**
     * Whether the app was opened by a shared link of this form (a place's or a holiday home's).
     */
    private boolean isLink(int linkRes) {
        return getIntent().getDataString() != null && getIntent().getDataString().startsWith(getString(linkRes, ""));
    }

    /**
     * A rejected token signs out to the login screen; other failures offer a retry.
     */
    private void handleUserReloadFailure(Throwable error) {
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            App.logOutAndOpenLoginScreenWithForcedMessage();
            finish();
        } else {
            SnackbarUtil.showRetrySnackbarMessage(this, NetworkUtil.extractErrorMessage(error, getString(R.string.cannot_load_user), App.getApiUrl()),
                    SnackbarUtil.LENGTH_INDEFINITE, getString(R.string.retry), view -> reloadUser());
        }
    }
}
