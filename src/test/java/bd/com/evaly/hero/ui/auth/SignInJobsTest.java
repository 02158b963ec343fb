/*
 * Drives the rider app's account screens end to end under Robolectric, against a Backend that the
 * tests seed and inspect, by clicking views, typing into fields and checking toasts,
 * CredentialManager and the Backend's records. The tests marked as jobs walk whole flows: sign-in,
 * sign-up, password reset, logout, password change, profile edit, sign-in through the shop app's
 * token provider, language switch and the GPS dialog. The tests marked as checks cover refusals
 * and validation messages. All of them share the step helpers and a static list of
 * started-activity intents. open, started and drain consume that list in order, so each step sees
 * only the activities started after the previous one.
 */
package bd.com.evaly.hero.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import backend.Backend;
import bd.com.evaly.hero.Host;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.rest.ApiClient;
import bd.com.evaly.hero.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.hero.ui.auth.bottomsheet.SignUpBottomSheet;
import bd.com.evaly.hero.ui.auth.password.PasswordActivity;
import bd.com.evaly.hero.ui.food.FoodActivity;
import bd.com.evaly.hero.ui.main.MainActivity;
import bd.com.evaly.hero.ui.user.UserSettingsBottomSheet;
import bd.com.evaly.hero.ui.user.changePassword.ChangePasswordActivity;
import bd.com.evaly.hero.ui.user.editProfile.EditProfileActivity;

import okhttp3.OkHttpClient;

/** Sign-in, sign-up, password and settings jobs, then the checks they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * PHONE is the number most tests register through Backend.addRider, and NEW is a number only
     * sign-up registers. Both have 11 digits, the length the reset screen accepts.
     */
    private static final String PHONE = "01711111111", NEW = "01822222222";

    /**
     * Runs before each test; clearing seen keeps intents recorded by one test from satisfying open
     * or started in the next.
     */
    @Before
    public void setUp() {
        Host.backend();
        seen.clear();
    }

    // ---- jobs ----

    @Test
    public void signIn() {
        // Registers the rider whose phone, password, name and alias the assertions below compare
        // against.
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        Activity signIn = signedOutStart();
        // login waits for FoodActivity to be started, so food is the home screen that the
        // successful sign-in opened.
        Activity food = login(signIn, PHONE, "secret123");
        assertEquals(PHONE, CredentialManager.getUserName());
        assertEquals("hero1", CredentialManager.getHeroInfo().getAlias());
        assertTrue(Host.texts(food).contains("Rider One"));
        // Reads back the device record that the Backend stored for this phone during sign-in.
        assertEquals("VANILLA_ICE_CREAM", Backend.device(PHONE).get("version_name").getAsString());
    }

    /**
     * Sign-up has no password step of its own: after the captcha form, the PasswordActivity sets
     * the password with the code the Backend sent, and the login sheet then opens with NEW already
     * filled in.
     */
    @Test
    public void signUp() {
        Activity signIn = signedOutStart();
        signIn.findViewById(R.id.createAccount).performClick();
        SignUpBottomSheet sheet = Host.fragment(signIn, SignUpBottomSheet.class);
        fillSignUp(sheet, NEW, captcha(sheet));
        Activity password = Host.start(open(PasswordActivity.class));
        setPassword(password, NEW, "fresh#pass1");
        login(password, NEW, "fresh#pass1", true);
        assertEquals("fresh#pass1", Backend.password(NEW));
        // A newly created rider stays pending until Backend.confirm, and only after that is the
        // relaunched app expected to send the rider to EditProfileActivity with the profile toast.
        assertEquals("pending", CredentialManager.getHeroInfo().getConfirmationStatus());
        Backend.confirm(NEW, "dhaka");
        Host.launch();
        open(EditProfileActivity.class);
        assertEquals("Please complete your profile", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Follows the link from the login sheet to the reset screen and reuses the same
     * password-setting and prefilled-login steps as sign-up.
     */
    @Test
    public void forgotPassword() {
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        Activity signIn = signedOutStart();
        signIn.findViewById(R.id.loginWithEvaly).performClick();
        Host.fragment(signIn, LoginBottomSheet.class).requireView().findViewById(R.id.forgot).performClick();
        Activity forgot = Host.start(open(ForgotPasswordActivity.class));
        requestReset(forgot, PHONE, captcha(forgot));
        Activity password = Host.start(open(PasswordActivity.class));
        setPassword(password, PHONE, "other#pass2");
        login(password, PHONE, "other#pass2", true);
        assertEquals("other#pass2", Backend.password(PHONE));
    }

    /**
     * The language is set to "bn" before logging out so the last assertion can show that it
     * survives while the token, user data and hero info are cleared.
     */
    @Test
    public void logOut() {
        Activity food = home("hero1", "confirmed");
        CredentialManager.setLanguage("bn");
        settings(food).requireView().findViewById(R.id.btn4).performClick();
        Intent i = open(SignInActivity.class);
        // Bit test on the flags: a nonzero result means the SignInActivity intent clears the task,
        // so the home screen cannot be reached with Back.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(food.isFinishing());
        assertEquals("", CredentialManager.getToken());
        assertNull(CredentialManager.getUserData());
        assertNull(CredentialManager.getHeroInfo());
        assertEquals("bn", CredentialManager.getLanguage());
    }

    /**
     * btn2 on the settings sheet leads to ChangePasswordActivity. On success the screen finishes,
     * and both the Backend and the stored password take the new value.
     */
    @Test
    public void changePassword() {
        Activity food = home("hero1", "confirmed");
        settings(food).requireView().findViewById(R.id.btn2).performClick();
        Activity change = Host.start(open(ChangePasswordActivity.class));
        changePassword(change, "secret123", "newer#pass3", "newer#pass3");
        Host.await("password changed", change::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals("newer#pass3", Backend.password(PHONE));
        assertEquals("newer#pass3", CredentialManager.getPassword());
    }

    /**
     * The name is changed through a dialog opened by editName, while the email is typed into the
     * screen itself. Both are checked after the "Profile updated" toast.
     */
    @Test
    public void editProfile() {
        Activity food = home("hero1", "confirmed");
        settings(food).requireView().findViewById(R.id.btn1).performClick();
        Activity edit = Host.start(open(EditProfileActivity.class));
        // The profile screen loads the rider's data over the network, so its texts are only
        // checked once requests in flight have answered.
        settle();
        assertTrue(Host.texts(edit).contains("Rider One"));
        type(edit.findViewById(R.id.email), "rider@mail.example");
        edit.findViewById(R.id.editName).performClick();
        // The name editor is found as the most recent dialog shown, so nothing else may open a
        // dialog between the click and this line.
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet.findViewById(R.id.firstName), "Ride");
        type(sheet.findViewById(R.id.lastName), "Fast");
        sheet.findViewById(R.id.save).performClick();
        Host.await("profile saved", () -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ride", Backend.rider(PHONE).get("first_name").getAsString());
        assertEquals("Fast", Backend.rider(PHONE).get("last_name").getAsString());
        assertEquals("rider@mail.example", CredentialManager.getUserData().getEmail());
        assertTrue(Host.texts(edit).contains("Ride Fast"));
    }

    /**
     * Here the app signs in with the shop app's token instead of a typed password. The Backend
     * issues a real token for PHONE, and the provider hands it over with the "Bearer " prefix.
     */
    @Test
    public void signInWithTheShopAppsAccount() {
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        String token = Backend.signIn(PHONE);
        Activity with = shopApp("Bearer " + token, Backend.refreshToken(token));
        assertTrue(Host.texts(with).contains("Rider One"));
        with.findViewById(R.id.loginWithEvaly).performClick();
        // Polls the activity's own started-intent queue with peek, which leaves the intent there
        // for getNextStartedActivity on the following line.
        Host.await("main screen", () -> shadowOf(with).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(with).getNextStartedActivity().getComponent().getClassName());
        assertEquals("hero1", CredentialManager.getHeroInfo().getAlias());
        assertEquals(PHONE, CredentialManager.getUserName());
    }

    /** The launcher with the shop app signed in on the device: its account screen. */
    private static Activity shopApp(String token, String refresh) {
        // The static fields are set before the provider is set up because query reads them on
        // every call.
        ShopAppTokens.token = token;
        ShopAppTokens.refresh = refresh;
        // Registers the provider under the app's own package as authority and grants the shop
        // app's two permission strings, then launches the app; Host.next gives the activity the
        // launcher went on to start.
        Robolectric.setupContentProvider(ShopAppTokens.class, "bd.com.evaly.hero");
        shadowOf((Application) Host.context()).grantPermissions(
                "bd.com.evaly.evalyshop.manager.TokenContentProvider._READ_PERMISSION",
                "bd.com.evaly.evalyshop.manager.TokenContentProvider._WRITE_PERMISSION");
        return Host.next(Host.launch());
    }

    /** The shop app's token provider, which a device with that app signed in holds. */
    public static class ShopAppTokens extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so the test can only
         * hand values over through the class. A null token yields a row whose token column is
         * null.
         */
        static String token, refresh;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"token", "refreshToken", "username", "name", "image", "password"});
            c.addRow(new Object[]{token, refresh, PHONE, "Rider One", "", "secret123"});
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * choose(1) picks the second entry of the language dialog. The sign-in screen finishes, and
     * its successor must show the Bangla label, a "bn" locale and Bangla texts.
     */
    @Test
    public void language() {
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        Activity signIn = Host.start(new Intent(Host.context(), SignInActivity.class));
        assertEquals("English", ((TextView) signIn.findViewById(R.id.language)).getText().toString());
        signIn.findViewById(R.id.language).performClick();
        choose(1);
        assertTrue(signIn.isFinishing());
        Activity bangla = Host.next(signIn);
        assertEquals("বাংলা", ((TextView) bangla.findViewById(R.id.language)).getText().toString());
        assertEquals("bn", bangla.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(Host.texts(bangla).contains("অ্যাকাউন্ট খুলুন"));

        // Signing in from the Bangla screen must carry the locale into FoodActivity and the
        // screens it opens.
        Activity food = login(bangla, PHONE, "secret123");
        assertEquals("bn", food.getResources().getConfiguration().getLocales().get(0).getLanguage());
        UserSettingsBottomSheet sheet = settings(food);
        sheet.requireView().findViewById(R.id.btn1).performClick();
        assertTrue(Host.texts(Host.start(open(EditProfileActivity.class))).contains("প্রোফাইল সম্পাদনা"));
        // btn3 reopens the language dialog from settings. choose(0) returns to English, which
        // restarts FoodActivity with "en" and stores "EN".
        sheet.requireView().findViewById(R.id.btn3).performClick();
        choose(0);
        assertTrue(food.isFinishing());
        Activity english = Host.start(open(FoodActivity.class));
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("EN", CredentialManager.getLanguage());
    }

    @Test
    public void entryScreenOpensSignUpAndSignIn() {
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        // LoginNewActivity is opened directly. Dismissing the sign-up sheet first checks that the
        // same screen can still open the login sheet afterwards.
        Activity entry = Host.start(new Intent(Host.context(), LoginNewActivity.class));
        entry.findViewById(R.id.createAccount).performClick();
        Host.fragment(entry, SignUpBottomSheet.class).dismiss();
        login(entry, PHONE, "secret123");
        assertEquals("hero1", CredentialManager.getHeroInfo().getAlias());
    }

    /**
     * Turns the GPS provider off and on through Robolectric's location manager shadow. The dialog
     * must show "Location is off" while it is off and close when it is back, without finishing the
     * screen.
     */
    @Test
    public void gpsOffShowsTheGpsDialogUntilItIsBack() {
        Activity signIn = Host.start(new Intent(Host.context(), SignInActivity.class));
        ShadowLocationManager gps = shadowOf((LocationManager) Host.context().getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Host.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("Location is off"));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Host.idle();
        assertFalse(dialog.isShowing());
        assertFalse(signIn.isFinishing());
    }

    // ---- checks the jobs rest on ----

    @Test
    public void loginRefused() {
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        Activity signIn = Host.start(new Intent(Host.context(), SignInActivity.class));
        signIn.findViewById(R.id.loginWithEvaly).performClick();
        LoginBottomSheet login = Host.fragment(signIn, LoginBottomSheet.class);
        View sheet = login.requireView();
        sheet.findViewById(R.id.sign_in).performClick();
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        type(sheet.findViewById(R.id.phone_number), PHONE);
        sheet.findViewById(R.id.sign_in).performClick();
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        EditText password = sheet.findViewById(R.id.password);
        // show_pass toggles the field: the first click makes it plain text, and the second
        // restores the text-password variation.
        sheet.findViewById(R.id.show_pass).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        sheet.findViewById(R.id.show_pass).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        type(sheet.findViewById(R.id.phone_number), "0171");
        type(sheet.findViewById(R.id.password), "secret123");
        sheet.findViewById(R.id.sign_in).performClick();
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        type(sheet.findViewById(R.id.phone_number), PHONE);
        type(sheet.findViewById(R.id.password), "wrong-pass");
        sheet.findViewById(R.id.sign_in).performClick();
        // The wrong password gets an answer from the server, so the toast is awaited rather than
        // checked right away. The token must stay empty and no FoodActivity may have started.
        Host.await("refusal", () -> "Incorrect phone number or password. Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", CredentialManager.getToken());
        assertFalse(started().stream().anyMatch(x -> is(x, FoodActivity.class)));

        // Signed in, the rider closes the sheet before the profile request fails.
        Backend.outage("hero-profile");
        // With the profile endpoint down, the correct password signs in, but the follow-up profile
        // request fails.
        type(sheet.findViewById(R.id.password), "secret123");
        sheet.findViewById(R.id.sign_in).performClick();
        // until stops right after the user name is stored and runs no further main-thread tasks,
        // so the failing profile answer is still pending when the sheet is dismissed.
        until(() -> PHONE.equals(CredentialManager.getUserName()));
        login.dismiss();
        // Forces the dismissal to finish now, before settle lets the failing answer arrive. The
        // final assertion then checks that no home screen is opened for a closed sheet.
        login.getParentFragmentManager().executePendingTransactions();
        settle();
        assertFalse(started().stream().anyMatch(x -> is(x, FoodActivity.class)));
    }

    @Test
    public void signUpRefused() {
        // PHONE is registered so that signing up with it gives the "already used" refusal.
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        Activity signIn = Host.start(new Intent(Host.context(), SignInActivity.class));
        signIn.findViewById(R.id.createAccount).performClick();
        SignUpBottomSheet sheet = Host.fragment(signIn, SignUpBottomSheet.class);
        sheet.requireView().findViewById(R.id.sign_up).performClick();
        assertEquals("Please enter your first name", ShadowToast.getTextOfLatestToast());
        // Waits for the first captcha to load, so shownId is a real id rather than the value
        // before loading.
        captcha(sheet);
        String shownId = captchaId(sheet);
        sheet.requireView().findViewById(R.id.reloadCaptcha).performClick();
        // reloadCaptcha must replace the captcha id. The loop waits until the id read by
        // reflection differs from the one shown before.
        Host.await("new captcha", () -> !captchaId(sheet).equals(shownId));
        String first = captcha(sheet);
        fillSignUp(sheet, PHONE, first);
        Host.await("409", () -> "This mobile number has already been used".equals(ShadowToast.getTextOfLatestToast()));
        // After the 409 the sheet loads a fresh captcha, and its answer must differ from the one
        // just used.
        String second = captcha(sheet);
        assertNotEquals(first, second);
        // Prefixing "x" makes the answer wrong, to get the 401. Neither refusal may start
        // PasswordActivity or make the Backend hold a code for NEW.
        fillSignUp(sheet, NEW, "x" + second);
        Host.await("401", () -> "Invalid captcha".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertFalse(started().stream().anyMatch(x -> is(x, PasswordActivity.class)));
        assertNull(Backend.otp(NEW));
    }

    @Test
    public void forgotPasswordRefused() {
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        Activity forgot = Host.start(new Intent(Host.context(), ForgotPasswordActivity.class));
        // A 4-digit number is refused on the device at once, so the toast is checked without
        // waiting. The unregistered NEW and the wrong captcha answer need the server, so their
        // toasts are awaited.
        requestReset(forgot, "0171", captcha(forgot));
        assertEquals("The length of number must be 11", ShadowToast.getTextOfLatestToast());
        requestReset(forgot, NEW, captcha(forgot));
        Host.await("404", () -> "This number is not registered yet!".equals(ShadowToast.getTextOfLatestToast()));
        requestReset(forgot, PHONE, "x" + captcha(forgot));
        Host.await("401", () -> "Invalid Captcha!".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // The new captcha's picture loads after its answer; it must not land in the next test.
        Host.await("captcha picture", () -> {
            // A throwaway Glide target on the captcha ImageView reads the request Glide has
            // attached to that view. The loop waits until the request is complete.
            Request picture = new DrawableImageViewTarget(forgot.findViewById(R.id.captchaImage)).getRequest();
            return picture != null && picture.isComplete();
        });
        assertFalse(forgot.isFinishing());
        assertNull(Backend.otp(PHONE));
        // closeBtn must lead back to SignInActivity and finish the reset screen.
        forgot.findViewById(R.id.closeBtn).performClick();
        open(SignInActivity.class);
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void shopAppsAccountRefused() {
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        // A null token in the provider row is refused on the device with the toast.
        // ShadowToast.reset clears it, so the next await sees only the refusal for the expired
        // token.
        shopApp(null, null).findViewById(R.id.loginWithEvaly).performClick();
        assertEquals("Couldn't login, please login manually", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Activity with = shopApp("Bearer expired", "spent");
        with.findViewById(R.id.loginWithEvaly).performClick();
        Host.await("refusal", () -> "Couldn't login, please login manually".equals(ShadowToast.getTextOfLatestToast()));
        // The expired token is refused by the server, so no activity may be started.
        // loginWithNumber then falls back to the normal login sheet.
        assertNull(shadowOf(with).peekNextStartedActivity());
        with.findViewById(R.id.loginWithNumber).performClick();
        login(with, PHONE, "secret123", false);
        assertEquals("hero1", CredentialManager.getHeroInfo().getAlias());
    }

    @Test
    public void setPasswordChecks() {
        Backend.addRider(PHONE, "secret123", "Rider One", "hero1", "confirmed", "dhaka");
        Activity forgot = Host.start(new Intent(Host.context(), ForgotPasswordActivity.class));
        requestReset(forgot, PHONE, captcha(forgot));
        Activity password = Host.start(open(PasswordActivity.class));
        // Pressing the button with nothing entered must show the prompt for the code.
        password.findViewById(R.id.btnResetPassword).performClick();
        assertTrue(Host.texts(password).contains("Please enter the code sent to your phone"));
        String otp = Backend.otp(PHONE);
        // Each row holds a password, its confirmation and the message the screen must show. All
        // three rows use the real code, so only the password rule can cause the refusal.
        String[][] refused = {{"short#1", "short#1", "Password must be at least 8 characters"},
                {"plainpass1", "plainpass1", "Password must contain a special character"},
                {"good#pass1", "good#pass2", "Passwords don't match"}};
        for (String[] r : refused) {
            enterPassword(password, otp, r[0], r[1]);
            assertTrue(Host.texts(password).contains(r[2]));
        }
        // Picks a code that is sure to be wrong: if the real code is "11111", "22222" is entered,
        // otherwise "11111". The stored password must stay "secret123".
        enterPassword(password, otp.equals("11111") ? "22222" : "11111", "good#pass1", "good#pass1");
        Host.await("wrong code", () -> "Invalid code, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret123", Backend.password(PHONE));
    }

    @Test
    public void changePasswordRefused() {
        Activity food = home("hero1", "confirmed");
        settings(food).requireView().findViewById(R.id.btn2).performClick();
        Activity change = Host.start(open(ChangePasswordActivity.class));
        // Mismatched new passwords are refused on the device, so the toast is read at once. A
        // wrong current password is refused by the server, so that toast is awaited.
        changePassword(change, "secret123", "newer#pass3", "newer#pass4");
        assertEquals("Passwords don't match", ShadowToast.getTextOfLatestToast());
        changePassword(change, "not-mine-1", "newer#pass3", "newer#pass3");
        Host.await("refusal", () -> "Current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals("secret123", Backend.password(PHONE));
    }

    // ---- steps ----

    /** The launcher, signed out: map home sends the rider to the sign-in screen. */
    private static Activity signedOutStart() {
        // The launcher is signed out here. After its requests settle, it is expected to start
        // SignInActivity, whose intent open waits for.
        Host.launch();
        settle();
        return Host.start(open(SignInActivity.class));
    }

    /** A rider signed in through the sign-in screen, at the launcher's home. */
    private static Activity home(String alias, String confirmationStatus) {
        // The alias and confirmation status vary per caller. The phone, password and name stay
        // fixed so the login step can use them.
        Backend.addRider(PHONE, "secret123", "Rider One", alias, confirmationStatus, "dhaka");
        return login(Host.start(new Intent(Host.context(), SignInActivity.class)), PHONE, "secret123");
    }

    /**
     * Clicks loginWithEvaly to open the login sheet, then fills it in from scratch.
     */
    private static Activity login(Activity screen, String phone, String password) {
        screen.findViewById(R.id.loginWithEvaly).performClick();
        return login(screen, phone, password, false);
    }

    /** Fills the open login sheet and signs in; returns the home screen it opens. */
    private static Activity login(Activity screen, String phone, String password, boolean prefilled) {
        View sheet = Host.fragment(screen, LoginBottomSheet.class).requireView();
        EditText number = sheet.findViewById(R.id.phone_number);
        // When prefilled, the password step has already put the phone into the sheet, so it is
        // only checked. Otherwise it is typed.
        if (prefilled) assertEquals(phone, number.getText().toString());
        else type(number, phone);
        type(sheet.findViewById(R.id.password), password);
        sheet.findViewById(R.id.sign_in).performClick();
        // Waits until the app starts FoodActivity, then checks that the sign-in screen finished
        // and the user name was stored before that activity is started by hand.
        Intent home = open(FoodActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals(phone, CredentialManager.getUserName());
        Activity food = Host.start(home);
        settle();
        // Discards any activities the new home screen started during its setup, so the next open
        // call waits only for later ones.
        drain();
        return food;
    }

    private static void fillSignUp(SignUpBottomSheet sheet, String phone, String captcha) {
        View v = sheet.requireView();
        type(v.findViewById(R.id.f_name), "New");
        type(v.findViewById(R.id.l_name), "Rider");
        type(v.findViewById(R.id.number), phone);
        type(v.findViewById(R.id.captchaInput), captcha);
        // performClick toggles the box, so it is only clicked while unchecked. A second call with
        // the box already ticked would otherwise untick it.
        if (!((android.widget.CheckBox) v.findViewById(R.id.checkBox)).isChecked())
            v.findViewById(R.id.checkBox).performClick();
        v.findViewById(R.id.sign_up).performClick();
    }

    private static void requestReset(Activity forgot, String phone, String captcha) {
        type(forgot.findViewById(R.id.phone), phone);
        type(forgot.findViewById(R.id.captchaInput), captcha);
        forgot.findViewById(R.id.reset).performClick();
    }

    /** Enters the code the server sent and a new password; the login sheet opens with the phone. */
    private static void setPassword(Activity screen, String phone, String password) {
        // Uses the code the Backend stored for the phone. The await then requires the fragment
        // tagged "Login", which the screen opens after a successful reset.
        enterPassword(screen, Backend.otp(phone), password, password);
        Host.await("login sheet", () -> ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("Login") != null);
    }

    private static void enterPassword(Activity screen, String otp, String password, String confirm) {
        int[] pins = {R.id.pin1Et, R.id.pin2Et, R.id.pin3Et, R.id.pin4Et, R.id.pin5Et};
        // Types one character of the code into each of the five pin fields. The code must be at
        // least 5 characters long, or substring throws.
        for (int i = 0; i < pins.length; i++) type(screen.findViewById(pins[i]), otp.substring(i, i + 1));
        type(screen.findViewById(R.id.etPassword), password);
        type(screen.findViewById(R.id.etConfirmPassword), confirm);
        Host.idle();
        screen.findViewById(R.id.btnResetPassword).performClick();
    }

    /** Picks a language in the open language dialog. */
    private static void choose(int item) {
        // The language dialog is taken as the latest dialog shown, and the item is picked by its
        // position in the list.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(list).performItemClick(item);
        Host.idle();
    }

    private static void changePassword(Activity screen, String old, String password, String confirm) {
        type(screen.findViewById(R.id.oldPassword), old);
        type(screen.findViewById(R.id.newPassword), password);
        type(screen.findViewById(R.id.confirmPassword), confirm);
        screen.findViewById(R.id.save).performClick();
    }

    /** Home → earnings tab → the settings sheet. */
    private static UserSettingsBottomSheet settings(Activity food) {
        ((BottomNavigationView) food.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.heroEarningFragment);
        // Switching tabs needs a Host.idle before the userSettings button on the earnings tab is
        // clicked.
        Host.idle();
        food.findViewById(R.id.userSettings).performClick();
        UserSettingsBottomSheet sheet = Host.fragment(food, UserSettingsBottomSheet.class);
        drain();
        return sheet;
    }

    /** The text the captcha image shows, as the rider reads it off the screen. */
    private static String captcha(Object screen) {
        // The captcha's answer only exists in the Backend once the screen has fetched it, so the
        // helper waits until one is known for the current id. It then reads the answer again under
        // the id shown at that moment.
        Host.await("captcha", () -> Backend.captcha(captchaId(screen)) != null);
        return Backend.captcha(captchaId(screen));
    }

    private static String captchaId(Object screen) {
        try {
            // Reads the private captchaId field of the activity or sheet. String.valueOf turns a
            // null id into "null", and a missing field fails the test as an AssertionError.
            java.lang.reflect.Field f = screen.getClass().getDeclaredField("captchaId");
            f.setAccessible(true);
            return String.valueOf(f.get(screen));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- plumbing ----

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /**
     * Holds started-activity intents that have been taken from the shadow application but not yet
     * consumed by open or drain.
     */
    private static final List<Intent> seen = new ArrayList<>();

    /** The activities the app started so far (the host's record), consumed. */
    private static List<Intent> started() {
        // getNextStartedActivity removes each intent from Robolectric's queue, so they are moved
        // into seen to keep them for later filtering.
        for (Intent i; (i = shadowOf((Application) Host.context()).getNextStartedActivity()) != null; ) seen.add(i);
        return seen;
    }

    /** Runs the main thread's tasks one at a time until the condition holds, so no later answer runs. */
    private static void until(BooleanSupplier done) {
        // Allows 15 seconds before the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs exactly one queued main-thread task per check so nothing runs past the moment
            // the condition turns true. When the looper is idle, it parks for 5 ms to let
            // background threads post work.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
            else LockSupport.parkNanos(5_000_000);
        }
    }

    /**
     * Moves all pending started intents into seen and then forgets them, so later waits ignore
     * earlier starts.
     */
    private static void drain() {
        started();
        seen.clear();
    }

    private static boolean is(Intent i, Class<?> type) {
        // Intents without a component, such as implicit ones, never match.
        return i.getComponent() != null && i.getComponent().getClassName().equals(type.getName());
    }

    /** Waits for the app to start that activity; returns its intent. */
    private static Intent open(Class<? extends Activity> type) {
        // Waits until some started intent names the class. The first match is returned, and every
        // recorded intent, matching or not, is then discarded.
        Host.await(type.getSimpleName() + " started", () -> started().stream().anyMatch(i -> is(i, type)));
        Intent found = seen.stream().filter(i -> is(i, type)).findFirst().get();
        seen.clear();
        return found;
    }

    /** Lets the answers of every request in flight arrive. */
    private static void settle() {
        // Watches the dispatcher of the shared OkHttp client behind ApiClient. The network counts
        // as idle when it has no running or queued calls.
        OkHttpClient client = (OkHttpClient) ApiClient.getClient().callFactory();
        // The idle check runs three times, so a call started by an answer that arrived just after
        // an earlier check also gets waited for.
        for (int i = 0; i < 3; i++)
            Host.await("network idle", () -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
    }
}
