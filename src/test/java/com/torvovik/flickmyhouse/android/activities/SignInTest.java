/*
 * Drives the launcher, sign-in, forgot-password, splash, welcome-back and intro screens under
 * Robolectric against the server that ServerTestBase provides. For each screen it checks which
 * activity comes next and what session state is left in AppSettings and App. typeAndSignIn builds
 * a fresh LoginActivity, fills both fields and clicks sign-in. nextStarted then polls that
 * activity's shadow until it has started another activity, and started turns the intent into a
 * class for comparison with class literals. Some tests sign in twice, so the later assertions see
 * the session of the second account.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.ServerTestBase;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends ServerTestBase {

    /**
     * Needs an explicit intent: getComponent() is null for an implicit one, and this line would
     * then throw. Loading the class lets tests compare it with a class literal.
     */
    private static Class<?> started(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Peeking inside the wait leaves the queued intent in place until a start happens. The final
     * get removes it, so a second call on the same activity waits for the next start.
     */
    private static Intent nextStarted(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /**
     * setup() runs create, start and resume, so the views exist before they are filled. The method
     * returns right after the click; callers wait for the result with waitFor or nextStarted.
     */
    private static LoginActivity typeAndSignIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextEmail)).setText(email);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        login.findViewById(R.id.buttonSignIn).performClick();
        return login;
    }

    @Test
    public void launcherOpensLoginWhenSignedOut() throws Exception {
        // Restricting the launcher intent to the app's own package lets the manifest pick the
        // entry activity, so the test also checks that SplashScreenActivity is the one declared.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(App.getContext().getPackageName());
        String name = App.getContext().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        // Passing the launcher intent gives the splash screen the same intent a real launch would.
        Activity splash = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        assertEquals(SplashScreenActivity.class, splash.getClass());
        assertEquals(LoginActivity.class, started(nextStarted(splash)));
    }

    @Test
    public void ownerSignInStoresSessionAndOpensOwnerMain() throws Exception {
        Intent next = nextStarted(typeAndSignIn("anna.owner@example.com", "owner123"));
        assertEquals(OwnerMainActivity.class, started(next));
        assertTrue(AppSettings.isUserOwner(App.getContext()));
        assertEquals("Anna", App.getUser().getFirstName());
        // The stored sign-in time is in epoch milliseconds, and it must lie within the last 60
        // seconds.
        assertTrue(System.currentTimeMillis() - AppSettings.getSignInTime(App.getContext()) < 60000);
        // Proves that the stored token works. The server resolves "Bearer " plus the token to the
        // same account that signed in.
        assertEquals("anna.owner@example.com", App.getApi().getUser("Bearer " + AppSettings.getAccessToken(App.getContext())).toBlocking().first().getEmail());
    }

    @Test
    public void tenantSignInGoesByTheSubscription() throws Exception {
        // Both accounts are tenants but end on different screens, so the routing depends on each
        // account's data at the server, not on the role alone.
        assertEquals(TenantIntroActivity.class, started(nextStarted(typeAndSignIn("carla.tenant@example.com", "tenant123"))));
        assertEquals(WelcomeBackTrialEndedActivity.class, started(nextStarted(typeAndSignIn("daan.tenant@example.com", "tenant456"))));
        // The second sign-in replaced the first session, so the stored role is now Daan's tenant
        // role.
        assertFalse(AppSettings.isUserOwner(App.getContext()));
    }

    @Test
    public void wrongPasswordOrInvalidEmailShowsAMessageAndStaysSignedOut() {
        LoginActivity wrong = typeAndSignIn("anna.owner@example.com", "wrong");
        waitFor(() -> visibleTexts(wrong).contains("Wrong email or password"));
        // "anna.owner@" has no domain, so the screen shows its own invalid-email text instead of
        // the server's wrong-password text.
        LoginActivity login = typeAndSignIn("anna.owner@", "owner123");
        waitFor(() -> visibleTexts(login).contains(login.getString(R.string.enter_valid_email)));
        // Neither attempt may store a token.
        assertNull(AppSettings.getAccessToken(App.getContext()));
        // Null here means the second attempt started no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordReturnsTheEmailToTheForm() {
        // An empty password is enough, because only the typed email is passed on to the
        // forgot-password screen.
        LoginActivity login = typeAndSignIn("carla.tenant@example.com", "");
        login.findViewById(R.id.textViewForgotPassword).performClick();
        // The forgot screen is started for a result. request.intent carries the typed email, which
        // the new activity is built with.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, request.intent).setup().get();
        EditText email = forgot.findViewById(R.id.editTextEmail);
        assertEquals("carla.tenant@example.com", email.getText().toString());
        // The surrounding spaces check that the address sent back is trimmed, as the assertion at
        // the end expects.
        email.setText(" daan.tenant@example.com ");
        forgot.findViewById(R.id.buttonRecoverPassword).performClick();
        waitFor(forgot::isFinishing);
        ((EditText) login.findViewById(R.id.editTextEmail)).setText("");
        // Robolectric does not pass results between the activities it builds, so the forgot
        // screen's code and data are handed to the login screen here.
        shadowOf(login).receiveResult(request.intent, shadowOf(forgot).getResultCode(), shadowOf(forgot).getResultIntent());
        assertEquals("daan.tenant@example.com", ((EditText) login.findViewById(R.id.editTextEmail)).getText().toString());
    }

    @Test
    public void splashReloadsTheUserOrSignsOutOnARejectedToken() throws Exception {
        signIn("carla.tenant@example.com", "tenant123");
        // A subscription valid for three more days makes the splash screen send this tenant
        // straight to TenantMainActivity.
        server.setSubscriptionValidUntil("carla.tenant@example.com", Instant.now().plus(Duration.ofDays(3)));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(TenantMainActivity.class, started(nextStarted(splash)));
        assertTrue(App.getUser().getSubscription() != null);

        // The server rejects this token, which makes the splash screen take its sign-out path.
        AppSettings.setAccessToken(App.getContext(), "forged");
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class, started(next));
        // The rejected token is removed, and getUser_2 returns null afterwards.
        assertNull(AppSettings.getAccessToken(App.getContext()));
        assertNull(App.getUser_2());
        // The login screen is built from the splash screen's intent, so the extras it carries
        // produce the forced sign-out message.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        waitFor(() -> visibleTexts(login).contains(login.getString(R.string.signed_out_forced)));
    }

    @Test
    public void welcomeBackAndIntroGreetCountDownAndGoOn() throws Exception {
        signIn("daan.tenant@example.com", "tenant456");
        WelcomeBackTrialEndedActivity welcome = Robolectric.buildActivity(WelcomeBackTrialEndedActivity.class).setup().get();
        // The greeting uses the first name and the initial of the last name, followed by the
        // trial-ended line.
        assertTrue(visibleTexts(welcome).startsWith("Welcome back, Daan B.\nYour free trial has ended\n"));
        welcome.findViewById(R.id.textContinueSwiping).performClick();
        assertEquals(TenantMainActivity.class, started(nextStarted(welcome)));

        TenantIntroActivity intro = Robolectric.buildActivity(TenantIntroActivity.class).setup().get();
        TextView ok = intro.findViewById(R.id.buttonOk);
        // Running the posted work shows the first countdown value, 20, while the button stays
        // disabled.
        ShadowLooper.idleMainLooper();
        assertEquals("20", ok.getText().toString());
        assertFalse(ok.isEnabled());
        // Moving the clock 22 seconds covers the 20-second countdown with room to spare, and that
        // enables the button.
        ShadowLooper.idleMainLooper(22, TimeUnit.SECONDS);
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertEquals(TenantMainActivity.class, started(nextStarted(intro)));
    }
}
