/*
 * Loads the help content on create and again on each retry: the request carries the app language
 * in lower case, runs in the background behind a progress dialog and is dropped when the activity
 * is destroyed. The reply holds both owner and tenant items, and the stored user type picks which
 * list the adapter shows.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.HelpAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityHelpBinding;
import com.torvovik.flickmyhouse.android.model.HelpGeneral;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

/**
 * The owner's or the tenant's questions and answers, in the app language.
 */
public class HelpActivity extends AppActivity {

    private ActivityHelpBinding binding;

    public static void open(AppActivity activity) {
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.label_help);
        // Set empty before loading so handleLoadedHelp can cast the existing adapter and hand it
        // the items.
        binding.recyclerViewHelp.setAdapter(new HelpAdapter());
        loadHelp();
    }

    private void loadHelp() {
        App.getApi().getHelp(App.getLanguageLowerCaseIso639())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(help -> handleLoadedHelp(help), e -> handleHelpLoadingFailure(e));
    }

    /**
     * The list is chosen when the reply arrives, from the user type in AppSettings, so a change of
     * type between launches needs no separate request.
     */
    private void handleLoadedHelp(HelpGeneral help) {
        ((HelpAdapter) binding.recyclerViewHelp.getAdapter()).setItems(AppSettings.isUserOwner(this) ? help.getHelpItemsOwners() : help.getHelpItemsTenants());
    }

    private void handleHelpLoadingFailure(Throwable e) {
        // The retry snackbar stays until dismissed or used, and its action repeats loadHelp with a
        // fresh request; NetworkUtil.extractErrorMessage builds the shown text from the error, the
        // cannot_load_help text and the API URL.
        SnackbarUtil.showRetrySnackbarMessage(this, NetworkUtil.extractErrorMessage(e, getString(R.string.cannot_load_help), App.getApiUrl()),
                Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), view -> loadHelp());
    }
}
