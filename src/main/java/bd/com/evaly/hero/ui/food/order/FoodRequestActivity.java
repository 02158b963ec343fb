/*
 * Drives one food delivery for a hero, from the incoming request through arrival, pickup and
 * handover, on a map screen with a draggable bottom sheet. Details arrive as a serialized
 * HeroDeliveryDetails extra or, when only an invoice is passed, are fetched by invoice. The
 * deliveryDetails and invoice fields are the shared state that generateBottomSheet renders and
 * that the status requests read. Accepting, arriving and picking up post to HeroApiHelper, replace
 * deliveryDetails with the returned "data" object and re-render; an admin request or a
 * cancellation returns to FoodActivity on success, and delivery confirmation opens
 * ConfirmDeliveryBottomSheet, whose completion callback leaves the screen. Cancelling loads server
 * reasons into radio buttons and gathers optional text and uploaded image URLs into the chosen
 * reason; a "reload" string on EventBus refetches details while the activity is registered.
 */
package bd.com.evaly.hero.ui.food.order;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.ActivityFoodRequestBinding;
import bd.com.evaly.hero.databinding.EfoodDialogCancelDeliveryBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.hero.models.image.ImageDataModel;
import bd.com.evaly.hero.models.message.Message;
import bd.com.evaly.hero.models.order.cancellation.CancellationReason;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.rest.apiHelper.ImageApiHelper;
import bd.com.evaly.hero.ui.adapter.ProductListAdapterEfood;
import bd.com.evaly.hero.ui.deliveries.bottomsheet.ConfirmDeliveryBottomSheet;
import bd.com.evaly.hero.ui.food.FoodActivity;
import bd.com.evaly.hero.ui.message.MessageActivity;
import bd.com.evaly.hero.util.BindingUtils;
import bd.com.evaly.hero.util.MapUtils;
import bd.com.evaly.hero.util.RecyclerViewItemDecorator;
import bd.com.evaly.hero.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements its own listeners so one instance serves as the map callback, the completion listener
 * of ConfirmDeliveryBottomSheet, the checked-change listener of the cancel reason radio group, the
 * watcher of the reason text field and the click listener of the add-attachment button.
 */
public class FoodRequestActivity extends FragmentActivity implements OnMapReadyCallback,
        ConfirmDeliveryBottomSheet.DeliveryCompleteListener, RadioGroup.OnCheckedChangeListener,
        TextWatcher, View.OnClickListener {

    /**
     * Request codes for the permission prompts started from onClick; onRequestPermissionsResult
     * tells the camera and gallery prompts apart by these values.
     */
    private static final int PERMISSION_REQUEST_OPEN_CAMERA = 555;
    private static final int PERMISSION_REQUEST_OPEN_FILE_CHOOSER = 556;
    /**
     * Request codes for the camera and gallery intents; onActivityResult reads the bitmap
     * differently for each.
     */
    private static final int REQUEST_CODE_OPEN_CAMERA_FOR_IMAGE = 666;
    private static final int REQUEST_CODE_OPEN_FILE_CHOOSER_FOR_IMAGE = 667;
    /**
     * Zoom used only when onMapReady centres the camera on its fixed fallback point.
     */
    private final float ZOOM_LEVEL = 14.5f;
    ActivityFoodRequestBinding binding;
    /**
     * The delivery currently shown. It stays null until loaded when the screen is opened with only
     * an invoice, and it is replaced by the server's copy after accepting, arriving and picking
     * up; the confirm button and navigate icon read it at tap time, so they follow the latest
     * status.
     */
    private HeroDeliveryDetails deliveryDetails;
    /**
     * Invoice sent in the requests of this screen. It comes from the "invoice" extra and is
     * overwritten in updateDeliveryDetailsView by the details' own invoice number when that is
     * non-empty.
     */
    private String invoice;
    private GoogleMap mGoogleMap;
    /**
     * Markers placed by setMarkerInMap; the arrive and pickup callbacks stop before adding their
     * own markers once either reference is set.
     */
    private Marker restaurantMarker, deliveryMarker;
    /**
     * Behaviour of the ongoing-order sheet, looked up again on each generateBottomSheet call.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Binding of the latest cancel dialog, replaced each time generateCancelDialog runs;
     * onCheckedChanged, uploadImage and addImageToView all act on whichever dialog it points to.
     */
    private EfoodDialogCancelDeliveryBinding dialogCancelDeliveryBinding;
    /**
     * Reasons from the last successful fetch; onCheckedChanged looks up the chosen one by code,
     * and a successful cancellation empties the list.
     */
    List<CancellationReason> cancellationReasons = new ArrayList<>();
    /**
     * Reason picked in the cancel dialog; afterTextChanged and addImageToView write the entered
     * text and uploaded URLs into it, and submit refuses to proceed while it is null.
     */
    private CancellationReason selectedReason = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initUI wires listeners, and getArguments runs before
        // initUI because initUI renders whatever details the intent carried.
        binding = DataBindingUtil.setContentView(FoodRequestActivity.this, R.layout.activity_food_request);
        getArguments();
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus rejects registering the same subscriber twice, and onResume can run again after
        // onPause without an onStop in between, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onResume, so reload events reach this screen only while it is visible.
        EventBus.getDefault().unregister(this);

    }

    private void getDeliveryDetails() {

        // Loads the delivery by invoice. The "data" member is read as a list and its first entry
        // is taken; an empty list or a parse failure throws inside the try and leaves the screen
        // as it was, and failures and auth errors are ignored, so nothing is retried.
        HeroApiHelper.getEfoodOrderByInvoice(invoice, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                if (statusCode == 200) {

                    try {
                        Gson gson = new Gson();
                        List<HeroDeliveryDetails> deliveries = gson.fromJson(response.get("data"), new TypeToken<List<HeroDeliveryDetails>>() {
                        }.getType());

                        // Stored before rendering because generateBottomSheet and
                        // setDeliveryStatus read the status from the field, not only from their
                        // argument.
                        deliveryDetails = deliveries.get(0);

                        updateDeliveryDetailsView(deliveries.get(0));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {

            }
        });
    }


    private void gotoMessageActivity() {

        // Messaging opens only for the four in-progress statuses; for a pending, canceled or other
        // order the tap does nothing. Requires deliveryDetails to be loaded.
        if (deliveryDetails.getDeliveryStatus().equalsIgnoreCase("picked_up") ||
                deliveryDetails.getDeliveryStatus().equalsIgnoreCase("arrived") ||
                deliveryDetails.getDeliveryStatus().equalsIgnoreCase("assigned") ||
                deliveryDetails.getDeliveryStatus().equalsIgnoreCase("shipped")) {


            Intent intent = new Intent(this, MessageActivity.class);
            Bundle bundle = new Bundle();

            Message message = new Message();

            // The message is keyed by invoice and carries the customer's phone and full name; it
            // is passed on as JSON with from_notification set to true.
            message.setInvoiceId(deliveryDetails.getInvoiceNo());
            message.setFromUserPhoneNumber(deliveryDetails.getContactNumber());
            message.setFromUser(deliveryDetails.getCreatedBy().getFullName());

            bundle.putString("message", new Gson().toJson(message));
            bundle.putBoolean("from_notification", true);

            intent.putExtras(bundle);
            startActivity(intent);

        }
    }

    private void showPassDialog() {

        // Disabled while the question is open so repeated taps cannot stack dialogs; No re-enables
        // it here, and any reply to passOrder re-enables it there.
        binding.llDeclineRequest.setEnabled(false);

        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.do_you_want_to_pass_this_order))
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    passOrder();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    binding.llDeclineRequest.setEnabled(true);
                }).show();
    }

    /**
     * Either extra may be absent: "order" holds a serialized HeroDeliveryDetails and "invoice" a
     * plain invoice string. With neither, initUI shows no addresses and no sheet and fetches
     * nothing.
     */
    private void getArguments() {

        if (getIntent() == null)
            return;

        deliveryDetails = (HeroDeliveryDetails) getIntent().getSerializableExtra("order");
        invoice = getIntent().getStringExtra("invoice");
    }

    private void initUI() {

        // The map loads asynchronously, so this first render places no markers; onMapReady renders
        // again once the map exists.
        initMap();


        binding.llDeclineRequest.setOnClickListener(view -> {
            showPassDialog();
        });

        binding.llAcceptRequest.setOnClickListener(view -> {
            confirmDelivery();
        });


        binding.ongoingBottomSheet.imgMessage.setOnClickListener(view -> {
            gotoMessageActivity();
        });

        binding.content.startRippleAnimation();

        // Renders the intent's details right away; with null details only the address card and
        // sheet are hidden.
        updateDeliveryDetailsView(deliveryDetails);

        // Opened from a push, the screen has only the invoice and loads the rest.
        if (deliveryDetails == null && invoice != null)
            getDeliveryDetails();

    }

    /**
     * Takes the invoice from the details and lays out the sheet by status. All three branches call
     * generateBottomSheet and differ only in the ongoing-sheet visibility set around it; for
     * pending, generateBottomSheet itself hides the sheet again. The parameter shadows the field.
     */
    private void updateDeliveryDetailsView(HeroDeliveryDetails deliveryDetails) {

        if (deliveryDetails != null) {

            // An empty or null invoice number keeps the one taken from the intent.
            if (deliveryDetails.getInvoiceNo() != null && !deliveryDetails.getInvoiceNo().isEmpty())
                invoice = deliveryDetails.getInvoiceNo();

            if (deliveryDetails.getDeliveryStatus().equalsIgnoreCase("pending")) {
                binding.llOngoingOrder.setVisibility(View.GONE);
                generateBottomSheet(deliveryDetails);
            } else if (deliveryDetails.getDeliveryStatus().equalsIgnoreCase("otp_requested_by_hero")) {
                generateBottomSheet(deliveryDetails);
                binding.llOngoingOrder.setVisibility(View.VISIBLE);
            } else {
                generateBottomSheet(deliveryDetails);
            }

        } else {
            binding.llAddresses.setVisibility(View.GONE);
            binding.llOngoingOrder.setVisibility(View.GONE);
        }
    }

    private void initMap() {

        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);

        // Assumes the layout holds a SupportMapFragment with id map; onMapReady is called on this
        // activity once the map is ready.
        mapFragment.getMapAsync(this);

    }

    /**
     * Passing a request is sent as a cancellation using the first reason the server lists, without
     * showing the reason dialog. The progress dialog opened here is handed to cancelDelivery,
     * which dismisses it when its reply comes; on any earlier error it is dismissed here with a
     * toast.
     */
    private void passOrder() {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Canceling delivery...");
        progressDialog.show();

        HeroApiHelper.efoodCancellationReasons(invoice, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                try {
                    // Re-enabled on any reply so the rider can try again; the try keeps a failure
                    // here from stopping the rest of the callback.
                    binding.llDeclineRequest.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (statusCode == 200) {
                    try {
                        List<CancellationReason> reasons = new Gson().fromJson(
                                response.get("data"),
                                new TypeToken<List<CancellationReason>>(){}.getType()
                        );
                        // An empty list makes get(0) throw, which the catch turns into the generic
                        // error toast.
                        cancelDelivery(reasons.get(0), progressDialog);
                    } catch (Exception ex) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        FancyToast.makeText(getApplicationContext(), getString(R.string.something_wrong), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    FancyToast.makeText(getApplicationContext(), getString(R.string.something_wrong), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                try {
                    binding.llDeclineRequest.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                FancyToast.makeText(getApplicationContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                // On an auth error that did not log out, the whole request is repeated, including
                // a new progress dialog.
                if (!logout) passOrder();
            }
        });
    }

    /**
     * Accepts the pending request. The body carries the invoice, the hero's current coordinates
     * and a nested "hero" object with name, username, alias and profile picture, all read from
     * CredentialManager. On 200 the accept and decline buttons are hidden and the returned "data"
     * object becomes deliveryDetails and is rendered; otherwise the server's message is shown.
     */
    private void confirmDelivery() {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Confirming delivery...");
        progressDialog.show();

        HashMap<String, Object> map = new HashMap<>();
        map.put("invoice_no", invoice);
        map.put("lat", CredentialManager.getLatitude());
        map.put("lng", CredentialManager.getLongitude());

        HashMap<String, Object> heroMap = new HashMap<>();
        heroMap.put("first_name", CredentialManager.getUserData().getFirstName());
        heroMap.put("last_name", CredentialManager.getUserData().getLastName());
        heroMap.put("username", CredentialManager.getUserName());
        heroMap.put("hero_alias", CredentialManager.getHeroInfo().getAlias());
        heroMap.put("profile_pic_url", CredentialManager.getUserData().getProfilePicUrl());
        map.put("hero", heroMap);

        HeroApiHelper.confirmEfoodOrder(map, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                if (statusCode == 200) {

                    try {
                        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        // Clears the posted notification with id 55; a failure is only logged, so
                        // acceptance still proceeds.
                        notificationManager.cancel(55);
                    } catch (Exception e) {
                        Logger.d(e.getMessage());
                    }

                    binding.llDeclineRequest.setVisibility(View.GONE);
                    binding.llAcceptRequest.setVisibility(View.GONE);

                    // Unlike getDeliveryDetails, this reply's "data" is a single object, not a
                    // list.
                    FoodRequestActivity.this.deliveryDetails = new Gson().fromJson(response.get("data"), HeroDeliveryDetails.class);

                    // The reply may arrive after the user has left; rendering into a finishing
                    // activity is skipped.
                    if (!isFinishing())
                        generateBottomSheet(FoodRequestActivity.this.deliveryDetails);

                } else {
                    // Reads the server's "message" string from the non-200 body.
                    FancyToast.makeText(getApplicationContext(), response.get("message").getAsString(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                if (progressDialog.isShowing() && !isFinishing())
                    progressDialog.dismiss();

                FancyToast.makeText(getApplicationContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Retries the whole request only when the auth error did not end in a logout.
                if (!logout)
                    confirmDelivery();
            }
        });
    }

    /**
     * Central renderer, called after each load and status change and again from onMapReady. A
     * delivered order restarts FoodActivity in a cleared task instead of rendering. Otherwise it
     * sets up the sheet, wires the call, confirm, cancel and navigate controls, and fills amounts
     * and items. Status decisions read the field while texts come from the argument; in each call
     * in this class the two are the same object.
     */
    private void generateBottomSheet(HeroDeliveryDetails deliveryDetails) {

        // A null argument, as from onMapReady before details are fetched, renders nothing.
        if (deliveryDetails == null)
            return;

        if (deliveryDetails.getDeliveryStatus().equalsIgnoreCase("delivered")) {
            FancyToast.makeText(this, "User has marked this order delivered!", FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
            startActivity(new Intent(this, FoodActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // finishAffinity closes this activity and those below it with the same affinity, so
            // back does not return to a completed order.
            finishAffinity();
            return;
        }

        binding.llOngoingOrder.setVisibility(View.VISIBLE);

        // The sheet starts half expanded, cannot be swiped away, and collapses to a 150 dp peek;
        // dpToPx converts that for the screen density.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.llOngoingOrder);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setPeekHeight(RecyclerViewItemDecorator.dpToPx(this, 150));


        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Fully expanded, the sheet covers the address card, so the card is hidden; any
                // other state shows it again.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.llAddresses.setVisibility(View.GONE);
                    binding.llAddresses.setElevation(10);
                } else
                    binding.llAddresses.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                // Dims the map behind the sheet: alpha is half the slide offset, so an offset of
                // 0.6 gives 0.3, and a collapsed sheet at 0 hides the overlay entirely.
                if (slideOffset == 0) {
                    binding.blackView.setVisibility(View.GONE);

                } else {
                    binding.blackView.setVisibility(View.VISIBLE);
                    binding.blackView.setAlpha(slideOffset / 2);
                }
            }
        });


        // Opens the dialer with the restaurant's number from the rendered details; the customer
        // button below does the same with the order's contact number.
        binding.ongoingBottomSheet.ivCallRestaurant.setOnClickListener(view -> {
            makeCall(deliveryDetails.getRestaurantDetails().getPhone());
        });

        binding.ongoingBottomSheet.ivCallCustomer.setOnClickListener(view -> {
            makeCall(deliveryDetails.getContactNumber());
        });

        binding.tvDeliveryAddress.setText(deliveryDetails.getAddress());
        binding.tvRestaurantAddress.setText(deliveryDetails.getRestaurantDetails().getAddress());

        // A pending order shows only the accept and decline buttons; any later status shows the
        // sheet, addresses, markers, order details and status labels.
        if (this.deliveryDetails.getDeliveryStatus().equalsIgnoreCase("pending")) {
            binding.llDeclineRequest.setVisibility(View.VISIBLE);
            binding.llAcceptRequest.setVisibility(View.VISIBLE);
            binding.llOngoingOrder.setVisibility(View.GONE);
            binding.llAddresses.setVisibility(View.GONE);
        } else {
            binding.llDeclineRequest.setVisibility(View.GONE);
            binding.llAcceptRequest.setVisibility(View.GONE);
            binding.llOngoingOrder.setVisibility(View.VISIBLE);
            binding.llAddresses.setVisibility(View.VISIBLE);

            setMarkerInMap(deliveryDetails);

            setOrderDetailsView(deliveryDetails);

            // setDeliveryStatus may hide the sheet again for a status it does not recognise.
            setDeliveryStatus();

        }

        // Neither cancel nor confirm is offered once an order is canceled or delivered.
        if (this.deliveryDetails.getDeliveryStatus().equalsIgnoreCase("canceled") || this.deliveryDetails.getDeliveryStatus().equalsIgnoreCase("delivered")) {
            binding.ongoingBottomSheet.btnCancelOrder.setVisibility(View.GONE);
            binding.ongoingBottomSheet.btnConfirm.setVisibility(View.GONE);
        }


        binding.ongoingBottomSheet.btnConfirm.setOnClickListener(view -> {

            // The button is disabled before dispatch, because the dialogs return at once and the
            // admin request can re-enable it at once. Every path re-enables it: answering No, a
            // missing location, or any reply of the request. A new action needs one of those first.
            binding.ongoingBottomSheet.btnConfirm.setEnabled(false);

            // Chooses the action by status at tap time: assigned asks to confirm arrival, arrived
            // or shipped asks to confirm pickup, picked_up asks to confirm delivery, the
            // admin-request status sends the request without a question, and anything else, such
            // as otp_requested_by_hero, asks to confirm delivery again, matching its "REQUEST FOR
            // OTP AGAIN" label.
            if (this.deliveryDetails.getDeliveryStatus().equalsIgnoreCase("assigned"))
                arrivedConfirmation();
            else if (this.deliveryDetails.getDeliveryStatus().equalsIgnoreCase("arrived") || this.deliveryDetails.getDeliveryStatus().toLowerCase().equalsIgnoreCase("shipped"))
                pickConfirmation();
            else if (this.deliveryDetails.getDeliveryStatus().equalsIgnoreCase("picked_up"))
                deliveryConfirmation();
            else if (this.deliveryDetails.getDeliveryStatus().equalsIgnoreCase("admin_requested_by_hero_for_delivery")) {
                requestAdmin(this.deliveryDetails.getInvoiceNo());
            } else
                deliveryConfirmation();
        });

        // Order subtotal with the taka sign prefixed, so a subtotal of 250 reads "৳250".
        binding.ongoingBottomSheet.totalAmount.setText(String.format("৳%s", deliveryDetails.getSubtotal()));

        // A positive delivery fee asks the rider to collect it in cash with the amount in bold, so
        // a fee of 30 renders "Please Collect Delivery Fee ৳30 by Cash from Customer."; zero or
        // less shows the free-delivery string.
        if (deliveryDetails.getRestaurantDetails().getDeliveryFee() > 0)
            binding.ongoingBottomSheet.tvCashCollect.setText(Html.fromHtml("Please Collect Delivery Fee <b>৳" + deliveryDetails.getRestaurantDetails().getDeliveryFee() + "</b> by Cash from Customer."));
        else
            binding.ongoingBottomSheet.tvCashCollect.setText(this.getString(R.string.free_delivery));

        // Cancelling first fetches the reasons for this invoice. An empty list gives a toast and
        // no dialog; a non-200 reply only closes the progress dialog.
        binding.ongoingBottomSheet.btnCancelOrder.setOnClickListener(v -> {

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Getting cancelling reasons...");
            progressDialog.show();

            HeroApiHelper.efoodCancellationReasons(invoice, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (statusCode == 200) {
                        try {
                            List<CancellationReason> reasons = new Gson().fromJson(
                                    response.get("data"),
                                    new TypeToken<List<CancellationReason>>(){}.getType()
                            );
                            if (reasons == null || reasons.isEmpty()) {
                                FancyToast.makeText(FoodRequestActivity.this, "No cancellation reasons found", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                                return;
                            }
                            cancellationReasons = reasons;
                            // The progress dialog is already dismissed at this point;
                            // cancelDelivery dismisses it only when it is showing.
                            generateCancelDialog(progressDialog);
                        } catch (Exception ex) {
                            FancyToast.makeText(getApplicationContext(), getString(R.string.something_wrong), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                        }
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    FancyToast.makeText(getApplicationContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    // On an auth error that did not log out, clicking again repeats the fetch from
                    // the start.
                    if (!logout) binding.ongoingBottomSheet.btnCancelOrder.performClick();
                }
            });
        });

        // Navigation targets the restaurant while the order is assigned and the drop-off point
        // otherwise. The admin check reads the confirm button's lowercased label rather than the
        // status, and hides the icon when that label contains the raw status text.
        binding.ongoingBottomSheet.ivNavigate.setOnClickListener(view -> {

            if (this.deliveryDetails.getDeliveryStatus().toLowerCase().equalsIgnoreCase("assigned"))
                navigateTo(String.valueOf(this.deliveryDetails.getRestaurantDetails().getLatitude()),
                        String.valueOf(this.deliveryDetails.getRestaurantDetails().getLongitude()));
            else {
                if (binding.ongoingBottomSheet.btnConfirm.getText().toString().toLowerCase().contains("admin_requested_by_hero_for_delivery")) {
                    binding.ongoingBottomSheet.ivNavigate.setVisibility(View.GONE);
                } else {
                    navigateTo(String.valueOf(this.deliveryDetails.getDropOffLat()),
                            String.valueOf(this.deliveryDetails.getDropOffLon()));
                }
            }

        });

        // Lists the ordered items inside the sheet.
        ProductListAdapterEfood adapter = new ProductListAdapterEfood(this, deliveryDetails.getOrderItems());
        binding.ongoingBottomSheet.rvItems.setAdapter(adapter);
    }

    /**
     * Builds a fresh cancel dialog with its own binding on each call. Each reason becomes a radio
     * button whose tag holds its code, so onCheckedChanged can map the checked button back to the
     * reason. Submit checks that a reason is chosen and that required text and attachments are
     * filled, then asks once more before cancelDelivery runs with the given progress dialog.
     */
    final void generateCancelDialog(ProgressDialog progressDialog) {

        Dialog cancelDeliveryDialog = new Dialog(this, R.style.FullWidthTransparentDialog);
        cancelDeliveryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelDeliveryDialog.setCancelable(true);
        dialogCancelDeliveryBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.efood_dialog_cancel_delivery, null, false);

        cancelDeliveryDialog.setContentView(dialogCancelDeliveryBinding.getRoot());

        // With no reasons the group stays empty and no checked listener is attached.
        if (!cancellationReasons.isEmpty()) {
            for (CancellationReason reason : cancellationReasons) {
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(reason.getReason());
                radioButton.setTag(reason.getCode());
                // generateViewId gives each button a distinct id, which the RadioGroup needs to
                // track the single checked button.
                radioButton.setId(View.generateViewId());

                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                );

                dialogCancelDeliveryBinding.radioGroup.addView(radioButton, layoutParams);
            }

            dialogCancelDeliveryBinding.radioGroup.setOnCheckedChangeListener(this);
        }

        dialogCancelDeliveryBinding.btnSubmit.setOnClickListener(view -> {
            if (selectedReason == null) {
                FancyToast.makeText(getApplicationContext(), getResources().getString(R.string.please_select_a_cancellation_reason), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                return;
            }
            // Required text with an empty value blocks submission; optional or filled text passes.
            if (selectedReason.getText() != null &&  selectedReason.getText().isRequired()
                    && selectedReason.getText().getValue().isEmpty()) {
                FancyToast.makeText(getApplicationContext(), getResources().getString(R.string.missing_cancellation_reason_text), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                return;
            }
            // Same rule for attachments: a required attachment needs at least one uploaded image
            // URL.
            if (selectedReason.getAttachments() != null &&  selectedReason.getAttachments().isRequired()
                    && selectedReason.getAttachments().getValues().isEmpty()) {
                FancyToast.makeText(getApplicationContext(), getResources().getString(R.string.missing_cancellation_reason_attachment), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                return;
            }

            new AlertDialog.Builder(this)
                    .setMessage(R.string.delivery_cancel_confirmation)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        // The reason dialog is dismissed right after the request starts; the
                        // request's reply decides whether the screen closes.
                        cancelDelivery(selectedReason, progressDialog);
                        cancelDeliveryDialog.dismiss();
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        });

        dialogCancelDeliveryBinding.buttonCloseDialog.setOnClickListener(view -> cancelDeliveryDialog.dismiss());

        cancelDeliveryDialog.show();
    }

    /**
     * Adds the restaurant and drop-off markers and fits the camera to both. Before the map is
     * ready it returns at once; onMapReady calls generateBottomSheet, which calls this again. Each
     * call adds new markers and overwrites the stored references.
     */
    private void setMarkerInMap(HeroDeliveryDetails deliveryDetails) {

        if (mGoogleMap == null)
            return;


        if (!String.valueOf(deliveryDetails.getRestaurantDetails().getLongitude()).isEmpty()) {

            restaurantMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.restaurant12))
                    .position(new LatLng(deliveryDetails.getRestaurantDetails().getLatitude(), deliveryDetails.getRestaurantDetails().getLongitude())));
        }

        if (!String.valueOf(deliveryDetails.getDropOffLat()).isEmpty()) {

            deliveryMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.delivery12))
                    .position(new LatLng(deliveryDetails.getDropOffLat(), deliveryDetails.getDropOffLon())));
        }


        // MapUtils.mapBound receives both points, so the camera frames the restaurant and the
        // drop-off together.
        List<LatLng> markerLocation = new ArrayList<>();
        markerLocation.add(new LatLng(deliveryDetails.getRestaurantDetails().getLatitude(),
                deliveryDetails.getRestaurantDetails().getLongitude()));

        markerLocation.add(new LatLng(deliveryDetails.getDropOffLat(), deliveryDetails.getDropOffLon()));

        MapUtils.mapBound(markerLocation, this, mGoogleMap, true);
    }

    /**
     * Maps the field's status to the header text, the confirm button label and which panels show:
     * assigned reads "Order Accepted" with "ARRIVED", arrived and shipped label the button "START
     * DELIVERY", shipped and later statuses hide the restaurant location, and the two hero-request
     * statuses read "Order Delivered". An unrecognised status hides the whole sheet.
     */
    private void setDeliveryStatus() {

        if (deliveryDetails.getDeliveryStatus().toLowerCase().equalsIgnoreCase("assigned")) {
            binding.ongoingBottomSheet.tvStatus.setText("Order Accepted");
            binding.llAddresses.setVisibility(View.VISIBLE);
            binding.ongoingBottomSheet.btnConfirm.setText("ARRIVED");
        } else if (deliveryDetails.getDeliveryStatus().toLowerCase().equalsIgnoreCase("arrived")) {
            binding.ongoingBottomSheet.tvStatus.setText("Arrived At Pickup Point");
            binding.llAddresses.setVisibility(View.VISIBLE);
            binding.ongoingBottomSheet.btnConfirm.setText("START DELIVERY");

        } else if (deliveryDetails.getDeliveryStatus().toLowerCase().equalsIgnoreCase("shipped")) {
            binding.ongoingBottomSheet.tvStatus.setText("You are on the way");
            binding.llRestaurantLocation.setVisibility(View.GONE);
            binding.ongoingBottomSheet.btnConfirm.setText("START DELIVERY");
            binding.ongoingBottomSheet.btnCancelOrder.setVisibility(View.GONE);
        } else if (deliveryDetails.getDeliveryStatus().toLowerCase().equalsIgnoreCase("picked_up")) {
            binding.ongoingBottomSheet.tvStatus.setText("You are on the way");
            binding.llRestaurantLocation.setVisibility(View.GONE);
            binding.ongoingBottomSheet.btnConfirm.setText("MAKE DELIVERED");
            // Cancelling is offered again after pickup, though it is hidden while shipped.
            binding.ongoingBottomSheet.btnCancelOrder.setVisibility(View.VISIBLE);
        } else if (deliveryDetails.getDeliveryStatus().equalsIgnoreCase("otp_requested_by_hero")) {
            binding.ongoingBottomSheet.tvStatus.setText("Order Delivered");
            binding.llRestaurantLocation.setVisibility(View.GONE);
            binding.ongoingBottomSheet.btnConfirm.setText("REQUEST FOR OTP AGAIN");
            binding.ongoingBottomSheet.btnCancelOrder.setVisibility(View.GONE);
        } else if (deliveryDetails.getDeliveryStatus().equalsIgnoreCase("admin_requested_by_hero_for_delivery")) {
            binding.ongoingBottomSheet.tvStatus.setText("Order Delivered");
            binding.llRestaurantLocation.setVisibility(View.GONE);
            binding.ongoingBottomSheet.btnConfirm.setText("REQUEST TO ADMIN FOR APPROVAL");
            binding.ongoingBottomSheet.btnCancelOrder.setVisibility(View.GONE);
        } else {
            binding.llOngoingOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the sheet's restaurant and customer fields from the given details. The note and order
     * serial are set only when non-null, so otherwise the layout keeps its previous or default
     * value. Assumes getRestaurantDetails, getCreatedBy and getMisc are non-null.
     */
    private void setOrderDetailsView(HeroDeliveryDetails deliveryDetails) {

        if (deliveryDetails == null)
            return;

        /*
          Set Restaurant details
         */
        binding.ongoingBottomSheet.tvRestaurantTitle.setText(deliveryDetails.getRestaurantDetails().getName());
        binding.ongoingBottomSheet.tvRestaurantName.setText(deliveryDetails.getRestaurantDetails().getName());
        binding.ongoingBottomSheet.tvRestaurantAddress.setText(deliveryDetails.getRestaurantDetails().getAddress());


        /*
         * Set User details
         * */
        binding.ongoingBottomSheet.tvCustomerAddress.setText(deliveryDetails.getAddress());
        binding.ongoingBottomSheet.tvCustomerName.setText(deliveryDetails.getCreatedBy().getFullName());

        binding.ongoingBottomSheet.tvInvoice.setText(String.format("Invoice : %s", deliveryDetails.getInvoiceNo()));

        if (deliveryDetails.getAdditionalInfo() != null) {
            binding.ongoingBottomSheet.layoutAdditionalInstruction.setVisibility(View.VISIBLE);
            binding.ongoingBottomSheet.txtNote.setText(deliveryDetails.getAdditionalInfo());
        }


        // The QR image shows only for arrived, shipped or picked_up and only when the details
        // carry an image; any other case hides it with its description.
        if ((deliveryDetails.getDeliveryStatus().equalsIgnoreCase("arrived") || deliveryDetails.getDeliveryStatus().equalsIgnoreCase("shipped") || deliveryDetails.getDeliveryStatus().equalsIgnoreCase("picked_up")) && deliveryDetails.getMisc().getQrCodeImage() != null) {

            binding.ongoingBottomSheet.imgQR.setVisibility(View.VISIBLE);
            binding.ongoingBottomSheet.txtQrDescription.setVisibility(View.VISIBLE);

            BindingUtils.setImage(binding.ongoingBottomSheet.imgQR, deliveryDetails.getMisc().getQrCodeImage());
        } else {
            binding.ongoingBottomSheet.imgQR.setVisibility(View.GONE);
            binding.ongoingBottomSheet.txtQrDescription.setVisibility(View.GONE);
        }

        if (deliveryDetails.getMisc().getCurrentOrderSerial() != null) {

            binding.ongoingBottomSheet.txtOrderSerial.setText(deliveryDetails.getMisc().getCurrentOrderSerial());
        }

    }

    /**
     * Starts turn-by-turn navigation in the Google Maps app: a latitude "1.5" and longitude "2.5"
     * build "google.navigation:q=1.5,2.5&mode=d", where mode d asks for driving. Without that app
     * installed, starting the intent throws and a toast is shown instead.
     */
    private void navigateTo(String latitude, String longitude) {

        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude + "&mode=d");
        Logger.d(gmmIntentUri);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(mapIntent);
        } catch (ActivityNotFoundException ex) {
            ToastUtils.show("Could not find Google Maps installed");
        }
    }

    /**
     * Asks an admin to approve the delivery. Missing coordinates stop here, re-enable the button
     * and show a toast. The reply's message is shown as a success toast whatever the status, and
     * only a 200 reply returns to FoodActivity in a new, cleared task.
     */
    private void requestAdmin(String invoice) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Verifying delivery...");
        progressDialog.show();

        HashMap<String, Object> map = new HashMap<>();
        map.put("invoice_no", invoice);
        map.put("lat", CredentialManager.getLatitude());
        map.put("lng", CredentialManager.getLongitude());

        // CredentialManager may have no location; the null values are caught through the map
        // before any request is sent.
        if (map.get("lat") == null || map.get("lng") == null) {
            progressDialog.dismiss();
            binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
            FancyToast.makeText(getApplicationContext(), "Please turn on your location for confirmation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        HeroApiHelper.requestEfoodDeliveryConfirmationToAdmin(map, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                try {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressDialog.dismiss();

                // Reads a "message" string from the reply whatever its status code.
                FancyToast.makeText(getApplicationContext(), response.get("message").getAsString(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();

                if (statusCode == 200) {

                    startActivity(new Intent(FoodRequestActivity.this, FoodActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    finish();

                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                try {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FancyToast.makeText(getApplicationContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onAuthError(boolean logout) {
                // Retries with the same invoice argument when the auth error did not log out.
                if (!logout)
                    requestAdmin(invoice);
            }
        });
    }

    /**
     * Asks before marking arrival; No re-enables the confirm button that its click handler
     * disabled, Yes sends the update.
     */
    private void arrivedConfirmation() {

        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.order_arrived_confirmation))
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    arrivedAtRestaurant();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                }).show();
    }

    /**
     * Reports arrival at the restaurant with the hero's coordinates. On 200 the returned details
     * replace the field and the sheet is re-rendered; markers are then added only if none exist
     * and the camera is fitted. A non-200 reply shows the server's message as a warning.
     */
    private void arrivedAtRestaurant() {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating order status...");
        progressDialog.show();

        if (deliveryDetails == null)
            return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("invoice_no", invoice);
        map.put("lat", CredentialManager.getLatitude());
        map.put("lng", CredentialManager.getLongitude());

        if (map.get("lat") == null || map.get("lng") == null) {
            progressDialog.dismiss();
            binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
            FancyToast.makeText(getApplicationContext(), "Please turn on your location for confirmation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        HeroApiHelper.arrivedAtPickup(map, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                try {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (statusCode == 200) {
                    FancyToast.makeText(getApplicationContext(), "You have arrived at the restaurant", FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();

                    // setDeliveryStatus, reached through generateBottomSheet just below, sets the
                    // label again from the new status, so this text stays only when no branch
                    // there sets it.
                    binding.ongoingBottomSheet.btnConfirm.setText("PICKUP");

                    Gson gson = new Gson();
                    HeroDeliveryDetails deliveryDetails = gson.fromJson(response.get("data"), HeroDeliveryDetails.class);
                    FoodRequestActivity.this.deliveryDetails = deliveryDetails;
                    generateBottomSheet(FoodRequestActivity.this.deliveryDetails);

                    if (mGoogleMap != null) {


                        if (!String.valueOf(deliveryDetails.getRestaurantDetails().getLongitude()).isEmpty()) {
                            // These returns end the whole callback, so the camera fit below runs
                            // only when neither marker existed yet.
                            if (restaurantMarker != null)
                                return;
                            restaurantMarker = mGoogleMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_restaurant_marker))
                                    .position(new LatLng(deliveryDetails.getRestaurantDetails().getLatitude(), deliveryDetails.getRestaurantDetails().getLongitude())));
                        }

                        if (!String.valueOf(deliveryDetails.getDropOffLat()).isEmpty()) {
                            if (deliveryMarker != null)
                                return;
                            deliveryMarker = mGoogleMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_pin))
                                    .position(new LatLng(deliveryDetails.getDropOffLat(), deliveryDetails.getDropOffLon())));
                        }


                        List<LatLng> markerLocation = new ArrayList<>();
                        markerLocation.add(new LatLng(deliveryDetails.getRestaurantDetails().getLatitude(),
                                deliveryDetails.getRestaurantDetails().getLongitude()));

                        markerLocation.add(new LatLng(deliveryDetails.getDropOffLat(), deliveryDetails.getDropOffLon()));


                        MapUtils.mapBound(markerLocation, FoodRequestActivity.this, mGoogleMap, true);


                    }

                } else
                    FancyToast.makeText(getApplicationContext(), response.get("message").getAsString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();


            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                try {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                FancyToast.makeText(getApplicationContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    arrivedAtRestaurant();
            }
        });
    }

    /**
     * Same confirm-then-act pattern as arrivedConfirmation, for pickup.
     */
    private void pickConfirmation() {

        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.order_pick_confirmation))
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    pickOrder();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                }).show();
    }

    /**
     * Reports pickup with the hero's coordinates. On 200 it sets the label and shows the cancel
     * button, stores the returned details, toasts only when the new status is picked_up, and
     * re-renders, after which setDeliveryStatus may relabel the button. Map handling matches
     * arrivedAtRestaurant.
     */
    private void pickOrder() {

        if (deliveryDetails == null)
            return;

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Picking order...");
        progressDialog.show();

        HashMap<String, Object> map = new HashMap<>();
        map.put("invoice_no", invoice);
        map.put("lat", CredentialManager.getLatitude());
        map.put("lng", CredentialManager.getLongitude());

        if (map.get("lat") == null || map.get("lng") == null) {
            progressDialog.dismiss();
            binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
            FancyToast.makeText(getApplicationContext(), "Please turn on your location for confirmation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        HeroApiHelper.pickEfoodOrder(map, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                try {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (statusCode == 200) {

                    binding.ongoingBottomSheet.btnConfirm.setText("START DELIVERY");
                    binding.ongoingBottomSheet.btnCancelOrder.setVisibility(View.VISIBLE);

                    Gson gson = new Gson();
                    HeroDeliveryDetails deliveryDetails = gson.fromJson(response.get("data"), HeroDeliveryDetails.class);

                    FoodRequestActivity.this.deliveryDetails = deliveryDetails;

                    if (FoodRequestActivity.this.deliveryDetails.getDeliveryStatus().equalsIgnoreCase("picked_up"))
                        FancyToast.makeText(getApplicationContext(), "Successfully picked up the order", FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();

                    generateBottomSheet(FoodRequestActivity.this.deliveryDetails);

                    if (mGoogleMap != null) {


                        // As in arrivedAtRestaurant, an existing marker ends the callback before
                        // the camera fit.
                        if (!String.valueOf(deliveryDetails.getRestaurantDetails().getLongitude()).isEmpty()) {
                            if (restaurantMarker != null)
                                return;
                            restaurantMarker = mGoogleMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_restaurant_marker))
                                    .position(new LatLng(deliveryDetails.getRestaurantDetails().getLatitude(), deliveryDetails.getRestaurantDetails().getLongitude())));
                        }

                        if (!String.valueOf(deliveryDetails.getDropOffLat()).isEmpty()) {
                            if (deliveryMarker != null)
                                return;
                            deliveryMarker = mGoogleMap.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_pin))
                                    .position(new LatLng(deliveryDetails.getDropOffLat(), deliveryDetails.getDropOffLon())));
                        }


                        List<LatLng> markerLocation = new ArrayList<>();
                        markerLocation.add(new LatLng(deliveryDetails.getRestaurantDetails().getLatitude(),
                                deliveryDetails.getRestaurantDetails().getLongitude()));

                        markerLocation.add(new LatLng(deliveryDetails.getDropOffLat(), deliveryDetails.getDropOffLon()));


                        MapUtils.mapBound(markerLocation, FoodRequestActivity.this, mGoogleMap, true);


                    }


                } else {
                    FancyToast.makeText(getApplicationContext(), response.get("message").getAsString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                }

            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {


                try {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                FancyToast.makeText(FoodRequestActivity.this, errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    pickOrder();
            }
        });
    }

    /**
     * Sends the cancellation and, on success, leaves for FoodActivity in a new, cleared task. The
     * body nests hero_location with lat and lng and delivery_cancel_reason with the reason's code
     * and name, plus text and attachments when they apply. It serves both the reason dialog and
     * passOrder; a null reason returns without touching the progress dialog.
     */
    private void cancelDelivery(CancellationReason cancellationReason, ProgressDialog dialog) {

        if (cancellationReason == null)
            return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("invoice_no", invoice);
        map.put("hero_alias", CredentialManager.getHeroInfo().getAlias());
        HashMap<String, Object> locationMap = new HashMap<>();
        locationMap.put("lat", CredentialManager.getLatitude());
        locationMap.put("lng", CredentialManager.getLongitude());
        map.put("hero_location", locationMap);
        HashMap<String, Object> reasonMap = new HashMap<>();
        reasonMap.put("code", cancellationReason.getCode());
        reasonMap.put("name", cancellationReason.getReason());
        // Text is sent when required or non-empty: optional text "late" is sent, optional empty
        // text is left out, and required text is included even when empty, a case the dialog's
        // submit blocks.
        if (cancellationReason.getText() != null && (
                cancellationReason.getText().isRequired() || !cancellationReason.getText().getValue().isEmpty()
            )
        ) {
            reasonMap.put("text", cancellationReason.getText().getValue());
        }
        if (cancellationReason.getAttachments() != null && (
                cancellationReason.getAttachments().isRequired() || !cancellationReason.getAttachments().getValues().isEmpty()
            )
        ) {
            // Attachments follow the same rule and are sent as an array of URLs.
            reasonMap.put("attachments", cancellationReason.getAttachments().getValues().toArray());
        }
        map.put("delivery_cancel_reason", reasonMap);

        HeroApiHelper.efoodCancelOrder(map, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // A null body ends here with only the progress dialog closed.
                if (response == null) return;

                if (statusCode == 200) {
                    // Clears the reason state so a later dialog starts without a stale selection.
                    cancellationReasons = new ArrayList<>();
                    selectedReason = null;

                    FancyToast.makeText(getApplicationContext(), response.get("message").getAsString(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                    startActivity(new Intent(FoodRequestActivity.this, FoodActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    finish();

                } else {
                    // Falls back to "Error" when the body has no message.
                    String errorMessage = "Error";
                    if (response.get("message") != null) {
                        errorMessage = response.get("message").getAsString();
                    }
                    FancyToast.makeText(getApplicationContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                FancyToast.makeText(getApplicationContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    cancelDelivery(cancellationReason, dialog);
            }
        });
    }

    /**
     * Asks before confirming handover; No re-enables the confirm button.
     */
    private void deliveryConfirmation() {

        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.delivery_confirmation))
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    confirmOrderDelivery();
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                }).show();

    }

    /**
     * Confirms handover with the hero's coordinates. After the location check it opens the
     * non-cancelable verification sheet at once, alongside the request. A 200 reply does nothing
     * further here: leaving the screen happens through onDeliveryComplete when the sheet reports
     * completion. Other replies show the server's message.
     */
    private void confirmOrderDelivery() {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Confirming delivery...");
        progressDialog.show();

        HashMap<String, Object> map = new HashMap<>();
        map.put("invoice_no", invoice);
        map.put("lat", CredentialManager.getLatitude());
        map.put("lng", CredentialManager.getLongitude());
        if (map.get("lat") == null || map.get("lng") == null) {
            progressDialog.dismiss();
            binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
            FancyToast.makeText(getApplicationContext(), "Please turn on your location for confirmation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        // Opened before the reply arrives, so a failed request still leaves the sheet showing.
        showBottomSheet();

        HeroApiHelper.confirmEfoodOrderDelivery(map, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                try {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (statusCode != 200) {
                    FancyToast.makeText(getApplicationContext(), response.get("message").getAsString(), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();

                }

            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                try {
                    binding.ongoingBottomSheet.btnConfirm.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                FancyToast.makeText(getApplicationContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout)
                    confirmOrderDelivery();
            }
        });
    }

    private void showBottomSheet() {
        // Needs deliveryDetails set for the invoice number; setCancelable(false) stops back
        // presses and outside taps from dismissing the sheet.
        ConfirmDeliveryBottomSheet confirmDeliveryBottomSheet = new ConfirmDeliveryBottomSheet(deliveryDetails.getInvoiceNo(), null, FoodRequestActivity.this);
        confirmDeliveryBottomSheet.setCancelable(false);
        confirmDeliveryBottomSheet.show(getSupportFragmentManager(), "Verify");
    }

    private void makeCall(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Stores the map and renders again so markers can be placed. The camera is centred on a fixed
     * point only if a location permission is granted and no markers were fitted.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mGoogleMap = googleMap;

        // Now that the map exists, rendering again lets setMarkerInMap place markers.
        generateBottomSheet(deliveryDetails);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        if (restaurantMarker != null)
            return;
        LatLng defaultLocation = new LatLng(23.754241, 90.375266);

        // Centres on the fixed fallback point: moveCamera jumps there, and animateCamera targets
        // the same position and zoom.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(defaultLocation).zoom(ZOOM_LEVEL).build();
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, ZOOM_LEVEL));
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Passes invoice_no and show_rating, the extras FoodActivity checks before showing the rating
     * sheet.
     */
    @Override
    public void onDeliveryComplete() {
        // CLEAR_TASK with NEW_TASK starts FoodActivity as the only activity of a fresh task, so
        // back does not return to this finished order.
        Intent intent = new Intent(this, FoodActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("invoice_no", invoice);
        intent.putExtra("show_rating", true);
        startActivity(intent);
        finish();
    }

    /**
     * Only the "reload" string triggers a refetch; any other string event is ignored. Delivery
     * happens on the main thread, where the refetch's view updates run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {

        if (event.equalsIgnoreCase("reload")) {
            getDeliveryDetails();
        }
    }

    private void openCameraForImage() {
        // Without an output Uri the camera app returns a small bitmap in the "data" extra, which
        // onActivityResult reads.
        Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(imageIntent, REQUEST_CODE_OPEN_CAMERA_FOR_IMAGE);
    }

    private void openFileChooserForImage() {
        // The gallery returns the chosen image's content Uri in the result's data.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, REQUEST_CODE_OPEN_FILE_CHOOSER_FOR_IMAGE);
    }

    /**
     * Uploads a chosen image and, on success, shows it in the cancel dialog and adds its URL to
     * the selected reason's attachments. A null bitmap is ignored. On an auth error that did not
     * log out, the add-attachment button is clicked again, which reopens the source chooser rather
     * than resending this bitmap.
     */
    private void uploadImage(Bitmap bitmap) {

        if (bitmap == null) return;

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading image...");
        progressDialog.show();

        ImageApiHelper.uploadImage(bitmap, new ResponseListenerAuth<CommonDataResponse<ImageDataModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<ImageDataModel> response, int statusCode) {
                // An unsuccessful body only closes the progress dialog, with no toast.
                if (response.getSuccess()) {
                    addImageToView(response.getData().getUrl());
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                FancyToast.makeText(FoodRequestActivity.this, errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) dialogCancelDeliveryBinding.buttonAddAttachment.performClick();
            }
        });
    }

    /**
     * Adds a 60 dp square thumbnail, for example 120 px on a density-2.0 screen, with a 10 px left
     * margin, and records the URL. Tapping the thumbnail removes both the view and the URL. It
     * relies on selectedReason having attachments, which holds when onCheckedChanged wired the add
     * button for that reason.
     */
    private void addImageToView(String imageUrl) {
        ImageView imageView = new ImageView(this);
        float scale = this.getResources().getDisplayMetrics().density;
        int size = (int) (60 * scale);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.leftMargin = 10;
        imageView.setLayoutParams(lp);
        imageView.setBackgroundColor(getResources().getColor(R.color.black));

        imageView.setOnClickListener(v -> {
            dialogCancelDeliveryBinding.layoutAttachmentHolder.removeView(imageView);
            selectedReason.getAttachments().getValues().remove(imageUrl);
        });

        Glide.with(this).load(imageUrl).apply(
                new RequestOptions().centerCrop()
        ).into(imageView);
        dialogCancelDeliveryBinding.layoutAttachmentHolder.addView(imageView);

        selectedReason.getAttachments().getValues().add(imageUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK. A camera result yields the thumbnail bitmap from the extras, a
        // gallery result loads the bitmap from the returned Uri; any exception, such as null data,
        // shows a toast and uploads nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_OPEN_CAMERA_FOR_IMAGE) {
                Bitmap photo = null;
                try {
                    photo = (Bitmap) data.getExtras().get("data");
                } catch (Exception e) {
                    FancyToast.makeText(this, getResources().getString(R.string.could_not_select_image), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    return;
                }
                uploadImage(photo);
            } else if (requestCode == REQUEST_CODE_OPEN_FILE_CHOOSER_FOR_IMAGE) {
                Uri selectedImageUrl = data.getData();
                Bitmap photo = null;
                try {
                    photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUrl);
                } catch (Exception e) {
                    FancyToast.makeText(this, getResources().getString(R.string.could_not_select_image), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    return;
                }
                uploadImage(photo);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request code leads to its action when the first result was granted and to a toast
        // otherwise, including the empty result of a cancelled prompt.
        if (requestCode == PERMISSION_REQUEST_OPEN_CAMERA) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                openCameraForImage();

            } else {

                FancyToast.makeText(this, "Please provide camera permission to perform this operation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
            return;
        }
        // Only the first result is checked; for the gallery prompt that is READ_EXTERNAL_STORAGE,
        // the first entry of the requested array.
        if (requestCode == PERMISSION_REQUEST_OPEN_FILE_CHOOSER) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                openFileChooserForImage();

            } else {

                FancyToast.makeText(this, "Please provide storage permission to perform this operation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
            return;
        }
    }

    /**
     * Resolves the checked button to its reason by comparing the button's tag with each reason's
     * code. The chosen reason then decides whether the text field shows with this activity as its
     * watcher and whether the attachment area shows with this activity as the add button's click
     * listener; otherwise the watcher and listener are removed.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // NO_ID arrives when the group's selection is cleared; nothing changes then.
        if (checkedId == View.NO_ID) return;

        RadioButton checkedRadioButton = dialogCancelDeliveryBinding.getRoot().findViewById(dialogCancelDeliveryBinding.radioGroup.getCheckedRadioButtonId());
        if (checkedRadioButton != null) {
            for (CancellationReason reason : cancellationReasons) {
                // The tag holds the code set when the button was built, so equals matches it
                // against each reason's code.
                if (reason.getCode().equals(checkedRadioButton.getTag())) {
                    selectedReason = reason;
                    if (reason.getText() != null && selectedReason.getText().showField()) {
                        dialogCancelDeliveryBinding.editReasonText.setVisibility(View.VISIBLE);
                        dialogCancelDeliveryBinding.editReasonText.addTextChangedListener(this);
                    } else {
                        dialogCancelDeliveryBinding.editReasonText.setVisibility(View.GONE);
                        dialogCancelDeliveryBinding.editReasonText.removeTextChangedListener(this);
                    }
                    if (reason.getAttachments() != null && reason.getAttachments().showField()) {
                        dialogCancelDeliveryBinding.layoutAttachmentHolder.setVisibility(View.VISIBLE);
                        dialogCancelDeliveryBinding.buttonAddAttachment.setOnClickListener(this);
                    } else {
                        dialogCancelDeliveryBinding.layoutAttachmentHolder.setVisibility(View.GONE);
                        dialogCancelDeliveryBinding.buttonAddAttachment.setOnClickListener(null);
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // Copies the typed text into the selected reason, where submit validates it and
        // cancelDelivery sends it.
        if (selectedReason != null && selectedReason.getText() != null) {
            selectedReason.getText().setValue(s.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Serves the add-attachment button, the only view given this listener. It offers camera,
        // gallery or cancel, asks for the needed permission first when it is not granted, and a
        // picked image then flows through onActivityResult into uploadImage.
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose your picture");
        builder.setItems(items, (dialog, item) -> {
            // Items are matched by their label text, so changing a label in the array needs the
            // same change here.
            if (items[item].equals("Take Photo")) {
                dialog.dismiss();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Runtime permission prompts exist only from Android 6.0 (M); below that a
                    // missing permission only produces a toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_OPEN_CAMERA);
                    } else {
                        FancyToast.makeText(this, "Please provide permission to access camera", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    }
                } else {
                    openCameraForImage();
                }
            } else if (items[item].equals("Choose from Gallery")) {
                dialog.dismiss();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Requests read and write storage together, but onRequestPermissionsResult
                        // checks only the first, the read permission.
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_OPEN_FILE_CHOOSER);
                    } else {
                        FancyToast.makeText(this, "Please provide permission to access storage", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    }
                } else {
                    openFileChooserForImage();
                }
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
