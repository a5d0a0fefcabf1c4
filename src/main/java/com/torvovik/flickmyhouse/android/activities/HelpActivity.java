package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityHelpBinding;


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
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.empty);
    }
}
