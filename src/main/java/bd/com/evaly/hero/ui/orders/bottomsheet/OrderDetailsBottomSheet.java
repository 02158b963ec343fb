/*
 * Loads one order by invoice number and shows it in a bottom sheet, letting the signed-in hero
 * pick that order for delivery. The "type" argument picks the endpoint: "express" calls
 * getOrderDetails and any other value calls getEhealthOrderDetails. Both requests feed
 * populateOrderDetails, which binds the first entry of the response's "data" list and wires the
 * call and pick buttons. Picking asks for confirmation, then pickForDelivery sends a self-assign
 * request. On a 200 answer, selfAssignPopulate refreshes the activity-scoped MainViewModel lists,
 * closes this sheet and navigates to the delivery details sheet. The sheet listens for
 * ExpressCancelEvent on EventBus only while resumed, and closes itself when one arrives.
 */
package bd.com.evaly.hero.ui.orders.bottomsheet;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.BottomsheetOrderDetailsBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.express.ExpressOrderDetails;
import bd.com.evaly.hero.models.express.OrderItem;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.adapter.ProductListAdapterExpress;
import bd.com.evaly.hero.ui.main.MainViewModel;
import bd.com.evaly.hero.util.ExpressCancelEvent;
import bd.com.evaly.hero.util.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsBottomSheet extends BottomSheetDialogFragment {

    BottomsheetOrderDetailsBinding binding;
    /**
     * Read from the arguments in onCreate; invoice is used by every request and is forwarded on
     * navigation.
     */
    private String invoice, from;
    /**
     * Chooses the fetch endpoint and is passed to the self-assign call and the next screen;
     * getInstance never writes "type", so sheets built through it use "express".
     */
    private String type;

    /**
     * Packs invoice and from into the fragment arguments, where onCreate reads them back, so the
     * values survive fragment re-creation.
     */
    public static OrderDetailsBottomSheet getInstance(String invoice, String from) {
        OrderDetailsBottomSheet fragment = new OrderDetailsBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("invoice", invoice);
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateDialog builds the dialog, so the transparent style
        // applies to that dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);

        if (getArguments() == null) {
            dismiss();
        }

        invoice = getArguments().getString("invoice");
        from = getArguments().getString("from");
        type = getArguments().getString("type", "express");

        Logger.e(type);
    }

    private MainViewModel mainViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = BottomsheetOrderDetailsBinding.inflate(inflater, container, false);
        // Obtained from the activity's ViewModelProvider, so the refresh calls below reach the
        // MainViewModel instance every fragment of this activity gets.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Content and buttons stay hidden until populateOrderDetails has parsed a successful
        // response.
        binding.scrollView.setVisibility(View.GONE);
        binding.btnHolder.setVisibility(View.INVISIBLE);
        binding.closeBtn.setOnClickListener(view1 -> dismiss());

        // Matched case-insensitively, so "Express" also takes the express path; every other string
        // goes to the e-health endpoint.
        if (type.equalsIgnoreCase("express")) getOrderDetails();
        else getEhealthOrderDetails();

    }

    private void getEhealthOrderDetails() {

        binding.progressBar.setVisibility(View.VISIBLE);
        HeroApiHelper.getEHealthOrderByInvoice(invoice, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                // The fragment may have detached while the request ran; binding views then is
                // skipped.
                if (getActivity() == null) return;
                populateOrderDetails(response, statusCode);
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                // When the sheet is showing, the lists are asked to refresh and the sheet closes;
                // the toast is shown whether or not it was visible.
                if (isVisible()) {
                    mainViewModel.setRefreshDeliveryList();
                    mainViewModel.setRefreshOrderList();
                    dismissAllowingStateLoss();
                }

                ToastUtils.show(R.string.this_order_is_not_available);

            }

            @Override
            public void onAuthError(boolean logout) {
                // When logout is false the same request is sent again; when true nothing further
                // happens here.
                if (!logout)
                    getEhealthOrderDetails();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so events are received only while resumed
        // and each register has a matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }


    private void getOrderDetails() {

        binding.progressBar.setVisibility(View.VISIBLE);
        HeroApiHelper.getExpressOrderByInvoice(invoice, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (getActivity() == null) return;
                populateOrderDetails(response, statusCode);
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                // Same failure handling as the e-health request: refresh both lists and close if
                // visible, then always toast.
                if (isVisible()) {
                    mainViewModel.setRefreshDeliveryList();
                    mainViewModel.setRefreshOrderList();
                    dismissAllowingStateLoss();
                }

                ToastUtils.show(R.string.this_order_is_not_available);

            }

            @Override
            public void onAuthError(boolean logout) {
                // Repeats the express request when the auth error does not require logout.
                if (!logout)
                    getOrderDetails();
            }
        });

    }

    /**
     * The spinner is hidden and the scroll view shown for any status, but views are bound only on
     * 200. The "data" array is parsed as a list and only its first element is used; any exception
     * while parsing or binding is printed, and btnHolder then stays invisible.
     */
    private void populateOrderDetails(JsonObject response, int statusCode) {
        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);


        if (statusCode == 200) {

            try {

                Gson gson = new Gson();
                Type listType = new TypeToken<List<ExpressOrderDetails>>() {
                }.getType();

                List<ExpressOrderDetails> data = gson.fromJson(response.get("data"), listType);

                ExpressOrderDetails expressOrderDetails = data.get(0);

                binding.shopName.setText(expressOrderDetails.getShopDetails().getName());
                binding.shopAddress.setText(expressOrderDetails.getShopDetails().getAddress());
                binding.customerName.setText(String.format("%s %s", expressOrderDetails.getCustomer().getFirstName(), expressOrderDetails.getCustomer().getLastName()));
                binding.customerAddress.setText(expressOrderDetails.getCustomerAddress());
                binding.invoice.setText(invoice);

                List<OrderItem> orderItems = expressOrderDetails.getOrderItems();
                // Counts units, not lines: items with quantities 2 and 3 give a total of 5, shown
                // as the products label followed by "(5)".
                int total = 0;

                // Canceled or delivered orders lose the call and pick buttons; the button holder
                // still becomes visible below.
                if (expressOrderDetails.getDeliveryStatus().equalsIgnoreCase("canceled") || expressOrderDetails.getDeliveryStatus().equalsIgnoreCase("delivered")) {
                    binding.callSeller.setVisibility(View.GONE);
                    binding.pickForDelivery.setVisibility(View.GONE);
                }

                for (OrderItem item : orderItems) {
                    total += item.getQuantity();
                }
                binding.recyclerView.setAdapter(new ProductListAdapterExpress(getContext(), orderItems));
                binding.productCount.setText(String.format(App.getAppContext().getString(R.string.products) + "(%d)", total));

                binding.pickForDelivery.setOnClickListener(v -> {
                    // Disabled at once so repeated taps cannot open several confirmations; No
                    // re-enables it, and Yes leaves it to the request callbacks to re-enable.
                    binding.pickForDelivery.setEnabled(false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(R.string.order_pick_confirmation)
                            .setPositiveButton(R.string.yes, (dialog, id) -> pickForDelivery())
                            .setNegativeButton(android.R.string.no, (dialog, id) -> binding.pickForDelivery.setEnabled(true)).show();
                });

                binding.callSeller.setOnClickListener(v -> {
                    // ACTION_DIAL opens the dialer with the shop number filled in; it does not
                    // place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + expressOrderDetails.getShopDetails().getContactNumber()));
                    startActivity(intent);
                });


                binding.pickForDelivery.setText(R.string.pick_for_delivery);
                binding.title.setText(R.string.order_details);

                binding.btnHolder.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {

        // Closing is ignored unless the fragment is attached, visible, resumed, not being removed
        // and cancelable. dismissAllowingStateLoss is a separate method and does not pass through
        // this check.
        if (getActivity() == null || getContext() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isVisible() || isRemoving() || !isResumed() || isDetached() || !isCancelable()) {
            return;
        }
        super.dismiss();
    }

    private void pickForDelivery() {

        if (getActivity() == null) return;
        // Stays on screen until one of the request callbacks dismisses it.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Picking order...");
        dialog.show();

        // The payload self-assigns this invoice to the signed-in hero, with delivery_type
        // "elogistic" and assign_type "hero". The hero's alias, names, username and picture are
        // nested under delivery_hero, and the hero's position under hero_location.
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("invoice_no", invoice);
        payload.put("delivery_type", "elogistic");
        payload.put("assign_type", "hero");

        Map<String, Object> deliveryHero = new HashMap<>();
        deliveryHero.put("hero_alias", CredentialManager.getHeroInfo().getAlias());
        deliveryHero.put("first_name", CredentialManager.getUserData().getFirstName());
        deliveryHero.put("last_name", CredentialManager.getUserData().getLastName());
        deliveryHero.put("username", CredentialManager.getUserName());
        deliveryHero.put("profile_pic_url", CredentialManager.getUserData().getProfilePicUrl());

        payload.put("delivery_hero", deliveryHero);

        Map<String, Object> location = new HashMap<>();
        // Coordinates are read from CredentialManager when the request is built, so each retry
        // sends the values current at that moment.
        location.put("lat", CredentialManager.getLatitude());
        location.put("lng", CredentialManager.getLongitude());
        payload.put("hero_location", location);

        // type is sent along with the payload so the helper gets the same order kind that was
        // fetched.
        HeroApiHelper.expressSelfAssign(payload, type, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                selfAssignPopulate(response, dialog, statusCode);
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                // A failure while re-enabling the button is printed so that the dialog dismissal
                // and error toast below still run.
                try {
                    binding.pickForDelivery.setEnabled(true);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // The progress dialog is closed before the context check, so it does not stay open
                // when the fragment has detached.
                if (dialog.isShowing()) dialog.dismiss();
                if (getContext() == null) return;
                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (dialog.isShowing()) dialog.dismiss();
                // A retry re-runs the whole method, showing a new progress dialog and rebuilding
                // the payload.
                if (!logout)
                    pickForDelivery();
            }
        });
    }

    /**
     * Runs for every fetched response, whatever its status: re-enables the pick button, refreshes
     * both lists and shows the server's "message". Only a 200 closes this sheet and moves on to
     * the delivery details sheet.
     */
    private void selfAssignPopulate(JsonObject response, ProgressDialog dialog, int statusCode) {

        try {
            binding.pickForDelivery.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getContext() == null) return;
        mainViewModel.setRefreshOrderList();
        mainViewModel.setRefreshDeliveryList();

        if (dialog.isShowing())
            dialog.dismiss();

        ToastUtils.show(response.get("message").getAsString());

        if (statusCode == 200) {
            // Uses dismissAllowingStateLoss rather than the guarded dismiss override, so the sheet
            // closes even when that override's checks would block it.
            dismissAllowingStateLoss();
            Bundle bundle = new Bundle();
            bundle.putString("invoice", invoice);
            bundle.putString("type", type);
            // The next sheet receives the same invoice and type under the keys "invoice" and
            // "type".
            NavHostFragment.findNavController(this).navigate(R.id.deliveryDetailsBottomSheet, bundle);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Applied once the dialog is shown, when the sheet view exists: it opens fully expanded,
        // and with skipCollapsed a downward drag hides it instead of stopping at the peek height.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (getContext() != null && bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });

        return dialog;
    }

    /**
     * MAIN thread mode makes the toast and dismiss run on the main thread whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpressCancelEvent event) {
        Toast.makeText(requireContext(), OrderDetailsBottomSheet.class.getSimpleName(), Toast.LENGTH_LONG).show();
        dismiss();
    }
}
