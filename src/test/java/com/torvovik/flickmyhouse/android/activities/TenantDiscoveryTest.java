/*
 * Tests the tenant's card stack, place details, filters, location search, map and photo gallery,
 * checking both the screens and what the server records. The helpers query the server through
 * App.getApi with the stored bearer token, and ids reduces each list to place ids so it can be
 * compared with a literal list. Work that screens post or animate only runs when the main looper
 * clock moves, so idle advances it after most actions. returnResult hands a finished activity's
 * result to its caller, which Robolectric does not do by itself.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.ServerTestBase;
import com.torvovik.flickmyhouse.android.adapters.PlaceCardsAdapter;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TenantDiscoveryTest extends ServerTestBase {

    /**
     * The stored access token with the bearer prefix, as every API call here expects.
     */
    private static String auth() {
        return NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(App.getContext()));
    }

    private static List<String> ids(List<Place> places) {
        // Advertisement cards and entries without an id are dropped, and the order is kept, so
        // lists compare equal only when the places come in the same sequence.
        return places.stream().filter(p -> !p.isAdvertisement() && p.getId() != null).map(Place::getId).collect(Collectors.toList());
    }

    private static List<String> likedIds() {
        return ids(App.getApi().getFavoritePlaces(auth()).toBlocking().first().getLikedPlaces());
    }

    /** The places the server still offers the tenant without a filter. */
    private static List<String> unswipedIds() {
        // Every filter argument is null, so the server applies no filter and returns all places
        // the tenant has not swiped yet.
        return ids(App.getApi().getPlaces(auth(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
                .toBlocking().first());
    }

    private static RecyclerView stack(Activity a) {
        return a.findViewById(R.id.card_stack_view);
    }

    @SuppressWarnings("unchecked")
    private static List<Place> cards(Activity a) {
        // The adapter's type argument is erased at run time, so the cast is unchecked.
        return ((PlaceCardsAdapter<Place>) stack(a).getAdapter()).getPlaces();
    }

    /** The cards screen once the server's answer is shown. */
    private static TenantMainActivity tenantMain() {
        TenantMainActivity a = Robolectric.buildActivity(TenantMainActivity.class).setup().get();
        // An empty result shows the placeholder instead of cards, so either condition means the
        // server's answer has arrived.
        waitFor(() -> a.findViewById(R.id.viewPlacesPlaceholder).isShown() || !cards(a).isEmpty());
        idle();
        return a;
    }

    private static <T extends Activity> T startedAndIdle(Activity from, Class<T> type) {
        // started comes from ServerTestBase; the idle lets the new screen finish its layout and
        // menu before callers inspect them.
        T activity = started(from, type);
        idle();
        return activity;
    }

    /** Lets animations and posted work run. */
    private static void idle() {
        // Moves the main looper clock one second and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Menu menu(Activity a) {
        // Menu items are read from the toolbar, whose menu holds their visibility.
        return ((Toolbar) a.findViewById(R.id.viewToolbar)).getMenu();
    }

    private static void returnResult(Activity from, Activity to) {
        // The returning activity's own intent is used as the request intent, together with the
        // result code and data it set.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    @Test
    public void likeAndDislikeButtonsSwipeTheTopCardAtTheServer() {
        signIn("carla.tenant@example.com", "tenant123");
        TenantMainActivity a = tenantMain();
        // Place 1 is already liked, so the stack starts at 2. Liking 2 and disliking 3 should
        // leave only 4 unswiped and make 1 and 2 the liked places.
        assertEquals(List.of("2", "3", "4"), ids(cards(a)));
        a.findViewById(R.id.buttonLike).performClick();
        idle();
        // An advertisement can land right after the first card. If it is now on top, a second like
        // swipes it away, so the dislike reaches place 3.
        if (cards(a).get(1).isAdvertisement()) {
            a.findViewById(R.id.buttonLike).performClick();
            idle();
        }
        a.findViewById(R.id.buttonDislike).performClick();
        idle();
        // The swipes reach the server asynchronously, so the test polls until only place 4 is
        // left.
        waitFor(() -> unswipedIds().equals(List.of("4")));
        assertEquals(List.of("1", "2"), likedIds());
    }

    @Test
    public void cardPressOpensTheDetailsWhoseLikeMovesTheCardOn() {
        signIn("carla.tenant@example.com", "tenant123");
        TenantMainActivity a = tenantMain();
        // Clicking the top card's view opens the details of that place.
        stack(a).getLayoutManager().findViewByPosition(0).performClick();
        PlaceDetailsActivity d = startedAndIdle(a, PlaceDetailsActivity.class);
        assertTrue(visibleTexts(d).contains("Room in a shared student house"));
        assertTrue(menu(d).findItem(R.id.action_dislike).isVisible());
        // A like from the details screen is sent to the server. The screen then finishes, and its
        // result marks the place as liked.
        shadowOf(d).clickMenuItem(R.id.action_like);
        waitFor(d::isFinishing);
        assertTrue(PlaceDetailsActivity.isPlaceLiked(shadowOf(d).getResultIntent()));
        assertEquals(List.of("1", "2"), likedIds());
        returnResult(d, a);
        // After the result is handed back, the stack moves past the liked card to position 1.
        assertEquals(1, ((CardStackLayoutManager) stack(a).getLayoutManager()).getTopPosition());
    }

    @Test
    public void detailsOfferWhatTheirModeAllowsAndShowAnEdit() {
        signIn("anna.owner@example.com", "owner123");
        // Place 1 belongs to the owner signed in here. The same place object is opened in all
        // three modes.
        Place place = App.getApi().getPlace(auth(), "1").toBlocking().first();
        DiscoveryActivity caller = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        PlaceDetailsActivity.openViewOnly(caller, place);
        PlaceDetailsActivity view = startedAndIdle(caller, PlaceDetailsActivity.class);
        // View-only mode shows neither like nor edit, while likable mode shows like but not
        // dislike.
        assertFalse(menu(view).findItem(R.id.action_like).isVisible() || menu(view).findItem(R.id.action_edit).isVisible());
        PlaceDetailsActivity.openLikableOnly(caller, place);
        PlaceDetailsActivity likable = startedAndIdle(caller, PlaceDetailsActivity.class);
        assertTrue(menu(likable).findItem(R.id.action_like).isVisible() && !menu(likable).findItem(R.id.action_dislike).isVisible());

        PlaceDetailsActivity.openEditable(caller, place);
        PlaceDetailsActivity d = startedAndIdle(caller, PlaceDetailsActivity.class);
        // Place 1 has two photos in the pager.
        assertEquals(2, ((ViewPager) d.findViewById(R.id.viewPagerPhotos)).getAdapter().getCount());
        shadowOf(d).clickMenuItem(R.id.action_edit);
        AddPlaceActivity edit = startedAndIdle(d, AddPlaceActivity.class);
        EditText name = edit.findViewById(R.id.editTextPlaceName);
        name.setText("Sunny apartment near Vondelpark");
        shadowOf(edit).clickMenuItem(R.id.action_done);
        waitFor(edit::isFinishing);
        // The edited place comes back in the result. The details screen shows the new name and
        // sets RESULT_OK for its own caller.
        returnResult(edit, d);
        waitFor(() -> visibleTexts(d).contains("Sunny apartment near Vondelpark"));
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
    }

    @Test
    public void longTermFilterChosenOnTheFilterScreenReachesTheServer() {
        signIn("carla.tenant@example.com", "tenant123");
        TenantMainActivity a = tenantMain();
        // Before any filter is chosen, the filter item's text is cream.
        assertEquals(a.getColor(R.color.cream), ((TextView) a.findViewById(R.id.action_filter)).getCurrentTextColor());
        shadowOf(a).clickMenuItem(R.id.action_filter);
        FilterActivity f = startedAndIdle(a, FilterActivity.class);
        f.findViewById(R.id.radioButtonLongTerm).performClick();
        idle();
        RecyclerView types = f.findViewById(R.id.place_type_recycler_view);
        // Selects the first place type in the list.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(f).clickMenuItem(R.id.action_done);
        assertTrue(f.isFinishing());
        returnResult(f, a);
        // With the long-term filter and the first place type, only place 2 is left in the stack.
        waitFor(() -> ids(cards(a)).equals(List.of("2")));
    }

    @Test
    public void shortTermFilterChoosesTheHomeStaysAndNoneLeftShowsTheEmptyState() {
        signIn("carla.tenant@example.com", "tenant123");
        // This static list stays alive between tests in the same JVM, so it is cleared before the
        // filter is set through AppSettings.
        TenantMainActivity.setAmenitiesList(null);
        AppSettings.setIsShortTermFilter(App.getContext(), true);
        // Dates are stored as day-month-year. Room types and amenities are stored as bracketed
        // index lists.
        AppSettings.setArrivalDate(App.getContext(), "01-07-2030");
        AppSettings.setDepartureDate(App.getContext(), "05-07-2030");
        AppSettings.setNumberOfGuests(App.getContext(), 2);
        AppSettings.setRoomType(App.getContext(), "[0]");
        AppSettings.setLocalAmenities(App.getContext(), "[1]");
        // With amenity index 1 only the home stay with id 4 matches; with index 2 nothing does,
        // and the empty-state label is shown.
        assertEquals(List.of("4"), ids(cards(tenantMain())));
        AppSettings.setLocalAmenities(App.getContext(), "[2]");
        TenantMainActivity none = tenantMain();
        assertTrue(cards(none).isEmpty());
        assertTrue(visibleTexts(none).contains(none.getString(R.string.label_no_more_places)));
    }

    /** Taps the date field and sets the date in the picker it opens. */
    private static void pickDate(Activity a, int field, int year, int month, int day) {
        a.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 6 is July: (2030, 6, 10) is stored as "10-07-2030".
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void anArrivalAfterTheStoredDepartureAsksForANewDeparture() {
        signIn("carla.tenant@example.com", "tenant123");
        AppSettings.setIsShortTermFilter(App.getContext(), true);
        // The stored value and its displayed text are both set, so the form opens with a departure
        // date of 5 July 2030.
        AppSettings.setDepartureDate(App.getContext(), "05-07-2030");
        AppSettings.setDepartureDateView(App.getContext(), "July 05, 2030");
        FilterActivity f = Robolectric.buildActivity(FilterActivity.class).setup().get();
        idle();
        // An arrival on 10 July falls after the stored departure on 5 July.
        pickDate(f, R.id.textViewArrivalDate, 2030, 6, 10);
        shadowOf(f).clickMenuItem(R.id.action_done);
        idle();
        // Done is refused, and the screen stays open asking for a new departure date.
        assertFalse(f.isFinishing());
        waitFor(() -> visibleTexts(f).contains("Please select a departure date"));
        pickDate(f, R.id.textViewDepartureDate, 2030, 6, 12);
        shadowOf(f).clickMenuItem(R.id.action_done);
        assertTrue(f.isFinishing());
        // After the new departure on 12 July, both dates are saved in day-month-year form.
        assertEquals("10-07-2030 12-07-2030", AppSettings.getArrivalDate(f) + " " + AppSettings.getDepartureDate(f));
    }

    @Test
    public void searchListsPredictionsAndReturnsTheChosenCoordinates() {
        DiscoverySearchActivity s = Robolectric.buildActivity(DiscoverySearchActivity.class).setup().get();
        Address amsterdam = new Address(Locale.US);
        amsterdam.setFeatureName("Amsterdam");
        amsterdam.setCountryName("Netherlands");
        amsterdam.setLatitude(52.3702);
        amsterdam.setLongitude(4.8952);
        // The geocoder sits inside a private field, so reflection reaches it to preload the result
        // that Robolectric's shadow returns.
        Geocoder geocoder = ReflectionHelpers.getField(ReflectionHelpers.getField(s, "geoDataClient"), "geocoder");
        shadowOf(geocoder).setFromLocation(List.of(amsterdam));
        EditText query = s.findViewById(R.id.editTextLocation);
        RecyclerView list = s.findViewById(R.id.recyclerViewHelp);
        query.setText("Amster");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Emptying the query clears the prediction list.
        query.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        query.setText("Amsterdam");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        idle();
        // A prediction row shows the feature name over the country name.
        assertTrue(visibleTexts(s).contains("Amsterdam\nNetherlands"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(s::isFinishing);
        // The float coordinates come back unchanged, so the delta is 0.
        assertEquals(52.3702f, DiscoverySearchActivity.getResultLocationLat(shadowOf(s).getResultIntent()), 0);
        assertEquals(4.8952f, DiscoverySearchActivity.getResultLocationLng(shadowOf(s).getResultIntent()), 0);
    }

    @Test
    public void locationChosenOnTheMapScreenChoosesTheAreaOfTheCards() {
        signIn("carla.tenant@example.com", "tenant123");
        TenantMainActivity a = tenantMain();
        shadowOf(a).clickMenuItem(R.id.action_map);
        DiscoveryActivity d = startedAndIdle(a, DiscoveryActivity.class);
        d.findViewById(R.id.buttonSearchLocation).performClick();
        Intent search = shadowOf(d).getNextStartedActivity();
        assertEquals(DiscoverySearchActivity.class.getName(), search.getComponent().getClassName());
        // The search result is delivered directly, carrying coordinates under the "lat" and "lng"
        // keys.
        shadowOf(d).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("lat", 52.3702f).putExtra("lng", 4.8952f));
        // The location field shows the chosen point as "lat, lng".
        assertEquals("52.3702, 4.8952", ((TextView) d.findViewById(R.id.textViewLocation)).getText().toString());
        d.findViewById(R.id.buttonDone).performClick();
        // Done stores the chosen point in AppSettings, and the card screen reads its area from
        // there.
        assertEquals(52.3702f, AppSettings.getSearchLat(d), 0);
        returnResult(d, a);
        // Rotterdam lies beyond 50 km; the nearest comes first
        waitFor(() -> ids(cards(a)).equals(List.of("4", "2")));
    }

    @Test
    public void galleryShowsTheTappedPhotoFullScreenWithItsCounter() {
        signIn("carla.tenant@example.com", "tenant123");
        DiscoveryActivity caller = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();
        PlaceDetailsActivity.openViewOnly(caller, App.getApi().getPlace(auth(), "1").toBlocking().first());
        PlaceDetailsActivity d = startedAndIdle(caller, PlaceDetailsActivity.class);
        ViewPager photos = d.findViewById(R.id.viewPagerPhotos);
        // Jumps without smooth scrolling; the idle lets the pager settle before the arrow is
        // pressed.
        photos.setCurrentItem(1, false);
        idle();
        d.findViewById(R.id.imageButtonLeft).performClick();
        assertEquals(0, photos.getCurrentItem());
        photos.setCurrentItem(1, false);
        idle();
        // Tapping the photo on the second page opens the gallery at that page.
        photos.getChildAt(1).findViewById(R.id.imageViewPhoto).performClick();
        GalleryActivity g = startedAndIdle(d, GalleryActivity.class);
        ViewPager pager = g.findViewById(R.id.viewPagerPhotos);
        assertEquals(1, pager.getCurrentItem());
        // The counter reads "2/2" because the second of two photos is shown.
        assertTrue(visibleTexts(g).contains("Bright apartment near Vondelpark") && visibleTexts(g).contains("2/2"));
        g.findViewById(R.id.imageButtonLeft).performClick();
        assertEquals(0, pager.getCurrentItem());
        g.findViewById(R.id.imageButtonClose).performClick();
        assertTrue(g.isFinishing());
    }
}
