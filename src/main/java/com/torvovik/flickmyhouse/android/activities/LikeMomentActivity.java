/*
 * Started from the application context with a tenant id and a place id, it shows the signed-in
 * user's own picture at once and clears the match text, then fetches the tenant profile and the
 * place together. Only when both have arrived are the tenant's picture, the caption and the tap
 * handler bound, so tapping before then does nothing. A failure of either request offers a retry
 * that repeats both.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.torvovik.android.utils.ImageLoader;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.databinding.ActivityFlickMomentBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;

/**
 * Shows the owner the tenant who liked one of their places, on the flick moment layout; a tap
 * opens the tenant's profile.
 */
public class LikeMomentActivity extends AppActivity {

    private ActivityFlickMomentBinding binding;

    private static final String TAG_TENANT_ID = "tenant_id";
    private static final String TAG_PLACE_ID = "place_id";

    public static void open(String tenantId, String placeId) {
        Intent intent = new Intent(App.getContext(), LikeMomentActivity.class);
        // Needed because the application context, not an activity, starts this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TAG_TENANT_ID, tenantId);
        intent.putExtra(TAG_PLACE_ID, placeId);
        App.getContext().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flick_moment);
        new ImageLoader().url(App.getUser().getPhoto()).placeholderRes(R.drawable.user_placeholder).into(binding.imageViewUserPicMe).load();
        // Cleared so no text shows until the caption with the tenant's and the place's names is
        // ready.
        binding.textViewNewMatch.setText(null);
        loadTenantAndPlace();
    }

    private void loadTenantAndPlace() {
        // Built once per attempt and used for both requests.
        String auth = NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this));
        // zip waits for both responses and pairs them as tenant then place; if either request
        // fails, no pair is emitted and the error handler runs instead.
        Observable.zip(App.getApi().getTenantProfile(auth, getIntent().getStringExtra(TAG_TENANT_ID)),
                App.getApi().getPlace(auth, getIntent().getStringExtra(TAG_PLACE_ID)), Pair::create)
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(loaded -> bindTenant(loaded.first, loaded.second),
                        e -> SnackbarUtil.showRetrySnackbarMessage(this, NetworkUtil.extractErrorMessage(e, getString(R.string.cannot_load_place), App.getApiUrl()),
                                Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), view -> loadTenantAndPlace()));
    }

    private void bindTenant(User tenant, Place place) {
        new ImageLoader().url(tenant.getPhoto()).placeholderRes(R.drawable.user_placeholder).into(binding.imageViewUserPicOtherUser).load();
        // The string resource takes the tenant's first name and the place title as its two format
        // arguments, in that order.
        binding.textViewNewMatch.setText(getString(R.string.label_tenant_likes_place, tenant.getFirstName(), place.getTitle()));
        // Hands the already loaded tenant and place objects to the profile screen.
        binding.getRoot().setOnClickListener(view -> ProfileActivity.openTenantProfileAsOwner(this, tenant, place));
    }
}
