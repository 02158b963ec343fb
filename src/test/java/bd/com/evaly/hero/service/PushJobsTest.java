/*
 * Robolectric tests of how the messaging service handles data pushes by their type field. Food
 * requests alert an online rider, start the request screen and get acknowledged on the backend.
 * Handover and delivery pushes reload an open order. Deep-link pushes post notifications whose tap
 * lands on a navigation destination, and promotion, page-URL and picture pushes post their
 * notifications. Pushes the service cannot use are dropped. Outcomes are read from Robolectric
 * shadows by notification id: 55 for the request alert, 10 for general ones, 11 for cancellations
 * and 1 for the picture one.
 */
package bd.com.evaly.hero.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import bd.com.evaly.hero.App;
import bd.com.evaly.hero.Host;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.ui.message.ChatJobsTest;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private static final String RIDER = "01700000002";

    /**
     * The system notification manager; its shadow records every posted notification by id.
     */
    private static NotificationManager nm() {
        return (NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Pops the next intent started from the application context, so each call consumes one; it
     * returns null when none is pending.
     */
    private static Intent started() {
        return shadowOf((Application) Host.context()).getNextStartedActivity();
    }

    /**
     * Reads the intents saved in a notification's content PendingIntent. The last one is the
     * screen a tap opens when the PendingIntent carries a back stack.
     */
    private static Intent tap(int id) {
        Notification n = shadowOf(nm()).getNotification(id);
        Intent[] intents = shadowOf(n.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    /**
     * The current navigation destination id of the main activity's nav host, used to tell which
     * screen a deep link reached.
     */
    private static int destination(Activity main) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    @Before
    public void setUp() {
        Host.backend();
        // Sound tracking must be set up before any MediaPlayer is created, or Host.played cannot
        // see the players.
        Host.sounds();
        Host.signedIn(RIDER, "HR1", "confirmed", "Z1");
    }

    /** The rider turns "online" on the map home, as he does before food requests reach him. */
    private static void goOnline() {
        // A food request sent before this runs is dropped, as the offline push in
        // pushesTheCodeDoesNotHandleAreDropped shows.
        Activity home = Host.launch();
        Host.await("work status", () -> ((TextView) home.findViewById(R.id.tvOnlineOffline)).getText().length() > 0);
        View status = home.findViewById(R.id.switchStatus);
        // A down event precedes the click, as a finger tap would.
        status.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        status.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await("online", () -> "available".equals(CredentialManager.getHeroInfo().getWorkStatus()));
        // Discards the intent the home screen started, so later started() calls return only what
        // pushes start.
        started();
    }

    @Test
    public void foodRequestAlertsAndOpensTheRequestUntilCancelled() {
        goOnline();
        String invoice = Backend.addFoodOrder(23.78, 90.40);
        MyFirebaseMessagingService s = Host.push("type", "food_request", "title", "New order", "body", "Pick up at Restaurant 1001", "resource_id", invoice);
        // Acknowledgement reaches the backend on another thread, so the test waits for it before
        // reading the alert.
        Host.await("acknowledged", () -> Backend.order(invoice).get("acknowledged").getAsBoolean());
        Notification alert = shadowOf(nm()).getNotification(55);
        assertEquals("New order", shadowOf(alert).getContentTitle().toString());
        assertNotNull(alert.fullScreenIntent);
        assertEquals(alert, shadowOf(s).getLastForegroundNotification());
        // The alert's channel must carry a 41-entry vibration pattern and the missile sound, and
        // the service must have played that sound too.
        assertEquals(41, nm().getNotificationChannel(alert.getChannelId()).getVibrationPattern().length);
        assertTrue(nm().getNotificationChannel(alert.getChannelId()).getSound().toString().endsWith("/" + R.raw.missile));
        assertTrue(Host.played(R.raw.missile));
        Intent request = started();
        assertEquals(invoice, request.getStringExtra("invoice"));
        // The full-screen intent alone must open the request screen showing its Accept action.
        Activity opened = Host.start(shadowOf(alert.fullScreenIntent).getSavedIntent());
        Host.await("request details", () -> Host.texts(opened).contains("Accept"));

        String assigned = Backend.addFoodOrder(23.78, 90.40);
        // An assign push must start the food screen for the new invoice and re-post alert 55 with
        // that invoice in its full-screen intent.
        Host.push("type", "food_request_assign", "title", "Order assigned", "body", "B", "resource_id", assigned);
        Intent home = started();
        assertEquals(".ui.food.FoodActivity", home.getComponent().getShortClassName());
        assertEquals(assigned, home.getStringExtra("invoice"));
        assertEquals(assigned, shadowOf(shadowOf(nm()).getNotification(55).fullScreenIntent).getSavedIntent().getStringExtra("invoice"));

        // Cancellation must remove alert 55, post id 11 with the push body as its text and start
        // the food screen again.
        Host.push("type", "request_cancelled", "title", "Order cancelled", "body", "The customer cancelled", "resource_id", assigned);
        assertNull(shadowOf(nm()).getNotification(55));
        assertEquals("The customer cancelled", shadowOf(shadowOf(nm()).getNotification(11)).getContentText().toString());
        assertEquals(".ui.food.FoodActivity", started().getComponent().getShortClassName());
    }

    @Test
    public void handoverAndDeliveryPushesReloadTheOpenOrder() {
        String invoice = Backend.addFoodOrder(23.78, 90.40);
        // The order is assigned to this rider before the screen opens, so it shows the ARRIVED
        // step.
        Backend.assign(invoice, RIDER);
        Activity order = ChatJobsTest.openOrder();
        assertTrue(Host.texts(order).contains("ARRIVED"));

        // The backend status changes before each push, so the reload the push triggers reads the
        // new state.
        Backend.setOrderStatus(invoice, "shipped");
        Host.push("type", "food_handover", "title", "Food handed over", "body", "B", "resource_id", invoice);
        assertEquals("Food handed over", shadowOf(shadowOf(nm()).getNotification(10)).getContentTitle().toString());
        Host.await("reloaded order", () -> Host.texts(order).contains("You are on the way"));

        Backend.setOrderStatus(invoice, "picked_up");
        Host.push("type", "delivery", "title", "Delivery", "body", "B", "resource_id", invoice);
        Host.await("reloaded order", () -> Host.texts(order).contains("MAKE DELIVERED"));
        // Tapping the general notification must open the main activity.
        assertEquals(".ui.main.MainActivity", tap(10).getComponent().getShortClassName());
    }

    @Test
    public void deepLinkPushesOpenTheirScreens() {
        String invoice = Backend.addOrder("express", "Z1");
        Host.push("type", "order", "title", "New order", "body", "B", "resource_id", invoice);
        // Tapping the order notification must open the main activity on the order sheet for that
        // invoice.
        Activity main = Host.start(tap(10));
        Host.await("order sheet", () -> Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(invoice));
        assertEquals(R.id.orderDetailsBottomSheet, destination(main));
        Host.push("type", "express_cancelled", "title", "Order cancelled", "body", "B", "resource_id", invoice);
        assertEquals("Order cancelled", shadowOf(shadowOf(nm()).getNotification(11)).getContentTitle().toString());
        // Runs queued main-looper work before the destination is read.
        Host.idle();
        assertEquals(R.id.homeFragment, destination(main));

        // types and screens pair by index. delivery_pending and delivery both open delivery
        // details, and ehealth_order lands on home while setting App.eHealthSelected.
        String[] types = {"delivery_pending", "delivery", "order_list", "delivery_list", "confirmation", "ehealth_order"};
        int[] screens = {R.id.deliveryDetailsBottomSheet, R.id.deliveryDetailsBottomSheet, R.id.ordersFragment,
                R.id.deliveriesFragment, R.id.pendingFragment, R.id.homeFragment};
        for (int i = 0; i < types.length; i++) {
            Host.push("type", types[i], "title", "T", "body", "B", "resource_id", invoice);
            Activity opened = Host.start(tap(10));
            Host.idle();
            assertEquals(types[i], screens[i], destination(opened));
        }
        assertTrue(App.eHealthSelected);
    }

    @Test
    public void promotionAndPageUrlPushesShowTheirNotifications() {
        Host.push("type", "hero_promotion", "title", "Bonus week", "body", "Earn more");
        // Index 0 works because no other notification has been posted in this test yet.
        Notification promo = shadowOf(nm()).getAllNotifications().get(0);
        assertEquals("Bonus week", shadowOf(promo).getContentTitle().toString());
        assertEquals(".ui.food.FoodActivity", shadowOf(promo.contentIntent).getSavedIntent().getComponent().getShortClassName());

        // text and issue pushes with a pageUrl both post under id 10, each replacing the one
        // before.
        Host.push("type", "text", "title", "Rules changed", "body", "B", "pageUrl", "https://referral.example/rules");
        assertEquals("Rules changed", shadowOf(shadowOf(nm()).getNotification(10)).getContentTitle().toString());
        Host.push("type", "issue", "title", "Issue solved", "body", "B", "pageUrl", "https://referral.example/issue");
        assertEquals("Issue solved", shadowOf(shadowOf(nm()).getNotification(10)).getContentTitle().toString());
        Host.push("type", "image", "title", "New zone", "body", "B", "pageUrl", "https://referral.example/zone",
                "icon", "https://api.market.example/core/image/media/none.png");
        // The image push goes through the background download, so the test waits for id 1 and then
        // checks that its tap carries pageUrl as data.
        Host.await("picture notification", () -> shadowOf(nm()).getNotification(1) != null);
        assertEquals("New zone", shadowOf(shadowOf(nm()).getNotification(1)).getContentTitle().toString());
        assertEquals("https://referral.example/zone", tap(1).getDataString());
    }

    @Test
    public void pushesTheCodeDoesNotHandleAreDropped() {
        String invoice = Backend.addFoodOrder(23.78, 90.40);
        // Each push lacks something or is refused: no data, no type, chat without misc, chat with
        // unparsable misc, a food request while offline, type video, and type "Text" in the wrong
        // case. None may post, start an activity or acknowledge the order.
        Host.push();
        Host.push("title", "No type");
        Host.push("type", "chat", "title", "No message");
        Host.push("type", "chat", "title", "Bad message", "misc", "{not json");
        Host.push("type", "food_request", "title", "While offline", "resource_id", invoice);
        Host.push("type", "video", "title", "Unknown page", "pageUrl", "https://referral.example/v");
        Host.push("type", "Text", "title", "Wrong case", "pageUrl", "https://referral.example/v");
        Host.idle();
        assertTrue(shadowOf(nm()).getAllNotifications().isEmpty());
        assertNull(started());
        assertFalse(Backend.order(invoice).get("acknowledged").getAsBoolean());

        // Any other type with a title and body still posts under id 10.
        Host.push("type", "news", "title", "Any other type", "body", "B");
        assertEquals("Any other type", shadowOf(shadowOf(nm()).getNotification(10)).getContentTitle().toString());
    }

    @Test
    public void newTokenIsHandledAsTheCodeDoes() {
        String token = CredentialManager.getToken();
        // A new device token must leave the saved auth token unchanged and post nothing.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("new-device-token");
        assertEquals(token, CredentialManager.getToken());
        assertTrue(shadowOf(nm()).getAllNotifications().isEmpty());
    }
}
