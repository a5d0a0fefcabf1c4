package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.OwnerPlacesAdapter;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.databinding.ActivityOwnerMainBinding;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

/**
 * The owner's places. The list is reloaded from the server whenever the screen comes back, so
 * places added or edited elsewhere show as the server stored them.
 */
public class OwnerMainActivity extends AppActivity {

    public static ActivityOwnerMainBinding binding;

    public static void openInstead(AppActivity activity) {
        activity.startActivity(new Intent(activity, OwnerMainActivity.class));
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_owner_main);
        bindToolbar(binding.viewToolbar, TOOLBAR_DARK, R.string.label_my_places);
        bindDrawer(binding.navView, binding.contentView, binding.drawerLayout, binding.viewDrawer);
        bindViews();
        loadPlaces();
    }

    private void bindViews() {
        // Single and double presses share alike: either gesture reports one press.
        binding.recyclerViewPlaces.setAdapter(new OwnerPlacesAdapter(this, (place, isEnabled) -> sharePlace(place)));
        // At the server's limit of places the button asks for more instead.
        binding.buttonAddPlace.setOnClickListener(__ -> {
            if (getAdapter().getPlacesCount() < App.getUser().getPlacesLimit()) {
                AddPlaceActivity.open(this);
            } else {
                requestAddMorePlaces();
            }
        });
    }

    private OwnerPlacesAdapter getAdapter() {
        return (OwnerPlacesAdapter) binding.recyclerViewPlaces.getAdapter();
    }

    private String getAuth() {
        return NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this));
    }

    private void loadPlaces() {
        App.getApi().getOwnerPlaces(getAuth())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(places -> handleLoadedPlaces(places),
                        e -> SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.failed_load_places), Snackbar.LENGTH_INDEFINITE,
                                getString(R.string.retry), view -> loadPlaces()));
    }

    private void handleLoadedPlaces(List<Place> places) {
        getAdapter().setPlaces(places);
        getAdapter().setRequestPlaceEnabled(places.size() >= App.getUser().getPlacesLimit());
        binding.viewPlacesPlaceholder.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showError(Throwable e, int defaultMessageResId) {
        SnackbarUtil.showSnackbarMessage(this, NetworkUtil.extractErrorMessage(e, getString(defaultMessageResId), App.getApiUrl()),
                Snackbar.LENGTH_LONG);
    }

    public void updatePlace(Place place, boolean publish) {
        (publish ? App.getApi().publishPlace(getAuth(), place.getId()) : App.getApi().unpublishPlace(getAuth(), place.getId()))
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(result -> loadPlaces(), e -> showError(e, R.string.cannot_save_place));
    }

    public void requestAddMorePlaces() {
        App.getApi().requestMorePlaces(getAuth())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(result -> SnackbarUtil.showSnackbarMessage(this, result.getMessage(), Snackbar.LENGTH_LONG),
                        e -> showError(e, R.string.failed_request_more_places));
    }

    public void askDeletePlace(Place place) {
        new MaterialDialog.Builder(this)
                .title(R.string.delete_place)
                .content(R.string.want_really_delete_place)
                .cancelable(true)
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> deletePlace(place))
                .negativeText(R.string.no)
                .build()
                .show();
    }

    private void deletePlace(Place place) {
        App.getApi().deletePlace(getAuth(), place.getId())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(result -> loadPlaces(), e -> showError(e, R.string.failed_delete_place));
    }

    /**
     * Offers a short link to the place's long link, which the app itself opens.
     */
    private void sharePlace(Place place) {
        App.getApi().createShortLink(getString(R.string.place_link, place.getId()))
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(link -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_SUBJECT, place.getTitle())
                                .putExtra(Intent.EXTRA_TEXT, link.getShortLink()), getString(R.string.label_share))),
                        e -> showError(e, R.string.failed_share_place));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadPlaces();
    }
}
