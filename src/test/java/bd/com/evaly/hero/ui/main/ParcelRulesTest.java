/*
 * Covers the checks, refusals and late-answer paths around the same jobs: routing of signed-out,
 * new, pending and zone-less users, paging and search, refusal of taken orders, missing positions,
 * wrong codes, incomplete cancellations and a purchase cost below one. Backend.outage(name) is
 * used to make matching requests fail with "Server error" until outage(null), so a test can fail a
 * page or step and then retry it. Several tests switch tabs, press back or recreate the activity
 * while a request is in flight, then let the answer land on a view that has been left. Tests that
 * end with settle() and no assertion pass as long as handling those late answers throws nothing.
 */
package bd.com.evaly.hero.ui.main;

import static bd.com.evaly.hero.ui.main.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import bd.com.evaly.hero.Host;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.ui.auth.SignInActivity;
import bd.com.evaly.hero.ui.becomeRider.BecomeRiderFragment;
import bd.com.evaly.hero.ui.becomeRider.PendingFragment;
import bd.com.evaly.hero.ui.deliveries.DeliveriesFragment;
import bd.com.evaly.hero.ui.deliveries.bottomsheet.ConfirmDeliveryBottomSheet;
import bd.com.evaly.hero.ui.deliveries.bottomsheet.DeliveryDetailsBottomSheet;
import bd.com.evaly.hero.ui.home.HomeFragment;
import bd.com.evaly.hero.ui.orders.OrdersFragment;
import bd.com.evaly.hero.ui.orders.bottomsheet.OrderDetailsBottomSheet;

/** The checks, branches and error paths the parcel and e-health jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRulesTest {

    @Test
    public void homeRoutesRidersItCannotServe() {
        // The backend is set up with no one signed in, so MainActivity is expected to send the
        // user to SignInActivity.
        Host.backend();
        Activity signedOut = Host.start(new Intent(Host.context(), MainActivity.class));
        assertEquals(SignInActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        // A signed-in user without a rider profile gets the complete-profile dialog, and accepting
        // it leads to BecomeRiderFragment.
        signIn(null, null);
        FragmentActivity newcomer = (FragmentActivity) Host.start(new Intent(Host.context(), MainActivity.class));
        Host.await("profile dialog", () -> dialog() != null && Host.texts(dialog().getWindow().getDecorView()).contains("Please complete your profile"));
        yes();
        Host.fragment(newcomer, BecomeRiderFragment.class);

        rider("pending", "Z1");
        // The profile is awaited in CredentialManager before MainActivity starts again, so the new
        // activity sees the pending status and shows PendingFragment.
        Host.launch();
        Host.await("profile", () -> CredentialManager.getHeroInfo() != null);
        Host.fragment((FragmentActivity) Host.start(new Intent(Host.context(), MainActivity.class)), PendingFragment.class);

        // A confirmed rider set up without any zone still reaches home, but is told by toast that
        // no zones are assigned.
        rider("confirmed");
        Host.fragment(express(true), HomeFragment.class);
        awaitToast("You are not assigned to any zones");
    }

    @Test
    public void ordersLoadTheNextPageOnScrollAndSearchByInvoice() {
        rider("confirmed", "Z1");
        // Thirty orders are more than a single first page, so home offers "Show more", which leads
        // on to the Orders list.
        for (int i = 0; i < 30; i++) Backend.addOrder("express", "Z1");
        FragmentActivity main = express(true);
        HomeFragment home = Host.fragment(main, HomeFragment.class);
        awaitText(home, "Show more");
        tap(home, "Show more");
        OrdersFragment orders = Host.fragment(main, OrdersFragment.class);
        awaitText(orders, "EX1001");
        RecyclerView list = orders.requireView().findViewById(R.id.recyclerView);
        // The orders source is failed and the list scrolled to the end until the "Server error"
        // toast shows that the page 2 request failed.
        Backend.outage("available-orders");
        Host.await("failed page 2", () -> {
            list.scrollBy(0, 20000);
            return "Server error".equals(ShadowToast.getTextOfLatestToast());
        });
        // With the outage lifted, scrolling up and back down gives the list a new scroll to the
        // end, and page 2 must then bring in the thirtieth order.
        Backend.outage(null);
        Host.await("page 2", () -> {
            list.scrollBy(0, -20000);
            list.scrollBy(0, 20000);
            return texts(orders).contains("EX1030");
        });

        EditText search = orders.requireView().findViewById(R.id.search);
        // A lowercase query is expected to find EX1007 and leave out the rest, shown by EX1030
        // being absent.
        search.setText("ex1007");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Host.await("search", () -> texts(orders).contains("EX1007") && !texts(orders).contains("EX1030"));
        // Clearing the search brings back the unfiltered list, starting from EX1001.
        orders.requireView().findViewById(R.id.searchClear).performClick();
        awaitText(orders, "EX1001");
    }

    @Test
    public void orderAnswersForATabOrScreenLeftBehindAreDropped() {
        rider("confirmed", "Z1");
        String parcel = Backend.addOrder("express", "Z1"), medicine = Backend.addOrder("ehealth", "Z1");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Orders");
        OrdersFragment orders = Host.fragment(main, OrdersFragment.class);
        awaitText(orders, parcel);
        // eHealth, then back to express before the eHealth answer is handled.
        orders.requireView().findViewById(R.id.btnEhealth).performClick();
        // The second click comes before the eHealth answer is handled; after settling, no e-health
        // row may have reached the express list.
        orders.requireView().findViewById(R.id.btnExpress).performClick();
        awaitText(orders, parcel);
        settle();
        assertFalse(texts(orders).contains(medicine));
        // The orders source is failed so that the search below ends in an error after its screen
        // is gone.
        Backend.outage("v1.0.0/orders");
        // The search is sent as back is pressed: its answer comes after the screen is gone.
        main.onBackPressed();
        // The old fragment's view is still reachable after back, so the search is fired on the
        // screen that has been left.
        EditText search = orders.requireView().findViewById(R.id.search);
        search.setText(parcel);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        HomeFragment home = Host.fragment(main, HomeFragment.class);
        settle();
        // The outage ends before Orders is opened again for the second round.
        Backend.outage(null);

        tap(home, "Orders");
        OrdersFragment again = Host.fragment(main, OrdersFragment.class);
        awaitText(again, parcel);
        // Same again, this time on the eHealth tab with an e-health search after back; the test
        // passes if the late failure is handled without throwing.
        Backend.outage("v1.0.0/orders");
        main.onBackPressed();
        again.requireView().findViewById(R.id.btnEhealth).performClick();
        EditText searchAgain = again.requireView().findViewById(R.id.search);
        searchAgain.setText(medicine);
        searchAgain.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    @Test
    public void homeDropsAnswersForATabOrAScreenLeftBehind() {
        rider("confirmed", "Z1");
        String parcel = Backend.addOrder("express", "Z1"), done = Backend.addOrder("express", "Z1"),
                medicine = Backend.addOrder("ehealth", "Z1");
        // Only done is assigned and delivered, so it is the one row the Completed tab should show.
        Backend.assign(done, PHONE);
        Backend.setOrderStatus(done, "delivered");
        FragmentActivity main = express(true);
        HomeFragment home = Host.fragment(main, HomeFragment.class);
        // The ongoing answer replaces the list, so it is let in before the tab is switched.
        settle();
        tap(home, "Completed");
        // Completed then eHealth are each awaited so both earlier answers are in before the quick
        // tab switch below.
        awaitText(home, done);
        tap(home, "eHealth");
        awaitText(home, medicine);
        // Express, then back to eHealth before the express answers are handled.
        home.requireView().findViewById(R.id.tvExpressOrder).performClick();
        home.requireView().findViewById(R.id.tvEhealthOrder).performClick();
        awaitText(home, medicine);
        settle();
        // After settling, neither express order may have reached the e-health list.
        assertFalse(texts(home).contains(parcel) || texts(home).contains(done));

        // Deliveries requests fail while the activity is recreated, and the old home view is
        // clicked afterwards; the test passes if those late answers are handled without throwing.
        Backend.outage("deliveries/");
        // The activity is recreated (a configuration change) while the lists load.
        main.recreate();
        home.requireView().findViewById(R.id.tvExpressOrder).performClick();
        settle();
    }

    @Test
    public void aTakenOrderIsRefusedAndAnEhealthPickOpensEhealthDetails() {
        rider("confirmed", "Z1");
        // A second rider in the same zone is needed so an order can be taken by someone else.
        Backend.addRider("01722000002", "secret123", "Rider Two", "HR2", "confirmed", "Z1");
        String parcel = Backend.addOrder("express", "Z1"), medicine = Backend.addOrder("ehealth", "Z1");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Orders");
        OrdersFragment orders = Host.fragment(main, OrdersFragment.class);
        awaitText(orders, parcel);
        tap(orders, parcel);
        OrderDetailsBottomSheet details = Host.fragment(main, OrderDetailsBottomSheet.class);
        awaitText(details, "Pick for delivery");
        // The order is given to the second rider between opening the details and picking it, so
        // the pick must be refused and the hero left unchanged.
        Backend.assign(parcel, "01722000002");
        tap(details, "Pick for delivery");
        yes();
        awaitToast("This order is already taken");
        assertEquals("01722000002", Backend.order(parcel).get("hero").getAsString());

        // After closing the refused sheet, picking an e-health order must succeed and open the
        // delivery sheet, with this rider as hero.
        details.requireView().findViewById(R.id.closeBtn).performClick();
        tap(orders, "eHealth");
        awaitText(orders, medicine);
        tap(orders, medicine);
        OrderDetailsBottomSheet health = Host.fragment(main, OrderDetailsBottomSheet.class);
        awaitText(health, "Pick for delivery");
        tap(health, "Pick for delivery");
        yes();
        DeliveryDetailsBottomSheet delivery = Host.fragment(main, DeliveryDetailsBottomSheet.class);
        awaitText(delivery, "ARRIVED");
        assertTrue(texts(delivery).contains("Shop 1002"));
        assertEquals(PHONE, Backend.order(medicine).get("hero").getAsString());
    }

    @Test
    public void deliveriesPageSearchAndKeepTheChosenStatusAfterADelivery() {
        rider("confirmed", "Z1");
        // Twelve assigned orders plus one picked_up give 13 deliveries: the first page is expected
        // to hold 10 and page 2 the last 3.
        for (int i = 0; i < 12; i++) Backend.assign(Backend.addOrder("express", "Z1"), PHONE);
        String waiting = Backend.addOrder("express", "Z1");
        Backend.assign(waiting, PHONE);
        Backend.setOrderStatus(waiting, "picked_up");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Deliveries");
        DeliveriesFragment deliveries = Host.fragment(main, DeliveriesFragment.class);
        RecyclerView list = deliveries.requireView().findViewById(R.id.recyclerView);
        Host.await("page 1", () -> list.getAdapter().getItemCount() == 10);
        // Page 2 first fails under the outage, then after it is lifted the scroll is repeated
        // until all 13 rows are in.
        Backend.outage("deliveries/express/hero");
        Host.await("failed page 2", () -> {
            list.scrollBy(0, 20000);
            return "Server error".equals(ShadowToast.getTextOfLatestToast());
        });
        Backend.outage(null);
        Host.await("page 2", () -> {
            list.scrollBy(0, -20000);
            list.scrollBy(0, 20000);
            return list.getAdapter().getItemCount() == 13;
        });

        // Ongoing is chosen before delivering so the test can check that this filter is kept after
        // the list reloads.
        tap(deliveries, "Ongoing");
        awaitText(deliveries, waiting);
        tap(deliveries, waiting);
        DeliveryDetailsBottomSheet sheet = Host.fragment(main, DeliveryDetailsBottomSheet.class);
        awaitText(sheet, "MAKE DELIVERED");
        tap(sheet, "MAKE DELIVERED");
        yes();
        ConfirmDeliveryBottomSheet confirm = Host.fragment(main, ConfirmDeliveryBottomSheet.class);
        awaitStatus(waiting, "otp_requested_by_hero");
        ((EditText) confirm.requireView().findViewById(R.id.code)).setText(Backend.confirmationCode(waiting));
        tap(confirm, "Verify");
        awaitStatus(waiting, "delivered");
        // With waiting delivered, the Ongoing list is expected to be empty; EX1001, which is still
        // only assigned, must not appear.
        awaitText(deliveries, Host.string(R.string.no_deliveries_found));
        assertFalse(texts(deliveries).contains("EX1001"));

        // A lowercase search for the delivered invoice is expected to find it while the empty text
        // goes away.
        Host.search(deliveries.requireView(), waiting.toLowerCase());
        Host.await("found", () -> texts(deliveries).contains(waiting) && !texts(deliveries).contains(Host.string(R.string.no_deliveries_found)));
    }

    @Test
    public void deliveryStepsNeedAPosition() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1");
        Backend.assign(invoice, PHONE);
        // Unlike the other tests, express is called with false here, and the arrival is then
        // expected to be refused with the location toast and the status to stay assigned.
        FragmentActivity main = express(false);
        tap(Host.fragment(main, HomeFragment.class), invoice);
        DeliveryDetailsBottomSheet sheet = Host.fragment(main, DeliveryDetailsBottomSheet.class);
        awaitText(sheet, "ARRIVED");
        tap(sheet, "ARRIVED");
        yes();
        awaitToast("Please turn on your location for confirmation");
        assertEquals("assigned", Backend.order(invoice).get("delivery_status").getAsString());
    }

    @Test
    public void aFailedArrivalCanBeRetriedAndARenewedSessionLeavesNoDialogBehind() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1");
        Backend.assign(invoice, PHONE);
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), invoice);
        DeliveryDetailsBottomSheet sheet = Host.fragment(main, DeliveryDetailsBottomSheet.class);
        awaitText(sheet, "ARRIVED");
        // The arrival request fails once; the confirm button must still be enabled so the same
        // step can be retried.
        Backend.outage("deliveries/arrived");
        tap(sheet, "ARRIVED");
        yes();
        awaitToast("Server error");
        Backend.outage(null);
        assertTrue(sheet.requireView().findViewById(R.id.confirmDelivery).isEnabled());
        tap(sheet, "ARRIVED");
        yes();
        awaitStatus(invoice, "arrived");
        tap(sheet, "START DELIVERY");
        yes();
        awaitStatus(invoice, "picked_up");

        // The token is expired before MAKE DELIVERED and again before Verify; each step must still
        // reach its status, and afterwards no progress dialog or bottom sheet may still be
        // showing.
        Backend.expireToken(CredentialManager.getTokenNoBearer());
        tap(sheet, "MAKE DELIVERED");
        yes();
        awaitStatus(invoice, "otp_requested_by_hero");
        ConfirmDeliveryBottomSheet confirm = Host.fragment(main, ConfirmDeliveryBottomSheet.class);
        ((EditText) confirm.requireView().findViewById(R.id.code)).setText(Backend.confirmationCode(invoice));
        Backend.expireToken(CredentialManager.getTokenNoBearer());
        tap(confirm, "Verify");
        awaitStatus(invoice, "delivered");
        Host.await("no progress or sheet left", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && (d instanceof ProgressDialog || d instanceof BottomSheetDialog)));
    }

    @Test
    public void deliveryAnswersForATabOrScreenLeftBehindAreDropped() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1"), medicine = Backend.addOrder("ehealth", "Z1");
        Backend.assign(invoice, PHONE);
        Backend.assign(medicine, PHONE);
        Backend.setOrderStatus(invoice, "picked_up");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Deliveries");
        DeliveriesFragment deliveries = Host.fragment(main, DeliveriesFragment.class);
        // The picked_up express delivery must be listed before the quick tab switch below.
        awaitText(deliveries, invoice);
        // eHealth, then back to express before the eHealth answer is handled.
        deliveries.requireView().findViewById(R.id.tvEhealthOrder).performClick();
        deliveries.requireView().findViewById(R.id.tvExpressOrder).performClick();
        awaitText(deliveries, invoice);
        settle();
        // The eHealth answer arriving after the switch back to express must not add the e-health
        // delivery.
        assertFalse(texts(deliveries).contains(medicine));
        // The express deliveries source is failed so the Completed tap after back ends in an error
        // on a screen already left.
        Backend.outage("deliveries/express/hero");
        // The tap lands as back is pressed: its answer comes after the screen is gone.
        main.onBackPressed();
        deliveries.requireView().findViewById(R.id.btnCompleted).performClick();
        HomeFragment home = Host.fragment(main, HomeFragment.class);
        Backend.outage(null);

        // The picked_up delivery opens from home straight to MAKE DELIVERED.
        tap(home, invoice);
        DeliveryDetailsBottomSheet sheet = Host.fragment(main, DeliveryDetailsBottomSheet.class);
        tap(sheet, "MAKE DELIVERED");
        yes();
        ConfirmDeliveryBottomSheet confirm = Host.fragment(main, ConfirmDeliveryBottomSheet.class);
        awaitStatus(invoice, "otp_requested_by_hero");
        ((EditText) confirm.requireView().findViewById(R.id.code)).setText(Backend.confirmationCode(invoice));
        // Checking the code fails and the activity is recreated, then Verify is clicked on the old
        // sheet's view.
        Backend.outage("deliveries/delivered");
        // The activity is recreated (a configuration change) while the code is being checked.
        main.recreate();
        confirm.requireView().findViewById(R.id.verify).performClick();
        // The dialog shown right after the click is taken as the progress dialog, which must close
        // once the failed answer returns.
        Dialog progress = dialog();
        Host.await("answer", () -> !progress.isShowing());
        // The failed check leaves the order waiting for the code.
        assertEquals("otp_requested_by_hero", Backend.order(invoice).get("delivery_status").getAsString());
    }

    @Test
    public void anArrivalFailingAfterTheDetailsAreGoneIsDropped() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1");
        Backend.assign(invoice, PHONE);
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), invoice);
        tap(Host.fragment(main, DeliveryDetailsBottomSheet.class), "ARRIVED");
        // The arrival fails while the activity is recreated; the wait passes once a progress
        // dialog has been shown and none is still showing.
        Backend.outage("deliveries/arrived");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity is recreated (a configuration change) while the arrival is being sent.
        main.recreate();
        Host.await("answer", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog)
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void aWrongCodeIsRefusedThenTheAdminIsAskedAndCallsDial() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1");
        Backend.assign(invoice, PHONE);
        Backend.setOrderStatus(invoice, "picked_up");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), invoice);
        DeliveryDetailsBottomSheet sheet = Host.fragment(main, DeliveryDetailsBottomSheet.class);
        awaitText(sheet, "MAKE DELIVERED");
        tap(sheet, "Call Customer");
        // Each call button is expected to start an activity whose data is a tel: URI for the
        // customer's or the seller's number.
        assertEquals("tel:01911001001", shadowOf(main).getNextStartedActivity().getData().toString());
        tap(sheet, "Call Seller");
        assertEquals("tel:01811001001", shadowOf(main).getNextStartedActivity().getData().toString());

        tap(sheet, "MAKE DELIVERED");
        yes();
        ConfirmDeliveryBottomSheet confirm = Host.fragment(main, ConfirmDeliveryBottomSheet.class);
        awaitStatus(invoice, "otp_requested_by_hero");
        ((EditText) confirm.requireView().findViewById(R.id.code)).setText("0000");
        // A wrong code is refused with a toast and the status stays otp_requested_by_hero; asking
        // the admin then moves the order to the admin-requested status.
        tap(confirm, "Verify");
        awaitToast("Invalid confirmation code");
        assertEquals("otp_requested_by_hero", Backend.order(invoice).get("delivery_status").getAsString());
        tap(confirm, "Request admin to confirm");
        awaitStatus(invoice, "admin_requested_by_hero_for_delivery");
    }

    @Test
    public void cancellingNeedsAReasonItsTextAndItsPhoto() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1");
        Backend.assign(invoice, PHONE);
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), invoice);
        DeliveryDetailsBottomSheet sheet = Host.fragment(main, DeliveryDetailsBottomSheet.class);
        awaitText(sheet, "ARRIVED");
        tap(sheet, "CANCEL");
        Host.await("reasons", () -> Host.texts(dialog().getWindow().getDecorView()).contains("Other reason"));
        tap(dialog().getWindow().getDecorView(), "I am busy with another delivery");
        // A reason picked before closing is not kept: after reopening, Submit is expected to ask
        // for a reason again.
        dialog().findViewById(R.id.buttonCloseDialog).performClick();
        tap(sheet, "CANCEL");
        Host.await("reasons again", () -> dialog().isShowing() && Host.texts(dialog().getWindow().getDecorView()).contains("Other reason"));
        Dialog reasons = dialog();
        tap(reasons.getWindow().getDecorView(), "Submit");
        awaitToast(Host.string(R.string.please_select_a_cancellation_reason));
        // Other reason also needs its text, and Customer is not reachable also needs a photo; each
        // gap gets its own toast.
        tap(reasons.getWindow().getDecorView(), "Other reason");
        tap(reasons.getWindow().getDecorView(), "Submit");
        awaitToast(Host.string(R.string.missing_cancellation_reason_text));
        tap(reasons.getWindow().getDecorView(), "Customer is not reachable");
        tap(reasons.getWindow().getDecorView(), "Submit");
        awaitToast(Host.string(R.string.missing_cancellation_reason_attachment));

        reasons.findViewById(R.id.buttonAddAttachment).performClick();
        AlertDialog chooser = (AlertDialog) dialog();
        // The first chooser item is expected to start the camera for a result; a 40 by 40 bitmap
        // under "data" is handed back as the photo.
        chooser.getListView().performItemClick(null, 0, 0);
        Host.idle();
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        // The upload is awaited until the attachment holder has more than one child.
        Host.await("uploaded", () -> ((ViewGroup) reasons.findViewById(R.id.layoutAttachmentHolder)).getChildCount() > 1);
        tap(reasons.getWindow().getDecorView(), "Submit");
        yes();
        // Submitting sends the cancellation to the admin; the reason is stored with its code and
        // the uploaded photo's address, expected to start with the media path the test names.
        awaitStatus(invoice, "admin_requested_by_hero_for_cancel");
        JsonObject reason = Backend.order(invoice).getAsJsonObject("cancel_reason");
        assertEquals("customer_unreachable", reason.get("code").getAsString());
        assertTrue(reason.getAsJsonArray("attachments").get(0).getAsString().startsWith("https://api.market.example/core/image/media/"));
    }

    @Test
    public void purchaseCostBelowOneIsRefused() {
        rider("confirmed", "Z1");
        String invoice = Backend.addOrder("express", "Z1");
        Backend.assign(invoice, PHONE);
        // on_going is the status under which the purchase cost can be changed; the invoice is
        // searched so its row is listed before tapping.
        Backend.setOrderStatus(invoice, "on_going");
        FragmentActivity main = express(true);
        tap(Host.fragment(main, HomeFragment.class), "Deliveries");
        DeliveriesFragment deliveries = Host.fragment(main, DeliveriesFragment.class);
        Host.search(deliveries.requireView(), invoice);
        awaitText(deliveries, invoice);
        tap(deliveries, invoice);
        DeliveryDetailsBottomSheet sheet = Host.fragment(main, DeliveryDetailsBottomSheet.class);
        awaitText(sheet, "Change");
        tap(sheet, "Change");
        EditText amount = sheet.requireView().findViewById(R.id.purchaseAmount);
        // A cost of 0.5 is below one and is refused by toast; 150 is then accepted.
        amount.setText("0.5");
        tap(sheet, "Save");
        awaitToast(Host.string(R.string.invalid_purchase_amount));
        amount.setText("150");
        tap(sheet, "Save");
        // purchase_cost stays JSON null until the save reaches the backend, so the wait polls for
        // a non-null value before reading it.
        Host.await("saved", () -> !Backend.order(invoice).get("purchase_cost").isJsonNull());
        assertEquals(150.0, Backend.order(invoice).get("purchase_cost").getAsDouble(), 0.001);
        awaitText(sheet, "Change");
        // After saving, confirming the delivery is expected to show the delivery confirmation
        // question.
        tap(sheet, Host.string(R.string.confirm_delivery));
        Host.await("delivery question", () -> dialog() != null && dialog().isShowing()
                && Host.texts(dialog().getWindow().getDecorView()).contains(Host.string(R.string.delivery_confirmation)));
    }
}
