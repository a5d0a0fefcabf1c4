package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.OwnerMatchesAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityOwnerMatchesBinding;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

/**
 * The owner's places that tenants liked, each with those tenants. Reloaded when the screen comes
 * back, so a tenant approved on their profile shows the chat.
 */
public class OwnerMatchesActivity extends AppActivity {

    private ActivityOwnerMatchesBinding binding;

    public static void open(AppActivity activity) {
        Intent intent = new Intent(activity, OwnerMatchesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_owner_matches);
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.label_matches);
        binding.recyclerViewOwnerMatches.setAdapter(new OwnerMatchesAdapter(this));
        // Tenant rows ignore taps while they animate.
        binding.recyclerViewOwnerMatches.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public void onAnimationStarted(RecyclerView.ViewHolder viewHolder) {
                OwnerMatchesAdapter.notifyTenantHolderAnimating(viewHolder, true);
            }

            @Override
            public void onAnimationFinished(RecyclerView.ViewHolder viewHolder) {
                OwnerMatchesAdapter.notifyTenantHolderAnimating(viewHolder, false);
            }
        });
        loadMatches();
    }

    private void loadMatches() {
        App.getApi().getOwnerMatches(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)))
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(places -> {
                    ((OwnerMatchesAdapter) binding.recyclerViewOwnerMatches.getAdapter()).setPlacesWithTenants(places);
                    binding.viewPlacesPlaceholder.setVisibility(binding.recyclerViewOwnerMatches.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }, e -> SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.failed_load_matches), Snackbar.LENGTH_INDEFINITE,
                        getString(R.string.retry), view -> loadMatches()));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadMatches();
    }
}
