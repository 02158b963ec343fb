/*
 * Robolectric tests for the rider's chat with a customer, run against the in-process Backend with
 * one food order assigned to the signed-in rider. Each test opens the order from the home list and
 * then its chat, or starts the chat from a notification. It then checks history loading, sending,
 * receiving, notifications and which order statuses allow chat. RxJava errors from any thread are
 * gathered in crashes, and the test fails at tearDown if any arrived.
 */
package bd.com.evaly.hero.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import backend.Backend;
import bd.com.evaly.hero.Host;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.message.Message;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    static final String RIDER = "01700000001";
    /**
     * Filled by the global RxJava error handler set in setUp, so errors that would be lost off the
     * test thread still fail the test.
     */
    private final List<Throwable> crashes = new ArrayList<>();
    private String invoice;

    @Before
    public void setUp() {
        Host.backend();
        // Installed before any screen opens so that errors from the first subscription are caught
        // too.
        RxJavaPlugins.setErrorHandler(crashes::add);
        Host.sounds();
        Host.signedIn(RIDER, "HR1", "confirmed", "Z1");
        // An order assigned to RIDER is what makes the home list show an ongoing row for openOrder
        // to click.
        invoice = Backend.addFoodOrder(23.78, 90.40);
        Backend.assign(invoice, RIDER);
    }

    @After
    public void tearDown() {
        // Restores the default RxJava hooks first, so a failed assertion below cannot leave this
        // test's error or scheduler handlers on the next test.
        RxJavaPlugins.reset();
        assertTrue("app crashed: " + crashes, crashes.isEmpty());
    }

    /** Home, then the ongoing order's row: the order screen it opens. */
    public static Activity openOrder() {
        Activity home = Host.launch();
        RecyclerView rows = home.findViewById(R.id.rvDeliveries);
        // The list fills asynchronously, so clicking before a row exists would fail on
        // getChildAt(0).
        Host.await("ongoing orders", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        return Host.next(home);
    }

    private static MessageActivity openChat(Activity order) {
        order.findViewById(R.id.imgMessage).performClick();
        return (MessageActivity) Host.next(order);
    }

    /**
     * Counts exact matches among the screen's texts, which shows whether a message was drawn twice
     * rather than only whether it was drawn.
     */
    private static int count(Activity a, String text) {
        return Collections.frequency(Host.texts(a), text);
    }

    /**
     * Builds a message from the customer for this test's invoice, with a time in epoch
     * milliseconds as a string; tests change the text, invoice, sender or time as needed.
     */
    private Message fromCustomer(String text) {
        Message m = new Message();
        m.setInvoiceId(invoice);
        m.setFromUser("Customer 1001");
        m.setFromUserPhoneNumber("01911001001");
        m.setToUser("Rider One");
        m.setMessage(text);
        m.setTime("1700000000000");
        return m;
    }

    @Test
    public void opensChatFromActiveFoodOrder() {
        Activity order = openOrder();
        MessageActivity chat = openChat(order);
        assertTrue(Host.texts(chat).contains("Customer 1001"));

        chat.findViewById(R.id.ivBack).performClick();
        assertTrue(chat.isFinishing());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void loadsOrderHistoryAfterSkeleton() {
        // The single worker thread is parked on the latch, so any io-scheduled work queued behind
        // it waits until countDown.
        ExecutorService io = Executors.newSingleThreadExecutor();
        CountDownLatch gate = new CountDownLatch(1);
        io.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        // Routes Schedulers.io() to the blocked executor, which holds back the history load while
        // the UI thread runs freely.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
        Host.push("type", "chat", "title", "Customer 1001", "misc", new Gson().toJson(fromCustomer("Are you near?")));
        MessageActivity chat = openChat(openOrder());
        RecyclerView rv = chat.findViewById(R.id.rvChatDetails);
        Host.idle();
        // While the load is held back, the controller's only model is the skeleton row.
        List<EpoxyModel<?>> models = chat.controller.getAdapter().getCopyOfModels();
        assertEquals(1, models.size());
        assertTrue(models.get(0) instanceof MessageSkeletonModel_);

        // Releasing the latch lets the queued history load run; its one pushed message then
        // replaces the skeleton, so the adapter holds exactly 1 item.
        gate.countDown();
        Host.await("history", () -> Host.texts(chat).contains("Are you near?"));
        assertEquals(1, rv.getAdapter().getItemCount());
        io.shutdown();
    }

    @Test
    public void sendsMessageToCustomer() {
        Activity order = openOrder();
        MessageActivity chat = openChat(order);
        Host.await("empty history", () -> Host.texts(chat).contains("No messages yet"));
        EditText box = chat.findViewById(R.id.etCommentsBox);
        box.setText("On my way");
        chat.findViewById(R.id.ivSend).performClick();
        assertTrue(Host.played(R.raw.send));
        assertEquals("", box.getText().toString());
        // The send is finished once the Backend has recorded one chat notification.
        Host.await("sent", () -> Backend.chatNotifications().size() == 1);
        Host.idle();
        // Exactly one copy on screen means the sent message is not also added a second time when
        // the send completes.
        assertEquals(1, count(chat, "On my way"));
        assertEquals(1, chat.getViewModel().messages.size());

        // The recorded request carries the customer's phone as to, the rider's phone as from, and
        // the text and recipient name inside misc.
        JsonObject sent = Backend.chatNotifications().get(0);
        assertEquals("01911001001", sent.get("to").getAsString());
        assertEquals(RIDER, sent.get("from").getAsString());
        assertEquals(invoice, sent.get("invoice_no").getAsString());
        assertEquals("chat", sent.get("notification_type").getAsString());
        assertEquals("On my way", sent.getAsJsonObject("misc").get("message").getAsString());
        assertEquals("Customer 1001", sent.getAsJsonObject("misc").get("toUser").getAsString());

        chat.findViewById(R.id.ivBack).performClick();
        MessageActivity again = openChat(order);
        // After the chat is closed and reopened, the sent message still appears once, so it is
        // read back from storage and not duplicated.
        Host.await("stored message", () -> Host.texts(again).contains("On my way"));
        assertEquals(1, count(again, "On my way"));

        // The notification request fails at the server: the rider is told.
        Backend.outage("notifications/send");
        ((EditText) again.findViewById(R.id.etCommentsBox)).setText("Are you there?");
        again.findViewById(R.id.ivSend).performClick();
        Host.await("failure shown", () -> Host.string(R.string.error_occurred).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMessageWithoutTextShowsNoOtherMessagesText() {
        // A single-thread scheduler for io work keeps the loads in order while the 21 messages are
        // stored.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.single());
        // i runs from 0 to 20, giving 21 messages; only i == 20 has a null text, and each time is
        // 1 ms later than the one before.
        for (int i = 0; i <= 20; i++) {
            Message m = fromCustomer(i < 20 ? "Message " + i : null);
            m.setTime(String.valueOf(1700000000000L + i));
            Host.push("type", "chat", "title", "Customer 1001", "misc", new Gson().toJson(m));
        }
        MessageActivity chat = openChat(openOrder());
        RecyclerView rv = chat.findViewById(R.id.rvChatDetails);
        Host.await("history", () -> rv.getAdapter().getItemCount() == 21);
        // Row 20 may not have a view holder until it is bound, so the test waits for that before
        // reading its text view.
        Host.await("last message", () -> rv.findViewHolderForAdapterPosition(20) != null);
        TextView last = rv.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.tvMessage);
        // An empty text on the null message shows that the row does not keep text from another
        // message.
        assertEquals("", last.getText().toString());
    }

    @Test
    public void receivesMessageInOpenChatAndFromNotification() {
        MessageActivity chat = openChat(openOrder());
        Host.await("empty history", () -> Host.texts(chat).contains("No messages yet"));
        Host.push("type", "chat", "title", "Customer 1001", "misc", new Gson().toJson(fromCustomer("Are you near?")));
        Host.await("live message", () -> Host.texts(chat).contains("Are you near?"));

        NotificationManager nm = (NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Both notifications in this test are read from id 10, so the second order's message
        // replaces the first instead of adding a new one.
        Notification n = shadowOf(nm).getNotification(10);
        assertEquals("Customer 1001", shadowOf(n).getContentTitle().toString());
        assertEquals("Are you near?", shadowOf(n).getContentText().toString());
        // The channel's sound URI ends with the raw resource id, which ties the channel to
        // R.raw.evaly.
        assertTrue(nm.getNotificationChannel(n.getChannelId()).getSound().toString().endsWith("/" + R.raw.evaly));

        // Another order's customer writes: not shown in this chat, but notified; its tap opens that chat.
        Message other = fromCustomer("Which gate?");
        // A second order gives a different invoice, so this message belongs to a chat that is not
        // open.
        other.setInvoiceId(Backend.addFoodOrder(23.78, 90.40));
        other.setFromUser("Customer 1002");
        other.setTime("1700000060000");
        Host.push("type", "chat", "title", "Customer 1002", "misc", new Gson().toJson(other));
        Host.idle();
        assertFalse(Host.texts(chat).contains("Which gate?"));
        n = shadowOf(nm).getNotification(10);
        assertEquals("Which gate?", shadowOf(n).getContentText().toString());

        // Starts the activity held in the notification's tap intent, as a tap would.
        MessageActivity opened = (MessageActivity) Host.start(shadowOf(n.contentIntent).getSavedIntent());
        Host.await("stored message", () -> Host.texts(opened).contains("Which gate?"));
        assertEquals(1, count(opened, "Which gate?"));
        assertTrue(Host.texts(opened).contains("Customer 1002"));
        assertFalse(Host.texts(opened).contains("Are you near?"));
        opened.findViewById(R.id.ivBack).performClick();
        // A chat opened from a notification has no order screen beneath it, so back starts
        // FoodActivity instead.
        assertEquals(".ui.food.FoodActivity", shadowOf(opened).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void emptyHistoryShowsEmptyRowAndEmptyTextIsNotSent() {
        MessageActivity chat = openChat(openOrder());
        Host.await("empty history", () -> Host.texts(chat).contains("No messages yet"));
        // Sending with an empty box must play no sound, send nothing and leave the empty-history
        // row in place.
        chat.findViewById(R.id.ivSend).performClick();
        Host.idle();
        assertFalse(Host.played(R.raw.send));
        assertTrue(Host.texts(chat).contains("No messages yet"));
        assertTrue(Backend.chatNotifications().isEmpty());
    }

    @Test
    public void chatOpensOnlyForActiveStatuses() {
        // With this status the message icon starts nothing.
        Backend.setOrderStatus(invoice, "otp_requested_by_hero");
        Activity order = openOrder();
        order.findViewById(R.id.imgMessage).performClick();
        assertNull(shadowOf(order).getNextStartedActivity());
    }
}
