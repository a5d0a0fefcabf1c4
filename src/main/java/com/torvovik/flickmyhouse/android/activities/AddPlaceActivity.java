/*
 * Screen for creating a new place listing or editing an existing one, then sending it to the
 * server. A Place comes in as an intent extra, or from saved state after recreation, and loadData
 * copies it into the form views. Most values then live only in those views, while the photo list,
 * the server photo ids marked for deletion and the location flag are kept in fields. Coordinates
 * are read from AppSettings, which the location picker result and loadData both write. On the done
 * action the form is validated, then sent with addPlace or updatePlace, with the newly picked
 * photos streamed as Base64. On success, removed server photos are deleted before the screen
 * finishes with RESULT_OK.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.android.utils.ImageLoader;
import com.torvovik.android.utils.KeyboardUtil;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.android.utils.Text;
import com.torvovik.android.utils.UriUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.AddPlacePhotosNextAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityAddPlaceBinding;
import com.torvovik.flickmyhouse.android.model.Photo;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.ResultMessage;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.LocationUtil;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;
import com.torvovik.flickmyhouse.android.utils.PlaceShowingUtil;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import rx.Observable;

/**
 * Holds the form state that is not kept in views. placeId chooses between adding and updating,
 * editedPhotos holds the ordered photos, deletedInitialPhotosIds lists server photos to delete
 * after saving, and isLocationSet gates validation.
 */
public class AddPlaceActivity extends AppActivity {

    private static final String TAG = AddPlaceActivity.class.getSimpleName();
    /**
     * Key shared by the launch intent extra and the saved instance Bundle, so getInitialPlace can
     * read the Place from either source.
     */
    private static final String TAG_PLACE = "place";
    private static final String TAG_REMOVED_PHOTOS_IDS = "removed_photos";
    private static final String TAG_LOCATION_SET = "location_set";
    /**
     * Request code that open and openExisting pass to startActivityForResult, so the calling
     * activity can match this screen's RESULT_OK.
     */
    private static final int CODE =  18;
    /**
     * Enforced by the description text watcher in bindViews, which cuts longer text back to this
     * length.
     */
    private static final int DESCRIPTION_MAX_LENGTH = 500;
    /**
     * Upper bound on results asked from the Geocoder; only the first result that survives
     * filtering is used.
     */
    private static final int MAX_CITY_NAMES = 10;

    private ActivityAddPlaceBinding binding;
    /**
     * Null for a new place, which makes savePlaceFromInputData call addPlace; any id makes it call
     * updatePlace with that id.
     */
    private String placeId;
    /**
     * Once editedPhotos reaches this size, updatePhotosInViews disables the add photo button, so
     * 20 photos is the most the user can add.
     */
    private static final int MAX_ALLOWED_PHOTOS = 20;
    /**
     * Ordered photos. Index 0 is shown as the main image and the rest go to the recycler adapter.
     * Photos already on the server and newly picked local URIs are mixed here and told apart by
     * isPhotoNewlyAdded.
     */
    private ArrayList<Photo> editedPhotos;
    /**
     * Ids of server photos the user removed. They are only sent to deletePhotos after the place
     * itself saved, and they are kept across recreation through the saved Bundle.
     */
    private ArrayList<String> deletedInitialPhotosIds;
    /**
     * Set to true only by setCityOnLocationButton. isInputDataValid refuses to save while it is
     * false.
     */
    private boolean isLocationSet;
    private List<Address> address;
    private Geocoder geocoder;
    private List<String> base64Images;

    /**
     * Starts the screen with an empty Place, so its null id makes loadData leave the numeric
     * fields blank and saving go through addPlace.
     */
    public static void open(final AppActivity activity) {
        activity.startActivityForResult(new Intent(activity, AddPlaceActivity.class)
                .putExtra(TAG_PLACE, new Place()), CODE);
    }
    /**
     * Starts the screen with a Place that has an id, so loadData fills every field and saving goes
     * through updatePlace.
     */
    public static void openExisting(final AppActivity activity, final Place place) {
        activity.startActivityForResult(new Intent(activity, AddPlaceActivity.class)
                .putExtra(TAG_PLACE, place), CODE);
    }

    /**
     * The lists are created here, before onCreate, so restoring state can clear and refill them
     * rather than replace them.
     */
    public AddPlaceActivity() {
        editedPhotos = new ArrayList<>();
        deletedInitialPhotosIds = new ArrayList<>();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindViews and loadData, which both work only through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_place);
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.empty);
        setToolbarEditTextPlaceNameVisible(true);
        // bindViews must run before loadData, because it installs the photo adapter that
        // updatePhotosInViews casts and uses, and because its default short term choice is then
        // overridden by loadData.
        bindViews();
        loadData(savedInstanceState);
    }

    private void bindViews() {
        // Pressing the keyboard action in the toolbar name field moves focus on to the exclusive
        // price field.
        RxTextView.editorActionEvents(binding.viewToolbar.editTextPlaceName)
                .asObservable()
                .subscribe(__ -> binding.editTextPriceExclusive.requestFocus());
        binding.recyclerViewPhotosNext.setAdapter(new AddPlacePhotosNextAdapter(this));
        binding.buttonAddPhoto.setOnClickListener(__ -> showAddPhotoDialog());

        // Short term is the default highlight; loadData switches it to long when the place's term
        // says so.
        highlightShortTerm();
        binding.buttonShortTerm.setOnClickListener(__ -> highlightShortTerm());
        binding.buttonLongTerm.setOnClickListener(__ -> highlightLongTerm());

        // The location is chosen in DiscoveryActivity. Its result is handled in onActivityResult,
        // which reads the chosen coordinates back from AppSettings.
        binding.buttonAddLocation.setOnClickListener(view -> DiscoveryActivity.openWithNoDistance(this));
        // The chosen text is written straight into the view. The view text is the only storage of
        // this count, and saving parses it back with Text.getInt.
        binding.textViewBedroomsNumber.setOnClickListener(__ -> new MaterialDialog.Builder(this)
                .title(R.string.bedrooms_capitalized)
                .items(R.array.count_from_1_to_8)
                .itemsCallback((dialog, view1, position, sequence) -> binding.textViewBedroomsNumber.setText(sequence))
                .cancelable(true)
                .show());
        binding.textViewBathroomsNumber.setOnClickListener(__ -> new MaterialDialog.Builder(this)
                .title(R.string.bathrooms_capitalized)
                .items(R.array.count_from_1_to_8)
                .itemsCallback((dialog, view1, position, sequence) -> binding.textViewBathroomsNumber.setText(sequence))
                .cancelable(true)
                .show());
        // Keeps the description at 500 characters or fewer. For example, pasting 20 characters at
        // the end of 490 gives 510, with the cursor at 510. A dialog then warns, the text is cut
        // to 500 and the cursor is put at min(510, 500) = 500. The setText call fires another
        // change event with 500 characters, which only refreshes the counter.
        RxTextView.textChangeEvents(binding.editTextDescription)
                .subscribe(event -> {
                    if (event.text().length() > DESCRIPTION_MAX_LENGTH) {
                        new MaterialDialog.Builder(this)
                                .title(R.string.description)
                                .content(R.string.max_text_length_500)
                                .positiveText(R.string.ok)
                                .cancelable(false)
                                .show();
                        // The cursor is read before setText, because replacing the text resets the
                        // selection.
                        final int cursorPosition = binding.editTextDescription.getSelectionEnd();
                        binding.editTextDescription.setText(event.text().toString().substring(0,
                                DESCRIPTION_MAX_LENGTH));
                        binding.editTextDescription.setSelection(Math.min(cursorPosition, DESCRIPTION_MAX_LENGTH));
                    }
                    // The counter reads the EditText rather than the event, so after a cut it
                    // shows the truncated length.
                    binding.textViewDescriptionCharactersCounter.setText("" + binding.editTextDescription.getText().length());
                }, e -> Log.e(TAG, "EditText description error", e));
        binding.textViewPersons.setOnClickListener(__ -> new MaterialDialog.Builder(this)
                .title(R.string.max_number_of_persons)
                .items(R.array.count_from_1_to_10)
                .itemsCallback((dialog, view1, position, sequence) -> binding.textViewPersons.setText(sequence))
                .cancelable(true)
                .show());
        // The type is chosen by its display name. Saving turns that name back into a type with
        // PlaceShowingUtil.getPlaceType.
        binding.textViewType.setOnClickListener(__ -> new MaterialDialog.Builder(this)
                .title(R.string.property_type)
                .items(R.array.place_type_names)
                .itemsCallback((dialog, view1, position, sequence) -> binding.textViewType.setText(sequence))
                .cancelable(true)
                .show());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Rebuilds a Place from the views, since most form values exist only there.
        // getInitialPlace later prefers this saved Place over the intent extra.
        Log.w(TAG, "Saving instance state: place and removed photos IDs");
        outState.putSerializable(TAG_REMOVED_PHOTOS_IDS, deletedInitialPhotosIds);
        outState.putBoolean(TAG_LOCATION_SET, isLocationSet);
        Place place = new Place();
        // The id is carried over, so an edit that is interrupted by recreation still saves through
        // updatePlace.
        place.setId(placeId);
        place.setTitle(Text.get(binding.viewToolbar.editTextPlaceName));
        place.setDescription(Text.get(binding.editTextDescription));
        place.setMaxPersonsCount(Text.getInt(binding.textViewPersons));
        place.setPets(binding.switchPets.isChecked());
        // Coordinates come from AppSettings, the same source savePlaceFromInputData uses. The
        // isLocationSet flag saved above tells loadData whether to treat them as chosen.
        place.setLat(AppSettings.getSearchLat(this));
        place.setLng(AppSettings.getSearchLng(this));
        place.setArea(Text.getInt(binding.editTextPlaceSize));
        place.setBathrooms(Text.getInt(binding.textViewBathroomsNumber));
        place.setBedrooms(Text.getInt(binding.textViewBedroomsNumber));
        place.setSmokingAllowed(binding.switchSmokingAllowed.isChecked());
        place.setBalcony(binding.switchBalcony.isChecked());
        place.setGarden(binding.switchGarden.isChecked());
        place.setTerrace(binding.switchTerrace.isChecked());
        place.setPadded(binding.switchPadded.isChecked());
        place.setFurnished(binding.switchFurnished.isChecked());
        place.setStorage(binding.switchStorage.isChecked());
        place.setPublished(binding.switchPublished.isChecked());
        place.setPlaceType(PlaceShowingUtil.getPlaceType(Text.get(binding.textViewType)));
        place.setInclusivePrice(Text.getInt(binding.editTextPriceInclusive));
        place.setExclusivePrice(Text.getInt(binding.editTextPriceExclusive));
        place.setTerm(getTerm());
        // New local photo URIs are saved together with server photos, so picks made before
        // recreation survive it.
        place.setPhotos(getEditedPhotos());
        outState.putSerializable(TAG_PLACE, place);

        super.onSaveInstanceState(outState);
    }

    /**
     * Reads the Place to edit. If a Bundle exists it also restores the removed photo ids,
     * replacing the list's contents, as a side effect. Saved state wins over the intent, so edits
     * survive recreation. A Bundle without a place yields null.
     */
    private Place getInitialPlace(final Bundle savedInstanceState) {
        Log.d(TAG, "Getting place from saved state: " + (savedInstanceState != null));
        if (savedInstanceState != null && savedInstanceState.getSerializable(TAG_REMOVED_PHOTOS_IDS) != null) {
            deletedInitialPhotosIds.clear();
            deletedInitialPhotosIds.addAll((ArrayList<String>) savedInstanceState.getSerializable(TAG_REMOVED_PHOTOS_IDS));
        }
        return savedInstanceState == null
                ? (Place) getIntent().getSerializableExtra(TAG_PLACE)
                : (Place) savedInstanceState.getSerializable(TAG_PLACE);
    }

    /**
     * Fills the form from the initial Place. A null place leaves the form at its layout defaults
     * and placeId null.
     */
    private void loadData(Bundle savedInstanceState) {
        Place place = getInitialPlace(savedInstanceState);
        if (place == null) {
            Log.e(TAG, "Initial place is null");
            return;
        }
        placeId = place.getId();
        if (place.getTitle() != null) {
            binding.viewToolbar.editTextPlaceName.append(place.getTitle());
        }
        // The photos must be loaded into the list before the views are refreshed from it.
        initializeEditedPhotos(place);
        updatePhotosInViews();
        // Count and price fields are filled only for a place with an id, so a new place shows
        // empty fields rather than zeros.
        if (place.getId() != null) {
            binding.switchPublished.setChecked(place.isPublished());
        }
        if (place.getId() != null) {
            // The int cast drops any fraction, so a price of 950.75 is shown as 950.
            binding.editTextPriceExclusive.setText("" + (int) place.getExclusivePrice());
            binding.editTextPriceInclusive.setText("" + (int) place.getInclusivePrice());
        }
        // Only "long", in any case, selects long term; null or any other value selects short term.
        if ("long".equalsIgnoreCase(place.getTerm())) {
            highlightLongTerm();
        } else {
            highlightShortTerm();
        }
        // For an existing place, or one whose location was set before the screen was recreated,
        // its location is copied into AppSettings because saving reads lat/lng from there.
        // Setting the city label also marks the location as set.
        if (place.getId() != null || (savedInstanceState != null && savedInstanceState.getBoolean(TAG_LOCATION_SET))) {
            AppSettings.setSearchLat(this, (float) place.getLat());
            AppSettings.setSearchLng(this, (float) place.getLng());
            setCityOnLocationButton(place.getLat(), place.getLng());
        }
        if (place.getId() != null) {
            binding.editTextPlaceSize.setText("" + place.getArea());
        }
        if (place.getId() != null) {
            binding.textViewBedroomsNumber.setText("" + place.getBedrooms());
        }
        if (place.getId() != null) {
            binding.textViewBathroomsNumber.setText("" + place.getBathrooms());
        }
        if (place.getDescription() != null) {
            binding.editTextDescription.setText(place.getDescription());
        }

        if (place.getId() != null) {
            binding.textViewPersons.setText("" + place.getMaxPersonsCount());
        }
        // Set for every place, new ones included, so the type field always shows the name
        // PlaceShowingUtil maps from the place type.
        binding.textViewType.setText(PlaceShowingUtil.getPlaceTypeName(place.getPlaceType()));

        // Switches are set for every place, so a new Place's defaults are applied. The published
        // switch, above, is set only for existing places.
        binding.switchBalcony.setChecked(place.isBalcony());
        binding.switchFurnished.setChecked(place.isFurnished());
        binding.switchStorage.setChecked(place.isStorage());
        binding.switchGarden.setChecked(place.isGarden());
        binding.switchPadded.setChecked(place.isPadded());
        binding.switchParkingSpot.setChecked(place.isParkingSpot());
        binding.switchPets.setChecked(place.isPets());
        binding.switchSmokingAllowed.setChecked(place.isSmokingAllowed());
        binding.switchTerrace.setChecked(place.isTerrace());
    }

    /**
     * Asks where the photo should come from. Item 0 always uses the camera through RxImagePicker.
     * Other items open the system document picker on Android 11 and later, with its result handled
     * in onActivityResult; on earlier versions they use the RxImagePicker gallery.
     */
    private void showAddPhotoDialog() {
        KeyboardUtil.hideKeyboard(this);
        // Moving focus to the divider takes it away from any edit field while the dialog is shown.
        binding.viewDivider.requestFocus();
        new MaterialDialog.Builder(this)
                .title(R.string.choose_image_from)
                .items(R.array.image_sources)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (which != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Log.e(TAG, "onSelection: Default picker");
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.setType("image/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, OPEN_DOC_REQUEST_CODE);
                        } else {
                            Log.e(TAG, "onSelection: RX picker");
                            // The subscription ends on DESTROY. A pick still running when the
                            // screen is recreated is picked up again in initializeEditedPhotos
                            // through getActiveSubscription.
                            RxImagePicker.with(AddPlaceActivity.this)
                                    .requestImage(which == 0 ? Sources.CAMERA : Sources.GALLERY)
                                    .doOnSubscribe(() -> Log.d(TAG, "RxImagePicker started"))
                                    .doOnCompleted(() -> Log.d(TAG, "RxImagePicker completed"))
                                    .doOnUnsubscribe(() -> Log.d(TAG, "RxImagePicker unsubscribed"))
                                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                                    .subscribe(uri -> AddPlaceActivity.this.handleNewImagePath(uri.toString()),
                                            error -> AddPlaceActivity.this.handleNewImageObtainingError(error));
                        }
                    }
                }).cancelable(true)
                .show();
    }

    /**
     * Request code for the document picker. It differs from CODE and is checked first in
     * onActivityResult.
     */
    private final int OPEN_DOC_REQUEST_CODE = 1234;
    /**
     * Appends the picked image as a Photo holding its local URI, which is what marks it as newly
     * added for the upload. The view scrolls to the top to show the main photo, and the recycler
     * scrolls to its last item. If this was the first photo, it becomes the main one and the
     * recycler has no items, hence the count check.
     */
    private void handleNewImagePath(final String localImagePath) {
        getEditedPhotos().add(new Photo(localImagePath));
        Log.d(TAG, "Photo added: " + localImagePath);
        updatePhotosInViews();
        binding.scrollViewContent.scrollTo(0, 0);
        if (binding.recyclerViewPhotosNext.getAdapter().getItemCount() > 0) {
            binding.recyclerViewPhotosNext.smoothScrollToPosition( binding.recyclerViewPhotosNext.getAdapter().getItemCount() -1);
        }
    }

    private void handleNewImageObtainingError(Throwable error) {
        Log.e(TAG, "Failed to get image", error);
        SnackbarUtil.showSnackbarMessage(this, R.string.failed_get_image, SnackbarUtil.LENGTH_LONG);
    }

    /**
     * Replaces the list only when the place has photos; otherwise the current contents stay. It
     * then reattaches a picker result that was pending across recreation, so that result still
     * reaches handleNewImagePath.
     */
    private void initializeEditedPhotos(final Place initialPlace) {
        if (initialPlace != null && initialPlace.getPhotos() != null) {
            editedPhotos.clear();
            editedPhotos.addAll(initialPlace.getPhotos());
        }
        if (RxImagePicker.with(this).getActiveSubscription() != null) {
            RxImagePicker.with(AddPlaceActivity.this)
                    .getActiveSubscription()
                    .doOnSubscribe(() -> Log.d(TAG, "RxImagePicker restored"))
                    .doOnCompleted(() -> Log.d(TAG, "RxImagePicker completed"))
                    .doOnUnsubscribe(() -> Log.d(TAG, "RxImagePicker unsubscribed"))
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .subscribe(uri -> AddPlaceActivity.this.handleNewImagePath(uri.toString()),
                            error -> AddPlaceActivity.this.handleNewImageObtainingError(error));
        }
    }

    private ArrayList<Photo> getEditedPhotos() {
        return editedPhotos;
    }

    /**
     * Returns null for an empty list or a null first entry. updatePhotosInViews then hides the
     * delete button, and the loader shows the placeholder drawable.
     */
    public String getFirstEditedPhotoImageUrl() {
        return getEditedPhotos() == null || getEditedPhotos().isEmpty() || getEditedPhotos().get(0) == null
                ? null : getEditedPhotos().get(0).getImage();
    }

    /**
     * The subList covers index 1 to the end of editedPhotos; for example, 4 photos give indices 1
     * to 3. With 0 or 1 photos the adapter gets a new empty list.
     */
    private List<Photo> getNextEditedPhotos() {
        return getEditedPhotos().size() <= 1 ? new ArrayList<>() : getEditedPhotos().subList(1, getEditedPhotos().size());
    }

    /**
     * Builds a new list of only the local URI photos each time it is called. These are the only
     * photos the request body uploads.
     */
    private List<Photo> getNewlyAddedPhotos() {
        List<Photo> list = new ArrayList<>();
        for (Photo photo : editedPhotos) {
            if (isPhotoNewlyAdded(photo)) list.add(photo);
        }
        return list;
    }

    /**
     * Must run after every change to editedPhotos. It redraws the main image, toggles its delete
     * button, hands the remaining photos to the adapter and enables adding only below 20 photos.
     */
    private void updatePhotosInViews() {
        new ImageLoader()
                .url(getFirstEditedPhotoImageUrl())
                .placeholderRes(R.drawable.place_placeholder)
                .centerCrop()
                .into(binding.imageViewPhotoFirst)
                .load();
        binding.imageButtonDeletePhotoFirst.setVisibility(TextUtils.isEmpty(getFirstEditedPhotoImageUrl())
                ? View.GONE : View.VISIBLE);
        // Deleting the main photo removes index 0, so the next photo becomes the main one on the
        // refresh.
        binding.imageButtonDeletePhotoFirst.setOnClickListener(__ -> deletePhotoFromPosition(0));
        ((AddPlacePhotosNextAdapter) binding.recyclerViewPhotosNext.getAdapter()).setPhotosNext(getNextEditedPhotos());
        binding.buttonAddPhoto.setEnabled(getEditedPhotos().size() < MAX_ALLOWED_PHOTOS);
    }

    private boolean isPhotoNewlyAdded(int position) {
        return isPhotoNewlyAdded(getEditedPhotos().get(position));
    }

    /**
     * A local URI means the photo was picked in this session; anything else counts as a photo
     * already on the server.
     */
    private boolean isPhotoNewlyAdded(Photo photo) {
        return UriUtil.isLocalUri(photo.getImage());
    }

    /**
     * Deletion as the user sees it. A server photo's id is recorded for deletePhotos after saving,
     * while a local photo is simply dropped from the list. An out of range position only logs.
     */
    public void deletePhotoFromPosition(int position) {
        if (position >= 0 && position < getEditedPhotos().size()) {
            if (!isPhotoNewlyAdded(position)) {
                deletedInitialPhotosIds.add(getEditedPhotos().get(position).getId());
            }
            deletePhotoAtPositionNow(position);
        } else {
            Log.e(TAG, "No photo at position " + position);
        }
    }

    /**
     * Removes from the list and refreshes the views without recording a server id. An out of range
     * position only logs.
     */
    public void deletePhotoAtPositionNow(int position) {
        if (position >= 0 && position < getEditedPhotos().size()) {
            getEditedPhotos().remove(position);
            Log.d(TAG, "Photo removed from position " + position);
            updatePhotosInViews();
        } else {
            Log.e(TAG, "No photo at position " + position);
        }
    }

    /**
     * Builds a streaming request body for the save call. It holds a JSON array of Base64 strings,
     * one per new photo, written piece by piece into the sink instead of being built in memory.
     * Base64 output has no quote or backslash, so the strings need no JSON escaping.
     */
    private RequestBody getNewPhotosRequestBody() {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/json; charset=utf-8");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The list of new photos is rebuilt from editedPhotos on each call. With none, the
                // body is the empty JSON array.
                if (getNewlyAddedPhotos().isEmpty()) {
                    sink.writeUtf8("[]");
                    sink.flush();
                    Log.d(TAG, "Empty new photos, streamed empty array");
                    return;
                }
                Log.d(TAG, "Streaming new photos (JSON array of Base64 strings) started");
                sink.writeUtf8("[");
                for (int i = 0; i < getNewlyAddedPhotos().size(); i++) {
                    Log.d(TAG, "Streaming new photos (JSON array of Base64 strings): " + (i + 1) + " of " + getNewlyAddedPhotos().size());
                    // Progress is reported before each photo is written. For 4 photos it is 0.05,
                    // 0.2875, 0.525 and 0.7625. writeTo runs on the request's thread, so the
                    // dialog update is posted to the UI thread.
                    final double progress = 0.05d + 0.95d * i/getNewlyAddedPhotos().size();
                    runOnUiThread(() -> updateProgressDialogProgress(progress));
                    // A comma goes before every element except the first, which keeps the array
                    // valid JSON.
                    if (i != 0) {
                        sink.writeUtf8(",");
                    }
                    // Opens the JSON string that the Base64 text fills; the matching quote is
                    // written after the stream is closed.
                    sink.writeUtf8("\"");
                    Log.e(TAG, "writeTo: imagepath --> " + getNewlyAddedPhotos().get(i).getImage());
                    try (InputStream inputStream = UriUtil.getInputStreamFromPath(AddPlaceActivity.this, getNewlyAddedPhotos().get(i).getImage())) {
                        // One encoder for the whole photo, so reads of any size join without
                        // padding in between; closing it writes the end and leaves the sink open.
                        Base64OutputStream base64 = new Base64OutputStream(sink.outputStream(), Base64.NO_WRAP | Base64.NO_CLOSE);
                        byte[] buffer = new byte[3 * 512];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) >= 0) {
                            base64.write(buffer, 0, bytesRead);
                            Log.d(TAG, "Streaming new photos upload ======== = = = " + i);
                        }
                        base64.close();
                        Log.e(TAG, "imageException: no exception");
                    } catch (Throwable e) {
                        Log.e(TAG, "imageException: " + e.getMessage());
                        throw new IOException("Failed to write image Base64 from file", e);
                    }
                    sink.writeUtf8("\"");
                }
                // Closes the array and flushes, so the whole body reaches the sink.
                sink.writeUtf8("]");
                sink.flush();
                Log.d(TAG, "Streaming new photos (JSON array of Base64 strings) ended");
            }
        };
    }

    /**
     * The two term buttons act as a toggle, and their colors are the only record of the chosen
     * term.
     */
    private void highlightShortTerm() {
        setButtonHighlighted(binding.buttonShortTerm, true);
        setButtonHighlighted(binding.buttonLongTerm, false);
    }

    private void highlightLongTerm() {
        setButtonHighlighted(binding.buttonShortTerm, false);
        setButtonHighlighted(binding.buttonLongTerm, true);
    }

    /**
     * A highlighted button gets cream text and a filled background; otherwise it gets green text.
     * isTermShort depends on exactly this cream color.
     */
    private static void setButtonHighlighted(Button button, boolean highlighted) {
        if (highlighted) {
            button.setBackgroundResource(R.drawable.rounded_filled_green);
            button.setTextColor(button.getResources().getColor(R.color.cream));
        } else {
            button.setBackgroundResource(R.drawable.clickable_rounded_transparent);
            button.setTextColor(button.getResources().getColor(R.color.green));
        }
    }

    // The selected term is derived from the highlighted text color of the short term button
    private boolean isTermShort() {
        return binding.buttonShortTerm.getTextColors().getDefaultColor() == getResources().getColor(R.color.cream);
    }

    /**
     * Returns "short" or "long", the same strings loadData checks when restoring the term.
     */
    private String getTerm() {
        return isTermShort() ? "short" : "long";
    }

    private void setCityOnLocationButton(double lat, double lng) {
        // The location counts as set even if the city lookup fails, since saving needs only the
        // coordinates. The lookup runs in the background and labels the button when it answers.
        isLocationSet = true;
        // Geocoding runs in the background through onceInBackground and stops on DESTROY. Results
        // and errors come back to the two handlers below.
        Observable.fromCallable(() -> getAddressFromReverseGeo(lat, lng))
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(this::onLocationAddressesLoaded, this::onLocationAddressesError);
    }

    /**
     * A new Geocoder is made on each lookup, asking for up to 10 results at the coordinates. An
     * IOException from it reaches onLocationAddressesError through the Observable.
     */
    private List<Address> getAddressFromReverseGeo(double lat, double lng) throws IOException {
        geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        return geocoder.getFromLocation(lat, lng, MAX_CITY_NAMES);
    }

    /**
     * Drops, in place, each result that lacks primary address text or coordinates, then labels the
     * button with the first one left. For example, if the first of 3 results has empty primary
     * text, the second gives the label. A null or emptied list goes to the error handler, and the
     * label is left unchanged.
     */
    private void onLocationAddressesLoaded(List<Address> addresses) {
        if (addresses == null) {
            onLocationAddressesError(new Exception("City name results cleared because null"));
            return;
        }
        Log.d(TAG, "City name results unfiltered: " + addresses.size());
        for (Iterator<Address> iterator = addresses.listIterator(); iterator.hasNext(); ) {
            Address result = iterator.next();
            if (TextUtils.isEmpty(LocationUtil.getAddressPrimary(result)) || !result.hasLatitude() || !result.hasLongitude()) {
                Log.w(TAG, "Removing empty or incomplete city name search result");
                iterator.remove();
            }
        }
        if (addresses.isEmpty() || addresses.get(0) == null) {
            onLocationAddressesError(new Exception("City name results cleared because none"));
        } else {
            Log.d(TAG, "City name search results: " + addresses.size() + ", button will be set now");
            binding.buttonAddLocation.setText(LocationUtil.getAddressPrimary(addresses.get(0)));
        }
    }

    /**
     * Only logs. The button keeps its old text and isLocationSet stays true, so saving is still
     * allowed.
     */
    private void onLocationAddressesError(Throwable e) {
        Log.e(TAG, "Failed to get city names", e);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies action_done, which triggers validation and saving.
        getMenuInflater().inflate(R.menu.add_place, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // Saves only after validation passes. The event is consumed either way, so a failed
            // check just leaves the snackbar showing.
            if (isInputDataValid()) savePlaceFromInputData();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checks run in this order, and the first failure shows its snackbar and stops. Either price
     * alone is enough. The location check relies on isLocationSet rather than on the stored
     * coordinates.
     */
    private boolean isInputDataValid() {
        if (Text.isEmpty(binding.viewToolbar.editTextPlaceName)) {
            SnackbarUtil.showSnackbarMessage(this, R.string.enter_place_name, SnackbarUtil.LENGTH_LONG);
            return false;
        } else if (Text.isEmpty(binding.editTextPriceExclusive) && Text.isEmpty(binding.editTextPriceInclusive)) {
            SnackbarUtil.showSnackbarMessage(this, R.string.enter_price, SnackbarUtil.LENGTH_LONG);
            return false;
        } else if (!isLocationSet) {
            SnackbarUtil.showSnackbarMessage(this, R.string.set_place_location, SnackbarUtil.LENGTH_LONG);
            return false;
        } else if (Text.isEmpty(binding.editTextPlaceSize)) {
            SnackbarUtil.showSnackbarMessage(this, R.string.enter_place_size, SnackbarUtil.LENGTH_LONG);
            return false;
        } else if (Text.isEmpty(binding.editTextDescription)) {
            SnackbarUtil.showSnackbarMessage(this, R.string.enter_description, SnackbarUtil.LENGTH_LONG);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Both branches send the same form values, with update adding the place id. Coordinates come
     * from AppSettings and photos stream through getNewPhotosRequestBody. The progress dialog with
     * a cancel warning wraps the call, and writeTo updates it as photos stream.
     */
    private void savePlaceFromInputData() {
        if (placeId == null) {
            App.getApiBigTimeout()
                    .addPlace(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)),
                            Text.get(binding.viewToolbar.editTextPlaceName),
                            Text.get(binding.editTextDescription),
                            Text.getInt(binding.textViewPersons),
                            binding.switchPets.isChecked(),
                            AppSettings.getSearchLat(this),
                            AppSettings.getSearchLng(this),
                            Text.getInt(binding.editTextPlaceSize),
                            Text.getInt(binding.textViewBathroomsNumber),
                            Text.getInt(binding.textViewBedroomsNumber),
                            binding.switchSmokingAllowed.isChecked(),
                            binding.switchBalcony.isChecked(),
                            binding.switchGarden.isChecked(),
                            binding.switchTerrace.isChecked(),
                            binding.switchPadded.isChecked(),
                            binding.switchParkingSpot.isChecked(),
                            binding.switchFurnished.isChecked(),
                            binding.switchStorage.isChecked(),
                            binding.switchPublished.isChecked(),
                            PlaceShowingUtil.getPlaceType(Text.get(binding.textViewType)),
                            Text.getInt(binding.editTextPriceInclusive),
                            Text.getInt(binding.editTextPriceExclusive),
                            getTerm(),
                            getNewPhotosRequestBody())
                    .compose(NetworkUtil.onceInBackground())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .compose(progressDialogOnObservableWithCancelWarning(R.string.saving_place))
                    .subscribe(result -> handlePlaceSavingResult(result), e -> handlePlaceSavingError(e));
        } else {
            App.getApiBigTimeout()
                    .updatePlace(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)),
                            Text.getNotNull(placeId),
                            Text.get(binding.viewToolbar.editTextPlaceName),
                            Text.get(binding.editTextDescription),
                            Text.getInt(binding.textViewPersons),
                            binding.switchPets.isChecked(),
                            AppSettings.getSearchLat(this),
                            AppSettings.getSearchLng(this),
                            Text.getInt(binding.editTextPlaceSize),
                            Text.getInt(binding.textViewBathroomsNumber),
                            Text.getInt(binding.textViewBedroomsNumber),
                            binding.switchSmokingAllowed.isChecked(),
                            binding.switchBalcony.isChecked(),
                            binding.switchGarden.isChecked(),
                            binding.switchTerrace.isChecked(),
                            binding.switchPadded.isChecked(),
                            binding.switchParkingSpot.isChecked(),
                            binding.switchFurnished.isChecked(),
                            binding.switchStorage.isChecked(),
                            binding.switchPublished.isChecked(),
                            PlaceShowingUtil.getPlaceType(Text.get(binding.textViewType)),
                            Text.getInt(binding.editTextPriceInclusive),
                            Text.getInt(binding.editTextPriceExclusive),
                            getTerm(),
                            getNewPhotosRequestBody())
                    .compose(NetworkUtil.onceInBackground())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .compose(progressDialogOnObservableWithCancelWarning(R.string.saving_place))
                    .subscribe(result -> handlePlaceSavingResult(result), e -> handlePlaceSavingError(e));
        }
    }

    /**
     * Records an add event for a new place, or a change event for an existing one, plus a photo
     * event when new photos were uploaded. Removed server photos are deleted only after the place
     * has saved, and both paths end in handleRemovedInitialPhotosDeletingResult.
     */
    private void handlePlaceSavingResult(ResultMessage result) {
        if(this.placeId==null){
            MixpanelUtil.collectData(getString(R.string.user_did_add_new_place));
        }
        else{
            MixpanelUtil.collectData(getString(R.string.user_did_change_place_info),getString(R.string.place_id),placeId);
            if(!getNewlyAddedPhotos().isEmpty()){
                MixpanelUtil.collectData(getString(R.string.user_did_add_photo),getString(R.string.place_id),placeId);
            }
        }

        Log.d(TAG, "Place saved, id = " + result.getPlaceId());
        if (deletedInitialPhotosIds.isEmpty()) {
            handleRemovedInitialPhotosDeletingResult(result);
        } else {
            Log.d(TAG, "Deleting removed photos: " + deletedInitialPhotosIds.size());
            // An error here goes to the same handler as a failed save, so the screen stays open
            // even though the place itself was saved.
            App.getApi().deletePhotos(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)), deletedInitialPhotosIds)
                    .compose(NetworkUtil.onceInBackground())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .compose(progressDialogOnObservable(R.string.saving_place))
                    .subscribe(result1 -> handleRemovedInitialPhotosDeletingResult(result1),
                            e -> handlePlaceSavingError(e));
        }
    }

    /**
     * The result is not read. RESULT_OK under request code CODE tells the caller of open or
     * openExisting that the save succeeded.
     */
    private void handleRemovedInitialPhotosDeletingResult(ResultMessage result) {
        Log.d(TAG, "Ready to close this activity");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The screen stays open with the form intact, so the user can press done again.
     */
    private void handlePlaceSavingError(Throwable error) {
        Log.e(TAG, "Failed to save place", error);
        SnackbarUtil.showSnackbarMessage(this, R.string.cannot_save_place, SnackbarUtil.LENGTH_LONG);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a document picker result, read permission is kept persistently so the URI can still
        // be opened later, when the request body streams it. A missing URI is ignored.
        if (requestCode == OPEN_DOC_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null){
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                handleNewImagePath(uri.toString());
            }
        }
        else if (DiscoveryActivity.wasCalled(requestCode)) {
            if (resultCode != RESULT_BACK) {
                setCityOnLocationButton(AppSettings.getSearchLat(this), AppSettings.getSearchLng(this));
            }
        }
    }


}
