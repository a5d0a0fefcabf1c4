/*
 * Whether the photos extra is present decides the mode once, in onCreate. The adapter is created
 * empty and every later list reaches it through showPhotos. Adding runs a source dialog, then
 * RxImagePicker, then a square CropImage crop whose result comes back in onActivityResult and is
 * uploaded; removing deletes the photo on the current page. Both changes go through updateUser,
 * which chains a reload of the user, stores it in App and shows its photos, behind a progress
 * dialog and cut off when the activity is destroyed.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.GalleryPhotosPagerAdapter;
import com.torvovik.flickmyhouse.android.model.Photo;
import com.torvovik.flickmyhouse.android.model.ResultMessage;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.Collections;
import com.torvovik.flickmyhouse.android.databinding.ActivityGalleryBinding;

import rx.Observable;


/**
 * Full-screen zoomable photos: a place's, or without photos in the intent the signed-in tenant's,
 * who adds and removes them here.
 */
public class GalleryActivity extends AppActivity {

    private static final String TAG = GalleryActivity.class.getSimpleName();

    private ActivityGalleryBinding binding;
    private GalleryPhotosPagerAdapter adapter;
    /**
     * True when opened without a photos extra, as openTenantEditable does; it switches adding and
     * removing on.
     */
    private boolean isUser;

    private static final String TAG_PHOTOS = "photos";
    private static final String TAG_POSITION = "position";
    private static final String TAG_TITLE = "title";

    public static void open(AppActivity activity, ArrayList<Photo> photos, int position, String title) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        // The list goes in as a Serializable ArrayList and is read back with getSerializableExtra,
        // so each Photo in it must be serializable.
        intent.putExtra(TAG_PHOTOS, photos);
        intent.putExtra(TAG_POSITION, position);
        intent.putExtra(TAG_TITLE, title);
        activity.startActivity(intent);
    }

    public static void openTenantEditable(AppActivity activity) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        // No extras: onCreate finds no photos and shows the signed-in user's own, from position 0
        // with no title.
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        isUser = !getIntent().hasExtra(TAG_PHOTOS);
        // Starts with an empty list; showPhotos fills it right after the pager has its adapter.
        adapter = new GalleryPhotosPagerAdapter(this, Collections.emptyList(), isUser);
        binding.viewPagerPhotos.setAdapter(adapter);
        // The cast matches open, which puts an ArrayList of Photo under this key.
        showPhotos(isUser ? App.getUser().getPhotos() : (ArrayList<Photo>) getIntent().getSerializableExtra(TAG_PHOTOS));
        binding.textViewAddNewPhoto.setVisibility(isUser ? View.VISIBLE : View.GONE);
        binding.textViewAddNewPhoto.setOnClickListener(v -> showSelectPhotoDialog());
        binding.textViewRemovePhoto.setOnClickListener(v -> removeShownPhoto());
        // Applied after the photos are set so the pager has pages to move to; ViewPager clamps an
        // index past the end to the last page.
        binding.viewPagerPhotos.setCurrentItem(getIntent().getIntExtra(TAG_POSITION, 0));
        binding.textViewTitle.setText(getIntent().getStringExtra(TAG_TITLE));
        // Each arrow steps one page; at either end ViewPager clamps the index, so the tap changes
        // nothing.
        binding.imageButtonLeft.setOnClickListener(v -> binding.viewPagerPhotos.setCurrentItem(binding.viewPagerPhotos.getCurrentItem() - 1));
        binding.imageButtonRight.setOnClickListener(v -> binding.viewPagerPhotos.setCurrentItem(binding.viewPagerPhotos.getCurrentItem() + 1));
        binding.imageButtonClose.setOnClickListener(v -> finish());
    }

    /** One photo without an image stands for none, and then there is nothing to remove. */
    private void showPhotos(ArrayList<Photo> photos) {
        // The remove button appears only in the user's own gallery and only when it has at least
        // one real photo.
        binding.textViewRemovePhoto.setVisibility(isUser && !photos.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setPhotos(photos.isEmpty() ? Collections.singletonList(new Photo()) : photos);
    }

    private void showSelectPhotoDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.choose_avatar_source)
                .items(R.array.image_sources_avatar)
                .itemsCallback((dialog, itemView, position, text) -> RxImagePicker.with(this).requestImage(position == 0 ? Sources.CAMERA : Sources.GALLERY)
                        .compose(RxLifecycle.<Uri, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                        .subscribe(uri -> CropImage.activity(uri).setAspectRatio(1, 1).setGuidelines(CropImageView.Guidelines.OFF).start(this), this::handleNewImageObtainingError))
                .cancelable(true)
                .negativeText(R.string.cancel)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result == null || resultCode != RESULT_OK || result.getUri() == null) {
                // A crop with no result at all is logged with a null throwable; otherwise the
                // crop's own error is wrapped.
                handleNewImageObtainingError(result == null ? null : new Throwable(result.getError()));
            } else {
                User user = App.getUser();
                // Uploads the cropped image through the longer-timeout API, resending the user's
                // current name, email and phone with it, then reloads the user in updateUser.
                updateUser(App.getApiBigTimeout().updateUserOwnerProfile(auth(), user.getFirstName(), user.getLastNameFull(), user.getEmail(),
                        user.getPhoneNumber(), null, EditProfileActivity.getNewPhotoRequestBody(this, result.getUri().toString())));
            }
        }
    }

    private void removeShownPhoto() {
        // The pager index is used directly on the user's photo list; the two line up because the
        // editable gallery shows that same list, and the button is hidden while it is empty.
        Photo photo = App.getUser().getPhotos().get(binding.viewPagerPhotos.getCurrentItem());
        // deletePhotos takes a list of ids; here it holds only the shown photo's id.
        updateUser(App.getApi().deletePhotos(auth(), new ArrayList<>(Collections.singletonList(photo.getId()))));
    }

    /** After the change, reloads the signed-in user and shows their photos. */
    private void updateUser(Observable<ResultMessage> change) {
        // flatMap starts the user reload only after the change succeeds; a failure in either
        // request goes to handlePhotosSavingError and leaves the stored user as it was.
        change.flatMap(resultMessage -> App.getApi().getUser(auth()))
                .compose(NetworkUtil.<User>onceInBackground())
                .compose(RxLifecycle.<User, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(this.<User>progressDialogOnObservable())
                .subscribe(user -> {
                    // Stored first so App.getUser, which removeShownPhoto and the next upload
                    // read, matches what the pager shows.
                    App.setUser(user);
                    showPhotos(user.getPhotos());
                }, this::handlePhotosSavingError);
    }

    private String auth() {
        return NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this));
    }

    private void handleNewImageObtainingError(Throwable throwable) {
        Log.e(TAG, "Failed to get image", throwable);
        SnackbarUtil.showSnackbarMessage(this, R.string.failed_get_image, Snackbar.LENGTH_LONG);
    }

    private void handlePhotosSavingError(Throwable throwable) {
        Log.e(TAG, "Failed to save photos", throwable);
        SnackbarUtil.showSnackbarMessage(this, R.string.cannot_save_profile, Snackbar.LENGTH_LONG);
    }
}
