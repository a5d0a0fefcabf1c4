package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityDiscoveryBinding;


public class DiscoveryActivity extends AppActivity {

    private ActivityDiscoveryBinding binding;

    private static final int CODE = 21;

    public static void openWithNoDistance(AppActivity activity) {
        activity.startActivityForResult(new Intent(activity, DiscoveryActivity.class), CODE);
    }

    public static boolean wasCalled(int requestCode) {
        return requestCode == CODE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discovery);
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.empty);
    }
}
