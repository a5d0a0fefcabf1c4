/*
 * Edits the signed-in user's profile: fields are filled from `App.getUser()`, owners can pick and
 * crop a square avatar, and other users also edit person count, income and bio. Saving runs as a
 * chain of steps: the done menu item validates input, asks for confirmation if the email changed
 * and again if a password was entered, then checks that a changed email is free. Only after that
 * does it send one of three update calls. On success the user is refetched from the backend,
 * stored in `App`, and the activity finishes with `RESULT_OK`. `newPhotoPath`, set after cropping,
 * drives the avatar preview, the choice of update call and the analytics events.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.android.utils.DataValidator;
import com.torvovik.android.utils.ImageLoader;
import com.torvovik.android.utils.KeyboardUtil;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.android.utils.Text;
import com.torvovik.android.utils.UriUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ActivityEditProfileBinding;
import com.torvovik.flickmyhouse.android.model.ResultMessage;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.model.UserExistence;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;
import com.google.android.material.snackbar.Snackbar;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class EditProfileActivity extends AppActivity {

    private static final String TAG = EditProfileActivity.class.getSimpleName();
    /**
     * Request code used by `open` so the caller can tell this activity's result apart from others.
     */
    private static final int CODE = 33;

    private ActivityEditProfileBinding binding;

    // New avatar photo path (null if avatar not changed)
    private String newPhotoPath;

    public static void open(AppActivity activity) {
        activity.startActivityForResult(new Intent(activity, EditProfileActivity.class), CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        bindToolbar(binding.viewToolbar, TOOLBAR_DARK, R.string.profile);

        bindViews();
    }

    private void bindViews() {
        // Without a user the screen keeps empty fields and no listeners, because every later step
        // reads from `App.getUser()`.
        if (App.getUser() == null) {
            Log.e(TAG, "User is null" );
            return;
        }

        // If a picker request is still running when the activity is recreated, this subscribes to
        // it again so the picked image still reaches the crop step. The subscription ends on
        // `DESTROY` so it does not outlive this instance.
        if (RxImagePicker.with(this).getActiveSubscription() != null) {
            RxImagePicker.with(this).getActiveSubscription()
                    .doOnSubscribe(() -> Log.d(TAG, "RxImagePicker restored"))
                    .doOnCompleted(() -> Log.d(TAG, "RxImagePicker completed"))
                    .doOnUnsubscribe(() -> Log.d(TAG, "RxImagePicker unsubscribed"))
                    .compose(RxLifecycle.<Uri, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .subscribe(this::handleNewUncroppedImagePath, this::handleNewImageObtainingError);
        }

        updatePhotoInViews();

        if (!TextUtils.isEmpty(App.getUser().getFirstName())) {
            // `append` leaves the cursor after the name. The last-name check below tests
            // `getLastName` but shows `getLastNameFull`.
            binding.editTextFirstName.append(App.getUser().getFirstName());
        }
        if (!TextUtils.isEmpty(App.getUser().getLastName())) {
            binding.editTextLastName.setText(App.getUser().getLastNameFull());
        }

        Text.setLettersAndHyphensOnly(binding.editTextFirstName);
        Text.setLettersAndHyphensOnly(binding.editTextLastName);

        if (!TextUtils.isEmpty(App.getUser().getEmail())) {
            binding.editTextEmail.setText(App.getUser().getEmail());
        }

        if (!TextUtils.isEmpty(App.getUser().getPhoneNumber())) {
            binding.editTextPhoneNumber.setText(App.getUser().getPhoneNumber());
        }
        // The password field is made visible only here, when `getAge()` is 0; `isInputDataValid`
        // and the save calls still read it either way.
        if(App.getUser().getAge() == 0 ) {
            binding.textViewTitlePassword.setVisibility(View.VISIBLE);
            binding.editTextPassword.setVisibility(View.VISIBLE);
        }
        // Owners replace the avatar through the picker and crop flow. Other users open the gallery
        // screen and also get the person count, income and bio fields, which only the non-owner
        // save call sends.
        if(AppSettings.isUserOwner(this)) {
            binding.imageViewUserPic.setOnClickListener((v) -> showSelectPhotoDialog());
        }else{
            binding.imageViewUserPic.setOnClickListener((v) -> GalleryActivity.openTenantEditable(this));
            binding.textViewTitleNumberOfPeople.setVisibility(View.VISIBLE);
            binding.textViewNumberOfPeople.setVisibility(View.VISIBLE);
            binding.textViewNumberOfPeople.setText("" + App.getUser().getPersonsCount());
            binding.textViewNumberOfPeople.setOnClickListener((v)-> new MaterialDialog.Builder(this)
                            .title(R.string.max_number_of_persons)
                            .items(R.array.count_from_1_to_10)
                            .itemsCallback((dialog, view, which, text) -> {
                                // The chosen list text is shown as-is and is parsed back with
                                // `Text.getInt` when saving.
                                binding.textViewNumberOfPeople.setText(text);
                            })
                            .cancelable(true)
                            .show());
            binding.textViewTitleIncome.setVisibility(View.VISIBLE);
            binding.textViewIncome.setVisibility(View.VISIBLE);
            binding.textViewIncome.setText("" + App.getUser().getAnnualIncome());
            binding.textViewIncome.setOnClickListener((v)-> new MaterialDialog.Builder(this)
                            .title(R.string.annual_income_e)
                            .items(R.array.annual_income_selections)
                            .itemsCallback((dialog, view, which, text) -> {
                                binding.textViewIncome.setText(text);
                            })
                            .cancelable(true)
                            .show());
            binding.textViewTitleShortBio.setVisibility(View.VISIBLE);
            binding.editTextShortBio.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(App.getUser().getBio())) {
                binding.editTextShortBio.setText(App.getUser().getBio());
            }
        }
    }

    private void showSelectPhotoDialog() {
        KeyboardUtil.hideKeyboard(this);
        new MaterialDialog.Builder(this)
                .title(R.string.choose_avatar_source)
                .items(R.array.image_sources_avatar)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // List position 0 opens the camera and any other position opens the
                        // gallery; the result goes to the same handlers that are used when a
                        // restored request is picked up.
                        RxImagePicker.with(EditProfileActivity.this).requestImage(position == 0 ? Sources.CAMERA : Sources.GALLERY)
                                .doOnSubscribe(() -> Log.d(TAG, "RxImagePicker started"))
                                .doOnCompleted(() -> Log.d(TAG, "RxImagePicker completed"))
                                .doOnUnsubscribe(() -> Log.d(TAG, "RxImagePicker unsubscribed"))
                                .compose(RxLifecycle.<Uri, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                                .subscribe(EditProfileActivity.this::handleNewUncroppedImagePath, EditProfileActivity.this::handleNewImageObtainingError);
                    }
                })
                .cancelable(true)
                .negativeText(R.string.cancel)
                .show();
    }

    private void handleNewUncroppedImagePath(Uri uncroppedImageUri) {
        if (uncroppedImageUri == null) {
            Log.e(TAG, "Null uncropped image, cannot crop" );
            return;
        }
        Log.d(TAG, "Photo picked, will crop it: " + uncroppedImageUri.toString());

        // Forces a 1:1 crop; the cropped image comes back through `onActivityResult` under
        // `CROP_IMAGE_ACTIVITY_REQUEST_CODE`.
        CropImage.activity(uncroppedImageUri)
                .setAspectRatio(1, 1)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than the crop one are left to the superclass.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A cancelled crop, a missing result or a missing URI all show the image-failure
            // snackbar. The throwable is null when there is no result at all; otherwise it wraps
            // the crop error.
            if (result == null || resultCode != RESULT_OK || result.getUri() == null) {
                handleNewImageObtainingError(result == null ? null : new Throwable(result.getError()));
            } else {
                handleNewImagePath(result.getUri().toString());
            }
        }
    }

    private void handleNewImagePath(String newPhotoPath) {
        // Stored as a URI string; besides refreshing the preview, a non-empty value makes an
        // owner's save upload the photo and log the avatar-change event.
        this.newPhotoPath = newPhotoPath;
        Log.d(TAG, "Photo picked: " + newPhotoPath);
        updatePhotoInViews();
    }

    private void handleNewImageObtainingError(Throwable throwable) {
        Log.e(TAG, "Failed to get image", throwable );
        SnackbarUtil.showSnackbarMessage(this, R.string.failed_get_image, Snackbar.LENGTH_LONG);
    }

    private void updatePhotoInViews() {
        // A freshly cropped image takes precedence over the server photo. Caching is off so an
        // updated avatar is not served stale.
        new ImageLoader()
                .url(newPhotoPath == null ? App.getUser().getPhoto() : newPhotoPath)
                .noCaching()
                .placeholderRes(R.drawable.user_placeholder)
                .centerCrop()
                .into(binding.imageViewUserPic)
                .load();
    }

    /**
     * Streams the new avatar image as a Base64 string, chunk by chunk.
     */
    static RequestBody getNewPhotoRequestBody(Context context, String newPhotoPath) {
        // Builds a request body that reads the image only when OkHttp writes the request, so the
        // whole file never has to be held in memory as a string.
        return new RequestBody() {
            @Override public MediaType contentType() {
                return MediaType.parse("application/json; charset=utf-8");
            }

            // Output is the text "base64," followed by the image as one Base64 string: a single
            // encoder takes reads of any size, and closing it writes the end and leaves the sink
            // open.
            @Override public void writeTo(BufferedSink sink) throws IOException {
                Log.d(TAG, "Streaming new photo (Base64 string) started" );
                sink.writeUtf8("base64,");
                try (InputStream inputStream = UriUtil.getInputStreamFromPath(context, newPhotoPath)) {
                    Base64OutputStream base64 = new Base64OutputStream(sink.outputStream(), Base64.NO_WRAP | Base64.NO_CLOSE);
                    byte[] bytes = new byte[1536];
                    int count;
                    // Reading stops only at end of stream (-1); a zero-length read simply writes
                    // nothing.
                    while ((count = inputStream.read(bytes)) >= 0) {
                        base64.write(bytes, 0, count);
                    }
                    base64.close();
                } catch (Throwable throwable) {
                    throw new IOException("Failed to write image Base64 from file", throwable);
                }
                sink.flush();
                Log.d(TAG, "Streaming new photo (Base64 string) ended" );
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the done item saves; other items, such as toolbar navigation, go to the superclass.
        if (item.getItemId() == R.id.action_done) {
            checkAndSaveProfile();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void checkAndSaveProfile() {
        // Each dialog's positive button moves the chain on. Choosing "no" or dismissing a dialog
        // stops it, and nothing is sent.
        if (isInputDataValid()) {

            // The comparison is exact, so a change only in letter case also counts as a new email
            // and needs confirmation.
            if (!Text.get(binding.editTextEmail).equals(App.getUser().getEmail())) {
                new MaterialDialog.Builder(this)
                        .title(R.string.email)
                        .content(R.string.are_you_sure_update_email)
                        .cancelable(true)
                        .positiveText(R.string.yes)
                        .onPositive((materialDialog, dialogAction) -> showPasswordChangeDialogOrProceed())
                        .negativeText(R.string.no)
                        .build().show();
            } else {
                showPasswordChangeDialogOrProceed();
            }
        }
    }

    private void showPasswordChangeDialogOrProceed() {
        // An empty password means "keep the current one", so the confirmation dialog is skipped.
        if (!Text.isEmpty(binding.editTextPassword)) {
            new MaterialDialog.Builder(this)
                    .title(R.string.password)
                    .content(R.string.are_you_sure_update_password)
                    .cancelable(true)
                    .positiveText(R.string.yes)
                    .onPositive((materialDialog, dialogAction) -> checkEmailExistingAndSaveProfile())
                    .negativeText(R.string.no)
                    .build().show();
        } else {
            checkEmailExistingAndSaveProfile();
        }
    }

    private boolean isInputDataValid() {
        // The checks run in field order and only the first failure is reported.
        if (Text.isEmpty(binding.editTextFirstName)) {
            SnackbarUtil.showSnackbarMessage(this, getString(R.string.enter_first_name), Snackbar.LENGTH_LONG);
            return false;
        } else if (Text.isEmpty(binding.editTextLastName)) {
            SnackbarUtil.showSnackbarMessage(this, getString(R.string.enter_last_name), Snackbar.LENGTH_LONG);
            return false;
        } else if (Text.isEmpty(binding.editTextEmail)) {
            SnackbarUtil.showSnackbarMessage(this, getString(R.string.enter_email), Snackbar.LENGTH_LONG);
            return false;
        } else if (!DataValidator.isEmailValid(binding.editTextEmail.getText().toString())) {
            SnackbarUtil.showSnackbarMessage(this, getString(R.string.enter_valid_email), Snackbar.LENGTH_LONG);
            return false;
        } else if (Text.get(binding.editTextPassword).length() > 0 && Text.get(binding.editTextPassword).length() < 8) {
            new MaterialDialog.Builder(this)
                    .title(R.string.password_too_short)
                    .content(R.string.should_enter_8_characters)
                    .cancelable(true)
                    .positiveText(R.string.ok)
                    .onPositive((materialDialog, dialogAction) -> KeyboardUtil.showKeyboardOnEditText(this ,binding.editTextPassword))
                    .build().show();
            return false;
        } else {
            return true;
        }
    }

    private void checkEmailExistingAndSaveProfile() {
        // The same exact comparison as in `checkAndSaveProfile`, so the availability check runs
        // exactly when the confirm dialog was shown.
        if (Text.get(binding.editTextEmail).equals(App.getUser().getEmail())) {
            // Email not changed, proceed to profile saving
            saveProfileFromInputData();
        } else {
            // Email was changed, check if it already exists and proceed only if not
            App.getApi().checkIfUserExists(Text.get(binding.editTextEmail))
                    .compose(NetworkUtil.<UserExistence>onceInBackground())
                    .compose(RxLifecycle.<UserExistence, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .compose(this.<UserExistence>progressDialogOnObservable())
                    .subscribe(this::handleCheckIfUserExistsResult, this::handleProfileSavingError);
        }
    }

    private void handleCheckIfUserExistsResult(UserExistence userExistence) {
        // A null response is routed to the saving-error path rather than treated as "email free".
        if (userExistence != null) {
            if (!userExistence.isExists()) {
                Log.d(TAG, "User doesn't exist. Proceeding to saving profile" );
                saveProfileFromInputData();
            } else {
                SnackbarUtil.showSnackbarMessage(this, getString(R.string.email_already_taken), Snackbar.LENGTH_LONG);
            }
        } else {
            handleProfileSavingError(new Exception("UserExistence is null"));
        }
    }

    private void saveProfileFromInputData() {
        // Three variants share the same first six arguments. Non-owners also send person count,
        // income and bio. Owners with a new photo also send the streamed Base64 body, and
        // otherwise only the basic fields. Empty phone, password and bio are sent as null.
        if(!AppSettings.isUserOwner(this)){
            App.getApiBigTimeout().updateUserOwnerProfile(
                    NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this))
                    , Text.getWithValidHyphens(binding.editTextFirstName)
                    , Text.getWithValidHyphens(binding.editTextLastName)
                    , Text.get(binding.editTextEmail)
                    , Text.getNullIfEmpty(binding.editTextPhoneNumber)
                    , Text.getNullIfEmpty(binding.editTextPassword)
                    , Text.getInt(binding.textViewNumberOfPeople)
                    , Text.getInt(binding.textViewIncome)
                    , Text.getNullIfEmpty(binding.editTextShortBio)
                    )
                    .compose(NetworkUtil.<ResultMessage>onceInBackground())
                    .compose(RxLifecycle.<ResultMessage, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .compose(this.<ResultMessage>progressDialogOnObservableWithCancelWarning(R.string.saving_profile))
                    .subscribe(this::handleProfileSavingResult, this::handleProfileSavingError);
        } else if (!TextUtils.isEmpty(newPhotoPath)) {
            App.getApiBigTimeout().updateUserOwnerProfile(
                    NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this))
                    , Text.getWithValidHyphens(binding.editTextFirstName)
                    , Text.getWithValidHyphens(binding.editTextLastName)
                    , Text.get(binding.editTextEmail)
                    , Text.getNullIfEmpty(binding.editTextPhoneNumber)
                    , Text.getNullIfEmpty(binding.editTextPassword)
                    , getNewPhotoRequestBody(this, newPhotoPath))
                    .compose(NetworkUtil.<ResultMessage>onceInBackground())
                    .compose(RxLifecycle.<ResultMessage, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .compose(this.<ResultMessage>progressDialogOnObservableWithCancelWarning(R.string.saving_profile))
                    .subscribe(this::handleProfileSavingResult, this::handleProfileSavingError);
        } else {
            App.getApiBigTimeout().updateUserOwnerProfile(
                    NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this))
                    , Text.getWithValidHyphens(binding.editTextFirstName)
                    , Text.getWithValidHyphens(binding.editTextLastName)
                    , Text.get(binding.editTextEmail)
                    , Text.getNullIfEmpty(binding.editTextPhoneNumber)
                    , Text.getNullIfEmpty(binding.editTextPassword))
                    .compose(NetworkUtil.<ResultMessage>onceInBackground())
                    .compose(RxLifecycle.<ResultMessage, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .compose(this.<ResultMessage>progressDialogOnObservableWithCancelWarning(R.string.saving_profile))
                    .subscribe(this::handleProfileSavingResult, this::handleProfileSavingError);
        }
    }

    private void handleProfileSavingResult(ResultMessage resultMessage) {
        MixpanelUtil.collectData("UserDidEditProfile");
        // Analytics events are sent after the server accepted the save, one per kind of change,
        // judged by the fields' current contents.
        if(!Text.isEmpty(binding.editTextPassword)) {
            MixpanelUtil.collectData("UserDidChangePassword");
        }
        if(!TextUtils.isEmpty(newPhotoPath)) {
            MixpanelUtil.collectData("UserDidChangeAvatar");
        }
        Log.d(TAG, "Profile saved, updating user..." );
        // The stored user is refreshed from the backend, not built from local input, so `App`
        // holds what the server saved. A refetch failure shows the same saving-error snackbar,
        // although the update itself went through.
        App.getApi().getUser(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)))
                .compose(NetworkUtil.<User>onceInBackground())
                .compose(this.<User>progressDialogOnObservable())
                .map(this::saveUser)
                .subscribe(
                        user -> handleUserProfileResponse(),
                        this::handleProfileSavingError
                );
        // Runs as soon as the refetch is started, so images loaded later, including the new
        // avatar, skip cached copies.
        ImageLoader.updateNoCachingSignature();
    }

    /**
     * Used inside `map`, so the new user is already stored in `App` before
     * `handleUserProfileResponse` finishes the activity.
     */
    private User saveUser(User user) {
        App.setUser(user);
        return App.getUser();
    }

    private void handleUserProfileResponse() {
        Log.d(TAG, "After profile set, user updated from backend. Finishing" );
        // Lets the screen that called `open` know the profile changed and should be re-read from
        // `App`.
        setResult(RESULT_OK);
        finish();
    }

    private void handleProfileSavingError(Throwable throwable) {
        Log.e(TAG, "Failed to save profile", throwable );
        SnackbarUtil.showSnackbarMessage(this, getString(R.string.cannot_save_profile), Snackbar.LENGTH_LONG);
    }
}
