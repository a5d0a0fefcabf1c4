package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.GalleryPhotosPagerAdapter;
import com.torvovik.flickmyhouse.android.model.Photo;
import java.util.ArrayList;
import com.torvovik.flickmyhouse.android.databinding.ActivityGalleryBinding;


/**
 * Full-screen zoomable photos: a place's, or without photos in the intent the signed-in user's.
 */
public class GalleryActivity extends AppActivity {

    private ActivityGalleryBinding binding;

    private static final String TAG_PHOTOS = "photos";
    private static final String TAG_POSITION = "position";
    private static final String TAG_TITLE = "title";

    public static void open(AppActivity activity, ArrayList<Photo> photos, int position, String title) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(TAG_PHOTOS, photos);
        intent.putExtra(TAG_POSITION, position);
        intent.putExtra(TAG_TITLE, title);
        activity.startActivity(intent);
    }

    public static void openTenantEditable(AppActivity activity) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        boolean isUser = !getIntent().hasExtra(TAG_PHOTOS);
        ArrayList<Photo> photos = isUser ? new ArrayList<>(App.getUser().getPhotos()) : (ArrayList<Photo>) getIntent().getSerializableExtra(TAG_PHOTOS);
        // one photo without an image stands for none
        if (photos.isEmpty()) {
            photos.add(new Photo());
        }
        binding.viewPagerPhotos.setAdapter(new GalleryPhotosPagerAdapter(this, photos, isUser));
        binding.viewPagerPhotos.setCurrentItem(getIntent().getIntExtra(TAG_POSITION, 0));
        binding.textViewTitle.setText(getIntent().getStringExtra(TAG_TITLE));
        binding.imageButtonLeft.setOnClickListener(v -> binding.viewPagerPhotos.setCurrentItem(binding.viewPagerPhotos.getCurrentItem() - 1));
        binding.imageButtonRight.setOnClickListener(v -> binding.viewPagerPhotos.setCurrentItem(binding.viewPagerPhotos.getCurrentItem() + 1));
        binding.imageButtonClose.setOnClickListener(v -> finish());
    }
}
