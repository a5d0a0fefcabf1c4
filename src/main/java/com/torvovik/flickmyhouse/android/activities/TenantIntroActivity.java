/*
 * Intro screen that holds its OK button behind a countdown before letting the user go to the
 * tenant main screen. A timer writes the remaining seconds onto the button, then enables it and
 * labels it OK. The visit-us button opens a link from resources in a viewer, and onDestroy cancels
 * the timer.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantIntroBinding;

public class TenantIntroActivity extends AppActivity {

    private static final String TAG = "TenantIntroActivity";
    private static final int COUNTDOWN_SECONDS = 20;

    private ActivityTenantIntroBinding binding;

    private CountDownTimer countDownTimer;

    public static void openClear(AppActivity activity) {
        Intent intent = new Intent(activity, TenantIntroActivity.class);
        // New task plus clear task removes the existing back stack so the intro becomes the only
        // activity; the caller is finished as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tenant_intro);
        bindViews();
    }

    private void bindViews() {
        binding.buttonVisitUs.setOnClickListener(view -> viewVisitUsUrl());
        binding.buttonOk.setOnClickListener(view -> TenantMainActivity.openClear(TenantIntroActivity.this));
        bindTimerWithCountdownCircle();
    }

    private void bindTimerWithCountdownCircle() {
        // Runs 20 × 1000 + 2000 = 22000 ms with 1000 ms ticks. Ticks show 20 down to 1, the next
        // tick enables the button, and onFinish enables it again as a fallback.
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000 + 2000, 1000) {
            int countDown = COUNTDOWN_SECONDS;

            @Override
            public void onTick(long millisUntilFinished) {
                if (countDown > 0) {
                    binding.buttonOk.setText("" + countDown);
                    countDown--;
                } else {
                    enableOkButton();
                }
            }

            @Override
            public void onFinish() {
                enableOkButton();
            }
        };
        countDownTimer.start();
    }

    private void enableOkButton() {
        binding.buttonOk.setEnabled(true);
        binding.buttonOk.setText(R.string.ok);
        binding.buttonOk.setAlpha(1f);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelled so no tick touches the binding after the activity is destroyed.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void viewVisitUsUrl() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // ACTION_VIEW with the resource URI lets the system pick the app that opens it.
        intent.setData(Uri.parse(getString(R.string.visit_us_tenant_link)));
        startActivity(intent);
    }
}
