// Stand-in for MLSDev RxImagePicker, RxJava 1 line (not served by any registry here): the invisible activity that runs the camera or gallery intent.
package com.mlsdev.rximagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

public class HiddenActivity extends Activity {

    static final String EXTRA_SOURCE = "source";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getSerializableExtra(EXTRA_SOURCE) == Sources.GALLERY) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
        } else {
            startCamera();
        }
    }

    private void startCamera() {
        RxImagePicker picker = RxImagePicker.with(this);
        picker.cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, picker.cameraUri), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            RxImagePicker.with(this).onImagePicked(null);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        RxImagePicker picker = RxImagePicker.with(this);
        picker.onImagePicked(resultCode != RESULT_OK ? null
                : getIntent().getSerializableExtra(EXTRA_SOURCE) == Sources.GALLERY ? data.getData() : picker.cameraUri);
        finish();
    }
}
