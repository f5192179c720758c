/*
 * Robolectric tests walk the customer account flows against the shop server through ShopRun.
 * openLogin launches the app, taps the account tab's sign-in button, keeps the RBLogin intent
 * started for a result, sends home to the background and builds RBLogin from that intent. Sign-up
 * and forgot password are then reached from the login screen with ShopRun.next. toBackground and
 * toForeground call Activity's hidden lifecycle steps by reflection, so covered screens pause,
 * stop, restart and resume in stack order before results are handed back. Outcomes are checked in
 * RBSharedPrefersec keys, toasts, dialogs and REST calls to the shop.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Log in, social log-in, sign-up, forgotten and reset password, account information. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ShopTest {

    /**
     * Used both as the password of each customer made by newCustomer and as the one typed on the
     * screens, so stored and typed values can be compared.
     */
    private static final String PASSWORD = "Secret@123";
    /**
     * home and loginIntent are set by openLogin and hold meaningful values only after it has run
     * in the current test.
     */
    private Activity home;
    private Intent loginIntent;

    /** Setup only: a customer made on the replacement as a sign-up would; returns its record. */
    private static JsonObject newCustomer(String email) throws Exception {
        // The JSON body is built by joining strings, so the e-mail must hold no quote or
        // backslash; email() yields only letters, digits, dots and an @.
        return ShopRun.rest("POST", "customers", "{\"customer\":{\"email\":\"" + email + "\",\"firstname\":\"Sara\","
                + "\"lastname\":\"Ali\"},\"password\":\"" + PASSWORD + "\"}").getAsJsonObject();
    }

    private static String email(String name) {
        return name + "." + System.nanoTime() + "@shop.example";
    }

    /** From the app's start: the account tab's sign-in button opens RBLogin for a result; home goes to the background. */
    private RBLogin openLogin() throws Exception {
        // home is assigned in the same step, because later steps deliver the login result to it
        // and bring it back to the foreground.
        Activity shell = home = ShopRun.launch();
        ShopRun.click(shell.findViewById(R.id.tab_account));
        // authBtn exists only after the account tab has been shown, so it is polled before it is
        // clicked.
        ShopRun.waitFor(() -> shell.findViewById(R.id.authBtn) != null);
        ShopRun.click(shell.findViewById(R.id.authBtn));
        // getNextStartedActivityForResult keeps the request with its code, which receiveResult
        // later needs to match the answer to it.
        loginIntent = shadowOf(shell).getNextStartedActivityForResult().intent;
        assertEquals(RBLogin.class.getName(), loginIntent.getComponent().getClassName());
        // Home is covered before RBLogin is built, in the same order as a real activity stack.
        toBackground(home);
        return Robolectric.buildActivity(RBLogin.class, loginIntent).setup().get();
    }

    /** Another screen covers this one: it pauses and stops (the steps Robolectric's ActivityController takes). */
    private static void toBackground(Activity screen) {
        // These Activity methods are not public, so they are called by reflection; the argument
        // types passed with from must match their signatures exactly or the lookup fails.
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performStop", from(boolean.class, true), from(String.class, "covered"));
    }

    /** The screen on top closed: this one restarts and resumes. */
    private static void toForeground(Activity screen) {
        // Restart comes before resume, the order Android uses when the screen on top closes.
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performRestart", from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performResume", from(boolean.class, false), from(String.class, "back"));
    }

    private static void signIn(RBLogin login, String email, String password) {
        // The view binding's fields are set directly, so no layout lookup is needed.
        login.binding.edittextEmail.setText(email);
        login.binding.edittextPassword.setText(password);
        ShopRun.click(login.binding.textviewSignIn);
    }


    /**
     * Resolves a string resource, so the assertions compare against the app's own text in the test
     * locale.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Email and password from the account tab: the session keys, the cart, RESULT_OK, the tab shows logout. */
    @Test
    public void logsInWithEmailAndPassword() throws Exception {
        String email = email("login");
        String id = newCustomer(email).get("id").getAsString();
        RBLogin login = openLogin();
        signIn(login, email, PASSWORD);
        // Finishing marks the end of the asynchronous login, after which the stored keys can be
        // read.
        ShopRun.waitFor(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1", RBSharedPrefersec.getData("islogged"));
        assertEquals(id, RBSharedPrefersec.getData("userid"));
        // The token is stored with its Bearer prefix; \\w+ accepts one run of letters, digits or
        // underscores after it.
        assertTrue(RBSharedPrefersec.getData("customer_token").matches("Bearer \\w+"));
        assertEquals(email, RBSharedPrefersec.getData("userloginemail"));
        assertEquals(PASSWORD, RBSharedPrefersec.getData("userloginpassword"));
        assertEquals("Sara", RBSharedPrefersec.getData("firstname"));
        // The cart id is filled later than the other keys, so it is polled rather than asserted.
        ShopRun.waitFor(() -> !RBSharedPrefersec.getData("cart_id").isEmpty());
        // The result reaches home before it restarts, as Android delivers a result ahead of
        // onResume; only then does the tab swap its button to the logout text.
        shadowOf(home).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        toForeground(home);
        ShopRun.waitFor(() -> ShopRun.texts(home.findViewById(R.id.authBtn)).contains(text(R.string.lo_logout)));
    }

    /** Log-in rules: an empty e-mail is refused on the screen, a wrong password by the shop (its message). */
    @Test
    public void refusesAnEmptyEmailAndAWrongPassword() throws Exception {
        String email = email("wrong");
        newCustomer(email);
        RBLogin login = openLogin();
        // An empty e-mail is refused before any request, so its toast is asserted at once; the
        // wrong password needs the shop's answer and is polled.
        signIn(login, "", PASSWORD);
        assertEquals(text(R.string.please_enter_email_address), ShopRun.toast());
        signIn(login, email, "Wrong@123");
        ShopRun.waitFor(() -> ShopRun.toast().startsWith("The account sign-in was incorrect"));
        assertFalse(login.isFinishing());
        // assertNotEquals is used because a refused login may leave islogged unset rather than set
        // to another value.
        assertNotEquals("1", RBSharedPrefersec.getData("islogged"));
    }

    /** The result Google sign-in hands back to the app: the account under "googleSignInAccount". */
    private static Intent googleResult(String id, String email) throws Exception {
        // GoogleSignInAccount's own JSON form (the SDK restores saved accounts from it)
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + id + "\",\"email\":\"" + email + "\","
                + "\"givenName\":\"Noor\",\"familyName\":\"Hadi\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"" + id + "\",\"grantedScopes\":[\"email\",\"profile\"]}");
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** Google on the login screen: the shop's social log-in makes the account, the session is stored, RESULT_OK. */
    @Test
    public void logsInWithGoogle() throws Exception {
        String email = email("google");
        RBLogin login = openLogin();
        ShopRun.click(login.binding.linearlayoutGoogle);
        // Google's sign-in screen never runs; its intent is only captured so a made-up answer can
        // be delivered to it.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, googleResult("g-" + System.nanoTime(), email));
        ShopRun.waitFor(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1", RBSharedPrefersec.getData("islogged"));
        // The address is checked under useremail here, whereas the password login is checked under
        // userloginemail.
        assertEquals(email, RBSharedPrefersec.getData("useremail"));
        assertEquals("Noor", RBSharedPrefersec.getData("firstname"));
        // social_login_data is a JSON string, and the login type inside it names the provider.
        assertTrue(RBSharedPrefersec.getData("social_login_data").contains("\"socialLoginType\":\"google\""));
        assertTrue(RBSharedPrefersec.getData("customer_token").startsWith("Bearer "));
    }

    /**
     * Social log-in on the sign-up screen: Facebook opens its log-in screen, and a cancel there sends nothing;
     * Google logs in (existing e-mail: the same customer); back on the login screen, it returns RESULT_OK.
     */
    @Test
    public void logsInWithSocialAccountsOnTheSignUpScreen() throws Exception {
        String email = email("known");
        // The customer made first shares the Google e-mail, so a successful social login must
        // resolve to this same id.
        String id = newCustomer(email).get("id").getAsString();
        RBLogin login = openLogin();
        ShopRun.click(login.binding.textviewSignUp);
        // Opening sign-up covers the login screen, so login is moved to the background before
        // ShopRun.next returns the new screen.
        toBackground(login);
        RBSignUp signUp = (RBSignUp) ShopRun.next(login);
        ShopRun.click(signUp.binding.linearlayoutFacebook);
        Intent facebook = shadowOf(signUp).getNextStartedActivityForResult().intent;
        // The Facebook button starts the Facebook SDK's own activity for a result.
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        // A cancel comes back with no data; idling afterwards lets any callback run before
        // checking that no session was stored.
        shadowOf(signUp).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("1", RBSharedPrefersec.getData("islogged"));

        ShopRun.click(signUp.binding.linearlayoutGoogle);
        Intent signIn = shadowOf(signUp).getNextStartedActivityForResult().intent;
        shadowOf(signUp).receiveResult(signIn, Activity.RESULT_OK, googleResult("g-" + System.nanoTime(), email));
        // Waiting for the existing id shows the shop matched the customer by e-mail instead of
        // making a new account.
        ShopRun.waitFor(() -> id.equals(RBSharedPrefersec.getData("userid")));
        assertEquals("1", RBSharedPrefersec.getData("islogged"));
        // Closing sign-up uncovers login, which on returning to the foreground finishes by itself
        // with RESULT_OK.
        ShopRun.click(signUp.binding.layoutHeader.imageviewCloseScreen);
        toForeground(login);
        ShopRun.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    /**
     * Fills every field and taps sign up, so each call submits the whole form again; the last name
     * is always the same.
     */
    private static void type(RBSignUp s, String first, String email, String password, String confirm) {
        s.binding.edittextFirstName.setText(first);
        s.binding.edittextLastName.setText("Hadi");
        s.binding.edittextEmail.setText(email);
        s.binding.edittextPassword.setText(password);
        s.binding.edittextConfirmPassword.setText(confirm);
        ShopRun.click(s.binding.textviewSignUp);
    }

    private RBSignUp openSignUp() throws Exception {
        RBLogin login = openLogin();
        ShopRun.click(login.binding.textviewSignUp);
        return (RBSignUp) ShopRun.next(login);
    }

    /** Sign-up from the login screen: the shop makes the account, the confirm-your-account alert, OK closes. */
    @Test
    public void registersANewAccount() throws Exception {
        String email = email("new");
        RBSignUp signUp = openSignUp();
        type(signUp, "Layla", email, PASSWORD, PASSWORD);
        Dialog[] alert = new Dialog[1];
        // The one-element array lets the lambda keep the dialog it found; requiring the OK button
        // makes the wait skip a dialog without it, such as a loading one.
        ShopRun.waitFor(() -> (alert[0] = ShadowDialog.getLatestDialog()) != null && alert[0].findViewById(R.id.textViewOk) != null);

        assertEquals(text(R.string.you_must_confirm_your_account_please_check_your_email_for_the_confirmation_link),
                ((TextView) alert[0].findViewById(R.id.textviewMessage)).getText().toString());
        ShopRun.click(alert[0].findViewById(R.id.textViewOk));
        // OK on the confirmation alert closes sign-up without starting a session, because the new
        // account still has to be confirmed.
        assertTrue(signUp.isFinishing());
        assertNotEquals("1", RBSharedPrefersec.getData("islogged"));
        // the new account logs in on the shop
        assertTrue(ShopRun.rest("POST", "integration/customer/token?username=" + email + "&password=" + PASSWORD, "")
                .getAsString().length() > 0);
    }

    /** Sign-up rules: passwords that differ are refused on the screen, a known e-mail by the shop (its message). */
    @Test
    public void refusesDifferentPasswordsAndAKnownEmail() throws Exception {
        String email = email("taken");
        newCustomer(email);
        RBSignUp signUp = openSignUp();
        // Different passwords are refused on the screen at once; the known e-mail needs the shop's
        // answer, so that second toast is polled.
        type(signUp, "Layla", email, PASSWORD, "Other@123");
        assertEquals(text(R.string.password_does_not_match), ShopRun.toast());
        type(signUp, "Layla", email, PASSWORD, PASSWORD);
        ShopRun.waitFor(() -> ShopRun.toast().startsWith("A customer with the same email address already exists"));
        assertFalse(signUp.isFinishing());
    }

    private ForgotPassword openForgotPassword() throws Exception {
        RBLogin login = openLogin();
        ShopRun.click(login.binding.textviewForgotPassword);
        return (ForgotPassword) ShopRun.next(login);
    }

    /** Forgot password from the login screen: the shop sends the link, the toast says so, the screen closes. */
    @Test
    public void sendsThePasswordResetLink() throws Exception {
        String email = email("forgot");
        newCustomer(email);
        ForgotPassword forgot = openForgotPassword();
        forgot.binding.edittextEmail.setText(email);
        ShopRun.click(forgot.binding.texrviewSendRequest);
        ShopRun.waitFor(forgot::isFinishing);
        assertEquals(text(R.string.we_have_sent_you_the_reset_password_link_to_your_email_please_check_your_email), ShopRun.toast());
    }

    /** Forgotten-password rules: an invalid e-mail is refused on the screen; an unknown one (404) gets the neutral notice. */
    @Test
    public void answersAnInvalidAndAnUnknownEmail() throws Exception {
        ForgotPassword forgot = openForgotPassword();
        // An address without an @ is refused on the screen, before any request is sent.
        forgot.binding.edittextEmail.setText("nobody-at-shop");
        ShopRun.click(forgot.binding.texrviewSendRequest);
        assertEquals(text(R.string.please_enter_valid_email_address), ShopRun.toast());
        String unknown = email("unknown");
        forgot.binding.edittextEmail.setText(unknown);
        ShopRun.click(forgot.binding.texrviewSendRequest);
        // The neutral notice contains the typed address, so waiting for it picks out this reply
        // from earlier toasts.
        ShopRun.waitFor(() -> ShopRun.toast().contains(unknown));
        assertTrue(ShopRun.toast().startsWith(text(R.string.if_there_is_an_account_associated_with)));
        // After the notice the screen stays open, unlike the success case, which closes it.
        assertFalse(forgot.isFinishing());
    }

    /** Reset password (opened by the link a forgot-password request e-mailed): the typed password is set on the shop and stored; the screen closes. */
    @Test
    public void resetsThePassword() throws Exception {
        String email = email("reset");
        newCustomer(email);
        // A reset is first requested on the shop for this address, as the forgot-password screen
        // would do, before the server gives the link for it.
        ShopRun.rest("PUT", "customers/password", "{\"email\":\"" + email + "\",\"template\":\"email_reset\"}");
        // ACTION_VIEW with the link as data and an explicit target is how a tapped e-mail link
        // arrives.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(ShopRun.server().resetLink(email)), RuntimeEnvironment.getApplication(),
                ResetPasswordActivity.class);
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, link).setup().get();
        ((TextView) reset.findViewById(R.id.reset_edittextPassword_new)).setText("Fresh@456");
        ShopRun.click(reset.findViewById(R.id.reset_button_reset_password));
        // The checks run in order: a missing confirmation, then one that differs by two swapped
        // digits, and only a matching pair is sent.
        assertEquals(text(R.string.please_enter_your_confirm_password), ShopRun.toast());
        ((TextView) reset.findViewById(R.id.reset_edittextPassword_confirm)).setText("Fresh@465");
        ShopRun.click(reset.findViewById(R.id.reset_button_reset_password));
        assertEquals(text(R.string.password_does_not_match), ShopRun.toast());
        ((TextView) reset.findViewById(R.id.reset_edittextPassword_confirm)).setText("Fresh@456");
        ShopRun.click(reset.findViewById(R.id.reset_button_reset_password));
        ShopRun.waitFor(() -> text(R.string.your_password_was_successfully_changed).equals(ShopRun.toast()));
        assertEquals("Fresh@456", RBSharedPrefersec.getData("userloginpassword"));
        // Two seconds of main-looper time let the delayed close run after the success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(reset.isFinishing());
        // A token request with the new password confirms the change on the shop itself.
        ShopRun.rest("POST", "integration/customer/token?username=" + email + "&password=Fresh@456", "");
    }

    private EditInformation openAccountInformation() throws Exception {
        // fromAccountTab opens the account tab and taps the option with this id, returning the
        // screen that it starts.
        return (EditInformation) ShopRun.fromAccountTab(R.id.actionInfoOpt);
    }

    /** Account information from the account tab: new name and new password, on the shop and stored. */
    @Test
    public void editsNameAndPassword() throws Exception {
        // signIn returns the signed-in customer's e-mail, which is needed for the token request
        // below.
        String email = ShopRun.signIn();
        EditInformation info = openAccountInformation();
        assertEquals("Sara", info.binding.edittextFirstname.getText().toString());
        info.binding.edittextFirstname.setText("Huda");
        // Ticking the change-password box brings the password fields into the save.
        ShopRun.click(info.binding.layoutcheckboxChnagepassword);
        info.binding.edittextCurrentPassword.setText(PASSWORD);
        info.binding.edittextNewPassword.setText("Newer@789");
        info.binding.edittextConfirmPassword.setText("Newer@789");
        ShopRun.click(info.binding.textviewSave);
        ShopRun.waitFor(() -> text(R.string.your_account_info_has_been_updated).equals(ShopRun.toast()));

        assertEquals("Huda", RBSharedPrefersec.getData("firstname"));
        assertEquals("Newer@789", RBSharedPrefersec.getData("userloginpassword"));
        // One second of main-looper time lets the delayed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(info.isFinishing());
        ShopRun.rest("POST", "integration/customer/token?username=" + email + "&password=Newer@789", "");
        // The new name is read back from the shop after a fresh token for the new password.
        assertEquals("Huda", ShopRun.rest("GET", "customers/me", null).getAsJsonObject().get("firstname").getAsString());
    }

    /** Account information rules: a wrong current password and a new one equal to it are refused on the screen. */
    @Test
    public void refusesAWrongOrUnchangedPassword() throws Exception {
        ShopRun.signIn();
        EditInformation info = openAccountInformation();
        ShopRun.click(info.binding.layoutcheckboxChnagepassword);
        info.binding.edittextCurrentPassword.setText("Wrong@123");
        info.binding.edittextNewPassword.setText("Newer@789");
        info.binding.edittextConfirmPassword.setText("Newer@789");
        ShopRun.click(info.binding.textviewSave);
        // The wrong current password is refused on the screen first; a new password equal to the
        // current one is refused next.
        assertEquals(text(R.string.invalid_password), ShopRun.toast());
        info.binding.edittextCurrentPassword.setText(PASSWORD);
        info.binding.edittextNewPassword.setText(PASSWORD);
        info.binding.edittextConfirmPassword.setText(PASSWORD);
        ShopRun.click(info.binding.textviewSave);
        assertEquals(text(R.string.password_should_not_be_same), ShopRun.toast());
        assertFalse(info.isFinishing());
    }
}
