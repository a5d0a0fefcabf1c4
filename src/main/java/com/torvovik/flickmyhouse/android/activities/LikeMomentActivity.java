package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.databinding.ActivityFlickMomentBinding;


public class LikeMomentActivity extends AppActivity {

    private ActivityFlickMomentBinding binding;

    private static final String TAG_TENANT_ID = "tenant_id";
    private static final String TAG_PLACE_ID = "place_id";

    public static void open(String tenantId, String placeId) {
        Intent intent = new Intent(App.getContext(), LikeMomentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(TAG_TENANT_ID, tenantId);
        intent.putExtra(TAG_PLACE_ID, placeId);
        App.getContext().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flick_moment);
    }
}
