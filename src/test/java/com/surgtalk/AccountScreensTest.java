/*
 * Drives each account screen through AccountActivity under Robolectric, against a server returned
 * by TestServer.start whose accounts the tests read back. A test opens a screen with open, types
 * into the fragment's public fields and clicks. It then checks dialogs, the shared
 * RequestQueueManager state and the default SharedPreferences. Tests that need a signed-in user
 * call TestServer.signIn before opening the screen, because the profile screen reads the current
 * user while building its view.
 */
package com.surgtalk;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import app.data.RequestQueueManager;

import com.surgtalk.fragments.account.EmailVerifyFragment;
import com.surgtalk.fragments.account.LoginFragment;
import com.surgtalk.fragments.account.PasswordRecoverFragment;
import com.surgtalk.fragments.account.PasswordUpdateFragment;
import com.surgtalk.fragments.account.ProfileEditFragment;
import com.surgtalk.fragments.account.RegisterFragment;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * These hold the most recent open, so tests can pause or destroy that activity and read its
     * result.
     */
    ActivityController<AccountActivity> controller;
    Activity activity;

    @SuppressWarnings("unchecked")
    <T> T open(int screen) {
        // The screen id travels in the "screen" extra. setup() takes the activity through create,
        // start and resume, so the fragment's views exist before the caller types.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("screen", screen);
        controller = Robolectric.buildActivity(AccountActivity.class, intent).setup();
        activity = controller.get();
        // The cast to T is unchecked, so asking for the wrong fragment type fails with a
        // ClassCastException at the caller's assignment, not here.
        return (T) shown();
    }

    Object shown() {
        // This runs TestServer.await with a condition that is already true, then looks up whatever
        // fragment the activity's framework fragment manager holds in R.id.content.
        TestServer.await(() -> true);
        return activity.getFragmentManager().findFragmentById(R.id.content);
    }

    static void type(EditText field, String text) {
        field.setText(text);
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * The token and plan entries the assertions check are read from the app's default preferences.
     */
    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Success on these screens means the activity is finishing with RESULT_OK.
     */
    void assertFinishedOk() {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Every sign-in uses the password secret, so accounts from TestServer.account are expected to
     * have it. The caller waits for the outcome itself.
     */
    void signIn(StandInServer.Account account) {
        LoginFragment login = open(R.id.login);
        type(login.binding.emailInput, account.email);
        type(login.passwordInput, "secret");
        login.binding.loginButton.performClick();
    }

    @Test
    public void signInKeepsTheSessionAndToken() throws Exception {
        StandInServer server = TestServer.start();
        StandInServer.Account account = TestServer.account(server, "ann@example.org");
        signIn(account);
        TestServer.await(() -> activity.isFinishing());
        assertFinishedOk();
        // The first account has no hospital and so gets no account type. The second has a hospital
        // set and must get one, and its e-mail replaces the first user's in the shared state.
        assertEquals("Lee", RequestQueueManager.user.plan.lastName);
        assertNull(RequestQueueManager.user.accountType);
        assertEquals(account.token, preferences().getString("user_access_token", null));

        StandInServer.Account hospital = TestServer.account(server, "ward@example.org");
        hospital.hospital = "City Hospital";
        signIn(hospital);
        TestServer.await(() -> activity.isFinishing());
        assertEquals(hospital.email, RequestQueueManager.user.email);
        assertNotNull(RequestQueueManager.user.accountType);
    }

    @Test
    public void leavingSignInBeforeItsAnswerDeliversNothing() throws Exception {
        signIn(TestServer.account(TestServer.start(), "ann@example.org"));
        // The activity is destroyed right after the click, before the answer can be handled. Once
        // the queue reports empty, the user must still be null, so cancelling on destroy must stop
        // a late answer from signing in.
        controller.pause().stop().destroy();
        TestServer.await(() -> RequestQueueManager.instance.requestQueue.b.isEmpty());
        assertNull(RequestQueueManager.user);
    }

    @Test
    public void registerThenVerifyTheEmailWithTheSentCode() throws Exception {
        StandInServer server = TestServer.start();
        RegisterFragment register = open(R.id.register);
        type(register.binding.firstNameInput, "Bob");
        type(register.binding.lastNameInput, "Ray");
        type(register.binding.emailInput, "bob@example.org");
        register.binding.registerButton.performClick();
        // The negative button on the confirmation leads to the terms, which open through a chooser
        // intent. The form is submitted only after a second click and the positive button.
        TestServer.tap(text(R.string.register_terms), BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        register.binding.registerButton.performClick();
        TestServer.tap(text(R.string.register_terms), BUTTON_POSITIVE);
        // The welcome text contains the typed address. The token the server issued must already be
        // stored by the time this dialog is dismissed.
        TestServer.tap("Welcome! Your password and a verification code have been sent to bob@example.org.", BUTTON_POSITIVE);
        StandInServer.Account account = server.accounts.get("bob@example.org");
        assertEquals(account.token, preferences().getString("user_access_token", null));

        // After registration the verify screen appears without another open call. The two dialogs
        // tapped next come up in this order before the code can be typed.
        EmailVerifyFragment verify = (EmailVerifyFragment) shown();
        TestServer.tap(text(R.string.account_verification_pending), BUTTON_POSITIVE);
        TestServer.tap(text(R.string.verification_email), BUTTON_POSITIVE);
        type(verify.binding.nameInput, account.code);
        verify.binding.saveButton.performClick();
        TestServer.await(() -> activity.isFinishing());
        assertFinishedOk();
        assertTrue(account.verified);
        assertTrue(RequestQueueManager.user.emailVerified);
    }

    @Test
    public void recoverSendsANewPassword() throws Exception {
        StandInServer.Account account = TestServer.account(TestServer.start(), "ann@example.org");
        PasswordRecoverFragment recover = open(R.id.recover);
        type(recover.emailInput, account.email);
        recover.recoverButton.performClick();
        TestServer.dialog("A new password has been sent to ann@example.org.");
        // This only proves the password changed away from secret; the new password's value is
        // never checked.
        assertTrue(!account.password.equals("secret"));
    }

    @Test
    public void passwordChangeSignsOut() throws Exception {
        StandInServer.Account account = TestServer.account(TestServer.start(), "ann@example.org");
        TestServer.signIn(account);
        // A plan entry is stored too, so the test can check that a password change clears it along
        // with the token.
        preferences().edit().putString("user_access_token", account.token).putString("plan", "monthly").commit();
        PasswordUpdateFragment update = open(R.id.password);
        type(update.binding.nameInput, "secret");
        type(update.binding.bioInput, "better");
        update.binding.saveButton.performClick();
        TestServer.tap(text(R.string.password_updated), BUTTON_POSITIVE);
        assertEquals("better", account.password);
        // A successful change signs out fully: the in-memory user, the session token, both
        // preference entries and the activity all go.
        assertNull(RequestQueueManager.user);
        assertNull(RequestQueueManager.sessionToken);
        assertNull(preferences().getString("user_access_token", null));
        assertNull(preferences().getString("plan", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileEditSavesTheFields() throws Exception {
        StandInServer.Account account = TestServer.account(TestServer.start(), "ann@example.org");
        TestServer.signIn(account);
        ProfileEditFragment edit = open(R.id.profile);
        assertEquals("Ann", edit.binding.firstNameInput.getText().toString());
        type(edit.binding.lastNameInput, "Stone");
        edit.binding.saveButton.performClick();
        TestServer.dialog("Your profile has been saved.");
        assertEquals("Stone", account.lastName);
        // The server record holds the new last name, and the button must be usable again after the
        // saved dialog.
        assertTrue(edit.binding.saveButton.isEnabled());
    }

    @Test
    public void refusalsShowTheServersMessage() throws Exception {
        // Each screen gets a request the server refuses, and its dialog must show the server's own
        // wording. Ann's existing account makes the e-mail clash on register, and later on profile
        // edit while signed in as bob.
        StandInServer server = TestServer.start();
        TestServer.account(server, "ann@example.org");
        StandInServer.Account bob = TestServer.account(server, "bob@example.org");

        LoginFragment login = open(R.id.login);
        type(login.binding.emailInput, "ann@example.org");
        type(login.passwordInput, "wrong");
        login.binding.loginButton.performClick();
        TestServer.dialog(text(R.string.error_invalid_email_password));
        assertTrue(login.binding.loginButton.isEnabled());

        RegisterFragment register = open(R.id.register);
        type(register.binding.firstNameInput, "Ann");
        type(register.binding.lastNameInput, "Lee");
        type(register.binding.emailInput, "ann@example.org");
        register.binding.registerButton.performClick();
        TestServer.tap(text(R.string.register_terms), BUTTON_POSITIVE);
        TestServer.dialog("An account with this e-mail address exists already.");
        assertTrue(register.binding.registerButton.isEnabled());

        PasswordRecoverFragment recover = open(R.id.recover);
        type(recover.emailInput, "nobody@example.org");
        recover.recoverButton.performClick();
        TestServer.dialog("No account has this e-mail address.");

        TestServer.signIn(bob);
        // The shared user's e-mail is set to bob's by hand before the verify screen opens.
        RequestQueueManager.user.email = bob.email;
        EmailVerifyFragment verify = open(R.id.action_RegisterFragment_to_emailVerifyFragment);
        TestServer.tap(text(R.string.account_verification_pending), BUTTON_NEGATIVE);
        type(verify.binding.nameInput, "000000x");
        verify.binding.saveButton.performClick();
        TestServer.dialog("The code is not right.");

        PasswordUpdateFragment update = open(R.id.password);
        type(update.binding.nameInput, "wrong");
        // Only the old password is typed, so the new one is sent empty. The server's single
        // message covers both cases.
        update.binding.saveButton.performClick();
        TestServer.dialog("The current password is wrong, or the new one is empty.");

        ProfileEditFragment edit = open(R.id.profile);
        type(edit.binding.emailInput, "ann@example.org");
        edit.binding.saveButton.performClick();
        TestServer.dialog("This e-mail address can't be used.");
    }

    @Test
    public void offlineDialogsRetry() throws Exception {
        StandInServer server = TestServer.start();
        TestServer.signIn(TestServer.account(server, "ann@example.org"));
        // Stopping the server after sign-in makes every request fail with no connection. On each
        // screen the positive button of the no_internet dialog brings the same dialog back, and
        // the negative one closes it.
        server.stop();
        String offline = text(R.string.no_internet);

        LoginFragment login = open(R.id.login);
        login.binding.loginButton.performClick();
        TestServer.tap(offline, BUTTON_POSITIVE);
        TestServer.tap(offline, BUTTON_NEGATIVE);

        RegisterFragment register = open(R.id.register);
        register.binding.registerButton.performClick();
        TestServer.tap(text(R.string.register_terms), BUTTON_POSITIVE);
        TestServer.tap(offline, BUTTON_POSITIVE);
        TestServer.tap(offline, BUTTON_NEGATIVE);

        PasswordRecoverFragment recover = open(R.id.recover);
        recover.recoverButton.performClick();
        TestServer.tap(offline, BUTTON_POSITIVE);
        TestServer.tap(offline, BUTTON_NEGATIVE);
        // After giving up, the recover button must be usable again.
        assertTrue(recover.recoverButton.isEnabled());

        ProfileEditFragment edit = open(R.id.profile);
        edit.binding.saveButton.performClick();
        TestServer.tap(offline, BUTTON_POSITIVE);
        TestServer.tap(offline, BUTTON_NEGATIVE);
    }

    @Test
    public void errorsWithNoAnswerLeaveTheFormsUsable() throws Exception {
        TestServer.signIn(TestServer.account(TestServer.start(), "ann@example.org"));
        // A server that answers with an empty page: the request fails with an error that carries no answer.
        HttpServer blank = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        blank.createContext("/", exchange -> {
            // A length of -1 tells the JDK HttpServer that no body follows, so the client gets a
            // 200 with nothing in it.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        blank.start();
        // Port 0 in create asked the system for any free port, which is read back here into the
        // api.server property.
        System.setProperty("api.server", "http://127.0.0.1:" + blank.getAddress().getPort());

        // Each form must become usable again: register, recover and profile edit re-enable their
        // buttons, and password update, which never disables its button, hides its progress bar.
        RegisterFragment register = open(R.id.register);
        register.binding.registerButton.performClick();
        TestServer.tap(text(R.string.register_terms), BUTTON_POSITIVE);
        TestServer.await(() -> register.binding.registerButton.isEnabled());

        PasswordRecoverFragment recover = open(R.id.recover);
        recover.recoverButton.performClick();
        TestServer.await(() -> recover.recoverButton.isEnabled());

        PasswordUpdateFragment update = open(R.id.password);
        update.binding.saveButton.performClick();
        TestServer.await(() -> update.binding.progressBar.getVisibility() == View.GONE);

        ProfileEditFragment edit = open(R.id.profile);
        edit.binding.saveButton.performClick();
        TestServer.await(() -> edit.binding.saveButton.isEnabled());
        // The delay of 0 stops the server at once, without waiting for open exchanges to finish.
        blank.stop(0);
    }
}
