package bd.com.evaly.hero.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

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

    static void rider(String confirmationStatus, String... zones) {
        signIn(ALIAS, confirmationStatus, zones);
    }

    /** A rider signed in as the sign-in screen leaves him: session saved, then the account fetched. */
    static void signIn(String alias, String confirmationStatus, String... zones) {
        Host.backend();
        App.eHealthSelected = false;
        Host.signedIn(PHONE, alias, confirmationStatus, zones);
        Balance.update(Host.context(), true);
        Host.await("user", () -> CredentialManager.getUserData() != null);
    }

    /** The app's start: the launcher with location allowed (and a fix when gps), then its express button. */
    static FragmentActivity express(boolean gps) {
        shadowOf((Application) Host.context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        Activity food = Host.launch();
        if (gps) Host.gps(23.78, 90.40);
        Host.await("profile", () -> CredentialManager.getHeroInfo() != null && (!gps || CredentialManager.getLatitude() != null));
        food.findViewById(R.id.express).performClick();
        return (FragmentActivity) Host.next(food);
    }

    static void awaitText(Fragment f, String text) {
        Host.await("'" + text + "' in " + f, () -> texts(f).contains(text));
    }

    static List<String> texts(Fragment f) {
        return Host.texts(f.requireView());
    }

    /** Taps the text as a finger would: the nearest clickable view holding it gets the click. */
    static void tap(View root, String text) {
        Host.await("'" + text + "' in " + Host.texts(root), () -> Host.find(root, text) != null);
        View v = Host.find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Host.idle();
    }

    static void tap(Fragment f, String text) {
        tap(f.requireView(), text);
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
        Host.await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper for a second, so that answers already on their way are handled. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        Host.await("answers", () -> System.currentTimeMillis() > end);
    }

    static void awaitStatus(String invoice, String status) {
        Host.await(invoice + " " + status, () -> status.equals(Backend.order(invoice).get("delivery_status").getAsString()));
    }
}
