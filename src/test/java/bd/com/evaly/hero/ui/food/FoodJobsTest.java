/*
 * Drives the food side of the rider app end to end under Robolectric. Each test seeds the fake
 * Backend, launches screens through Host, and works their views, dialogs and pushes. It then
 * checks the destinations, started intents, toasts and Backend records that result. The static
 * helpers hold the shared steps: home() signs in, grants location, launches, delivers a fix and
 * waits for loading to end. Every click or tap ends with settle() so posted work has run before an
 * assertion. view() and tap() search the newest showing dialog before the activity. FoodRulesTest
 * reuses these helpers and constants.
 */
package bd.com.evaly.hero.ui.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import bd.com.evaly.hero.Host;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.hero.models.user.HeroInfoModel;
import bd.com.evaly.hero.rest.ApiClient;
import bd.com.evaly.hero.service.LocationTrackingService;
import bd.com.evaly.hero.ui.food.history.HistoryFragmentDirections;
import bd.com.evaly.hero.ui.food.order.FoodRequestActivity;
import bd.com.evaly.hero.ui.main.MainActivity;

import okhttp3.OkHttpClient;

/** The food jobs, each from the launcher through the app's screens to what the rider or the backend sees. */
@RunWith(RobolectricTestRunner.class)
public class FoodJobsTest {

    /**
     * PHONE keys the rider in Backend lookups and push topics; ALIAS is what posted locations are
     * filed under and what the earnings screen shows and copies.
     */
    static final String PHONE = "01711000001", ALIAS = "HR1";
    /**
     * The home fix; order() places orders 0.002 degrees north of it, and tests shift LAT to put
     * orders near (0.005, about half a kilometre) or far (0.2, about 22 km).
     */
    static final double LAT = 23.7808, LNG = 90.4070;

    @Before
    public void setUp() {
        // Runs before every test; the helpers below all read and write the Backend it sets up.
        Host.backend();
    }

    // ---- support ----

    static void grant(String... permissions) {
        shadowOf((Application) Host.context()).grantPermissions(permissions);
    }

    /** Signed in, location allowed, launched, a fix delivered and the work status shown. */
    static FoodActivity home() {
        // Signs in only when Backend has no rider for PHONE, so a test that already made orders
        // through order(), which has the same guard, keeps that rider.
        if (Backend.rider(PHONE) == null) Host.signedIn(PHONE, ALIAS, "confirmed", "Z1");
        // Granted before launch; FoodRulesTest launches without it to reach the location prompt
        // instead.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FoodActivity a = (FoodActivity) Host.launch();
        // The fix arrives after launch; startShowsTheFoodHomeWithItsNavigation then expects
        // CredentialManager to hold LAT as the latitude.
        Host.gps(LAT, LNG);
        settle();
        // Waits until no showing dialog reads "Loading...", which marks the work status request as
        // answered.
        Host.await("work status", () -> !dialogShowing("Loading..."));
        return a;
    }

    static void settle() {
        // Advances the main looper by 500 ms of virtual time so posted and delayed runnables due
        // by then run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static boolean dialogShowing(String text) {
        // Dismissed dialogs stay in ShadowDialog's list, so isShowing() is what limits the search
        // to what is on screen.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && Host.find(d.getWindow().getDecorView(), text) != null) return true;
        return false;
    }

    /** The view of that id in the newest showing dialog that has one, else in the activity. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity a, int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the end of the list so the most recently shown dialog wins, e.g. a confirm
        // dialog opened over a bottom sheet.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // A dismissed dialog is skipped even if it still holds a view with that id.
            View v = shown.get(i).isShowing() ? shown.get(i).getWindow().getDecorView().findViewById(id) : null;
            if (v != null) return (T) v;
        }
        View v = a.findViewById(id);
        // The failure message uses the resource entry name so a missing view is named, not
        // numbered.
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        return (T) v;
    }

    /**
     * Unlike view(), only showing dialogs are searched and the view must also be isShown(); tests
     * use it to wait for the code field of a confirm sheet.
     */
    static boolean shown(Activity a, int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.getWindow().getDecorView().findViewById(id) : null;
            if (v != null && v.isShown()) return true;
        }
        return false;
    }

    static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    static void click(Activity a, int id) {
        // Clicks, then settles so the click's effects are visible to the next assertion.
        view(a, id).performClick();
        settle();
    }

    /** Taps the view showing that text: in the newest showing dialog that has it, else in the activity. */
    static void tap(Activity a, String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Same newest-first order as view(); the first dialog holding the text gets the tap.
            View v = shown.get(i).isShowing() ? Host.find(shown.get(i).getWindow().getDecorView(), text) : null;
            if (v != null) {
                press(v);
                return;
            }
        }
        View v = Host.find(a.getWindow().getDecorView(), text);
        // Falls back to the activity and fails naming the text if nothing shows it.
        assertNotNull("nothing shows " + text, v);
        press(v);
    }

    /** A tap: a list row is clicked through its list, as a touch would. */
    static void press(View v) {
        // Climbs from the view through its parents; if any ancestor sits directly in an
        // AdapterView, that ancestor is the row.
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent())
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                // performItemClick fires the list's OnItemClickListener with the row's position
                // and id, which a performClick on a child view would not reach.
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        // No AdapterView above it: a plain click.
        v.performClick();
        settle();
    }

    /** The showing dialog that shows that text. */
    static Dialog dialog(String text) {
        // Returns the first showing match in shown order, unlike tap(), and fails the test naming
        // the text when none shows it.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && Host.find(d.getWindow().getDecorView(), text) != null) return d;
        throw new AssertionError("no dialog shows " + text);
    }

    /**
     * Sets the text without settling; the click that follows settles.
     */
    static void type(Activity a, int id, String value) {
        ((EditText) view(a, id)).setText(value);
    }

    static boolean toast(String text) {
        // True if a toast with that text was shown at any point in the test, not only the latest
        // one.
        return ShadowToast.showedToast(text);
    }

    static NavController nav(FragmentActivity a) {
        // The controller of the activity's nav host container, which holds every food destination.
        return Navigation.findNavController(a, R.id.nav_host_fragment_container);
    }

    static int at(FragmentActivity a) {
        // The current destination id, compared against R.id destination ids.
        return nav(a).getCurrentDestination().getId();
    }

    static Fragment screen(FragmentActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        // The host's primary navigation fragment, i.e. the screen on top of the nav stack.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Intent started(Activity from, Class<?> type) {
        // Pops the next started activity intent, so each call consumes one and a second call sees
        // the next start.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    static int rows(View list) {
        // The adapter's item count, not the laid-out children; tests check getChildCount()
        // separately when rows must be on screen.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    static String status(String invoice) {
        // Reads delivery_status from Backend's record of the order.
        return Backend.order(invoice).get("delivery_status").getAsString();
    }

    /** A food order of this rider already in the given status. */
    static String order(String status) {
        // Same sign-in guard as home(), so orders can be made before the app is launched.
        if (Backend.rider(PHONE) == null) Host.signedIn(PHONE, ALIAS, "confirmed", "Z1");
        String invoice = Backend.addFoodOrder(LAT + 0.002, LNG);
        // A "pending" order stays unassigned; any other status assigns it to PHONE first, e.g.
        // order("delivered") yields a delivered order of this rider.
        if (!status.equals("pending")) {
            Backend.assign(invoice, PHONE);
            Backend.setOrderStatus(invoice, status);
        }
        return invoice;
    }

    /** The order request screen as the ongoing list, a push or the finder opens it. */
    static FoodRequestActivity request(Intent intent) {
        FoodRequestActivity r = (FoodRequestActivity) Host.start(intent);
        // Either the restaurant address is filled, meaning the order loaded, or the accept button
        // is visible, meaning a pending request is shown.
        Host.await("order shown", () -> text(r, R.id.tvRestaurantAddress).length() > 0 || r.findViewById(R.id.llAcceptRequest).getVisibility() == View.VISIBLE);
        return r;
    }

    static GoogleMap map(FragmentActivity a) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        SupportMapFragment f = (SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map);
        // The map comes back through a callback, so the AtomicReference carries it out of the
        // lambda and await polls until it is set.
        f.getMapAsync(map::set);
        Host.await("map", () -> map.get() != null);
        return map.get();
    }

    /** The gallery hands back a picture, as the picker app would. */
    static void pick(Activity a) {
        picked(a);
        settle();
    }

    /** The picture handed back; its upload is still on its way. */
    static void picked(Activity a) {
        // Takes the intent the activity started for a result so the answer is delivered against
        // that request.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        // uptimeMillis makes each URI distinct, so several picks in one test register separate
        // streams.
        Uri uri = Uri.parse("content://media/external/images/media/" + SystemClock.uptimeMillis());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 PNG stands in as the picture's bytes.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI but does not settle, so the upload it starts is still
        // running when this returns.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The pull gesture's end: SwipeRefreshLayout hands it to the screen's refresh listener. */
    static void pull(View v) throws Exception {
        // Reads SwipeRefreshLayout's private mListener by reflection; a rename of that field in
        // the library breaks this helper.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(v)).onRefresh();
        settle();
    }

    /** A rider's touch on the switch (the screen tells the rider's changes from its own by it). */
    static void toggle(Activity a) {
        View sw = view(a, R.id.switchStatus);
        long t = SystemClock.uptimeMillis();
        // ACTION_DOWN then ACTION_CANCEL at (5,5) registers a touch without toggling; performClick
        // does the toggling.
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        sw.performClick();
        settle();
    }

    // ---- jobs ----

    @Test
    public void startShowsTheFoodHomeWithItsNavigation() {
        // Reaches the map home with a fix delivered and the loading dialog gone.
        FoodActivity a = home();

        BottomNavigationView bar = a.findViewById(R.id.bottomNavigation);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(R.id.mapsFragment, at(a));
        assertEquals(String.valueOf(LAT), CredentialManager.getLatitude());
        // Checked as a set, so the order of subscription does not matter.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().containsAll(
                List.of("prod_hero_" + PHONE, "prod_" + PHONE, "prod_hero_all")));
        // OK on the overlay-permission dialog starts the system overlay settings for a result.
        press(Host.find(dialog(Host.string(R.string.overlay_permission_title)).getWindow().getDecorView(), Host.string(android.R.string.ok)));
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivityForResult().intent.getAction());

        // Bottom bar selections navigate; settle() lets the navigation complete before at() reads
        // it.
        bar.setSelectedItemId(R.id.historyFragment);
        settle();
        assertEquals(R.id.historyFragment, at(a));
        bar.setSelectedItemId(R.id.heroEarningFragment);
        settle();
        assertEquals(R.id.heroEarningFragment, at(a));

        // The express entry starts MainActivity.
        click(a, R.id.express);
        started(a, MainActivity.class);
    }

    @Test
    public void mapHomeSwitchesTheRiderOnlineAndTracksHim() {
        FoodActivity a = home();
        assertEquals("Rider One", text(a, R.id.tvHeroName));
        // A freshly launched home starts Offline.
        assertEquals("Offline", text(a, R.id.tvOnlineOffline));

        toggle(a);
        // Going online needs the Yes of a confirm dialog after the touch.
        tap(a, Host.string(R.string.yes));
        Host.await("online", () -> text(a, R.id.tvOnlineOffline).equals("Online"));
        assertEquals("available", Backend.rider(PHONE).get("work_status").getAsString());
        // The first service started after going online is the tracker.
        Intent service = shadowOf(a).getNextStartedService();
        assertEquals(LocationTrackingService.class.getName(), service.getComponent().getClassName());

        // The service is built by hand from the started intent and given a start command, then
        // expected to run in the foreground.
        LocationTrackingService tracker = Robolectric.buildService(LocationTrackingService.class, service).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(tracker).getLastForegroundNotification());
        // A fix 0.01 degrees north must be posted under ALIAS and stored as the latitude.
        Host.gps(LAT + 0.01, LNG);
        Host.await("position posted", () -> !Backend.locations(ALIAS).isEmpty());
        JsonObject posted = Backend.locations(ALIAS).get(0);
        assertEquals(LAT + 0.01, posted.get("lat").getAsDouble(), 1e-9);
        assertEquals(String.valueOf(LAT + 0.01), CredentialManager.getLatitude());

        // A second launch reads Online back from the stored status.
        FoodActivity again = (FoodActivity) Host.launch();
        Host.await("status loaded", () -> text(again, R.id.tvOnlineOffline).equals("Online"));
    }

    @Test
    public void findAnOrderOpensTheNearestRequest() {
        FoodActivity a = home();
        Backend.addFoodOrder(LAT + 0.2, LNG);
        // The nearer order (0.005 degrees) must be chosen over the one at 0.2 degrees.
        String near = Backend.addFoodOrder(LAT + 0.005, LNG);

        click(a, R.id.llFindingOrders);
        tap(a, "Yes");
        Intent[] opened = new Intent[1];
        // The start happens asynchronously; the array cell carries the intent out of the lambda.
        Host.await("request", () -> (opened[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(FoodRequestActivity.class.getName(), opened[0].getComponent().getClassName());
        // The request screen receives the order object itself under "order", not just an invoice.
        assertEquals(near, ((HeroDeliveryDetails) opened[0].getSerializableExtra("order")).getInvoiceNo());
    }

    @Test
    public void ongoingOrdersShowOnTheHomeSheetAndFollowPushes() {
        // Assigned before launch so the home sheet shows it on arrival.
        String first = order("assigned");
        FoodActivity a = home();
        View list = view(a, R.id.rvDeliveries);
        Host.await("ongoing order", () -> rows(list) == 1);
        assertEquals(View.VISIBLE, view(a, R.id.llOngoingOrder).getVisibility());
        // The finder is hidden while an ongoing order exists.
        assertEquals(View.GONE, view(a, R.id.llFindingOrders).getVisibility());

        String second = order("picked_up");
        // A food_handover push naming the second order reloads the list to two rows.
        Host.push("type", "food_handover", "title", "Order ready", "body", "Pick it up", "resource_id", second);
        Host.await("reloaded list", () -> rows(list) == 2);

        // Waits until both rows are laid out, so getChildAt(0) below is the first order.
        Host.await("rows laid out", () -> ((RecyclerView) list).getChildCount() == 2 && Host.find(list, second) != null);
        View row = ((RecyclerView) list).getChildAt(0);
        assertNotNull(Host.find(row, first));
        row.performClick();
        Intent opened = started(a, FoodRequestActivity.class);
        // A row opens the request screen with the invoice as a string extra.
        assertEquals(first, opened.getStringExtra("invoice"));
    }

    @Test
    public void orderRequestIsAcceptedDeliveredAndTheCustomerRated() {
        home();
        String invoice = Backend.addFoodOrder(LAT + 0.003, LNG);
        // Marks the stored rider available locally only; Backend's work status is left unchanged.
        HeroInfoModel online = CredentialManager.getHeroInfo();
        online.setWorkStatus("available");
        CredentialManager.saveHeroInfo(online);
        Host.sounds();
        Host.push("type", "food_request", "title", "New order", "body", "Near you", "resource_id", invoice);
        settle();
        // The push starts the request screen from the application context, with the invoice extra.
        Intent opened = shadowOf((Application) Host.context()).getNextStartedActivity();
        assertEquals(invoice, opened.getStringExtra("invoice"));
        FoodRequestActivity r = request(opened);
        assertEquals(View.VISIBLE, r.findViewById(R.id.llAcceptRequest).getVisibility());

        click(r, R.id.llAcceptRequest);
        // Accepting moves the order to assigned and the confirm button to ARRIVED; each later step
        // needs a Yes and advances the label: START DELIVERY, then MAKE DELIVERED.
        Host.await("accepted", () -> text(r, R.id.btnConfirm).equals("ARRIVED"));
        assertEquals("assigned", status(invoice));
        assertTrue(Host.texts(r).containsAll(List.of("Restaurant 1001", "Customer 1001", "৳420.0")));
        assertEquals(2, rows(r.findViewById(R.id.rvItems)));
        // One marker each, for the restaurant and the customer.
        assertEquals(2, map(r).getMarkers().size());

        click(r, R.id.btnConfirm);
        tap(r, Host.string(R.string.yes));
        Host.await("arrived", () -> text(r, R.id.btnConfirm).equals("START DELIVERY"));
        click(r, R.id.btnConfirm);
        tap(r, Host.string(R.string.yes));
        Host.await("picked up", () -> text(r, R.id.btnConfirm).equals("MAKE DELIVERED"));
        click(r, R.id.btnConfirm);
        tap(r, Host.string(R.string.yes));
        // MAKE DELIVERED asks Backend for a confirmation code; the wait also covers the progress
        // dialog closing.
        Host.await("code sent", () -> status(invoice).equals("otp_requested_by_hero") && !dialogShowing("Confirming delivery..."));

        // The code Backend issued for this order is typed in.
        type(r, R.id.code, Backend.confirmationCode(invoice));
        click(r, R.id.verify);
        // A correct code marks the order delivered and finishes the request screen.
        Host.await("delivered", () -> status(invoice).equals("delivered") && r.isFinishing());

        // The home that the finished request screen started, which then asks for a customer
        // rating.
        FoodActivity back = (FoodActivity) Host.next(r);
        settle();
        assertTrue(dialogShowing("Rate the customer"));
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) view(back, R.id.ratingBar)).setRating(4);
        click(back, R.id.submit);
        Host.await("rated", () -> !Backend.ratings().isEmpty());
        JsonObject rating = Backend.ratings().get(0);
        // The rating is posted as hero-to-customer against the invoice with the four stars given.
        assertEquals("hero-to-customer", rating.get("rating_type").getAsString());
        assertEquals(invoice, rating.get("resource_id").getAsString());
        assertEquals(4, rating.get("rating").getAsInt());
    }

    @Test
    public void historyPagesDeliveredOrdersAndConfirmsASearchedOne() {
        // Twelve delivered orders plus one picked up: the first page holds 10 rows and scrolling
        // loads the other 2.
        for (int i = 0; i < 12; i++) order("delivered");
        String ongoing = order("picked_up");
        FoodActivity a = home();
        ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.historyFragment);
        settle();
        View list = view(a, R.id.recyclerView);
        Host.await("first page", () -> rows(list) == 10);

        Host.await("laid out", () -> ((RecyclerView) list).getChildCount() > 0);
        ((RecyclerView) list).scrollBy(0, 100000);
        Host.await("second page", () -> rows(list) == 12);

        // A lowercased invoice still finds the order.
        Host.search(a.getWindow().getDecorView(), ongoing.toLowerCase());
        Host.await("search result", () -> rows(list) == 1 && ((RecyclerView) list).getChildCount() == 1 && Host.find(list, ongoing) != null);
        ((RecyclerView) list).getChildAt(0).performClick();
        // The details dialog shows the invoice and offers confirm delivery for an order not yet
        // delivered.
        Host.await("details", () -> dialogShowing(ongoing) && dialogShowing(Host.string(R.string.confirm_delivery)));
        assertTrue(dialogShowing("Restaurant 1013"));

        tap(a, Host.string(R.string.confirm_delivery));
        tap(a, Host.string(R.string.yes));
        // Confirming asks Backend for a code and opens the sheet holding the code field.
        Host.await("confirm sheet", () -> status(ongoing).equals("otp_requested_by_hero") && shown(a, R.id.code));
        type(a, R.id.code, Backend.confirmationCode(ongoing));
        click(a, R.id.verify);
        Host.await("delivered", () -> status(ongoing).equals("delivered"));
        // After delivery the list reloads to its first page of 10.
        Host.await("delivered list again", () -> rows(list) == 10);
    }

    @Test
    public void earningsShowTheRidersFiguresChartAndRating() throws Exception {
        String first = order("delivered"), second = order("delivered");
        // Two delivered orders, one rated 4, give the rating text "4.0(1)".
        Backend.rateHero(first, 4);
        FoodActivity a = home();
        ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.heroEarningFragment);
        Host.await("figures", () -> text(a, R.id.delivered).equals("2") && text(a, R.id.txtRating).equals("4.0(1)"));
        assertEquals("Rider One", text(a, R.id.name));
        assertEquals(ALIAS, text(a, R.id.phone));
        assertTrue(text(a, R.id.earnings).contains("80"));
        LineChart chart = view(a, R.id.growthChart);
        Host.await("chart", () -> chart.getData() != null);
        LineDataSet week = chart.getData().getDataSetByIndex(0);
        // Seven entries, one per day of the week; the last, index 6, holds today's 80.
        assertEquals(7, week.getEntryCount());
        assertEquals(80f, week.getEntryForIndex(6).getY(), 0.01);

        order("delivered");
        // The third delivered order only shows after the pull refresh.
        pull(view(a, R.id.swipeRefresh));
        Host.await("refreshed", () -> text(a, R.id.delivered).equals("3"));
        click(a, R.id.btnLifetime);
        // The lifetime view counts the same three deliveries.
        assertEquals("3", text(a, R.id.delivered));

        // A long press on the alias copies it to the clipboard and toasts.
        view(a, R.id.phone).performLongClick();
        assertEquals(ALIAS, ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(toast(Host.string(R.string.hero_alias_copied)));

        // The settings icon navigates to the settings bottom sheet destination.
        click(a, R.id.userSettings);
        assertEquals(R.id.userSettingsBottomSheet, at(a));
    }

    @Test
    public void aNewRiderRegistersAndSubmitsHisDocuments() {
        // A null alias and pending status lead to the become-rider screen, where Backend gives the
        // rider an alias.
        Host.signedIn(PHONE, null, "pending", "Z1");
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FoodActivity a = (FoodActivity) Host.launch();
        Host.await("become rider", () -> at(a) == R.id.becomeRiderFragment);
        assertNotNull(Backend.rider(PHONE).get("alias").getAsString());
        assertEquals(View.GONE, a.findViewById(R.id.bottomNavigation).getVisibility());

        // Each of the four document slots opens the gallery, gets a picture and waits for its
        // upload dialog to close.
        for (int id : new int[]{R.id.imgNidFront, R.id.imgNidBack, R.id.imgDriverFront, R.id.imgDriverBack}) {
            click(a, id);
            pick(a);
            Host.await("uploaded", () -> !dialogShowing("Uploading image..."));
        }
        // The driving licence back is cleared and picked again, leaving this upload running.
        click(a, R.id.closeDrivingBack);
        click(a, R.id.imgDriverBack);
        picked(a);
        // He closes the upload's dialog and opens the gallery for another side, then backs out.
        dialog("Uploading image...").cancel();
        click(a, R.id.imgNidFront);
        // The gallery opened for the NID front is backed out of, so its earlier picture stays.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        OkHttpClient client = (OkHttpClient) ApiClient.getClient().callFactory();
        // No running OkHttp calls means the upload left running above has finished.
        Host.await("uploaded", () -> client.dispatcher().runningCallsCount() == 0);
        settle();
        type(a, R.id.etEmergency, "01711999999");
        // Clicked without settling so the "Registering..." dialog can be seen before the reply.
        view(a, R.id.btnSubmit).performClick();
        assertTrue(dialogShowing("Registering..."));
        // Two licence images means the re-picked back was kept even though its dialog was
        // cancelled.
        Host.await("submitted", () -> Backend.rider(PHONE).getAsJsonObject("profile").getAsJsonArray("driving_license").size() == 2);
        JsonObject profile = Backend.rider(PHONE).getAsJsonObject("profile");
        assertEquals(2, profile.getAsJsonArray("nid").size());
        assertEquals("01711999999", profile.get("emergency_contact").getAsString());
        Host.await("pending", () -> at(a) == R.id.pendingFragment && toast(Host.string(R.string.msg_successfully_registered_for_hero)));
        assertFalse(dialogShowing("Registering..."));

        // Once Backend confirms the rider, a relaunch lands on the map home and stores the
        // confirmed status.
        Backend.confirm(PHONE);
        FoodActivity again = (FoodActivity) Host.launch();
        Host.await("map home", () -> at(again) == R.id.mapsFragment && "confirmed".equals(CredentialManager.getHeroInfo().getConfirmationStatus()));
    }

    @Test
    public void orderDetailsShowWhatTheyLoad() {
        String express = Backend.addOrder("express", "Z1");
        FoodActivity a = home();
        ((BottomNavigationView) a.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.historyFragment);
        settle();
        // The details screen is reached with the invoice through the generated navigation
        // directions.
        nav(a).navigate(HistoryFragmentDirections.actionHistoryFragmentToOrderDetailsFragment(express));
        Host.await("details", () -> text(a, R.id.restaurantName).equals("Shop 1001"));
        assertEquals(express, text(a, R.id.invoice));
        assertEquals("House 1001, Lake Road", text(a, R.id.customerAddress));
    }
}
