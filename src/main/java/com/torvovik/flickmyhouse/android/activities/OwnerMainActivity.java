package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.databinding.ActivityOwnerMainBinding;


public class OwnerMainActivity extends AppActivity {

    public static ActivityOwnerMainBinding binding;

    public static void openInstead(AppActivity activity) {
        activity.startActivity(new Intent(activity, OwnerMainActivity.class));
        activity.finish();
    }

    public void updatePlace(Place place, boolean publish) {
    }

    public void requestAddMorePlaces() {
    }

    public void askDeletePlace(Place place) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_owner_main);
        bindToolbar(binding.viewToolbar, TOOLBAR_DARK, R.string.empty);
        bindDrawer(binding.navView, binding.contentView, binding.drawerLayout, binding.viewDrawer);
    }
}
