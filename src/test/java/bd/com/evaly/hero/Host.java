package bd.com.evaly.hero;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.LogisticsUser;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.user.HeroInfoModel;

import com.google.gson.Gson;

/**
 * The host's side of a run: the backend stand-in, a session saved the way the sign-in screen saves
 * it, GPS fixes as a device delivers them, starting activities the way Android does, and waiting
 * for answers that arrive on other threads.
 */
public final class Host {

    private Host() {
    }

    public static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Starts the backend stand-in with empty data. */
    public static void backend() {
        Backend.start();
        Backend.reset();
    }

    /**
     * Adds a rider to the backend and saves its session as the sign-in screen leaves it: tokens,
     * phone and password, then the hero profile, user and zones.
     */
    public static void signedIn(String phone, String alias, String status, String... zones) {
        Backend.addRider(phone, "secret123", "Rider One", alias, status, zones);
        CredentialManager.saveToken(Backend.signIn(phone));
        CredentialManager.saveRefreshToken(Backend.refreshToken(CredentialManager.getTokenNoBearer()));
        CredentialManager.saveUserName(phone);
        CredentialManager.savePassword("secret123");
        LogisticsUser rider = new Gson().fromJson(Backend.rider(phone), LogisticsUser.class);
        HeroInfoModel hero = new HeroInfoModel();
        hero.setAlias(rider.getAlias());
        hero.setConfirmationStatus(rider.getConfirmationStatus());
        hero.setWorkStatus(rider.getWorkStatus());
        CredentialManager.saveHeroInfo(hero);
        User user = new User();
        user.setFirstName(rider.getFirstName());
        user.setLastName(rider.getLastName());
        CredentialManager.saveUserData(user);
        CredentialManager.saveZones(rider.getZones());
    }

    /** A GPS fix, delivered through Android's LocationManager. */
    public static void gps(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock moving on so that frames and delayed work run, until the
     * condition holds; answers from the backend arrive meanwhile.
     */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the manifest's launcher activity the way the launcher does. */
    public static Activity launch() {
        return start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    /** Starts the activity an intent names, as Android would after startActivity. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            // An activity that finishes in onCreate is neither started nor resumed.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("no activity started from " + from);
        return start(intent);
    }

    /** The texts of the visible text views under a view. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The visible texts of an activity's window. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
