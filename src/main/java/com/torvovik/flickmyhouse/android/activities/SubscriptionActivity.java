/*
 * Shows the user's subscription status: the expiry date, a purchase button that is hidden while
 * the subscription is valid, and a description and terms loaded from the backend's info pages.
 * loadData binds the views and fires two independent requests. The purchase-info request fills the
 * description text; the terms request fills a field that the terms dialog reads when opened. A
 * failure or empty result from either shows an indefinite retry snackbar that reruns loadData. The
 * static isBackMain flag decides whether back and up go to the tenant main screen or simply
 * finish.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivitySubscriptionBinding;
import com.torvovik.flickmyhouse.android.model.InfoSection;
import com.torvovik.flickmyhouse.android.utils.SubscriptionUtil;
import com.google.android.material.snackbar.Snackbar;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.text.SimpleDateFormat;
import java.util.List;

public class SubscriptionActivity extends AppActivity {

    private static final String TAG = SubscriptionActivity.class.getSimpleName();
    private ActivitySubscriptionBinding binding;
    String termsAndCondition;

    /**
     * Static so the new instance can read the value set by the launcher: open resets it to false,
     * and openWithBack sets it after starting.
     */
    static boolean isBackMain;

    public static void open(AppActivity activity) {
        isBackMain = false;
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
    }

    public static void openWithBack(AppActivity activity, boolean isBackMain) {
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
        activity.finish();
        SubscriptionActivity.isBackMain = isBackMain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.empty);
        loadData();
    }

    private void loadData() {

        // A negative expiry time means no date, and the empty string resource is shown instead.
        binding.txtViewSubExpDate.setText(SubscriptionUtil.getSubscriptionExpiringTimeMillis() >= 0 ? new SimpleDateFormat(getString(R.string.date_format_dd_mmm_yyyy)).format(SubscriptionUtil.getSubscriptionExpiringTimeMillis()) : getString(R.string.empty));
        binding.buttonTermsAndCond.setOnClickListener(v -> {
            // Shows the terms field as HTML; before the terms load, the dialog has empty content.
            new MaterialDialog.Builder(this)
                    .title(R.string.terms_and_conditions)
                    .content(Html.fromHtml((termsAndCondition != null ? termsAndCondition : "")))
                    .negativeText(R.string.ok)
                    .cancelable(false)
                    .show();
        });

        // Validity is checked both for visibility and again on click, so a hidden state is not
        // needed for the guard.
        binding.buttonPurchaseSubscription.setVisibility(SubscriptionUtil.isSubscriptionValid() ? View.GONE : View.VISIBLE);
        binding.buttonPurchaseSubscription.setOnClickListener(v -> {
            if (!SubscriptionUtil.isSubscriptionValid())
                SubscribingActivity.open(this);
        });

        // Bound until DESTROY so responses arriving after the screen is destroyed are dropped.
        App.getApi().getInfoPages("all","user_purchase_info", App.getLanguageLowerCaseIso639())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(infoSections -> handleLoadedInfoSections(infoSections), e->handleTermsLoadingFailure(e));

        App.getApi().getInfoPages("all","terms", App.getLanguageLowerCaseIso639())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(infoSections -> handleLoadedTermsAndConditionSections(infoSections), e->handleTermsLoadingFailure(e));

    }

    private void handleLoadedInfoSections(List<InfoSection> infoSections) {
        // Only the first section is used. A null list, an empty list or a null first element
        // counts as a load failure.
        if (infoSections == null || infoSections.isEmpty() || infoSections.get(0) == null ){
            Log.e( TAG, "Info sections are empty");
            handleTermsLoadingFailure(null);
            return;
        }

        if( infoSections.get(0).getDescription() != null )
            binding.txtViewDesc.setText(Html.fromHtml( infoSections.get(0).getDescription()));
    }

    private void handleLoadedTermsAndConditionSections(List<InfoSection> infoSections) {
        if (infoSections == null || infoSections.isEmpty() || infoSections.get(0) == null ){
            Log.e( TAG, "Info sections are empty");
            handleTermsLoadingFailure(null);
            return;
        }

        // A null description leaves any earlier terms in place.
        if( infoSections.get(0).getDescription() != null )
            termsAndCondition = infoSections.get(0).getDescription();
    }

    private void handleTermsLoadingFailure(Throwable e) {
        // Also called with null for empty results. The retry reruns all of loadData, repeating
        // both requests and rebinding views.
        hideProgressDialog();
        SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.cannot_load_purchase_info), Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), view -> loadData());
    }

    @Override
    public void onBackPressed() {
        // Handled the same way as the toolbar's up button below.
        if (isBackMain) {
            TenantMainActivity.openInstead(this);
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (isBackMain) {
                    TenantMainActivity.openInstead(this);
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, including a cancelled purchase, reloads everything so the expiry
        // date and button reflect the current status.
        loadData();
    }

}
