/*
 * Robolectric tests of app-wide rules. They check REST listener outcomes, including token renewal
 * and forced sign-out; chat pushes stored per invoice and loaded into the chat screen; and a GPS
 * dialog that follows the provider state. setUp gives each test a fresh backend and a signed-in
 * confirmed rider in two zones. tearDown resets RxJava scheduler hooks so one test's override
 * cannot reach the next. Answers arrive on other threads, so results are read only after
 * Host.await has run the main looper until they are in.
 */
package bd.com.evaly.hero;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import backend.Backend;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.message.Message;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.auth.SignInActivity;
import bd.com.evaly.hero.ui.message.MessageActivity;
import bd.com.evaly.hero.ui.message.MessageViewModel;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    private static final String PHONE = "01700000001";

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Before
    public void setUp() {
        Host.backend();
        Host.signedIn(PHONE, "HR1", "confirmed", "zone-a", "zone-b");
    }

    /** Records a listener's outcome; on onAuthError(false) it retries as the screens do. */
    private static class Rec<T> implements ResponseListenerAuth<T, String> {
        /**
         * code stays -1 until onDataFetched or onFailed runs, and logout stays null until an auth
         * error arrives. done() counts either one as finished, so a refused renewal finishes
         * without a status code.
         */
        T data; String error; int code = -1; Boolean logout; int auths; Runnable retry;

        public void onDataFetched(T results, int statusCode) { data = results; code = statusCode; }
        public void onFailed(String errorMessage, int statusCode) { error = errorMessage; code = statusCode; }
        /**
         * A false flag means the token was renewed, so the same request is sent again through
         * retry. auths counts every auth error, renewed or not.
         */
        public void onAuthError(boolean logout) { this.logout = logout; auths++; if (!logout && retry != null) retry.run(); }
        boolean done() { return code != -1 || Boolean.TRUE.equals(logout); }
    }

    /** Asks for the hero profile as the sign-in and home screens do, several calls at once. */
    private static Rec<JsonObject> heroProfile(int calls) {
        List<Rec<JsonObject>> all = new ArrayList<>();
        for (int i = 0; i < calls; i++) {
            Rec<JsonObject> r = new Rec<>();
            // Each recorder retries with itself as the listener, so the retried answer lands in
            // the same recorder.
            r.retry = () -> HeroApiHelper.getUserInfo(r);
            all.add(r);
        }
        // All calls start before any wait, so with calls above one they reach an expired token at
        // the same time.
        for (Rec<JsonObject> r : all) r.retry.run();
        Host.await("hero profile", () -> all.stream().allMatch(Rec::done));
        // Every recorder must end exactly like the first. The flag and code are joined into a
        // string so null flags compare too; after a renewal, three calls must each read "false
        // 200".
        for (Rec<JsonObject> r : all) assertEquals(all.get(0).logout + " " + all.get(0).code, r.logout + " " + r.code);
        return all.get(0);
    }

    @Test
    public void restCallbackRules() {
        Rec<JsonObject> ok = heroProfile(1);
        assertEquals(200, ok.code);
        assertEquals("HR1", ok.data.getAsJsonObject("data").get("alias").getAsString());

        Rec<JsonObject> taken = new Rec<>();
        // The rider from setUp is already registered, so the answer must be a 409 failure with the
        // server's text and no auth error.
        HeroApiHelper.registerHeroToLogistics(new HashMap<>(), taken);
        Host.await("register", taken::done);
        assertEquals(409, taken.code);
        assertEquals("You are already registered as a hero", taken.error);
        assertNull(taken.logout);

        String old = CredentialManager.getTokenNoBearer(), oldRefresh = CredentialManager.getRefreshToken();
        // Three concurrent calls on an expired token must each renew and succeed. The saved token
        // must change, and the saved refresh token must be the one the backend pairs with the new
        // token.
        Backend.expireToken(old);
        Rec<JsonObject> renewed = heroProfile(3);
        assertEquals(Boolean.FALSE, renewed.logout);
        assertEquals(200, renewed.code);
        assertNotEquals(old, CredentialManager.getTokenNoBearer());
        assertEquals(Backend.refreshToken(CredentialManager.getTokenNoBearer()), CredentialManager.getRefreshToken());

        Backend.expireToken(CredentialManager.getTokenNoBearer());
        // Expiring the current token and restoring the stale refresh token makes renewal fail. The
        // listener must then get exactly one auth error with logout true and never a status code.
        CredentialManager.saveRefreshToken(oldRefresh);
        Rec<JsonObject> over = heroProfile(1);
        assertEquals(Boolean.TRUE, over.logout);
        assertEquals(1, over.auths);
        assertEquals(-1, over.code);
    }

    @Test
    public void injectedMessageStoreKeepsEachOrdersHistory() {
        // One background thread, as the stores and the history load then run in the order given.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        // Two messages go to INV-1 and one to INV-2, and the screen opened for INV-1 must load
        // only its two.
        for (String[] m : new String[][]{{"INV-1", "first"}, {"INV-2", "other"}, {"INV-1", "second"}})
            Host.push("type", "chat", "misc", "{\"invoiceId\":\"" + m[0] + "\",\"message\":\"" + m[1] + "\",\"fromUser\":\"Cu\",\"fromUserPhoneNumber\":\"01800000000\"}");

        Message open = new Message();
        open.setInvoiceId("INV-1");
        open.setFromUser("Cu");
        open.setFromUserPhoneNumber("01800000000");
        MessageActivity chat = (MessageActivity) Host.start(new Intent(Host.context(), MessageActivity.class)
                .putExtra("message", new Gson().toJson(open)));
        MessageViewModel vm = chat.getViewModel();
        // Waits for exactly two entries; a third would mean the INV-2 message leaked in.
        Host.await("history", () -> vm.getMessageHistory().getValue() != null && vm.getMessageHistory().getValue().size() == 2);
        List<Message> history = vm.getMessageHistory().getValue();
        // The texts are compared as a set so their order does not matter.
        assertEquals(new HashSet<>(Arrays.asList("first", "second")),
                new HashSet<>(Arrays.asList(history.get(0).getMessage(), history.get(1).getMessage())));
        assertTrue(history.get(0).isReceived() && "INV-1".equals(history.get(1).getInvoiceId()));
    }

    @Test
    public void gpsDialogFollowsProvider() {
        Activity screen = Host.start(new Intent(Host.context(), SignInActivity.class));
        LocationManager lm = (LocationManager) Host.context().getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched off after the sign-in screen is up, so the screen must react to a live
        // provider change by showing a dialog. Re-enabling GPS must dismiss the dialog without
        // finishing the screen.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Host.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Host.idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
    }
}
