/*
 * The lat and lng fields hold the location on screen: they start from the stored search point, are
 * replaced by each OK result from the search screen, and are written back only when Done is
 * pressed, so leaving by Back keeps the old setting. Callers start it with openWithNoDistance and
 * recognise its result through wasCalled.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityDiscoveryBinding;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

import java.util.Locale;


/**
 * Picks a location through the search screen. "Use this location" saves it as the search point
 * in AppSettings and returns RESULT_OK; both coordinates 0 means none is chosen.
 */
public class DiscoveryActivity extends AppActivity {

    private ActivityDiscoveryBinding binding;

    /**
     * Request code shared by openWithNoDistance and wasCalled; it must not clash with other
     * request codes the calling activity handles.
     */
    private static final int CODE = 21;
    private float lat, lng;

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
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.label_set_location);
        showLocation(AppSettings.getSearchLat(this), AppSettings.getSearchLng(this));
        binding.buttonSearchLocation.setOnClickListener(v -> DiscoverySearchActivity.open(this));
        binding.buttonDone.setOnClickListener(v -> {
            AppSettings.setSearchLat(this, lat);
            AppSettings.setSearchLng(this, lng);
            setResult(RESULT_OK);
            finish();
        });
    }

    private void showLocation(float lat, float lng) {
        this.lat = lat;
        this.lng = lng;
        // Four decimals, e.g. 52.37019 and 4.89517 show as "52.3702, 4.8952"; Locale.US keeps a
        // dot as the decimal separator whatever the device language.
        binding.textViewLocation.setText(lat == 0 && lng == 0 ? null : String.format(Locale.US, "%.4f, %.4f", lat, lng));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result is read as a location from the search
        // screen.
        if (resultCode == RESULT_OK) {
            showLocation(DiscoverySearchActivity.getResultLocationLat(data), DiscoverySearchActivity.getResultLocationLng(data));
        }
    }
}
