/*
 * Drives the rider's main jobs end to end under Robolectric, from opening the express screen with
 * express(true) through lists, details sheets, delivery steps, the dashboard, notifications and
 * the offline screen. Each test seeds the in-memory Backend with a confirmed rider in zone Z1 and
 * its orders, then taps through fragments and bottom sheets. Outcomes are read back from the
 * screen and from Backend, for example the hero an order is assigned to or its delivery status.
 * Answers arrive asynchronously, so checks on newly loaded data mostly wait through awaitText or
 * Host.await before asserting.
 */
package bd.com.evaly.hero.ui.main;

import static bd.com.evaly.hero.ui.main.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import bd.com.evaly.hero.Host;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.ui.deliveries.DeliveriesFragment;
import bd.com.evaly.hero.ui.deliveries.bottomsheet.ConfirmDeliveryBottomSheet;
import bd.com.evaly.hero.ui.deliveries.bottomsheet.DeliveryDetailsBottomSheet;
import bd.com.evaly.hero.ui.home.HomeFragment;
import bd.com.evaly.hero.ui.networkError.NetworkErrorActivity;
import bd.com.evaly.hero.ui.notification.NotificationFragment;
import bd.com.evaly.hero.ui.orders.OrdersFragment;
import bd.com.evaly.hero.ui.orders.bottomsheet.OrderDetailsBottomSheet;
import bd.com.evaly.hero.ui.shop.AssignedShopsBottomSheetFragment;
import bd.com.evaly.hero.ui.user.DashboardFragment;
import bd.com.evaly.hero.ui.user.UserSettingsBottomSheet;

/** The parcel and e-health jobs, each from the app's start (launcher, then its express button). */
@RunWith(RobolectricTestRunner.class)
public class ParcelJobsTest {

    @Test
    public void homeListsDeliveriesAndOrdersByServiceAndStatus() {
        rider("confirmed", "Z1");
        // Four orders in the rider's own zone: ongoing and done are then assigned to this rider,
        // open stays unassigned, health is the only e-health one, and done is marked delivered so
        // it should show only under Completed.
        String ongoing = Backend.addOrder("express", "Z1"), open = Backend.addOrder("express", "Z1"),
                done = Backend.addOrder("express", "Z1"), health = Backend.addOrder("ehealth", "Z1");
        Backend.assign(ongoing, PHONE);
        Backend.assign(done, PHONE);
        Backend.setOrderStatus(done, "delivered");
        // The first view of home is expected to list express work that is not completed, so both
        // the assigned ongoing order and the unassigned open order appear while the e-health order
        // does not.
        HomeFragment home = Host.fragment(express(true), HomeFragment.class);
        awaitText(home, ongoing);
        awaitText(home, open);
        assertFalse(texts(home).contains(health));

        // Completed swaps the status filter: done must appear and the still-ongoing order must
        // leave the list.
        tap(home, "Completed");
        awaitText(home, done);
        assertFalse(texts(home).contains(ongoing));

        // The eHealth tab swaps the service, so the e-health order appears and the express order
        // open is gone.
        tap(home, "eHealth");
        awaitText(home, health);
        assertFalse(texts(home).contains(open));
    }

    @Test
    public void ordersListExpressOrEhealthAndOpenTheirDetails() {
        rider("confirmed", "Z1");
        String parcel = Backend.addOrder("express", "Z1"), medicine = Backend.addOrder("ehealth", "Z1");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Orders");
        OrdersFragment orders = Host.fragment(main, OrdersFragment.class);
        awaitText(orders, parcel);
        // The Orders screen starts on express, so the e-health order must not be listed until its
        // tab is chosen.
        assertFalse(texts(orders).contains(medicine));

        tap(orders, "eHealth");
        awaitText(orders, medicine);
        tap(orders, medicine);
        OrderDetailsBottomSheet details = Host.fragment(main, OrderDetailsBottomSheet.class);
        // The details sheet for the second order added in this test is expected to show "Shop
        // 1002" and "Customer 1002".
        awaitText(details, "Shop 1002");
        assertTrue(texts(details).contains("Customer 1002"));
    }

    @Test
    public void pickingAnOrderAssignsItAndOpensTheDelivery() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1");
        FragmentActivity main = express(true);
        // An unassigned order tapped on home opens the order details sheet; an order already
        // assigned to this rider opens the delivery sheet instead.
        tap(Host.fragment(main, HomeFragment.class), invoice);
        OrderDetailsBottomSheet details = Host.fragment(main, OrderDetailsBottomSheet.class);
        awaitText(details, "Pick for delivery");
        assertTrue(texts(details).contains("Customer 1001"));
        awaitText(details, "Notebook");
        // The products header is the localized products string followed by the item count in
        // brackets, expected as "(8)" here.
        assertTrue(texts(details).contains(Host.string(R.string.products) + "(8)"));

        tap(details, "Pick for delivery");
        // The pick reaches the backend only after yes(); the wait then polls the order until its
        // hero is this rider.
        yes();
        // get("hero") returns a JSON element whose toString keeps the quotes of a string value, so
        // PHONE is wrapped in quotes for the comparison.
        Host.await("assigned", () -> Backend.order(invoice).get("hero").toString().equals("\"" + PHONE + "\""));
        awaitText(Host.fragment(main, DeliveryDetailsBottomSheet.class), "ARRIVED");
        assertEquals("assigned", Backend.order(invoice).get("delivery_status").getAsString());
    }

    @Test
    public void deliveriesFilterByStatusSearchAndOpenEhealthDetails() {
        rider("confirmed", "Z1");
        String parcel = Backend.addOrder("express", "Z1"), done = Backend.addOrder("express", "Z1"),
                medicine = Backend.addOrder("ehealth", "Z1"), other = Backend.addOrder("ehealth", "Z1");
        // All four are assigned to this rider so every one can show under Deliveries; only done is
        // then marked delivered.
        for (String invoice : new String[]{parcel, done, medicine, other}) Backend.assign(invoice, PHONE);
        Backend.setOrderStatus(done, "delivered");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Deliveries");
        DeliveriesFragment deliveries = Host.fragment(main, DeliveriesFragment.class);
        awaitText(deliveries, parcel);
        awaitText(deliveries, done);

        tap(deliveries, "Completed");
        // Both halves are checked in one poll so a list still holding old rows cannot pass early.
        Host.await("completed only", () -> texts(deliveries).contains(done) && !texts(deliveries).contains(parcel));

        tap(deliveries, "eHealth");
        // All clears the status filter after switching to eHealth, so both e-health deliveries are
        // listed before the search narrows them.
        tap(deliveries, "All");
        awaitText(deliveries, other);
        Host.search(deliveries.requireView(), medicine);
        // The search must keep medicine and drop the other e-health delivery.
        Host.await("found", () -> texts(deliveries).contains(medicine) && !texts(deliveries).contains(other));
        tap(deliveries, medicine);
        DeliveryDetailsBottomSheet sheet = Host.fragment(main, DeliveryDetailsBottomSheet.class);
        awaitText(sheet, "ARRIVED");
        assertTrue(texts(sheet).contains("Shop 1003"));
    }

    @Test
    public void deliveryGoesFromArrivalToDeliveredWithTheCustomersCode() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1");
        Backend.assign(invoice, PHONE);
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), invoice);
        DeliveryDetailsBottomSheet sheet = Host.fragment(main, DeliveryDetailsBottomSheet.class);

        // The buttons walk the order through assigned, arrived, picked_up, otp_requested_by_hero
        // and delivered; each next label is awaited because it only appears once the previous
        // status has come back.
        tap(sheet, "ARRIVED");
        yes();
        awaitStatus(invoice, "arrived");
        awaitText(sheet, "START DELIVERY");
        tap(sheet, "START DELIVERY");
        yes();
        awaitStatus(invoice, "picked_up");
        awaitText(sheet, "MAKE DELIVERED");
        tap(sheet, "MAKE DELIVERED");
        yes();
        // MAKE DELIVERED opens the code sheet and the backend records that the hero requested the
        // code.
        ConfirmDeliveryBottomSheet confirm = Host.fragment(main, ConfirmDeliveryBottomSheet.class);
        awaitStatus(invoice, "otp_requested_by_hero");

        ((EditText) confirm.requireView().findViewById(R.id.code)).setText(Backend.confirmationCode(invoice));
        // The code typed in is taken from Backend for this invoice, so Verify should succeed and
        // end with the success toast.
        tap(confirm, "Verify");
        awaitStatus(invoice, "delivered");
        awaitToast("Order delivered successfully");
    }

    @Test
    public void dashboardSummarisesEarningsAndCopiesTheHeroId() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1");
        Backend.assign(invoice, PHONE);
        Backend.setOrderStatus(invoice, "delivered");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Dashboard");
        DashboardFragment dashboard = Host.fragment(main, DashboardFragment.class);
        // With a single delivered order the dashboard is expected to show "৳ 60", and the same
        // total under Lifetime.
        awaitText(dashboard, "৳ 60");
        tap(dashboard, "Lifetime");
        assertTrue(texts(dashboard).contains("৳ 60"));
        assertEquals("1", ((TextView) dashboard.requireView().findViewById(R.id.delivered)).getText().toString());
        LineChart chart = dashboard.requireView().findViewById(R.id.growthChart);
        Host.await("chart", () -> chart.getData() != null);
        // The first data set is expected to hold seven points, the last of them (index 6) carrying
        // the 60 earned.
        LineDataSet week = chart.getData().getDataSetByIndex(0);
        assertEquals(7, week.getEntryCount());
        assertEquals(60f, week.getEntryForIndex(6).getY(), 0.01);

        // A long press on the phone view copies ALIAS, not PHONE, to the clipboard and confirms
        // with a toast.
        dashboard.requireView().findViewById(R.id.phone).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) Host.context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ALIAS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Host.string(R.string.hero_alias_copied), ShadowToast.getTextOfLatestToast());
        dashboard.requireView().findViewById(R.id.userSettings).performClick();
        // Only finding the settings sheet after the click is checked.
        Host.fragment(main, UserSettingsBottomSheet.class);
    }

    @Test
    public void shopFilterShowsNoAssignedShops() {
        rider("confirmed", "Z1");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Orders");
        tap(Host.fragment(main, OrdersFragment.class), "All Shops");
        // No shops are set up in this test, so the shop filter sheet shows its empty text.
        awaitText(Host.fragment(main, AssignedShopsBottomSheetFragment.class), Host.string(R.string.no_assigned_shops_found));
    }

    @Test
    public void notificationsListTheRidersMessages() {
        rider("confirmed", "Z1");
        Backend.addNotification(PHONE, "Bonus week", "Deliver 10 parcels for a bonus");
        // A notification addressed to another phone must not reach this rider's list.
        Backend.addNotification("01799999999", "Other rider", "Not yours");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Notifications");
        NotificationFragment list = Host.fragment(main, NotificationFragment.class);
        awaitText(list, "Bonus week");
        assertTrue(texts(list).contains("Deliver 10 parcels for a bonus"));
        assertFalse(texts(list).contains("Other rider"));
    }

    @Test
    public void withoutNetworkTheErrorScreenWaitsForIt() {
        rider("confirmed", "Z1");
        ConnectivityManager cm = (ConnectivityManager) Host.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later in the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        FragmentActivity main = express(true);
        // peek leaves the started activity queued so Host.next can still open it; the request
        // intent is kept to hand the result back to main.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity error = Host.next(main);
        assertTrue(error instanceof NetworkErrorActivity);

        error.findViewById(R.id.button).performClick();
        // While still offline, the retry button only toasts.
        assertEquals("Turn on mobile data or Wi-Fi", ShadowToast.getTextOfLatestToast());
        error.onBackPressed();
        // Back from the error screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());

        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network restored the same button finishes the error screen with RESULT_OK.
        error.findViewById(R.id.button).performClick();
        assertTrue(error.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(error).getResultCode());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(error).getResultIntent());
        Host.idle();
        // After the result returns to main and the looper idles, main is expected to be destroyed
        // while changing configurations.
        assertTrue(main.isDestroyed() && main.isChangingConfigurations());
    }
}
