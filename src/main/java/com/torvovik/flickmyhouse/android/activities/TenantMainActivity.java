package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.model.Amenities;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantMainBinding;


public class TenantMainActivity extends AppActivity {

    public static ActivityTenantMainBinding binding;
    public static Amenities amenitiesFliterList;
    public static int adsRandomNumber;

    public static void open(AppActivity activity) {
        Intent intent = new Intent(activity, TenantMainActivity.class);
        activity.startActivity(intent);
    }

    public static void openClear(AppActivity activity) {
        Intent intent = new Intent(activity, TenantMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openInstead(AppActivity activity) {
        open(activity);
        activity.finish();
    }

    public static void setAmenitiesList(Amenities amenities) {
        amenitiesFliterList = amenities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tenant_main);
        bindToolbar(binding.viewToolbar, TOOLBAR_DARK, R.string.empty);
        bindDrawer(binding.navView, binding.contentView, binding.drawerLayout, binding.viewDrawer);
    }
}
