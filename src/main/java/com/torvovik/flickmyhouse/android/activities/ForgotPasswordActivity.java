/*
 * Sends a password recovery request for the email the user types, with the field prefilled from
 * the caller's extra. On success it returns RESULT_OK with the trimmed email, which the caller
 * reads through getEmailFromResult. On failure it shows a snackbar and stays open. The request is
 * tied to the activity's lifecycle and shows a progress dialog while it runs.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.android.utils.DataValidator;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.android.utils.Text;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityForgotPasswordBinding;
import com.torvovik.flickmyhouse.android.model.PasswordRecovery;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

/**
 * Forgot Password screen.
 * It contains one static method to open the screen and another one to read the result.
 * This activity requires extra string {@link #TAG_EMAIL}
 */
public class ForgotPasswordActivity extends AppActivity {
    private ActivityForgotPasswordBinding binding;
    /**
     * Request code that open uses when starting this screen for a result.
     */
    private static final int CODE = 11;
    /**
     * Extra key used both for the incoming email and for the email returned in the result.
     */
    private static final String TAG_EMAIL = "email";

    /**
     * Static method to open Forgot Password screen.
     *
     * @param activity calling activity.
     * @param email    email of the user.
     */
    public static void open(AppActivity activity, String email) {
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        intent.putExtra(TAG_EMAIL, email);
        activity.startActivityForResult(intent, CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.password_reset_title);
        bindViews();
    }

    private void bindViews() {
        // append places the passed email after any text already in the field.
        binding.editTextEmail.append(getIntent().getStringExtra(TAG_EMAIL));
        binding.buttonRecoverPassword.setOnClickListener(view -> recoverPassword());
    }

    /**
     * Sends the trimmed input and ends the subscription at onDestroy, so neither handler runs
     * after the activity is destroyed.
     */
    private void recoverPassword() {
        App.getApi()
                .requestRecoverPassword(getInputEmail())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(recovery -> handlePasswordRecoveryResponse(recovery), error -> handlePasswordRecoveryFailure(error));
    }

    private String getInputEmail() {
        return binding.editTextEmail.getText().toString().trim();
    }

    private void handlePasswordRecoveryResponse(PasswordRecovery recovery) {
        MixpanelUtil.collectData(getString(R.string.user_did_request_password_reset));
        Intent intent = new Intent();
        // Returns the email as sent, after trimming, rather than the extra that opened the screen.
        intent.putExtra(TAG_EMAIL, getInputEmail());
        setResult(RESULT_OK, intent);
        finish();
    }

    public static String getEmailFromResult(Intent intent) {
        return intent.getStringExtra(TAG_EMAIL);
    }

    private void handlePasswordRecoveryFailure(Throwable error) {
        // An invalid address is reported as such; otherwise the server's message is extracted,
        // falling back to failed_to_recover_password.
        final String errorMessage = DataValidator.isEmailValid(Text.get(binding.editTextEmail)) ?
                NetworkUtil.extractErrorMessage(error, getString(R.string.failed_to_recover_password), App.getApiUrl()) :
                getString(R.string.enter_valid_email);
        SnackbarUtil.showSnackbarMessage(this, errorMessage, SnackbarUtil.LENGTH_LONG);
    }
}
