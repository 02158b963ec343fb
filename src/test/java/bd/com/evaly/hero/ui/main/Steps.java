package bd.com.evaly.hero.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import bd.com.evaly.hero.App;
import bd.com.evaly.hero.Host;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.util.Balance;

/** Steps a rider takes in the parcel screens, shared by the parcel job and rule tests. */
final class Steps {

    static final String PHONE = "01711000001", ALIAS = "HR1";

    private Steps() {
    }

    static void rider(String status, String... zones) {
        signIn(ALIAS, status, zones);
    }

    /** A rider signed in as the sign-in screen leaves him: session saved, then the account fetched. */
    static void signIn(String alias, String status, String... zones) {
        Host.backend();
        App.eHealthSelected = false;
        Host.signedIn(PHONE, alias, status, zones);
        Balance.update(Host.context(), true);
        await("user", () -> CredentialManager.getUserData() != null);
    }

    /** The app's start: the launcher with location allowed (and a fix when gps), then its express button. */
    static FragmentActivity express(boolean gps) {
        shadowOf((Application) Host.context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        Activity food = Host.launch();
        if (gps) Host.gps(23.78, 90.40);
        await("profile", () -> CredentialManager.getHeroInfo() != null && (!gps || CredentialManager.getLatitude() != null));
        food.findViewById(R.id.express).performClick();
        return (FragmentActivity) Host.next(food);
    }

    static void await(String what, BooleanSupplier done) {
        Host.await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return done.getAsBoolean();
        });
    }

    /** The shown fragment (screen or sheet) of that type in the activity's navigation host. */
    static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        Fragment[] found = new Fragment[1];
        await(type.getSimpleName(), () -> {
            NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    static void awaitText(Fragment f, String text) {
        await("'" + text + "' in " + f, () -> texts(f).contains(text));
    }

    static List<String> texts(Fragment f) {
        return Host.texts(f.requireView());
    }

    /** Taps the text as a finger would: the nearest clickable view holding it gets the click. */
    static void tap(View root, String text) {
        await("'" + text + "' in " + Host.texts(root), () -> find(root, text) != null);
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Host.idle();
    }

    static void tap(Fragment f, String text) {
        tap(f.requireView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Submits an invoice in the deliveries toolbar's search. */
    static void search(Fragment deliveries, String invoice) {
        ((SearchView) ((Toolbar) deliveries.requireView().findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView()).setQuery(invoice, true);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the confirmation dialog just shown with its positive button. */
    static void yes() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void awaitStatus(String invoice, String status) {
        await(invoice + " " + status, () -> status.equals(Backend.order(invoice).get("delivery_status").getAsString()));
    }

    static String string(int id) {
        return Host.context().getString(id);
    }
}
