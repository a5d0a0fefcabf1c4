/*
 * Exercises the owner's screens: the list of owned places, the add and edit place form, and the
 * owner matches list, all against the test server. Geocoder is replaced by a shadow that answers
 * with addresses each test sets beforehand. Tests sign in, drive the activities through their
 * bindings and dialog list items, follow started intents with next(), and read the saved results
 * back through the API with the stored bearer token. ownerMain keeps the OwnerMainActivity
 * controller in a field, so a test can cycle that screen's lifecycle later.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mlsdev.rximagepicker.HiddenActivity;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.ServerTestBase;
import com.torvovik.flickmyhouse.android.adapters.OwnerMatchesAdapter;
import com.torvovik.flickmyhouse.android.adapters.OwnerPlacesAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityAddPlaceBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installs the geocoder shadow for every test in the class and runs them on a 1600dp-tall screen.
 */
@Config(shadows = OwnersTest.DeviceGeocoder.class, qualifiers = "h1600dp")
public class OwnersTest extends ServerTestBase {

    /** The device's geocoder: answers with the addresses the test gives it, and notes on which thread. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static state shared across tests: geocodes() sets addresses before a lookup, and askedOn
         * records the calling thread of the last lookup.
         */
        static List<Address> addresses = List.of();
        static Thread askedOn;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            askedOn = Thread.currentThread();
            // Returns a fresh mutable copy on each call, because the stored List.of value cannot
            // be modified.
            return new java.util.ArrayList<>(addresses);
        }
    }

    /**
     * Bytes served as the camera photo; the saved place's image must match them byte for byte.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4, 5};

    /** A stream that, like a pipe, hands out at most 4 bytes a read. */
    private static InputStream trickle(byte[] bytes) {
        // Capping every read at 4 bytes forces the reader to loop: the 9 bytes of PHOTO arrive as
        // 4, 4 and 1, so code that keeps only one read would store a truncated photo.
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, 4));
            }
        };
    }

    /**
     * Makes the next lookup return a single address with this line and locality; its fixed 52/4
     * coordinates are unrelated to the point a test picks.
     */
    private static void geocodes(String line, String city) {
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, line);
        a.setLocality(city);
        a.setLatitude(52);
        a.setLongitude(4);
        DeviceGeocoder.addresses = List.of(a);
    }

    private static String auth() {
        return "Bearer " + AppSettings.getAccessToken(App.getContext());
    }

    private static Place place(String id) {
        return App.getApi().getPlace(auth(), id).toBlocking().first();
    }

    /**
     * Only laid-out rows have a view holder; a position outside the laid-out rows gives null here.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Pops the next intent the activity started and fails if it targets a different class.
     */
    private static Intent next(Activity from, Class<?> started) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(started.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Runs pending main-looper tasks first, so a dialog posted for later is already showing.
     */
    private static MaterialDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the item at the given zero-based position in the newest dialog's list.
     */
    private static void choose(int index) {
        dialog().getRecyclerView().findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    private ActivityController<OwnerMainActivity> ownerScreen;

    /**
     * Emails starting with "anna" use the first owner password, and any other the second. The wait
     * for three rows covers two places plus the request row for the account at its limit.
     */
    private OwnerMainActivity ownerMain(String email) {
        signIn(email, email.startsWith("anna") ? "owner123" : "owner456");
        ownerScreen = Robolectric.buildActivity(OwnerMainActivity.class).setup();
        waitFor(() -> OwnerMainActivity.binding.recyclerViewPlaces.getAdapter().getItemCount() == 3);
        return ownerScreen.get();
    }

    private static AddPlaceActivity started(OwnerMainActivity owner) {
        return Robolectric.buildActivity(AddPlaceActivity.class, next(owner, AddPlaceActivity.class)).setup().get();
    }

    /**
     * The binding is a private field read by reflection, so renaming it breaks these tests.
     */
    private static ActivityAddPlaceBinding binding(AddPlaceActivity activity) {
        return ReflectionHelpers.getField(activity, "binding");
    }

    /** Picks the location as DiscoveryActivity does: it stores the point and answers OK. */
    private static void setLocation(AddPlaceActivity activity, float lat, float lng) {
        binding(activity).buttonAddLocation.performClick();
        Intent discovery = next(activity, DiscoveryActivity.class);
        // AddPlaceActivity reads the picked point from AppSettings after the OK result, which
        // carries no data.
        AppSettings.setSearchLat(activity, lat);
        AppSettings.setSearchLng(activity, lng);
        shadowOf(activity).receiveResult(discovery, Activity.RESULT_OK, null);
    }

    private static void save(AddPlaceActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_done);
        // Saving is asynchronous, so the test waits for finishing before checking for RESULT_OK.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void ownerSharesPublishesDeletesAndAsksForMorePlaces() throws Exception {
        // Bram is at his limit of 2 places, so the list ends with the request row.
        OwnerMainActivity owner = ownerMain("bram.owner@example.com");
        RecyclerView list = OwnerMainActivity.binding.recyclerViewPlaces;
        // Row 1 is the second place, stored as short term.
        assertEquals("Short term", text(row(list, 1, R.id.textViewTerm)));

        row(list, 0, R.id.textViewShare).performClick();
        // Advances the main looper clock by 500 ms, so delayed work queued by the share click can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> shadowOf(owner).peekNextStartedActivity() != null);
        // The started intent is a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
        Intent send = shadowOf(owner).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Redirects are turned off, so the Location header shows where the shared link points:
        // place 3's page.
        HttpURLConnection link = (HttpURLConnection) new URL(send.getStringExtra(Intent.EXTRA_TEXT)).openConnection();
        link.setInstanceFollowRedirects(false);
        assertEquals("https://flickmyhouse.example/place/3", link.getHeaderField("Location"));

        // Toggling the published state changes the first row to "On hold" and unpublishes place 3
        // at the server.
        row(list, 0, R.id.textViewPublished).performClick();
        waitFor(() -> text(row(list, 0, R.id.textViewPublished)).equals("On hold"));
        assertFalse(place("3").isPublished());

        row(list, 2, R.id.buttonIWantToAddMore).performClick();
        waitFor(() -> visibleTexts(owner).contains("Your request for more places was sent"));
        assertTrue(App.getApi().getUser(auth()).toBlocking().first().isAskedForMorePlaces());

        // After confirming, deleting row 1 leaves one place in both the list and the server; the
        // add button then still starts AddPlaceActivity.
        row(list, 1, R.id.buttonDeleteRight).performClick();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, App.getApi().getOwnerPlaces(auth()).toBlocking().first().size());
        OwnerMainActivity.binding.buttonAddPlace.performClick();
        next(owner, AddPlaceActivity.class);
    }

    @Test
    public void ownerAddsAPlaceWithPhotosAndLocation() throws Exception {
        OwnerMainActivity owner = ownerMain("anna.owner@example.com");
        OwnerMainActivity.binding.buttonAddPlace.performClick();
        AddPlaceActivity activity = started(owner);
        ActivityAddPlaceBinding b = binding(activity);
        // A photo from the camera through the image picker, and one from the gallery, deleted again
        ReflectionHelpers.setStaticField(RxImagePicker.class, "instance", null);
        // With the camera permission granted, the picker goes straight on to the camera intent.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        b.buttonAddPhoto.performClick();
        // Item 0 of the source dialog is the camera and item 1 the gallery.
        choose(0);
        HiddenActivity picker = Robolectric.buildActivity(HiddenActivity.class, next(activity, HiddenActivity.class)).setup().get();
        Intent camera = shadowOf(picker).getNextStartedActivity();
        // Serves the trickling stream for the URI the camera was told to write to, so reading the
        // captured photo goes through 4-byte reads.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                () -> trickle(PHOTO));
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        b.buttonAddPhoto.performClick();
        choose(1);
        // The gallery pick answers the activity directly with a content URI, not through
        // HiddenActivity.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/77")));
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting row 0 of the next-photos list drops the gallery photo, so the saved place keeps
        // only the camera's PHOTO.
        row(b.recyclerViewPhotosNext, 0, R.id.imageButtonDeletePhotoNext).performClick();

        geocodes("Breestraat 1, 2311 CH Leiden", "Leiden");
        setLocation(activity, 52.1601f, 4.4970f);
        // The location button shows the locality that the shadow geocoder returned for the picked
        // point.
        waitFor(() -> "Leiden".equals(b.buttonAddLocation.getText().toString()));
        b.viewToolbar.editTextPlaceName.setText("Canal house in Leiden");
        b.editTextPriceExclusive.setText("1200");
        b.editTextPlaceSize.setText("80");
        b.editTextDescription.setText("Three floors by the canal.");
        b.textViewBedroomsNumber.performClick();
        // List index 2 gives 3 bedrooms, and type index 4 below gives "single_family_house", as
        // asserted after saving.
        choose(2);
        b.textViewType.performClick();
        choose(4);
        b.buttonLongTerm.performClick();
        b.switchBalcony.performClick();
        save(activity);

        // Cycling the owner screen through stop and restart makes it show the new place.
        ownerScreen.pause().stop().restart().resume();
        waitFor(() -> visibleTexts(owner).contains("Canal house in Leiden"));
        // The new place follows the three existing ones, at index 3.
        Place saved = App.getApi().getOwnerPlaces(auth()).toBlocking().first().get(3);
        assertEquals(52.1601, saved.getLat(), 0.0001);
        assertEquals(3, saved.getBedrooms());
        assertEquals("single_family_house", saved.getPlaceType());
        assertEquals("long", saved.getTerm());
        assertTrue(saved.isBalcony() && !saved.isGarden());
        assertEquals(1, saved.getPhotos().size());
        // An exact match shows that all three short reads were kept.
        assertArrayEquals(PHOTO, new URL(saved.getPhotos().get(0).getImage()).openStream().readAllBytes());
    }

    @Test
    public void ownerEditsAPlaceAndDeletesAPhoto() {
        OwnerMainActivity owner = ownerMain("anna.owner@example.com");
        geocodes("Overtoom 120, 1054 HN Amsterdam", "Amsterdam");
        // Opening an existing place looks up its stored coordinates, which the shadow answers with
        // Amsterdam.
        AddPlaceActivity.openExisting(owner, place("1"));
        AddPlaceActivity activity = started(owner);
        ActivityAddPlaceBinding b = binding(activity);
        waitFor(() -> "Amsterdam".equals(b.buttonAddLocation.getText().toString()));
        // The lookup must have run on a thread other than the main looper's.
        assertNotSame(Looper.getMainLooper().getThread(), DeviceGeocoder.askedOn);
        b.viewToolbar.editTextPlaceName.setText("Bright flat near Vondelpark");
        // Deleting the first photo leaves "ph2" alone, and untouched fields such as balcony keep
        // their stored values.
        b.imageButtonDeletePhotoFirst.performClick();
        save(activity);

        Place saved = place("1");
        assertEquals("Bright flat near Vondelpark", saved.getTitle());
        assertTrue(saved.isBalcony());
        assertEquals(1, saved.getPhotos().size());
        assertEquals("ph2", saved.getPhotos().get(0).getId());
    }

    @Test
    public void addPlaceNamesTheFirstMissingField() {
        OwnerMainActivity owner = ownerMain("anna.owner@example.com");
        AddPlaceActivity.open(owner);
        AddPlaceActivity activity = started(owner);
        ActivityAddPlaceBinding b = binding(activity);
        String[] messages = {"Enter the name of the place", "Enter a price", "Set the location of the place", "Enter the size of the place",
                "Enter a description"};
        Runnable[] fixes = {() -> b.viewToolbar.editTextPlaceName.setText("Loft"), () -> b.editTextPriceInclusive.setText("900"),
                () -> setLocation(activity, 52.1f, 4.5f), () -> b.editTextPlaceSize.setText("40"), () -> { }};
        // Each save press must name the first missing field; its fix then fills that field, so the
        // next press names the following one. The last fix is empty, so the description stays
        // missing and the activity never finishes.
        for (int i = 0; i < messages.length; i++) {
            shadowOf(activity).clickMenuItem(R.id.action_done);
            String message = messages[i];
            waitFor(() -> visibleTexts(activity).contains(message));
            fixes[i].run();
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewPlaceKeepsItsLocationWhenTheScreenIsRecreated() {
        AddPlaceActivity.open(ownerMain("anna.owner@example.com"));
        ActivityController<AddPlaceActivity> screen = Robolectric.buildActivity(AddPlaceActivity.class,
                next(ownerScreen.get(), AddPlaceActivity.class)).setup();
        geocodes("Breestraat 1, 2311 CH Leiden", "Leiden");
        setLocation(screen.get(), 52.1601f, 4.4970f);
        // The location picked before recreate must survive it: the button shows Leiden again, and
        // validation passes location and stops at size.
        ActivityAddPlaceBinding b = binding(screen.recreate().get());
        waitFor(() -> "Leiden".equals(b.buttonAddLocation.getText().toString()));
        b.viewToolbar.editTextPlaceName.setText("Loft");
        b.editTextPriceInclusive.setText("900");
        shadowOf(screen.get()).clickMenuItem(R.id.action_done);
        waitFor(() -> visibleTexts(screen.get()).contains("Enter the size of the place"));
    }

    @Test
    public void ownerMatchesOpenPlaceProfileOrChat() {
        signIn("anna.owner@example.com", "owner123");
        OwnerMatchesActivity activity = Robolectric.buildActivity(OwnerMatchesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewOwnerMatches);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Three rows: the place header followed by its two tenants.
        assertTrue(visibleTexts(activity).contains("Overtoom 120, Bright apartment near Vondelpark\nCarla S.\nProfile\nDaan B."));
        // Clicking the place header collapses the list to 1 row, and clicking it again restores
        // all 3.
        row(list, 0, R.id.viewPlace).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0, R.id.viewPlace).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        // Lets one second pass on the main looper clock before the clicks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        row(list, 0, R.id.imageButtonPlace).performClick();
        assertEquals("1", ((Place) next(activity, PlaceDetailsActivity.class).getSerializableExtra("place")).getId());
        // Row 1 opens the chat of conversation "c1", and row 2 opens tenant u4's profile.
        row(list, 1, R.id.viewTenant).performClick();
        assertEquals("c1", next(activity, ChatActivity.class).getStringExtra("conversationId"));
        row(list, 2, R.id.viewTenant).performClick();
        assertEquals("u4", ((User) next(activity, ProfileActivity.class).getSerializableExtra("tenant")).getId());
    }

    @Test
    public void badTenantsDropTheirPlaceAndAMissingTermShowsLongTerm() {
        OwnerMatchesActivity activity = Robolectric.buildActivity(OwnerMatchesActivity.class).create().get();
        OwnerMatchesAdapter matches = new OwnerMatchesAdapter(activity);
        // The bad place holds a tenant without an id, so setPlacesWithTenants drops the whole
        // place. That leaves 2 rows: the good place and its one tenant.
        Place bad = new Place("9"), good = new Place("8");
        bad.setTenants(Arrays.asList(new User("u3"), new User()));
        good.setTenants(Arrays.asList(new User("u4")));
        matches.setPlacesWithTenants(Arrays.asList(bad, good));
        assertEquals(2, matches.getItemCount());

        // Null arguments suffice here because only creating and binding a row is exercised.
        OwnerPlacesAdapter places = new OwnerPlacesAdapter(null, null);
        // A place with no term set binds as "Long term".
        places.setPlaces(List.of(new Place("7")));
        RecyclerView.ViewHolder holder = places.onCreateViewHolder(new FrameLayout(activity), 0);
        places.onBindViewHolder(holder, 0);
        assertEquals("Long term", text(holder.itemView.findViewById(R.id.textViewTerm)));
    }
}
