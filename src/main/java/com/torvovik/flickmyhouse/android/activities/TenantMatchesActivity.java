/*
 * Loads the tenant match list from the server and shows it in a RecyclerView, with a placeholder
 * view when the list is empty. onCreate binds the layout and installs the adapter before the first
 * load. Every load, whether first, retry or after a result, goes through loadMatches and ends
 * either in handleLoadedMatches or in the retry snackbar.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.TenantMatchesAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantMatchesBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

/**
 * The places whose owners approved the tenant. Reloaded on return from a chat, so the unread
 * counters follow.
 */
public class TenantMatchesActivity extends AppActivity {

    /**
     * Set once in onCreate; every later method reads its views through it.
     */
    private ActivityTenantMatchesBinding binding;

    public static void open(AppActivity activity) {
        Intent intent = new Intent(activity, TenantMatchesActivity.class);
        // A plain start, not for a result, so the caller gets nothing back from this screen.
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tenant_matches);
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.label_matches);
        // Installed before loadMatches because handleLoadedMatches casts getAdapter() to this
        // type.
        binding.recyclerViewTenantMatches.setAdapter(new TenantMatchesAdapter(this));
        loadMatches();
    }

    private void loadMatches() {
        // The request is bound to the DESTROY event, so a late answer is dropped instead of
        // reaching a destroyed screen. On failure, the indefinite snackbar's retry action calls
        // this method again, which sends a fresh request.
        App.getApi().getTenantMatches(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)))
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(this::handleLoadedMatches,
                        e -> SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.failed_load_matches), Snackbar.LENGTH_INDEFINITE,
                                getString(R.string.retry), view -> loadMatches()));
    }

    private void handleLoadedMatches(List<Place> places) {
        ((TenantMatchesAdapter) binding.recyclerViewTenantMatches.getAdapter()).setPlaces(places);
        // An empty list shows the placeholder; a list of, say, three places hides it.
        binding.viewPlacesPlaceholder.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, including a cancelled result.
        loadMatches();
    }
}
