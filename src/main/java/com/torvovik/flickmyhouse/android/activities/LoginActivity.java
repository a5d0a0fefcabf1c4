package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.android.utils.DataValidator;
import com.torvovik.android.utils.KeyboardUtil;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.android.utils.Text;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import android.content.Context;
import com.torvovik.flickmyhouse.android.databinding.ActivityLoginBinding;
import com.torvovik.flickmyhouse.android.model.LoginResponse;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;


public class LoginActivity extends AppActivity {

    private ActivityLoginBinding binding;

    private static final String TAG_FORCED_MESSAGE = "forced_message";

    public static void openClean(AppActivity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openCleanWithForcedMessage(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(TAG_FORCED_MESSAGE, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        bindViews();
        if (getIntent().getBooleanExtra(TAG_FORCED_MESSAGE, false)) {
            SnackbarUtil.showSnackbarMessage(this, R.string.signed_out_forced, SnackbarUtil.LENGTH_LONG);
        }
    }

    private void bindViews() {
        binding.buttonSignIn.setOnClickListener(view -> signInIfValid());
        binding.textViewForgotPassword.setOnClickListener(view -> ForgotPasswordActivity.open(this, Text.get(binding.editTextEmail)));
    }

    private void signInIfValid() {
        if (Text.isEmpty(binding.editTextEmail)) {
            SnackbarUtil.showSnackbarMessage(this, R.string.enter_email, SnackbarUtil.LENGTH_LONG);
        } else if (!DataValidator.isEmailValid(Text.get(binding.editTextEmail))) {
            SnackbarUtil.showSnackbarMessage(this, R.string.enter_valid_email, SnackbarUtil.LENGTH_LONG);
        } else {
            KeyboardUtil.hideKeyboard(this);
            App.getApi()
                    .login(Text.get(binding.editTextEmail), binding.editTextPassword.getText().toString())
                    .compose(NetworkUtil.onceInBackground())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .compose(progressDialogOnObservable())
                    .subscribe(this::handleSignInResponse, this::handleSignInFailure);
        }
    }

    private void handleSignInResponse(LoginResponse response) {
        AppSettings.setAccessToken(this, response.getAccessToken());
        AppSettings.setSignInTime(this, System.currentTimeMillis());
        AppSettings.setUserBelvilla(this, false);
        App.setJustSignedUpDislike();
        App.setUser(response.getUser());
        SplashScreenActivity.openNextScreen(this);
    }

    private void handleSignInFailure(Throwable error) {
        SnackbarUtil.showSnackbarMessage(this, NetworkUtil.extractErrorMessage(error, getString(R.string.failed_to_sign_in), App.getApiUrl()), SnackbarUtil.LENGTH_LONG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            binding.editTextEmail.setText(ForgotPasswordActivity.getEmailFromResult(data));
        }
    }
}
