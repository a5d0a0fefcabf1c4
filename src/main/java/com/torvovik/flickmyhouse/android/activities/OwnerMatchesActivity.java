package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityOwnerMatchesBinding;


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
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.empty);
    }
}
