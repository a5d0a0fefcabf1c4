package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantMatchesBinding;


public class TenantMatchesActivity extends AppActivity {

    private ActivityTenantMatchesBinding binding;

    public static void open(AppActivity activity) {
        Intent intent = new Intent(activity, TenantMatchesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tenant_matches);
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.empty);
    }
}
