/*
 * Drives the tenant and owner screens for matches, favourites, chat, profiles and photo galleries
 * through Robolectric-built activities against the test server. Each test then checks both what
 * the screens show and what the server returns afterwards. Every intent a screen starts is
 * followed with start(), which fails on the wrong target class, and MaterialDialog confirmations
 * are pressed through the latest shown dialog. Server state is read back with blocking API calls
 * using the bearer token that signIn stored in AppSettings, so every check needs a prior sign-in.
 * Tests that set up a ChatActivity destroy its controller before they end.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mlsdev.rximagepicker.HiddenActivity;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.ServerTestBase;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.model.ChatMessage;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.PlacesListFavorites;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MatchesChatProfileTest extends ServerTestBase {

    /**
     * Seeded accounts used throughout: CARLA signs in with the tenant password and ANNA with the
     * owner password.
     */
    private static final String CARLA = "carla.tenant@example.com", ANNA = "anna.owner@example.com";

    /**
     * The token is read from AppSettings on every call, so a token changed mid-test, as in the
     * forged-token step, is used by the next request.
     */
    private static String auth() {
        return NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(App.getContext()));
    }

    /**
     * Moves the server-side subscription 30 days ahead before signing in, so the paid-only matches
     * and favourites screens open instead of SubscriptionActivity, unlike the unpaid test.
     */
    private static void signInPaidCarla() {
        server.setSubscriptionValidUntil(CARLA, Instant.now().plus(30, ChronoUnit.DAYS));
        signIn(CARLA, "tenant123");
    }

    /**
     * Pops the next intent the given activity started, so each call consumes one queued intent.
     */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> expected) {
        return start(shadowOf(from).getNextStartedActivity(), expected);
    }

    /**
     * The returned controller is only built, not created, so callers choose setup(), create() or
     * just inspect getIntent().
     */
    private static <T extends Activity> ActivityController<T> start(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent);
    }

    /**
     * Builds and sets up a fresh TenantMainActivity on each call; returning it lets start() read
     * the intent the drawer button launched.
     */
    private static Activity tapDrawer(int button) {
        TenantMainActivity main = Robolectric.buildActivity(TenantMainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return main;
    }

    /**
     * A set-up ProfileActivity used only as the context from which the static open helpers start
     * other screens.
     */
    private static AppActivity host() {
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    /**
     * Always opens conversation "c1" and returns an unstarted controller after checking that the
     * intent targets ChatActivity.
     */
    private static ActivityController<ChatActivity> chat(String otherUserId) {
        AppActivity host = host();
        ChatActivity.open(host, "c1", otherUserId, "1");
        return start(host, ChatActivity.class);
    }

    /**
     * Returns the newest dialog shown anywhere; the cast expects it to be a MaterialDialog.
     */
    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * Scans only the rows currently laid out, skips any row without a title view and clicks the
     * given button in each row whose title matches exactly. It then confirms the newest dialog
     * once, so exactly one matching row is expected.
     */
    private static void tapInRow(Activity activity, String title, int button) {
        ViewGroup list = activity.findViewById(R.id.recyclerViewFavorites);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.textViewTitle);
            if (text != null && title.contentEquals(text.getText())) list.getChildAt(i).findViewById(button).performClick();
        }
        confirm();
    }

    /**
     * Fetches conversation "c1" from the server as the signed-in user; tests poll this for
     * server-side effects such as read flags and new messages.
     */
    private static List<ChatMessage> messages() {
        return App.getApi().getChatMessages(auth(), "c1").toBlocking().first().getMessages();
    }

    /** Anna's only liked place is place 1. */
    private static User tenantOfPlace1(String id) {
        // Takes the first entry of the owner's matches, which is place 1, and returns its tenant
        // with the given id, or null once that tenant has been rejected.
        for (User tenant : App.getApi().getOwnerMatches(auth()).toBlocking().first().get(0).getTenants()) if (tenant.getId().equals(id)) return tenant;
        return null;
    }

    /** The static watcher would otherwise unregister from a later test's context. */
    @Test
    public void unpaidTenantIsSentToTheSubscriptionInsteadOfMatchesAndFavourites() {
        // Signed in without extending the subscription, so both drawer entries must lead to
        // SubscriptionActivity.
        signIn(CARLA, "tenant123");
        start(tapDrawer(R.id.buttonDrawerMatches), SubscriptionActivity.class);
        start(tapDrawer(R.id.buttonDrawerFavorites), SubscriptionActivity.class);
    }

    @Test
    public void favouritesShowStarredAndLikedPlacesAndUnstarAndUnlikeAfterConfirmation() {
        signInPaidCarla();
        // Likes a place at the server first, so the favourites list holds both a starred and a
        // liked entry.
        App.getApi().like(auth(), "5").toBlocking().first();
        Activity favorites = start(tapDrawer(R.id.buttonDrawerFavorites), TenantFavoritesActivity.class).setup().get();
        waitFor(() -> visibleTexts(favorites).contains("Studio on hold\n"));

        // Each delete goes through tapInRow, which also accepts the confirmation; the final check
        // reads the server rather than the list.
        tapInRow(favorites, "Room in a shared student house", R.id.buttonDeleteLeft);
        waitFor(() -> !visibleTexts(favorites).contains("Room in"));
        tapInRow(favorites, "Studio on hold", R.id.buttonDeleteRight);
        waitFor(() -> !visibleTexts(favorites).contains("Studio on hold"));
        PlacesListFavorites stored = App.getApi().getFavoritePlaces(auth()).toBlocking().first();
        assertTrue(stored.getFavoritePlaces().isEmpty());
        assertEquals(1, stored.getLikedPlaces().size());
    }

    @Test
    public void matchOpensTheChatThatLoadsReadsSendsAndRefreshes() {
        signInPaidCarla();
        Activity matches = start(tapDrawer(R.id.buttonDrawerMatches), TenantMatchesActivity.class).setup().get();
        waitFor(() -> visibleTexts(matches).contains("Bright apartment near Vondelpark"));
        // The match row's unread counter reads 1 before the chat is opened.
        assertEquals("1", ((TextView) matches.findViewById(R.id.textViewChatMessagesCounter)).getText().toString());

        matches.findViewById(R.id.imageButtonChat).performClick();
        ActivityController<ChatActivity> controller = start(matches, ChatActivity.class).setup();
        ChatActivity chat = controller.get();
        waitFor(() -> visibleTexts(chat).contains("Anna D.\nBright apartment near Vondelpark"));
        assertTrue(visibleTexts(chat).contains("Hello Carla, yes it is."));
        // Opening the chat must mark the other side's message, index 1 in "c1", as read at the
        // server.
        waitFor(() -> messages().get(1).isRead());

        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("Saturday at ten?");
        chat.findViewById(R.id.buttonSend).performClick();
        // The sent text becomes the third message in the conversation.
        waitFor(() -> messages().size() == 3);
        // The owner logs in and replies through the API alone, leaving the app's stored token
        // untouched; the open chat must then show the reply with no user action.
        String anna = App.getApi().login(ANNA, "owner123").toBlocking().first().getAccessToken();
        App.getApi().sendChatMessage(NetworkUtil.addBearerPrefix(anna), "Fine, see you then", "1", "u3").toBlocking().first();
        waitFor(() -> visibleTexts(chat).contains("Fine, see you then"));
        controller.pause().stop().destroy();
    }

    @Test
    public void sendingIsStoppedWithoutSubscriptionAndOnTheServersRefusals() {
        // No subscription is set here, so send shows the renewal message locally and nothing
        // reaches the server: the count stays at 2.
        signIn(CARLA, "tenant123");
        ActivityController<ChatActivity> controller = chat("u1").setup();
        ChatActivity chat = controller.get();
        waitFor(() -> visibleTexts(chat).contains("Hello Carla"));
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("Hello?");
        chat.findViewById(R.id.buttonSend).performClick();
        assertEquals(chat.getString(R.string.subscription_expired_renew), dialog().getContentView().getText().toString());
        assertEquals(2, messages().size());

        // paid as far as the app knows, expired at the server: 403
        server.setSubscriptionValidUntil(CARLA, Instant.now().plus(1, ChronoUnit.DAYS));
        // Caching the user fetched while the subscription was valid makes the app treat the
        // account as paid. The server date is then moved into the past, so only the server
        // refuses.
        App.setUser(App.getApi().getUser(auth()).toBlocking().first());
        server.setSubscriptionValidUntil(CARLA, Instant.now().minus(1, ChronoUnit.DAYS));
        chat.findViewById(R.id.buttonSend).performClick();
        // The server refusal shows the renewal text as the dialog title, whereas the local check
        // above puts it in the content.
        waitFor(() -> chat.getString(R.string.subscription_expired_renew).contentEquals(dialog().getTitleView().getText()));

        // a token the server does not know: 401 signs out
        AppSettings.setAccessToken(chat, "forged");
        chat.findViewById(R.id.buttonSend).performClick();
        // The sign-out starts LoginActivity from the application context, so the intent is read
        // from the application shadow; the stored token must also be cleared.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), LoginActivity.class);
        assertNull(AppSettings.getAccessToken(chat));
        controller.pause().stop().destroy();
    }

    @Test
    public void ownerChatReadsTheNewMessagesShowsThePlaceRejectsTheTenantAndRefusesASecondCopy() {
        server.setSubscriptionValidUntil(CARLA, Instant.now().plus(1, ChronoUnit.DAYS));
        // The tenant posts two messages straight through the API, so the owner has unread messages
        // when the chat opens.
        String carla = NetworkUtil.addBearerPrefix(App.getApi().login(CARLA, "tenant123").toBlocking().first().getAccessToken());
        App.getApi().sendChatMessage(carla, "Saturday?", "1", null).toBlocking().first();
        App.getApi().sendChatMessage(carla, "Or Sunday?", "1", null).toBlocking().first();
        signIn(ANNA, "owner123");
        ActivityController<ChatActivity> controller = chat("u3").setup();
        ChatActivity chat = controller.get();
        waitFor(() -> visibleTexts(chat).contains("Carla S.\nBright apartment"));
        // Two messages existed before and two were added, so index 3 is the newest; opening the
        // chat must mark it read.
        waitFor(() -> messages().get(3).isRead());

        // A second chat for the same conversation finishes itself during create while the first is
        // open. Destroying that copy must leave "c1" registered as opened.
        ActivityController<ChatActivity> copy = chat("u3").create();
        assertTrue(copy.get().isFinishing());
        copy.destroy();
        assertTrue(ChatActivity.isConversationAlreadyOpened("c1"));

        shadowOf(chat).clickMenuItem(R.id.action_place);
        // Starting PlaceDetailsActivity from the place menu item happens asynchronously, hence the
        // wait.
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        start(chat, PlaceDetailsActivity.class);
        // After the confirmation, rejecting finishes the chat with a result that
        // ChatActivity.isRejected recognises, and the tenant leaves place 1's matches at the
        // server.
        shadowOf(chat).clickMenuItem(R.id.action_reject);
        confirm();
        waitFor(chat::isFinishing);
        assertTrue(ChatActivity.isRejected(shadowOf(chat).getResultIntent()));
        assertNull(tenantOfPlace1("u3"));
        controller.pause().stop().destroy();
    }

    @Test
    public void ownerApprovesATenantByIdToChatAndRejectsAnotherGivenAsUser() {
        signIn(ANNA, "owner123");
        Place place = App.getApi().getPlace(auth(), "1").toBlocking().first();
        AppActivity host = host();
        // Opens the tenant's profile by id for place 1, so the profile loads the tenant before
        // showing the bio.
        ProfileActivity.openTenantProfileAsOwner(host, "u4", place);
        ProfileActivity daan = start(host, ProfileActivity.class).setup().get();
        waitFor(() -> visibleTexts(daan).contains("Family of three, one cat."));
        // The chat button approves the tenant at the server and then opens ChatActivity with the
        // conversation id the server assigned.
        daan.findViewById(R.id.buttonChat).performClick();
        waitFor(() -> shadowOf(daan).peekNextStartedActivity() != null);
        User approved = tenantOfPlace1("u4");
        assertTrue(approved.isApproved());
        assertEquals(approved.getConversationId(), start(daan, ChatActivity.class).getIntent().getStringExtra("conversationId"));

        // This overload is given a User object, so the name is asserted at once without waiting
        // for a load.
        ProfileActivity.openTenantProfileAsOwner(host, tenantOfPlace1("u3"), place);
        ProfileActivity carla = start(host, ProfileActivity.class).setup().get();
        assertTrue(visibleTexts(carla).contains("Carla S.\n"));
        carla.findViewById(R.id.buttonReject).performClick();
        confirm();
        waitFor(carla::isFinishing);
        assertNull(tenantOfPlace1("u3"));
    }

    @Test
    public void myProfileLeadsToEditingThatSavesAndRefusesATakenEmail() {
        signIn(CARLA, "tenant123");
        // Built without an intent, ProfileActivity shows the signed-in user's own profile.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertTrue(visibleTexts(profile).contains("Carla S.\nEmail\ncarla.tenant@example.com"));
        profile.findViewById(R.id.buttonPurchase).performClick();
        start(profile, SubscribingActivity.class);
        profile.findViewById(R.id.buttonSubscription).performClick();
        start(profile, SubscriptionActivity.class);

        assertEquals(profile.getColor(R.color.greenDark), ((TextView) profile.findViewById(R.id.action_edit)).getCurrentTextColor());
        shadowOf(profile).clickMenuItem(R.id.action_edit);
        // The edit intent is peeked before start() consumes it, so the edit result can be
        // delivered against it at the end.
        Intent editIntent = shadowOf(profile).peekNextStartedActivity();
        EditProfileActivity edit = start(profile, EditProfileActivity.class).setup().get();
        edit.findViewById(R.id.imageViewUserPic).performClick();
        start(edit, GalleryActivity.class);

        EditText email = edit.findViewById(R.id.editTextEmail);
        // The other account's email needs a confirmed dialog before saving; the server's refusal
        // must then appear as the taken-email message.
        email.setText(ANNA);
        shadowOf(edit).clickMenuItem(R.id.action_done);
        confirm();
        waitFor(() -> visibleTexts(edit).contains(edit.getString(R.string.email_already_taken)));
        email.setText(CARLA);
        ((EditText) edit.findViewById(R.id.editTextFirstName)).setText("Carlijn");
        ((EditText) edit.findViewById(R.id.editTextShortBio)).setText("Now in Utrecht.");
        shadowOf(edit).clickMenuItem(R.id.action_done);
        waitFor(edit::isFinishing);
        User stored = App.getApi().getUser(auth()).toBlocking().first();
        // The three fields are joined in one string, so a failure shows all of them at once.
        assertEquals("Carlijn|Now in Utrecht.|" + CARLA, stored.getFirstName() + "|" + stored.getBio() + "|" + stored.getEmail());

        // Delivering RESULT_OK makes the profile show the new first name.
        shadowOf(profile).receiveResult(editIntent, Activity.RESULT_OK, null);
        assertTrue(visibleTexts(profile).contains("Carlijn S.\n"));
    }

    /** Chooses the gallery in the open source dialog, picks a 40x30 image and crops it for the activity. */
    private static void pickFromTheGalleryAndCrop(Activity activity) throws Exception {
        // the picker keeps the first Application it is given, and each test has its own
        ReflectionHelpers.setStaticField(RxImagePicker.class, "instance", null);
        // Index 1, labelled "gallery", selects the second entry of the source list dialog.
        dialog().onItemSelected(dialog(), new View(activity), 1, "gallery", false);
        File picked = new File(activity.getCacheDir(), "picked.png");
        // Writes a real 40x30 PNG so the faked pick returns a readable file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picked);
        // The picker starts HiddenActivity from the application context; that activity starts the
        // system chooser, whose result is faked with the file's URI.
        Activity picker = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), HiddenActivity.class).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The cropper intent is peeked so that its result can be routed back to the activity with
        // the original request.
        Intent cropIntent = shadowOf(activity).peekNextStartedActivity();
        Activity crop = start(activity, CropImageActivity.class).setup().get();
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void ownerAvatarFromTheGalleryIsCroppedAndUploaded() throws Exception {
        signIn(ANNA, "owner123");
        AppActivity host = host();
        EditProfileActivity.open(host);
        EditProfileActivity edit = start(host, EditProfileActivity.class).setup().get();
        edit.findViewById(R.id.imageViewUserPic).performClick();
        pickFromTheGalleryAndCrop(edit);
        shadowOf(edit).clickMenuItem(R.id.action_done);
        waitFor(edit::isFinishing);

        String photo = App.getApi().getUser(auth()).toBlocking().first().getPhoto();
        assertEquals(photo, App.getUser().getPhoto());
        BufferedImage uploaded = ImageIO.read(new URL(photo));
        // The 40x30 pick is cropped to a 30x30 square, the shorter side, before upload.
        assertEquals("30x30", uploaded.getWidth() + "x" + uploaded.getHeight());
    }

    @Test
    public void tenantGalleryAddsACroppedPhotoAndRemovesTheShownOnes() throws Exception {
        signIn(CARLA, "tenant123");
        // The tenant starts with one photo, and its id is kept to check which photo survives the
        // removals.
        String first = App.getUser().getPhotos().get(0).getId();
        AppActivity host = host();
        GalleryActivity.openTenantEditable(host);
        GalleryActivity gallery = start(host, GalleryActivity.class).setup().get();
        // The remove control is held for the whole test to check its visibility once the gallery
        // is empty.
        View remove = gallery.findViewById(R.id.textViewRemovePhoto);
        gallery.findViewById(R.id.textViewAddNewPhoto).performClick();
        pickFromTheGalleryAndCrop(gallery);
        waitFor(() -> App.getUser().getPhotos().size() == 2);
        ViewPager pages = gallery.findViewById(R.id.viewPagerPhotos);
        assertEquals(2, pages.getAdapter().getCount());
        BufferedImage uploaded = ImageIO.read(new URL(App.getApi().getUser(auth()).toBlocking().first().getPhotos().get(1).getImage()));
        assertEquals("30x30", uploaded.getWidth() + "x" + uploaded.getHeight());

        // Page 1 is the new photo, so removing it leaves the original at index 0.
        pages.setCurrentItem(1);
        remove.performClick();
        waitFor(() -> App.getUser().getPhotos().size() == 1);
        assertEquals(first, App.getApi().getUser(auth()).toBlocking().first().getPhotos().get(0).getId());
        assertTrue(remove.isShown());
        remove.performClick();
        waitFor(() -> App.getUser().getPhotos().isEmpty());
        assertTrue(App.getApi().getUser(auth()).toBlocking().first().getPhotos().isEmpty());
        // An empty gallery still reports one page in the pager, while the remove control is
        // hidden.
        assertEquals(1, pages.getAdapter().getCount());
        assertFalse(remove.isShown());
    }
}
