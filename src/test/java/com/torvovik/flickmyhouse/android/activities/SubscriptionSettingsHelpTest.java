/*
 * Tests the subscription, purchase, settings and help screens of a signed-in user and checks both
 * the UI and the records the server stores. server.stored(name) returns the stored JSON records of
 * one collection, and storedUser scans the users in it by email. openPurchase builds the
 * subscription screen, clicks its purchase button and builds SubscribingActivity from the intent
 * that click started. Checkout's TestStore opens a billing store that offers one product and
 * produces a paid result, and the test without a store shows the path where billing cannot
 * connect.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.JsonNode;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.ServerTestBase;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.SubscriptionUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.solovyev.android.checkout.TestStore;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SubscriptionSettingsHelpTest extends ServerTestBase {

    /**
     * Two tenant accounts and the product id that the purchase tests buy.
     */
    private static final String CARLA = "carla.tenant@example.com", DAAN = "daan.tenant@example.com", SKU = "30_dagen.licentie";

    /**
     * Takes the next started intent from the queue, so each call sees the following start. It
     * throws if nothing was started.
     */
    private static String startedClass(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A linear scan that returns the first user whose "email" field matches exactly, or null if
     * none does.
     */
    private static JsonNode storedUser(String email) {
        for (JsonNode user : server.stored("users")) {
            if (email.equals(user.path("email").asText())) return user;
        }
        return null;
    }

    /** The subscription screen of a signed-in tenant, and the purchase screen its button opens. */
    private static Activity[] openPurchase() {
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        subscription.findViewById(R.id.buttonPurchaseSubscription).performClick();
        Intent intent = shadowOf(subscription).getNextStartedActivity();
        // Index 0 is the subscription screen and index 1 is the purchase screen. Building the
        // latter from the started intent gives it the extras the button put there.
        return new Activity[]{subscription, Robolectric.buildActivity(SubscribingActivity.class, intent).setup().get()};
    }

    @Test
    public void subscriptionScreenShowsExpiryAndServerTextsAndOffersPurchaseOnlyWhileUnpaid() {
        signIn(DAAN, "tenant456");
        SubscriptionActivity expired = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // The server-supplied text arrives later, so the test waits for it before checking the
        // expiry date.
        waitFor(() -> visibleTexts(expired).contains("unlocks matches"));
        // Daan's subscription has expired, and its date is shown by month and year.
        assertTrue(visibleTexts(expired).contains("Jan 2020"));
        expired.findViewById(R.id.buttonTermsAndCond).performClick();
        // The terms button opens a MaterialDialog whose body is the terms text.
        assertTrue(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().startsWith("By subscribing you agree"));
        expired.findViewById(R.id.buttonPurchaseSubscription).performClick();
        assertEquals(SubscribingActivity.class.getName(), startedClass(expired));

        server.setSubscriptionValidUntil(DAAN, Instant.now().plus(30, ChronoUnit.DAYS));
        // A second sign-in reloads the user, so the screen sees the subscription that is now
        // valid.
        signIn(DAAN, "tenant456");
        SubscriptionActivity paid = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertFalse(paid.findViewById(R.id.buttonPurchaseSubscription).isShown());
        // Clicking the hidden button must not start the purchase screen.
        paid.findViewById(R.id.buttonPurchaseSubscription).performClick();
        assertNull(shadowOf(paid).getNextStartedActivity());
    }

    @Test
    public void withoutAStoreThePurchaseEndsUnpaidAndTheUserIsTold() {
        // No TestStore is opened in this test, so the purchase screen cannot reach a billing
        // store.
        signIn(CARLA, "tenant123");
        Activity[] screens = openPurchase();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(App.getContext().getString(R.string.cannot_connect_store), dialog.getTitleView().getText().toString());
        // Confirming the dialog ends the purchase: the purchase screen finishes and the
        // subscription screen goes on to the tenant cards.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(screens[1].isFinishing());
        assertEquals(TenantMainActivity.class.getName(), startedClass(screens[0]));
        // No purchase is recorded, and the user's subscription stays null at the server and
        // invalid in the app.
        assertEquals(0, server.stored("purchases").size());
        assertTrue(storedUser(CARLA).path("subscription").isNull());
        assertFalse(SubscriptionUtil.isSubscriptionValid());
    }

    @Test
    public void paidPurchaseIsSubmittedAndTheReloadedUserOpensTheProfile() throws Exception {
        signIn(CARLA, "tenant123");
        // The price is in micro-units: 4990000 / 1,000,000 gives the "4.99" asserted below.
        TestStore.open(App.getApp().getBilling(), SKU, 4990000, "EUR");
        Activity[] screens = openPurchase();
        ShadowActivity store = shadowOf(screens[1]);
        // Waits until the purchase screen has launched the store's intent sender. Its request code
        // is needed to send the result back.
        waitFor(() -> store.getLastIntentSenderRequest() != null);
        // The server's subscription is set before the paid result is delivered, so the user
        // reloaded after the purchase is submitted is already valid.
        server.setSubscriptionValidUntil(CARLA, Instant.now().plus(30, ChronoUnit.DAYS));
        store.callOnActivityResult(store.getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, TestStore.paid(SKU, "token-1"));
        waitFor(() -> screens[1].isFinishing());
        // After a successful purchase the subscription screen opens the profile rather than the
        // tenant cards.
        assertEquals(ProfileActivity.class.getName(), startedClass(screens[0]));
        JsonNode purchase = server.stored("purchases").get(0);
        assertEquals("token-1", purchase.get("purchase_token").asText());
        assertEquals(SKU, purchase.get("sku").asText());
        assertEquals("4.99", purchase.get("price").asText());
        assertEquals("EUR", purchase.get("currency").asText());
        assertTrue(SubscriptionUtil.isSubscriptionValid());
    }

    @Test
    public void settingsSaveNotificationsAndLanguageAtTheServerAndSignOut() {
        signIn(CARLA, "tenant123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat chat = settings.findViewById(R.id.switchChatNotification);
        // The switches start from the user's stored flags: chat notifications on, vibration off.
        assertTrue(chat.isChecked());
        assertFalse(((SwitchCompat) settings.findViewById(R.id.switchNotificationVibration)).isChecked());
        chat.performClick();
        // Waits until the app's own user has changed before reading the server's copy.
        waitFor(() -> !App.getUser().isChatNotification());
        User atServer = App.getApi().getUser(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(settings))).toBlocking().first();
        assertFalse(atServer.isChatNotification());
        // Only the chat flag may change; the place and vibration flags keep their values.
        assertTrue(atServer.isPlaceNotification());
        assertFalse(atServer.isNotificationVibration());

        settings.findViewById(R.id.textViewLanguage).performClick();
        RecyclerView languages = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // The dialog's RecyclerView has no child rows until it is measured and laid out, and
        // getChildAt would return null without this.
        languages.measure(0, 0);
        languages.layout(0, 0, 500, 500);
        // The second language in the list is the one saved as "nl" and labelled "Nederlands".
        languages.getChildAt(1).performClick();
        waitFor(() -> "nl".equals(storedUser(CARLA).path("language").asText()));
        assertEquals("nl", App.getLanguageLowerCaseIso639());
        assertEquals("Nederlands", ((TextView) settings.findViewById(R.id.textViewLanguage)).getText().toString());

        settings.findViewById(R.id.buttonSignOut).performClick();
        // Signing out opens the login screen and clears both the token and the user that getUser_2
        // returns.
        assertEquals(LoginActivity.class.getName(), startedClass(settings));
        assertNull(AppSettings.getAccessToken(settings));
        assertNull(App.getUser_2());
    }

    @Test
    public void helpShowsTheQuestionsOfTheUsersType() {
        // An owner sees questions for owners but not the tenants' question about liking a place.
        signIn("anna.owner@example.com", "owner123");
        HelpActivity owner = Robolectric.buildActivity(HelpActivity.class).setup().get();
        waitFor(() -> visibleTexts(owner).contains("How do I add a place?"));
        assertFalse(visibleTexts(owner).contains("How do I like a place?"));

        // Signing in again as a tenant switches the help content to the tenant questions.
        signIn(CARLA, "tenant123");
        HelpActivity tenant = Robolectric.buildActivity(HelpActivity.class).setup().get();
        waitFor(() -> visibleTexts(tenant).contains("Swipe the card to the right"));
        assertFalse(visibleTexts(tenant).contains("How do I add a place?"));
    }
}
