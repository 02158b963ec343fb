/*
 * Checks the branches and error paths beneath the food jobs with FoodJobsTest's static helpers and
 * constants. It covers remote config maintenance and updates, and routing by session and
 * confirmation status. It also covers location prompts, finder guards, stopping the tracker and
 * the request screen's decline, cancel, code and admin paths. The rest covers history tabs and
 * failed paging, location listener counts and the become-rider checks. Each test starts from
 * Host.backend() in setUp and asserts on toasts, started intents and Backend records.
 */
package bd.com.evaly.hero.ui.food;

import static bd.com.evaly.hero.ui.food.FoodJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

import backend.Backend;
import bd.com.evaly.hero.Host;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.hero.service.LocationTrackingService;
import bd.com.evaly.hero.ui.auth.SignInActivity;
import bd.com.evaly.hero.ui.food.order.FoodRequestActivity;
import bd.com.evaly.hero.ui.message.MessageActivity;
import bd.com.evaly.hero.ui.networkError.UnderMaintenanceActivity;

/** The checks, branches and error paths the food jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FoodRulesTest {

    @Before
    public void setUp() {
        // Same setup as FoodJobsTest before every test.
        Host.backend();
    }

    private static FoodRequestActivity open(String invoice) {
        // Opens the request screen by invoice, the way an ongoing list row does, and waits until
        // it has loaded.
        return request(new Intent(Host.context(), FoodRequestActivity.class).putExtra("invoice", invoice));
    }

    @Test
    public void remoteConfigSendsToMaintenanceOrAsksForAnUpdate() {
        Host.signedIn(PHONE, ALIAS, "confirmed", "Z1");
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // With maintenance on, launching the home starts UnderMaintenanceActivity, which shows the
        // configured message.
        config.setConsoleValue("under_maintenance", true);
        config.setConsoleValue("under_maintenance_message", "Back at noon");
        FoodActivity a = (FoodActivity) Host.launch();
        assertTrue(Host.texts(Host.start(started(a, UnderMaintenanceActivity.class))).contains("Back at noon"));

        config.setConsoleValue("under_maintenance", false);
        // With latest_version 300 and no force flag the update dialog can be cancelled, and No
        // keeps the home open.
        config.setConsoleValue("latest_version", 300);
        FoodActivity optional = (FoodActivity) Host.launch();
        android.app.Dialog update = dialog("New update available!");
        assertTrue(shadowOf(update).isCancelable());
        press(Host.find(update.getWindow().getDecorView(), "No"));
        assertFalse(optional.isFinishing());

        config.setConsoleValue("force_update", true);
        // Forced with logout: the dialog cannot be cancelled, has no No, and the token is already
        // cleared before any tap.
        config.setConsoleValue("logout_on_force_update", true);
        FoodActivity forced = (FoodActivity) Host.launch();
        update = dialog("New update available!");
        assertFalse(shadowOf(update).isCancelable());
        assertNull(Host.find(update.getWindow().getDecorView(), "No"));
        assertEquals("", CredentialManager.getToken());
        press(Host.find(update.getWindow().getDecorView(), "UPDATE"));
        assertTrue(forced.isFinishing());
        Intent market;
        while (!(market = shadowOf(forced).getNextStartedActivity()).getDataString().startsWith("market:")) ;
        assertEquals("market://details?id=bd.com.evaly.hero", market.getDataString());
    }

    @Test
    public void homeRoutesBySessionAndConfirmation() {
        FoodActivity signedOut = (FoodActivity) Host.launch();
        // With no session the home starts sign-in, and back finishes it.
        started(signedOut, SignInActivity.class);
        signedOut.onBackPressed();
        assertTrue(signedOut.isFinishing());

        Host.signedIn(PHONE, ALIAS, "pending", "Z1");
        FoodActivity pending = (FoodActivity) Host.launch();
        Host.await("pending screen", () -> at(pending) == R.id.pendingFragment);
        // A pending rider gets the pending screen with the bottom bar hidden; back does not finish
        // the activity.
        assertEquals(View.GONE, pending.findViewById(R.id.bottomNavigation).getVisibility());
        pending.onBackPressed();
        assertFalse(pending.isFinishing());

        Backend.reject(PHONE);
        FoodActivity rejected = (FoodActivity) Host.launch();
        // A rejected rider sees the same destination with the rejection title and subtitle.
        Host.await("rejection", () -> at(rejected) == R.id.pendingFragment && text(rejected, R.id.title).equals(Host.string(R.string.reject_title)));
        assertEquals(Host.string(R.string.reject_subtitle), text(rejected, R.id.subTitle));
        // Logout clears the token and starts sign-in.
        click(rejected, R.id.logout);
        started(rejected, SignInActivity.class);
        assertEquals("", CredentialManager.getToken());
    }

    @Test
    public void locationIsAskedForBeforeTheMapFollowsTheRider() {
        Host.signedIn(PHONE, ALIAS, "confirmed", "Z1");
        FoodActivity a = (FoodActivity) Host.launch();
        settle();
        // Without a location grant the current screen shows a fragment tagged "location".
        assertNotNull(screen(a).getParentFragmentManager().findFragmentByTag("location"));
        tap(a, "Allow");
        String asked = shadowOf(a).getLastRequestedPermission().requestedPermissions[0];
        // Allow requests fine or coarse location, either one accepted.
        assertTrue(asked.equals(Manifest.permission.ACCESS_FINE_LOCATION) || asked.equals(Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    @Test
    public void findingNeedsAFixAndAnOrderNearby() {
        Host.signedIn(PHONE, ALIAS, "confirmed", "Z1");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Backend.addFoodOrder(LAT + 0.2, LNG);
        FoodActivity a = (FoodActivity) Host.launch();
        settle();
        click(a, R.id.llFindingOrders);
        tap(a, "Yes");
        // With a grant but no fix yet, the finder toasts and starts nothing.
        assertTrue(toast("No location found"));

        Host.gps(LAT, LNG);
        click(a, R.id.llFindingOrders);
        tap(a, "Yes");
        // After a fix the only order is 0.2 degrees away, so the finder reports none in the area.
        Host.await("answer", () -> toast("No active order found in your area"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void goingOfflineStopsTheTracker() {
        FoodActivity a = home();
        toggle(a);
        // No on the confirm dialog keeps the rider Offline.
        tap(a, Host.string(android.R.string.no));
        assertEquals("Offline", text(a, R.id.tvOnlineOffline));
        toggle(a);
        tap(a, Host.string(R.string.yes));
        Host.await("online", () -> text(a, R.id.tvOnlineOffline).equals("Online"));

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(a, LocationTrackingService.class);
        // Reports the tracker as running so that going offline has a service to stop.
        shadowOf((ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        while (shadowOf(a).getNextStoppedService() != null) ;
        toggle(a);
        tap(a, Host.string(R.string.yes));
        Host.await("offline", () -> text(a, R.id.tvOnlineOffline).equals("Offline"));
        // Going offline is recorded in Backend and stops the tracker.
        assertEquals("offline", Backend.rider(PHONE).get("work_status").getAsString());
        assertEquals(LocationTrackingService.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void declinePassesTheOrderWithTheFirstReason() {
        home();
        String invoice = order("pending");
        FoodRequestActivity r = open(invoice);
        click(r, R.id.llDeclineRequest);
        tap(r, Host.string(R.string.yes));
        // Declining returns the order to pending with no hero, toasts, starts the home and
        // finishes.
        Host.await("passed", () -> toast("Order passed"));
        started(r, FoodActivity.class);
        assertTrue(r.isFinishing());
        JsonObject o = Backend.order(invoice);
        assertEquals("pending", o.get("delivery_status").getAsString());
        assertTrue(o.get("hero").isJsonNull());
    }

    @Test
    public void cancellingNeedsAReasonItsTextAndItsPicture() {
        home();
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String invoice = order("assigned");
        FoodRequestActivity r = open(invoice);
        click(r, R.id.btnCancelOrder);
        Host.await("reasons", () -> dialogShowing("Other reason"));

        // Submitting with nothing selected toasts for a reason.
        click(r, R.id.btnSubmit);
        assertTrue(toast(Host.string(R.string.please_select_a_cancellation_reason)));
        tap(r, "Other reason");
        click(r, R.id.btnSubmit);
        // "Other reason" needs its text before it can be submitted.
        assertTrue(toast(Host.string(R.string.missing_cancellation_reason_text)));
        type(r, R.id.editReasonText, "Road closed");
        click(r, R.id.btnSubmit);
        // With text given, the confirmation dialog appears; No dismisses it and leaves the order
        // as is.
        press(Host.find(dialog(Host.string(R.string.delivery_cancel_confirmation)).getWindow().getDecorView(), Host.string(android.R.string.no)));
        tap(r, "Customer is not reachable");
        click(r, R.id.btnSubmit);
        // "Customer is not reachable" needs an attached picture.
        assertTrue(toast(Host.string(R.string.missing_cancellation_reason_attachment)));

        click(r, R.id.buttonAddAttachment);
        tap(r, "Choose from Gallery");
        pick(r);
        // Two children in the holder once the picked picture has uploaded.
        Host.await("uploaded", () -> !dialogShowing("Uploading image...") && ((ViewGroup) view(r, R.id.layoutAttachmentHolder)).getChildCount() == 2);
        click(r, R.id.btnSubmit);
        tap(r, Host.string(R.string.yes));
        Host.await("cancelled", () -> status(invoice).equals("canceled"));
        JsonObject reason = Backend.order(invoice).getAsJsonObject("cancel_reason");
        // The cancel reason is stored as a code with the uploaded picture's URL.
        assertEquals("customer_unreachable", reason.get("code").getAsString());
        assertTrue(reason.getAsJsonArray("attachments").get(0).getAsString().startsWith("https://api.market.example/core/image/media/"));
        Host.await("home", () -> r.isFinishing());
        started(r, FoodActivity.class);
    }

    @Test
    public void requestScreenCallsNavigatesChatsAndAsksTheAdmin() {
        home();
        String invoice = order("assigned");
        JsonObject o = Backend.order(invoice);
        FoodRequestActivity r = open(invoice);
        click(r, R.id.ivCallCustomer);
        // Both call buttons dial the numbers held in the order record.
        assertEquals("tel:" + o.get("contact_number").getAsString(), shadowOf(r).getNextStartedActivity().getDataString());
        click(r, R.id.ivCallRestaurant);
        assertEquals("tel:" + o.getAsJsonObject("restaurant_details").get("phone").getAsString(), shadowOf(r).getNextStartedActivity().getDataString());
        click(r, R.id.ivNavigate);
        Intent route = shadowOf(r).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", route.getPackage());
        // Navigation hands Google Maps the order's latitude, LAT + 0.002.
        assertTrue(route.getDataString().startsWith("google.navigation:q=" + (LAT + 0.002)));
        click(r, R.id.imgMessage);
        started(r, MessageActivity.class);

        Backend.setOrderStatus(invoice, "picked_up");
        FoodRequestActivity picked = open(invoice);
        click(picked, R.id.btnConfirm);
        tap(picked, Host.string(R.string.yes));
        Host.await("code sent", () -> status(invoice).equals("otp_requested_by_hero") && shown(picked, R.id.code));
        // A wrong code is refused with a toast and leaves the status at otp_requested_by_hero.
        type(picked, R.id.code, "1");
        click(picked, R.id.verify);
        Host.await("refused", () -> toast("Invalid confirmation code"));
        assertEquals("otp_requested_by_hero", status(invoice));
        // Asking the admin moves the order to admin_requested_by_hero_for_delivery and finishes
        // the screen.
        click(picked, R.id.requestAdmin);
        Host.await("asked admin", () -> status(invoice).equals("admin_requested_by_hero_for_delivery") && picked.isFinishing());

        FoodRequestActivity waiting = open(invoice);
        // Reopened in that status, the confirm button asks the admin again, then finishes and
        // starts the home.
        assertEquals("REQUEST TO ADMIN FOR APPROVAL", text(waiting, R.id.btnConfirm));
        click(waiting, R.id.btnConfirm);
        Host.await("asked again", () -> waiting.isFinishing());
        started(waiting, FoodActivity.class);
    }

    @Test
    public void historyListsCancelledOrdersAndStartsAPendingOne() {
        String cancelled = order("canceled");
        String pending = order("pending");
        FoodActivity a = home();
        ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.historyFragment);
        settle();
        RecyclerView list = view(a, R.id.recyclerView);
        // With no delivered orders the list holds one placeholder row saying none were found.
        Host.await("delivered list", () -> list.getChildCount() == 1 && Host.find(list, Host.string(R.string.no_deliveries_found)) != null);
        click(a, R.id.btnCancelled);
        Host.await("cancelled list", () -> rows(list) == 1 && list.getChildCount() == 1 && Host.find(list, cancelled) != null);
        list.getChildAt(0).performClick();
        settle();
        // A cancelled order's row keeps the history screen in place.
        assertEquals(R.id.historyFragment, at(a));

        Host.search(a.getWindow().getDecorView(), pending);
        Host.await("found", () -> list.getChildCount() == 1 && Host.find(list, pending) != null);
        list.getChildAt(0).performClick();
        // A pending order found by search offers start delivery in its details dialog.
        Host.await("details", () -> dialogShowing(Host.string(R.string.start_delivery)));
        tap(a, Host.string(R.string.start_delivery));
        tap(a, Host.string(R.string.yes));
        Intent[] opened = new Intent[1];
        Host.await("started", () -> (opened[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(FoodRequestActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("assigned", ((HeroDeliveryDetails) opened[0].getSerializableExtra("order")).getDeliveryStatus());
        // Starting assigns the order to PHONE and opens the request screen with the order as
        // assigned.
        assertEquals(PHONE, Backend.order(pending).get("hero").getAsString());
    }

    @Test
    public void askingTheAdminWithoutALocationLeavesConfirmUsable() {
        // No home() runs, so there is no fix; the toast appears and confirm stays enabled.
        String invoice = order("admin_requested_by_hero_for_delivery");
        FoodRequestActivity r = open(invoice);
        click(r, R.id.btnConfirm);
        assertTrue(toast("Please turn on your location for confirmation"));
        assertTrue(view(r, R.id.btnConfirm).isEnabled());
    }

    @Test
    public void historyPagesOnAfterAFailedPage() {
        for (int i = 0; i < 12; i++) order("delivered");
        FoodActivity a = home();
        ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.historyFragment);
        settle();
        RecyclerView list = view(a, R.id.recyclerView);
        Host.await("first page", () -> rows(list) == 10 && list.getChildCount() > 0);
        // The second page request fails while the deliveries path is out, showing "Server error".
        Backend.outage("deliveries/efood/hero/");
        list.scrollBy(0, 100000);
        Host.await("failed page", () -> toast("Server error"));
        Backend.outage(null);
        // Scrolling up and back down asks for the page again once the outage is cleared.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
        Host.await("second page", () -> rows(list) == 12);
    }

    @Test
    public void locationUpdatesEndWithTheMapScreenAndTheHome() {
        FoodActivity a = home();
        ShadowLocationManager gps = shadowOf((LocationManager) Host.context().getSystemService(Context.LOCATION_SERVICE));
        // The number of location listeners registered with the map home up.
        int listening = gps.getLocationUpdateListeners().size();
        BottomNavigationView bar = a.findViewById(R.id.bottomNavigation);
        bar.setSelectedItemId(R.id.historyFragment);
        settle();
        bar.setSelectedItemId(R.id.mapsFragment);
        settle();
        // Leaving the map screen and coming back, or recreating the activity, must not leave extra
        // listeners behind.
        assertEquals(listening, gps.getLocationUpdateListeners().size());
        a.recreate();
        settle();
        assertEquals(listening, gps.getLocationUpdateListeners().size());
    }

    @Test
    public void becomingARiderChecksContactAndBothSides() {
        Host.signedIn(PHONE, null, "pending", "Z1");
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FoodActivity a = (FoodActivity) Host.launch();
        Host.await("become rider", () -> at(a) == R.id.becomeRiderFragment);

        click(a, R.id.btnSubmit);
        // Submitting checks in turn: contact missing, "12345" rejected as invalid, then no
        // documents.
        assertTrue(toast(Host.string(R.string.msg_enter_emergency_contact)));
        type(a, R.id.etEmergency, "12345");
        click(a, R.id.btnSubmit);
        assertTrue(toast(Host.string(R.string.msg_valid_emergency_contact)));
        type(a, R.id.etEmergency, "01711999999");
        click(a, R.id.btnSubmit);
        assertTrue(toast(Host.string(R.string.msg_upload_nind_or_driving)));

        click(a, R.id.imgNidFront);
        pick(a);
        Host.await("uploaded", () -> !dialogShowing("Uploading image..."));
        click(a, R.id.btnSubmit);
        // A front picture alone fails for the missing back, and Backend still holds no NID images.
        assertTrue(toast(Host.string(R.string.msg_upload_nid_back)));
        assertEquals(0, Backend.rider(PHONE).getAsJsonObject("profile").getAsJsonArray("nid").size());

        // Logout from the become-rider screen clears the token and starts sign-in.
        click(a, R.id.logout);
        started(a, SignInActivity.class);
        assertEquals("", CredentialManager.getToken());
    }
}
