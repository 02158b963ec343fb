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
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.LogisticsUser;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.user.HeroInfoModel;
import bd.com.evaly.hero.service.MyFirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

/**
 * The host's side of a run: the backend stand-in, a session saved the way the sign-in screen saves
 * it, GPS fixes as a device delivers them, starting activities the way Android does, and waiting
 * for answers that arrive on other threads.
 */
public final class Host {

    private static final List<ShadowMediaPlayer> players = new ArrayList<>();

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
    public static void signedIn(String phone, String alias, String confirmationStatus, String... zones) {
        Backend.addRider(phone, "secret123", "Rider One", alias, confirmationStatus, zones);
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

    /** Hands a data push to the app's messaging service, as the host delivers one. */
    public static MyFirebaseMessagingService push(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        s.onMessageReceived(new RemoteMessage.Builder("host").setData(data).build());
        return s;
    }

    /** The app's sounds made known to the MediaPlayer shadow, each player kept. */
    public static void sounds() {
        players.clear();
        for (int raw : new int[]{R.raw.send, R.raw.missile})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context().getPackageName() + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    public static boolean played(int raw) {
        for (ShadowMediaPlayer p : players)
            if (p.getSourceResId() == raw && p.getState() == ShadowMediaPlayer.State.STARTED) return true;
        return false;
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

    /** The shown fragment of that type anywhere in the activity (the newest, if several). */
    public static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        List<Fragment> found = new ArrayList<>();
        await(type.getSimpleName(), () -> {
            found.clear();
            List<Fragment> todo = new ArrayList<>(((FragmentActivity) a).getSupportFragmentManager().getFragments());
            for (int i = 0; i < todo.size(); i++) {
                Fragment f = todo.get(i);
                if (!f.isAdded()) continue;
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) found.add(f);
                todo.addAll(f.getChildFragmentManager().getFragments());
            }
            return !found.isEmpty();
        });
        return type.cast(found.get(found.size() - 1));
    }

    /** The visible text view under a view that shows exactly that text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** Submits a query in the search of the toolbar under a view. */
    public static void search(View root, String query) {
        ((SearchView) ((Toolbar) root.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView())
                .setQuery(query, true);
    }

    public static String string(int id) {
        return context().getString(id);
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
