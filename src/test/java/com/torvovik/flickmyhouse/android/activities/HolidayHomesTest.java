package com.torvovik.flickmyhouse.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.ServerTestBase;
import com.torvovik.flickmyhouse.android.adapters.PlaceCardsAdapter;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.PlaceBelavilla;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HolidayHomesTest extends ServerTestBase {

    /**
     * The card stack's adapter count is the number of homes loaded so far, so the tests use it to
     * wait for each page to arrive.
     */
    private static RecyclerView stack(Activity activity) {
        return activity.findViewById(R.id.card_stack_view);
    }

    /** Opens holiday-home discovery and waits for the first page (6 of the 7 homes). */
    private static DiscoveryBelavillaActivity discovery() {
        // Sign-in runs before the activity is built, so the token and user are already stored when
        // discovery sends its first request.
        signIn("carla.tenant@example.com", "tenant123");
        DiscoveryBelavillaActivity activity = Robolectric.buildActivity(DiscoveryBelavillaActivity.class).setup().get();
        // waitFor idles the main looper until the count is 6, and fails after 10 seconds if it
        // never gets there.
        waitFor(() -> stack(activity).getAdapter().getItemCount() == 6);
        return activity;
    }

    /** The top card's view (the stack adds it last). */
    private static View topCard(Activity activity) {
        // With no cards laid out, getChildCount() is 0 and getChildAt(-1) returns null.
        return stack(activity).getChildAt(stack(activity).getChildCount() - 1);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idleFor runs posted work, including tasks delayed by up to 500 ms, so whatever the click
        // schedules has finished before the test checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void discoveryPagesSkipsAfterConfirmingRewindsOpensAndShowsAdverts() {
        DiscoveryBelavillaActivity activity = discovery();
        View ads = topCard(activity).findViewById(R.id.viewAds);
        // The advert button may not be visible straight after the first page loads, so the test
        // clicks only once isShown() is true.
        waitFor(ads::isShown);
        ads.performClick();
        Intent advert = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvertisementActivity.class.getName(), advert.getComponent().getClassName());
        assertTrue(advert.getStringExtra("url").contains("/api/pages/ad"));

        // This puts the app in the state where the next dislike asks for confirmation; after it is
        // confirmed, a later dislike must show no dialog, which the dialog count below checks.
        App.setJustSignedUpDislike();
        click(activity, R.id.buttonDislike);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Not interested?", confirm.getTitleView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // 5 cards left: the second page brings the 7th home
        waitFor(() -> stack(activity).getAdapter().getItemCount() == 7);
        // The count of shown dialogs is taken first, so the check after the next dislike proves
        // that no new confirmation appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(activity, R.id.buttonDislike);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // After the dislikes, two skips bring Villa Sol to the top in the seed order; like then
        // opens it.
        click(activity, R.id.buttonSkip);
        click(activity, R.id.buttonSkip);
        assertTrue(visibleTexts(activity).contains("Villa Sol"));
        click(activity, R.id.buttonLike);
        Intent details = shadowOf(activity).getNextStartedActivity();
        // The like button hands the home to the details screen as the serializable "place" extra.
        assertEquals("Villa Sol", ((PlaceBelavilla) details.getSerializableExtra("place")).getTitle());
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        assertEquals(FilterBelvillaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cancellingTheFirstDislikePutsTheCardBackOnce() {
        DiscoveryBelavillaActivity activity = discovery();
        // The title at position 0 of the adapter list is treated as the card the dislike removes.
        String top = ((PlaceCardsAdapter<PlaceBelavilla>) stack(activity).getAdapter()).getPlaces().get(0).getTitle();
        App.setJustSignedUpDislike();
        click(activity, R.id.buttonDislike);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // Lets the dialog's cancel handling run; the card then appears twice in the list, the
        // swiped one and its copy.
        shadowOf(Looper.getMainLooper()).idle();
        List<PlaceBelavilla> homes = ((PlaceCardsAdapter<PlaceBelavilla>) stack(activity).getAdapter()).getPlaces();
        // the swiped card and its copy back on top
        assertEquals(2, homes.stream().filter(home -> top.equals(home.getTitle())).count());
    }

    @Test
    public void filterIsSavedAndTheNextLoadFollowsIt() {
        DiscoveryBelavillaActivity activity = discovery();
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        // peek leaves the intent queued, so started() below can still take it; the intent is kept
        // to return the result at the end.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // A stored price is set before the filter screen opens, and the pick of position 10 must
        // replace it: the saved value ends as "10".
        AppSettings.setPriceTo(activity, "3");
        FilterBelvillaActivity filter;
        // the server answers the countries only after the price is chosen
        synchronized (server) {
            filter = started(activity, FilterBelvillaActivity.class);
            ((Spinner) filter.findViewById(R.id.price_to_spinner)).setSelection(10);
        }
        Spinner country = filter.findViewById(R.id.country_spinner), region = filter.findViewById(R.id.region_spinner);
        // The country adapter is set only when the server answers, so it is null at first; the
        // answer holds five entries, with "All countries" first.
        waitFor(() -> country.getAdapter() != null && country.getAdapter().getCount() == 5);
        assertEquals("All countries", country.getAdapter().getItem(0));
        // Position 2 is France; picking it loads that country's regions, three entries with
        // Provence at position 2.
        country.setSelection(2);
        waitFor(() -> region.getAdapter().getCount() == 3);
        assertEquals("Provence", region.getAdapter().getItem(2));
        region.setSelection(2);
        ((Spinner) filter.findViewById(R.id.persons_spinner)).setSelection(4);
        RecyclerView facilities = filter.findViewById(R.id.facilities_recycler_view);
        // findViewHolderForAdapterPosition returns null unless item 6 is laid out; clicking its
        // layout selects facility 6.
        facilities.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.place_types_layout).performClick();
        // Done saves every choice to AppSettings and finishes the filter screen, as the checks
        // that follow confirm.
        shadowOf(filter).clickMenuItem(R.id.action_done);
        assertTrue(filter.isFinishing());
        assertEquals("France", AppSettings.getCountry(filter));
        assertEquals("Provence", AppSettings.getRegion(filter));
        assertEquals("10", AppSettings.getPriceTo(filter));
        assertEquals("5", AppSettings.getPersons(filter));
        assertEquals("[6]", AppSettings.getFacilities(filter));

        // A cancelled result still makes discovery reload with the saved filter; only one seed
        // home, Gite du Lac, matches it.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> stack(activity).getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(activity).contains("Gite du Lac"));
    }

    @Test
    public void tappedHolidayHomeShowsItsPhotosAndFacts() {
        DiscoveryBelavillaActivity activity = discovery();
        topCard(activity).performClick();
        PlaceDetailsActivity details = started(activity, PlaceDetailsActivity.class);
        assertEquals(2, ((ViewPager) details.findViewById(R.id.viewPagerPhotos)).getAdapter().getCount());
        String texts = visibleTexts(details);
        // Passing texts as the message prints the screen's texts on failure; "Villa Sol\nCosta
        // Brava" requires the title and region views to be next to each other in view order.
        assertTrue(texts, texts.contains("Villa Sol\nCosta Brava") && texts.contains("8 persons") && texts.contains("€ 1890 per week"));
    }

    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static <T extends Activity> T launchedBy(Intent link, Class<T> next) {
        // The link must resolve to the splash screen through the manifest's intent filters before
        // the splash screen is built with it.
        assertEquals(SplashScreenActivity.class.getName(), App.getContext().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup().get();
        // The splash screen starts its next screen only after its own asynchronous work, so the
        // test waits for an intent to be queued.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return started(splash, next);
    }

    @Test
    public void pageFromAHolidayLinkStepsBackThroughItsHistoryThenOpensTheHome() {
        AdvertisementActivity page = launchedBy(link("https://flickmyhouse.example/holiday/4"), AdvertisementActivity.class);
        WebView web = page.findViewById(R.id.webViewContent);
        String next = "https://flickmyhouse.example/holiday/4/photos";
        // the shadow keeps no history of its own: the two pages are recorded as a WebView would
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        // The client must return true and load the new URL itself, so the page stays inside this
        // WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next) && next.equals(shadowOf(web).getLastLoadedUrl()));
        shadowOf(web).pushEntryToHistory(next);
        // With two entries in the history, home goes back one page and keeps the screen open.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        // With one entry left, home closes the page, marks the user as a Belvilla user and opens
        // discovery for the linked home.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing() && AppSettings.isUserBelvilla(page));
        DiscoveryBelavillaActivity home = started(page, DiscoveryBelavillaActivity.class);
        waitFor(() -> stack(home).getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(home).contains("Gite du Lac"));
        // No one signed in during this test, so back from a link-opened discovery leads to the
        // login screen.
        home.onBackPressed();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInLinksOpenThePlaceOrTheHolidayHomeAfterTheWelcome() {
        // A signed-in user who follows a link lands on the welcome-back screen first.
        signIn("daan.tenant@example.com", "tenant456");
        WelcomeBackTrialEndedActivity welcome = launchedBy(link("https://flickmyhouse.example/place/3"), WelcomeBackTrialEndedActivity.class);
        welcome.findViewById(R.id.textContinueSwiping).performClick();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        // A place link gives a Place, not a PlaceBelavilla, fetched by the id in the link.
        assertEquals("Family house with garden", ((Place) shadowOf(welcome).getNextStartedActivity().getSerializableExtra("place")).getTitle());

        WelcomeBackTrialEndedActivity again = launchedBy(link("https://flickmyhouse.example/holiday/3"), WelcomeBackTrialEndedActivity.class);
        again.findViewById(R.id.textContinueSwiping).performClick();
        DiscoveryBelavillaActivity home = started(again, DiscoveryBelavillaActivity.class);
        waitFor(() -> stack(home).getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(home).contains("Chalet Alpenblick"));
        // the app was started by the link: the tenant's main screen never ran
        TenantMainActivity.binding = null;
        shadowOf(home).clickMenuItem(android.R.id.home);
        // With the binding cleared, home must leave discovery open instead of finishing it.
        assertFalse(home.isFinishing());
    }
}
