/*
 * Shows one delivery in an expanded bottom sheet and lets the rider move it along or cancel it.
 * onViewCreated picks one of three loaders from the arguments: eFood when "from" is set, eHealth
 * when "type" is "ehealth", and express otherwise. Each loader hands the first order of the
 * response to one of two populateData overloads, which fill the views and bind the call, confirm
 * and cancel buttons. The confirm handlers read deliveryStatus at click time, and the express
 * arrive and pick calls repopulate from the server reply, so the same button walks the order
 * through its steps. Cancelling loads reasons into cancellationReasons and shows a radio dialog;
 * the checked reason becomes selectedReason and gathers its text through the TextWatcher and its
 * image URLs through the camera, gallery and upload path before the reason is posted.
 */
package bd.com.evaly.hero.ui.deliveries.bottomsheet;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.BottomsheetDeliveryDetailsBinding;
import bd.com.evaly.hero.databinding.EfoodDialogCancelDeliveryBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.express.ExpressOrderDetails;
import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.hero.models.hero.delivery.details.OrderItem;
import bd.com.evaly.hero.models.image.ImageDataModel;
import bd.com.evaly.hero.models.order.cancellation.CancellationReason;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.rest.apiHelper.ImageApiHelper;
import bd.com.evaly.hero.ui.adapter.ProductListAdapterEfood;
import bd.com.evaly.hero.ui.adapter.ProductListAdapterExpress;
import bd.com.evaly.hero.ui.food.order.FoodRequestActivity;
import bd.com.evaly.hero.ui.main.MainViewModel;
import bd.com.evaly.hero.util.ExpressCancelEvent;
import bd.com.evaly.hero.util.ToastUtils;
import bd.com.evaly.hero.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each interface serves one flow. DeliveryCompleteListener lets the ConfirmDeliveryBottomSheet
 * opened by showBottomSheet close this sheet. OnClickListener is bound to the cancel dialog's
 * add-attachment button, TextWatcher to its reason text field, and OnCheckedChangeListener to its
 * reason radio group.
 */
public class DeliveryDetailsBottomSheet extends BottomSheetDialogFragment implements ConfirmDeliveryBottomSheet.DeliveryCompleteListener, View.OnClickListener, TextWatcher, RadioGroup.OnCheckedChangeListener {

    /**
     * Set in onCreateView and used by every later view update, including those made from network
     * callbacks.
     */
    BottomsheetDeliveryDetailsBinding binding;
    /**
     * invoice identifies the order in every request. A non-null from selects the eFood flow, and
     * type is read only to set isEhealthOrder.
     */
    private String invoice, from, type;
    private NavController navController;
    private MainViewModel mainViewModel;
    /**
     * True only when the "type" argument equals "ehealth" in any letter case. It is passed to each
     * express HeroApiHelper call, which receives it as a flag alongside the parameters.
     */
    private boolean isEhealthOrder = false;
    /**
     * Set only by the presence of a "pending" argument key, whatever its value. On eFood orders it
     * turns the confirm button into a start-delivery button that calls startPendingDelivery
     * instead of confirmDelivery.
     */
    private boolean isPendingDelivery = false;
    /**
     * The two PERMISSION_ codes route onRequestPermissionsResult, and the two REQUEST_CODE_ values
     * route onActivityResult. Each pair separates the camera path from the gallery path.
     */
    private final static int PERMISSION_REQUEST_OPEN_CAMERA = 555;
    private final static int PERMISSION_REQUEST_OPEN_FILE_CHOOSER = 556;
    private final static int REQUEST_CODE_OPEN_CAMERA_FOR_IMAGE = 666;
    private final static int REQUEST_CODE_OPEN_FILE_CHOOSER_FOR_IMAGE = 667;

    /**
     * Holds the last express or eHealth order, either loaded by a fetch or returned by the arrive
     * and pick calls. showBottomSheet and the requestAdmin branch read its invoice number.
     */
    private ExpressOrderDetails expressDetails;
    /**
     * Replaced each time a cancel dialog is built. onCheckedChanged, uploadImage and
     * addImageToView all work on whichever dialog was built last.
     */
    private EfoodDialogCancelDeliveryBinding dialogCancelDeliveryBinding;

    /**
     * Raw status of the last populated order. The confirm click handlers read this field rather
     * than a captured value, so a repopulate after arrive or pick changes what the next click
     * does.
     */
    private String deliveryStatus = null;


    /**
     * Filled from the reasons endpoint just before a cancel dialog is built. onCheckedChanged
     * matches radio tags against the codes in this list, and it is reset to an empty list after a
     * successful cancellation.
     */
    List<CancellationReason> cancellationReasons = new ArrayList<>();
    /**
     * Null until a reason radio is checked, and reset whenever a cancel dialog is built. Typed
     * text and uploaded image URLs are written into this reason's objects, and the submit button
     * refuses to proceed while it is null.
     */
    private CancellationReason selectedReason = null;

    /**
     * Builds a sheet keyed by invoice, where a non-null from selects the eFood flow. Sheets built
     * here carry no "type" or "pending" argument, so isEhealthOrder and isPendingDelivery stay
     * false for them.
     */
    public static DeliveryDetailsBottomSheet getInstance(String invoice, String from) {
        DeliveryDetailsBottomSheet bottomSheet = new DeliveryDetailsBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("invoice", invoice);
        bundle.putString("from", from);
        bottomSheet.setArguments(bundle);
        return bottomSheet;
    }

    /**
     * Reads the arguments once and derives the order kind and the pending flag before any view
     * exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog builds the dialog, for the
        // transparent sheet theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);

        if (getArguments() == null) {
            dismiss();
        }

        // Only the key's presence is tested, so passing "pending" with any value, even false,
        // marks the sheet as pending.
        if (getArguments().containsKey("pending")) {
            isPendingDelivery = true;
        }

        invoice = getArguments().getString("invoice");
        from = getArguments().getString("from");
        // May be null, as it is for sheets made by getInstance. The null check on the next line
        // then leaves isEhealthOrder false.
        type = getArguments().getString("type");

        // equalsIgnoreCase means "EHealth" or "EHEALTH" also select the eHealth flow.
        if (type != null && type.equalsIgnoreCase("ehealth")) {
            isEhealthOrder = true;
        }
    }

    /**
     * Inflates the layout and obtains the view model before onViewCreated starts any request that
     * may use it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetDeliveryDetailsBinding.inflate(inflater, container, false);
        // Scoping the view model to the activity lets the refresh calls made on failure reach
        // other screens that share the same activity.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for confirmDelivery, which navigates to the confirmation destination after a
        // successful eFood confirmation.
        navController = NavHostFragment.findNavController(this);

        // Content stays hidden until a populateData overload shows the scroll view. The button
        // holder is made INVISIBLE rather than GONE, so it keeps its space until populateData
        // decides to show or remove it.
        binding.scrollView.setVisibility(View.GONE);
        binding.btnHolder.setVisibility(View.INVISIBLE);

        binding.closeBtn.setOnClickListener(view1 -> dismiss());

        // The same handler both enters edit mode and saves; savePurchaseCost uses the label text
        // to tell the two apart.
        binding.purchaseEdit.setOnClickListener(view1 -> savePurchaseCost());

        binding.purchaseAmount.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Since && binds tighter than ||, this reads as (a non-null event with ENTER) or an
            // IME Done action. A hardware Enter press or the keyboard's Done key therefore both
            // save.
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                savePurchaseCost();
                return true;
            }
            return false;
        });


        // "from" set means an eFood order
        if (from != null) {
            // The from test comes first, so an eFood argument wins even when type is also
            // "ehealth".
            getEfoodDeliveryDetails();

        } else if (isEhealthOrder) {
            getEhealthDeliveryDetails();
        } else {
            // Anything that is neither eFood nor eHealth is loaded as an express order.
            getExpressDeliveryDetails();
        }

    }

    /**
     * Accepts the pending food order as the order request screen does, then opens that screen
     * with the order.
     */
    private void startPendingDelivery() {
        // The dialog is created on the activity, and each of the three callbacks below dismisses
        // it.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Confirming delivery...");
        dialog.show();

        // Payload shape is invoice_no, lat and lng at the top level, plus a nested hero map with
        // first_name, last_name, username, hero_alias and profile_pic_url taken from
        // CredentialManager.
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("invoice_no", invoice);
        payload.put("lat", CredentialManager.getLatitude());
        payload.put("lng", CredentialManager.getLongitude());
        HashMap<String, Object> hero = new HashMap<>();
        hero.put("first_name", CredentialManager.getUserData().getFirstName());
        hero.put("last_name", CredentialManager.getUserData().getLastName());
        hero.put("username", CredentialManager.getUserName());
        hero.put("hero_alias", CredentialManager.getHeroInfo().getAlias());
        hero.put("profile_pic_url", CredentialManager.getUserData().getProfilePicUrl());
        payload.put("hero", hero);

        HeroApiHelper.confirmEfoodOrder(payload, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                // A null context means the fragment is detached, so the callback stops before
                // touching views or starting an activity.
                if (getContext() == null) return;
                if (dialog.isShowing()) dialog.dismiss();

                if (statusCode == 200) {
                    // The accepted order under "data" is parsed and passed to FoodRequestActivity
                    // as the "order" extra. dismissAllowingStateLoss closes this sheet even if the
                    // state has already been saved by the time the activity starts.
                    HeroDeliveryDetails details = new Gson().fromJson(response.get("data"), HeroDeliveryDetails.class);
                    startActivity(new Intent(getActivity(), FoodRequestActivity.class).putExtra("order", details));
                    dismissAllowingStateLoss();
                } else
                    ToastUtils.show(response.get("message").getAsString());
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                if (dialog.isShowing()) dialog.dismiss();
                if (getContext() == null) return;
                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (dialog.isShowing()) dialog.dismiss();
                // With an auth error that did not log the user out, the whole method runs again,
                // which builds a fresh progress dialog and payload.
                if (!logout) startPendingDelivery();
            }
        });
    }

    /**
     * eHealth orders arrive in the same list shape as express orders, so the first element is
     * shown with the ExpressOrderDetails overload of populateData.
     */
    private void getEhealthDeliveryDetails() {
        binding.progressBar.setVisibility(View.VISIBLE);

        HeroApiHelper.getEHealthOrderByInvoice(invoice, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        // The anonymous TypeToken subclass keeps the generic List type at runtime,
                        // so Gson builds ExpressOrderDetails elements instead of plain maps.
                        List<ExpressOrderDetails> expressOrderDetailsList = new Gson().fromJson(response.get("data"), new TypeToken<List<ExpressOrderDetails>>() {}.getType());

                        // An empty list throws from get(0), and so does a parse error; both land
                        // in the catch below, which only prints the trace, so the sheet stays on
                        // its progress bar.
                        expressDetails = expressOrderDetailsList.get(0);
                        populateData(expressDetails);

                    } catch (Exception e) {e.printStackTrace();}
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                // While the sheet is visible, a failed load asks the shared view model to refresh
                // the delivery and order lists and then closes the sheet. The toast is shown
                // either way.
                if (isVisible()) {
                    mainViewModel.setRefreshDeliveryList();
                    mainViewModel.setRefreshOrderList();
                    dismissAllowingStateLoss();
                }
                ToastUtils.show(R.string.delivery_is_not_available);
            }

            @Override
            public void onAuthError(boolean logout) {
                // An auth error that did not log the user out repeats the fetch; a logout ends the
                // flow without retrying.
                if (!logout) {
                    getEhealthDeliveryDetails();
                }
            }
        });
    }

    /**
     * Two-state toggle whose state is the label text. While the label reads the "change" string, a
     * tap unlocks the amount field for editing. Any other label means save, and editPurchaseAmount
     * resets the label to "change" only after a successful save.
     */
    private void savePurchaseCost() {
        if (binding.purchaseEditText.getText().toString().equals(getString(R.string.change))) {
            binding.purchaseEditText.setText(R.string.save);
            binding.purchaseAmount.setEnabled(true);
            binding.purchaseAmount.requestFocus();
            // Places the cursor after the existing amount, so typing continues it instead of
            // inserting at the start.
            binding.purchaseAmount.setSelection(binding.purchaseAmount.getText().length());
            binding.purchaseEditIcon.setImageDrawable(App.getAppContext().getDrawable(R.drawable.ic_tick));
            if (getActivity() != null) {
                // Opens the soft keyboard on the newly focused field. SHOW_IMPLICIT lets the
                // system decline if a hardware keyboard is present.
                InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(binding.purchaseAmount, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            // Blank or whitespace-only input is stopped here. Anything else goes to
            // editPurchaseAmount, which also rejects non-numbers and values below 1.
            if (binding.purchaseAmount.getText().toString().trim().equals(""))
                ToastUtils.show(R.string.msg_enter_purchase_amount);
            else editPurchaseAmount();
        }
    }

    /**
     * Same request, parse and failure pattern as the eHealth loader, using the express endpoint,
     * and the first list element goes to the express populateData.
     */
    private void getExpressDeliveryDetails() {

        binding.progressBar.setVisibility(View.VISIBLE);
        HeroApiHelper.getExpressOrderByInvoice(invoice, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        List<ExpressOrderDetails> expressOrderDetailsList = new Gson().fromJson(response.get("data"), new TypeToken<List<ExpressOrderDetails>>() {}.getType());

                        expressDetails = expressOrderDetailsList.get(0);
                        populateData(expressDetails);

                    } catch (Exception e) {e.printStackTrace();}
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                if (isVisible()) {
                    mainViewModel.setRefreshDeliveryList();
                    mainViewModel.setRefreshOrderList();
                    dismissAllowingStateLoss();
                }
                ToastUtils.show(R.string.delivery_is_not_available);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) {
                    getExpressDeliveryDetails();
                }
            }
        });

    }

    /**
     * eFood orders parse into HeroDeliveryDetails. Unlike the express loaders, an empty list is
     * checked and reported with a toast instead of being left to the catch.
     */
    private void getEfoodDeliveryDetails() {
        binding.progressBar.setVisibility(View.VISIBLE);
        HeroApiHelper.getEfoodOrderByInvoice(invoice, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (statusCode == 200) {
                    try {
                        List<HeroDeliveryDetails> heroDeliveryDetailsList = new Gson().fromJson(response.get("data"), new TypeToken<List<HeroDeliveryDetails>>() {}.getType());

                        if (heroDeliveryDetailsList.size() > 0) {
                            populateData(heroDeliveryDetailsList.get(0));
                        } else
                            FancyToast.makeText(requireContext(), "Order not available", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

                    } catch (Exception e) {e.printStackTrace();}
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                if (isVisible()) {
                    mainViewModel.setRefreshDeliveryList();
                    mainViewModel.setRefreshOrderList();
                    dismissAllowingStateLoss();
                }
                ToastUtils.show(R.string.delivery_is_not_available);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) {
                    getEfoodDeliveryDetails();
                }
            }

        });
    }

    /**
     * Fills the sheet for an eFood order and binds every button. It sets deliveryStatus, which the
     * confirm handler reads when clicked.
     */
    private void populateData(HeroDeliveryDetails orderDetails) {

        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);

        // For a pending sheet the confirm button starts the delivery; otherwise it confirms it.
        // The click handler below makes the same choice.
        if (isPendingDelivery)
            binding.confirmDelivery.setText(R.string.start_delivery);
        else
            binding.confirmDelivery.setText(R.string.confirm_delivery);

        ProductListAdapterEfood productListAdapter = new ProductListAdapterEfood(getContext(), orderDetails.getOrderItems());

        binding.recyclerView.setAdapter(productListAdapter);

        binding.shopName.setText(orderDetails.getRestaurantDetails().getName());
        binding.shopAddress.setText(orderDetails.getRestaurantDetails().getAddress());
        binding.customerName.setText(orderDetails.getCreatedBy().getFullName());
        binding.customerAddress.setText(orderDetails.getAddress());

        binding.invoice.setText(invoice);
        binding.date.setText(Utils.formattedDateFromString("", "d MMM, hh:mm aa", orderDetails.getUpdatedAt()));
        // Provisional status text. Underscores become spaces before capitalizing, so "on_going" is
        // capitalized from "on going". The if-chain further down overwrites it for the five
        // statuses it knows.
        binding.status.setText(Utils.capitalize(orderDetails.getDeliveryStatus().replace("_", " ")));

        // Stored for the confirm click handler, which reads the field when the button is pressed.
        deliveryStatus = orderDetails.getDeliveryStatus();

        double totalBuyingCost = 0;
        int productCount = 0;
        // The count adds quantities, not lines. Items with quantities 2 and 3 give a product count
        // of 5, shown as the products label followed by "(5)".
        for (OrderItem orderItem : orderDetails.getOrderItems()) {
            productCount += orderItem.getQuantity();
            totalBuyingCost += (orderItem.getPrice() * orderItem.getQuantity());
        }

        binding.totalAmount.setText(Utils.formatPriceSymbol(orderDetails.getTotalAmount()));
        binding.productCount.setText(String.format(App.getAppContext().getString(R.string.products) + "(%d)", productCount));


        // The customer's contact number is preferred, with the username used as the number when
        // the contact number is null. If both are null the dial intent carries no data and the
        // dialer opens empty. ACTION_DIAL only prefills the number, so no call permission is
        // needed.
        binding.callCustomer.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            if (orderDetails.getContactNumber() != null)
                intent.setData(Uri.parse("tel:" + orderDetails.getContactNumber()));
            else if (orderDetails.getUsername() != null)
                intent.setData(Uri.parse("tel:" + orderDetails.getUsername()));

            startActivity(intent);
        });

        binding.callSeller.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + orderDetails.getRestaurantDetails().getPhone()));
            startActivity(intent);
        });

        // A "pending_confirmation" order goes straight to ConfirmDeliveryBottomSheet under the
        // "Verify" tag. Every other status first asks for a yes or no; yes starts the pending
        // delivery or confirms the delivery, depending on isPendingDelivery.
        binding.confirmDelivery.setOnClickListener(view -> {
            if (deliveryStatus.equalsIgnoreCase("pending_confirmation")) {
                ConfirmDeliveryBottomSheet fragment = ConfirmDeliveryBottomSheet.getInstance(invoice, null);
                fragment.show(getParentFragmentManager(), "Verify");
            } else {
                int message = isPendingDelivery ? R.string.order_start_confirmation : R.string.delivery_confirmation;
                new AlertDialog.Builder(getActivity())
                        .setMessage(message)
                        .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                            if (isPendingDelivery) {
                                startPendingDelivery();
                            } else
                                confirmDelivery();
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });

        // Loads the eFood cancellation reasons before any dialog can be shown. The progress dialog
        // is handed on to the cancel dialog and then to cancelEfoodDelivery, which dismisses it
        // only if it is still showing.
        binding.cancelDelivery.setOnClickListener(view -> {

            ProgressDialog progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage("Getting cancelling reasons...");
            progressDialog.show();
            HeroApiHelper.efoodCancellationReasons(invoice, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {

                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    if (getContext() == null) return;

                    if (statusCode == 200) {
                        try {
                            List<CancellationReason> reasons = new Gson().fromJson(response.get("data"), new TypeToken<List<CancellationReason>>() {}.getType());

                            if (reasons != null && !reasons.isEmpty()) {
                                // The field is replaced before the dialog is built because
                                // generateEfoodCancelDialog and onCheckedChanged read the field,
                                // not this local list.
                                cancellationReasons = reasons;
                                generateEfoodCancelDialog(progressDialog);
                            } else
                                FancyToast.makeText(requireContext(), "No cancellation reasons found", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

                        } catch (Exception e) {
                            // A parse failure is reported with the generic error string; a non-200
                            // status falls through with no message.
                            FancyToast.makeText(requireContext(), getString(R.string.something_wrong), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                        }
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    // Retries by clicking the cancel button again, which reruns this whole handler
                    // with a new progress dialog.
                    if (!logout) binding.cancelDelivery.performClick();
                }
            });
        });

        // Delivered or canceled orders get no action buttons. The extra bottom space is shown in
        // their place.
        if (orderDetails.getDeliveryStatus().equalsIgnoreCase("delivered") || orderDetails.getDeliveryStatus().equalsIgnoreCase("canceled")) {
            binding.btnHolder.setVisibility(View.GONE);
            binding.bottomExtraSpace.setVisibility(View.VISIBLE);
        } else
            binding.btnHolder.setVisibility(View.VISIBLE);

        // These comparisons are case-sensitive, unlike the equalsIgnoreCase checks above. A status
        // outside the five listed keeps the toFirstCharUpperAll text and the current background
        // and color.
        if (orderDetails.getDeliveryStatus().equals("pending")) {
            binding.status.setText(R.string.pending);
            binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_pending));
            binding.status.setTextColor(Color.parseColor("#7A6A1E"));
        } else if (orderDetails.getDeliveryStatus().equals("on_going")) {
            binding.status.setText(R.string.ongoing);
            binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
            binding.status.setTextColor(Color.parseColor("#4E6591"));
        } else if (orderDetails.getDeliveryStatus().equals("canceled")) {
            binding.status.setText(R.string.cancelled);
            binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_cancelled));
            binding.status.setTextColor(Color.parseColor("#b54949"));
        } else if (orderDetails.getDeliveryStatus().equals("delivered")) {
            binding.status.setText(R.string.delivered);
            binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_completed));
            binding.status.setTextColor(Color.parseColor("#9A8526"));
        } else if (orderDetails.getDeliveryStatus().equals("pending_confirmation")) {
            binding.status.setText(R.string.confirmation_pending);
            binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_pending_confirmation));
            binding.status.setTextColor(Color.parseColor("#6C7539"));
        } else binding.status.setText(Utils.toFirstCharUpperAll(orderDetails.getDeliveryStatus()));

        binding.purchaseAmount.setVisibility(View.GONE);
        // The fee is joined into HTML, and Html.fromHtml renders the amount in bold. Delivered
        // orders read as already collected, canceled orders hide the line, and other statuses ask
        // the rider to collect. A fee of zero or less shows the free-delivery string, but only
        // while an activity is attached.
        if (orderDetails.getRestaurantDetails().getDeliveryFee() > 0) {
            if (orderDetails.getDeliveryStatus().equalsIgnoreCase("delivered"))
                binding.tvCashCollect.setText(Html.fromHtml("You have collected Delivery Fee " + "<b>৳" + orderDetails.getRestaurantDetails().getDeliveryFee() + "</b> by Cash from Customer."));
            else if (orderDetails.getDeliveryStatus().equalsIgnoreCase("canceled")) {
                binding.tvCashCollect.setVisibility(View.GONE);
            } else
                binding.tvCashCollect.setText(Html.fromHtml("Please Collect Delivery Fee " + "<b>৳" + orderDetails.getRestaurantDetails().getDeliveryFee() + "</b> by Cash from Customer."));
        } else {
            if (getActivity() != null)
                binding.tvCashCollect.setText(getActivity().getString(R.string.free_delivery));
        }

        // The purchase section appears only for "on_going" orders, and the divider is shown
        // exactly when that section is hidden.
        if (orderDetails.getDeliveryStatus().equals("on_going")) {
            binding.purchaseHolder.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.purchaseHolder.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }


        // The cancel note appears only for a non-null, non-empty reason.
        if (orderDetails.getCancellationReason() != null && !orderDetails.getCancellationReason().equals("")) {
            binding.cancelNoteHolder.setVisibility(View.VISIBLE);
            binding.cancelNote.setText(orderDetails.getCancellationReason());
        } else binding.cancelNoteHolder.setVisibility(View.GONE);

    }

    /**
     * Populating order details data to views. This will only used for populating express orders.
     *
     * @param orderDetails of the express order.
     */
    private void populateData(ExpressOrderDetails orderDetails) {
        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);

        // Label map for the confirm button: assigned or pending gives "ARRIVED", arrived or
        // shipped gives "START DELIVERY", picked_up gives "MAKE DELIVERED", and the two hero
        // request statuses give "REQUEST OTP AGAIN" and "REQUEST DELIVERY". "REQUEST CANCEL" is
        // set, but that status also hides the button holder further down.
        if (orderDetails.getDeliveryStatus().equalsIgnoreCase("assigned") ||
                orderDetails.getDeliveryStatus().equalsIgnoreCase("pending"))
            binding.confirmDelivery.setText("ARRIVED");
        else if (orderDetails.getDeliveryStatus().equalsIgnoreCase("arrived") || orderDetails.getDeliveryStatus().equalsIgnoreCase("shipped"))
            binding.confirmDelivery.setText("START DELIVERY");
        else if (orderDetails.getDeliveryStatus().equalsIgnoreCase("picked_up"))
            binding.confirmDelivery.setText("MAKE DELIVERED");
        else if (orderDetails.getDeliveryStatus().equalsIgnoreCase("otp_requested_by_hero"))
            binding.confirmDelivery.setText("REQUEST OTP AGAIN");
        else if (orderDetails.getDeliveryStatus().equalsIgnoreCase("admin_requested_by_hero_for_delivery"))
            binding.confirmDelivery.setText("REQUEST DELIVERY");
        else if (orderDetails.getDeliveryStatus().equalsIgnoreCase("admin_requested_by_hero_for_cancel"))
            binding.confirmDelivery.setText("REQUEST CANCEL");
        else binding.status.setText(Utils.toFirstCharUpperAll(orderDetails.getDeliveryStatus()));

        binding.shopName.setText(orderDetails.getShopDetails().getName());
        binding.shopAddress.setText(orderDetails.getShopDetails().getAddress());
        binding.customerName.setText(orderDetails.getCustomer().getFullName());
        binding.customerAddress.setText(orderDetails.getCustomerAddress());
        binding.invoice.setText(invoice);
        binding.date.setText(Utils.formattedDateFromString("", "d MMM, hh:mm aa", orderDetails.getUpdatedAt()));
        // Provisional status text. The switch below replaces it for every status it lists.
        binding.status.setText(Utils.capitalize(orderDetails.getDeliveryStatus().replace("_", " ")));

        deliveryStatus = orderDetails.getDeliveryStatus();

        int totalProductCount = 0;

        // With null order items no adapter is set and the count stays 0, so the label ends in
        // "(0)".
        if (orderDetails.getOrderItems() != null) {

            ProductListAdapterExpress productListAdapter = new ProductListAdapterExpress(getContext(),
                    orderDetails.getOrderItems());

            binding.recyclerView.setAdapter(productListAdapter);
            double totalBuyingCost = 0;

            for (bd.com.evaly.hero.models.express.OrderItem orderItem : orderDetails.getOrderItems()) {
                totalProductCount += orderItem.getQuantity();
                // The order-time price is a string parsed with Double.parseDouble. A non-numeric
                // value throws out of populateData, which the fetch callbacks catch in their try
                // blocks.
                totalBuyingCost += (Double.parseDouble(orderItem.getOrderTimePrice()) * orderItem.getQuantity());
            }
        }

        binding.totalAmount.setText(Utils.formatPriceSymbol(orderDetails.getTotal()));
        binding.productCount.setText(String.format(App.getAppContext().getString(R.string.products) + "(%d)", totalProductCount));

        // calling customer
        binding.callCustomer.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            if (orderDetails.getCustomer() != null && orderDetails.getCustomer().getUsername() != null)
                intent.setData(Uri.parse("tel:" + orderDetails.getCustomer().getUsername()));
            else
                FancyToast.makeText(requireContext(), "Customer contact not available", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

            startActivity(intent);
        });

        // calling shop
        binding.callSeller.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The shop number is used without a null check, so a null value dials the literal text
            // "null".
            intent.setData(Uri.parse("tel:" + orderDetails.getShopDetails().getContactNumber()));
            startActivity(intent);
        });

        // opening confirm view
        binding.confirmDelivery.setOnClickListener(view -> {

            // Must stay aligned with the label chosen at the top of populateData. assigned/pending
            // leads to arrival, arrived/shipped to pick-up, and picked_up to delivery. Any status
            // not listed falls through to deliveryConfirmation().
            if (deliveryStatus.equalsIgnoreCase("assigned") || deliveryStatus.equalsIgnoreCase("pending"))
                arrivedConfirmation();
            else if (deliveryStatus.equalsIgnoreCase("arrived") || deliveryStatus.equalsIgnoreCase("shipped"))
                pickConfirmation();
            else if (deliveryStatus.equalsIgnoreCase("picked_up"))
                deliveryConfirmation();
            else if (deliveryStatus.equalsIgnoreCase("admin_requested_by_hero_for_delivery"))
                requestAdmin(expressDetails.getInvoiceNo());
            else deliveryConfirmation();

            // Disabled after dispatch to block double submits. It is re-enabled by the No buttons
            // of the confirmation alerts, by the location checks, and by each API result callback.
            binding.confirmDelivery.setEnabled(false);

        });

        // fetching cancellation reasons and opening cancel dialog
        binding.cancelDelivery.setOnClickListener(view -> {
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setMessage("Getting cancelling reasons...");
            dialog.show();

            HeroApiHelper.expressCancellationReasons(invoice, isEhealthOrder, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {

                    if (dialog.isShowing()) dialog.dismiss();
                    if (getContext() == null) return;

                    if (statusCode == 200) {
                        try {
                            List<CancellationReason> reasons = new Gson().fromJson(response.get("data"), new TypeToken<List<CancellationReason>>() {}.getType());

                            if (reasons != null && !reasons.isEmpty()) {
                                cancellationReasons = reasons;
                                // The progress dialog is handed on so cancelExpressDelivery can
                                // close it if it is still showing.
                                generateExpressCancelDialog(dialog);
                            } else
                                FancyToast.makeText(requireContext(), "No cancellation reasons found", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

                        } catch (Exception e) {
                            FancyToast.makeText(requireContext(), getString(R.string.something_wrong), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                        }
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    if (dialog.isShowing()) dialog.dismiss();
                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    if (dialog.isShowing()) dialog.dismiss();
                    // Retries by clicking the cancel button again, which reruns this whole
                    // handler.
                    if (!logout) binding.cancelDelivery.performClick();
                }
            });
        });


        // Beyond delivered and canceled, "admin_requested_by_hero_for_cancel" also hides the
        // buttons, so no further action is offered once a cancel request is pending.
        if (orderDetails.getDeliveryStatus().equalsIgnoreCase("delivered")
                || orderDetails.getDeliveryStatus().equalsIgnoreCase("canceled") || orderDetails.getDeliveryStatus().equalsIgnoreCase("admin_requested_by_hero_for_cancel")) {
            binding.btnHolder.setVisibility(View.GONE);
            binding.bottomExtraSpace.setVisibility(View.VISIBLE);
        } else binding.btnHolder.setVisibility(View.VISIBLE);

        // A String switch matches exactly and is case-sensitive. Each case sets text, background
        // and color; the default sets text only, so after a repopulate an unlisted status keeps
        // the previous styling.
        switch (orderDetails.getDeliveryStatus()) {

            case "pending":
                binding.status.setText(R.string.pending);
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_pending));
                binding.status.setTextColor(Color.parseColor("#7A6A1E"));

                break;

            case "assigned":
                binding.status.setText(R.string.assigned);
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#4E6591"));

                break;

            case "otp_requested_by_hero":
                binding.status.setText("Requested OTP");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#9A8526"));

                break;

            case "arrived":
                binding.status.setText("Arrived");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#9A8526"));

                break;

            case "admin_requested_by_merchant_for_shipped":
                binding.status.setText("Requested Shipped");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#6C7539"));

                break;

            case "otp_requested_by_merchant":
                binding.status.setText("Requested OTP");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#6C7539"));

                break;

            case "shipped":
                binding.status.setText("Shipped");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#9A8526"));

                break;

            case "picked_up":
                binding.status.setText("Picked Up");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#9A8526"));

                break;

            case "delivered":
                binding.status.setText("Delivered");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_completed));
                binding.status.setTextColor(Color.parseColor("#6C7539"));

                break;

            case "canceled":
                binding.status.setText("Cancelled");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_cancelled));
                binding.status.setTextColor(Color.parseColor("#6C7539"));

                break;

            case "admin_requested_by_hero_for_delivery":
                binding.status.setText("Requested Delivery");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#6C7539"));

                break;

            case "admin_requested_by_hero_for_cancel":
                binding.status.setText("Requested Cancel");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#6C7539"));

                break;

            default:
                binding.status.setText(Utils.capitalize(orderDetails.getDeliveryStatus().replace("_", " ")));
                break;

        }

        // Shows the subtotal as the purchase amount. Purchase editing is reachable only when the
        // section below is visible for "on_going".
        binding.purchaseAmount.setText(Utils.formatPrice(orderDetails.getSubtotal()));
        // Same collect, collected and free-delivery messages as the eFood sheet, based on the paid
        // delivery charge instead of a restaurant fee.
        if (orderDetails.getPaidDeliveryCharge() > 0) {
            if (orderDetails.getDeliveryStatus().equalsIgnoreCase("delivered"))
                binding.tvCashCollect.setText(Html.fromHtml("You have collected Delivery Fee " + "<b>৳" + orderDetails.getPaidDeliveryCharge() + "</b> by Cash from Customer."));
            else if (orderDetails.getDeliveryStatus().equalsIgnoreCase("canceled")) {
                binding.tvCashCollect.setVisibility(View.GONE);
            } else
                binding.tvCashCollect.setText(Html.fromHtml("Please Collect Delivery Fee " + "<b>৳" + orderDetails.getPaidDeliveryCharge() + "</b> by Cash from Customer."));
        } else {
            if (getActivity() != null) binding.tvCashCollect.setText(getActivity().getString(R.string.free_delivery));
        }

        if (orderDetails.getDeliveryStatus().equals("on_going")) {
            binding.purchaseHolder.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.purchaseHolder.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        // Express orders never show a cancel note here.
        binding.cancelNoteHolder.setVisibility(View.GONE);
    }


    // This will ask the rider to confirm the arrival at store
    private void arrivedConfirmation() {

        // Yes calls the arrival API. No re-enables the confirm button that the click handler
        // disabled.
        new AlertDialog.Builder(requireContext())
                .setMessage(getResources().getString(R.string.order_arrived_confirmation))
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    arrivedAtPickup();
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    binding.confirmDelivery.setEnabled(true);
                }).show();
    }

    // API call for confirming arrival at store
    private void arrivedAtPickup() {
        // The progress dialog is shown before the early return and the location check that follow.
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Updating order status...");
        progressDialog.show();

        if (expressDetails == null)
            return;

        // lat and lng come from CredentialManager and may be null; a HashMap stores null values,
        // so the check below reads them back out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("invoice_no", invoice);
        params.put("lat", CredentialManager.getLatitude());
        params.put("lng", CredentialManager.getLongitude());

        // Without a known location the request is not sent. The dialog is dismissed, the button
        // re-enabled and the rider asked to turn on location.
        if (params.get("lat") == null || params.get("lng") == null) {
            progressDialog.dismiss();
            binding.confirmDelivery.setEnabled(true);
            FancyToast.makeText(requireContext(), "Please turn on your location for confirmation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        HeroApiHelper.arrivedAtExpressPickup(params, isEhealthOrder, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                try {
                    // Wrapped so that a failure touching the view cannot stop the progress dialog
                    // from being dismissed below.
                    binding.confirmDelivery.setEnabled(true);
                } catch (Exception e) {e.printStackTrace();}

                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (getContext() == null) return;
                if (statusCode == 200) {
                    FancyToast.makeText(requireContext(), response.get("message").getAsString(),
                            FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();

                    // On 200 the reply's "data" is a single order, not a list. It replaces
                    // expressDetails and repopulates, so an "assigned" order that comes back
                    // "arrived" shows "START DELIVERY" and the next click goes to
                    // pickConfirmation.
                    expressDetails = new Gson().fromJson(response.get("data"),
                            new TypeToken<ExpressOrderDetails>() {}.getType());

                    populateData(expressDetails);

                } else {
                    // Non-200 replies show the server message as a warning, and the order view is
                    // left unchanged.
                    FancyToast.makeText(requireContext(), response.get("message").getAsString(),
                            FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                try {
                    binding.confirmDelivery.setEnabled(true);
                } catch (Exception e) {e.printStackTrace();}

                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (getContext() == null) return;
                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // An auth error that did not log the user out repeats the arrival request with
                // fresh coordinates.
                if (!logout) arrivedAtPickup();
            }
        });
    }


    // This will ask the rider to confirm picking up the order
    private void pickConfirmation() {

        // Yes calls the pick-up API. No re-enables the confirm button.
        new AlertDialog.Builder(requireContext())
                .setMessage(getResources().getString(R.string.order_pick_confirmation))
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    pickOrder();
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    binding.confirmDelivery.setEnabled(true);
                }).show();
    }

    // API call for picking up the order
    private void pickOrder() {
        // Mirrors arrivedAtPickup but calls the pick-up endpoint. A reply such as "picked_up"
        // relabels the button "MAKE DELIVERED".
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Picking order...");
        progressDialog.show();

        if (expressDetails == null)
            return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("invoice_no", invoice);
        params.put("lat", CredentialManager.getLatitude());
        params.put("lng", CredentialManager.getLongitude());

        if (params.get("lat") == null || params.get("lng") == null) {
            progressDialog.dismiss();
            binding.confirmDelivery.setEnabled(true);
            FancyToast.makeText(requireContext(), "Please turn on your location for confirmation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        HeroApiHelper.pickExpressOrder(params, isEhealthOrder, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                try {
                    binding.confirmDelivery.setEnabled(true);
                } catch (Exception e) {e.printStackTrace();}

                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (getContext() == null) return;
                if (statusCode == 200) {
                    FancyToast.makeText(requireContext(), response.get("message").getAsString(),
                            FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();

                    // Replaces the stored order with the reply and repopulates, so deliveryStatus
                    // moves on and the next click goes to the following step.
                    expressDetails = new Gson().fromJson(response.get("data"),
                            new TypeToken<ExpressOrderDetails>() {}.getType());

                    populateData(expressDetails);

                } else {
                    FancyToast.makeText(requireContext(), response.get("message").getAsString(),
                            FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                try {
                    binding.confirmDelivery.setEnabled(true);
                } catch (Exception e) {e.printStackTrace();}

                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (getContext() == null) return;

                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // An auth error that did not log the user out repeats the pick-up request.
                if (!logout) pickOrder();
            }
        });
    }

    // This will ask the rider to confirm the delivery of an express order
    private void deliveryConfirmation() {

        // Yes calls confirmOrderDelivery. No re-enables the confirm button.
        new AlertDialog.Builder(requireContext())
                .setMessage(getResources().getString(R.string.delivery_confirmation))
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    confirmOrderDelivery();
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
                    binding.confirmDelivery.setEnabled(true);
                }).show();
    }

    // API call for confirming delivery of an express order
    private void confirmOrderDelivery() {
        // No order refresh follows a successful call here. The sheet closes when
        // ConfirmDeliveryBottomSheet reports completion through onDeliveryComplete.
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Confirming delivery...");
        progressDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("invoice_no", invoice);
        params.put("lat", CredentialManager.getLatitude());
        params.put("lng", CredentialManager.getLongitude());

        // Same location guard as the other express steps. It runs before the confirmation sheet
        // opens, so no sheet appears without coordinates.
        if (params.get("lat") == null || params.get("lng") == null) {
            progressDialog.dismiss();
            binding.confirmDelivery.setEnabled(true);
            FancyToast.makeText(requireContext(), "Please turn on your location for confirmation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        // The confirmation sheet opens before the request returns. On an auth retry the "Verify"
        // tag check in showBottomSheet keeps a second copy from opening.
        showBottomSheet("express");

        HeroApiHelper.confirmExpressOrderDelivery(params, isEhealthOrder, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                try {
                    binding.confirmDelivery.setEnabled(true);
                } catch (Exception e) {e.printStackTrace();}

                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (getContext() == null) return;

                // Only a non-200 reply is reported here, as a warning with the server's message.
                if (statusCode != 200) {
                    FancyToast.makeText(requireContext(), response.get("message").getAsString(),
                            FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                try {
                    binding.confirmDelivery.setEnabled(true);
                } catch (Exception e) {e.printStackTrace();}

                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (getContext() == null) return;

                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // An auth error that did not log the user out repeats the whole method, including
                // the location check and the sheet check.
                if (!logout) confirmOrderDelivery();
            }
        });
    }

    /**
     * Opens the delivery confirmation sheet for the current express order, with this sheet as its
     * completion listener. A sheet already open is kept, so a retried request opens no second one.
     */
    private void showBottomSheet(String from) {
        if (getParentFragmentManager().findFragmentByTag("Verify") != null) return;
        Bundle bundle = new Bundle();
        // The child sheet gets the eHealth flag as a boolean "type" and the source as "from",
        // besides the invoice, source and listener passed to its constructor.
        bundle.putBoolean("type", isEhealthOrder);
        bundle.putString("from", from);

        ConfirmDeliveryBottomSheet fragment = new ConfirmDeliveryBottomSheet(expressDetails.getInvoiceNo(), from, this);
        // Not cancelable, so back or an outside tap cannot close it; it has to finish through its
        // own flow.
        fragment.setCancelable(false);
        fragment.setArguments(bundle);
        fragment.show(getParentFragmentManager(), "Verify");
    }

    /**
     * Asks the server to pass delivery confirmation to an admin, using the same location
     * parameters as the other express steps.
     */
    private void requestAdmin(String invoice) {

        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Verifying delivery...");
        progressDialog.show();


        HashMap<String, Object> params = new HashMap<>();
        params.put("invoice_no", invoice);
        params.put("lat", CredentialManager.getLatitude());
        params.put("lng", CredentialManager.getLongitude());

        if (params.get("lat") == null || params.get("lng") == null) {
            progressDialog.dismiss();
            binding.confirmDelivery.setEnabled(true);
            FancyToast.makeText(requireContext(), "Please turn on your location for confirmation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        HeroApiHelper.requestExpressDeliveryConfirmationToAdmin(params, isEhealthOrder, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                try {
                    binding.confirmDelivery.setEnabled(true);
                } catch (Exception e) {e.printStackTrace();}

                if (progressDialog.isShowing()) progressDialog.dismiss();
                if (getContext() == null) return;

                // The server message is shown for every status code, and the sheet is closed only
                // on 200.
                FancyToast.makeText(requireContext(), response.get("message").getAsString(), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
                if (statusCode == 200) {
                    dismiss();
                }

            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                try {
                    binding.confirmDelivery.setEnabled(true);
                } catch (Exception e) {e.printStackTrace();}

                if (getContext() != null)
                    FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // An auth error that did not log the user out repeats the request with the same
                // invoice.
                if (!logout) requestAdmin(invoice);
            }
        });

    }

    /**
     * Builds the cancel dialog from cancellationReasons.
     */
    final void generateEfoodCancelDialog(ProgressDialog dialog) {

        // A fresh dialog and binding are built on each call, so no radio buttons, text or
        // thumbnails carry over from an earlier dialog, and selectedReason is cleared to match.
        Dialog cancelDialog = new Dialog(requireContext(), R.style.FullWidthTransparentDialog);
        cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelDialog.setCancelable(true);
        dialogCancelDeliveryBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.efood_dialog_cancel_delivery, null, false);
        cancelDialog.setContentView(dialogCancelDeliveryBinding.getRoot());
        selectedReason = null;

        if (!cancellationReasons.isEmpty()) {

            // One radio button per reason. Its tag holds the reason code, which onCheckedChanged
            // matches back to the reason. generateViewId gives each button a unique id, which
            // RadioGroup needs to track the checked button.
            for (CancellationReason reason : cancellationReasons) {
                RadioButton rb = new RadioButton(requireContext());

                rb.setText(reason.getReason());
                rb.setTag(reason.getCode());
                rb.setId(View.generateViewId());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                dialogCancelDeliveryBinding.radioGroup.addView(rb, layoutParams);
            }

            // The checked-change listener is bound only when reasons exist; with none, submit can
            // only report that no reason is selected.
            dialogCancelDeliveryBinding.radioGroup.setOnCheckedChangeListener(this);
        }

        dialogCancelDeliveryBinding.btnSubmit.setOnClickListener((v) -> {
            // Checks run in order: a reason must be chosen, then any required text must be
            // non-empty, then any required attachment list must be non-empty. For example, a
            // reason that requires text with an empty value stops at the second check, and no
            // request is sent.
            if (selectedReason == null) {
                FancyToast.makeText(
                        requireContext(),
                        getResources().getString(R.string.please_select_a_cancellation_reason),
                        FancyToast.LENGTH_LONG, FancyToast.WARNING, false
                ).show();

                return;
            }

            if (selectedReason.getText() != null && selectedReason.getText().isRequired() && selectedReason.getText().getValue().isEmpty()) {
                FancyToast.makeText(
                        requireContext(),
                        getResources().getString(R.string.missing_cancellation_reason_text),
                        FancyToast.LENGTH_LONG, FancyToast.WARNING, false
                ).show();

                return;
            }

            if (selectedReason.getAttachments() != null && selectedReason.getAttachments().isRequired() && selectedReason.getAttachments().getValues().isEmpty()) {
                FancyToast.makeText(
                        requireContext(),
                        getResources().getString(R.string.missing_cancellation_reason_attachment),
                        FancyToast.LENGTH_LONG, FancyToast.WARNING, false
                ).show();

                return;
            }

            // A final yes or no guards the cancellation. Yes starts the request and closes the
            // reason dialog; No leaves the dialog open with its choices.
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.delivery_cancel_confirmation)
                    .setPositiveButton(R.string.yes, (dialogInterface, i) -> {

                        cancelEfoodDelivery(selectedReason, dialog);
                        cancelDialog.dismiss();

                    })
                    .setNegativeButton(android.R.string.no, null).show();
        });

        dialogCancelDeliveryBinding.buttonCloseDialog.setOnClickListener(view -> cancelDialog.dismiss());

        cancelDialog.show();

    }

    /**
     * Same dialog as generateEfoodCancelDialog, built from cancellationReasons, but confirmed
     * submission goes to cancelExpressDelivery.
     */
    final void generateExpressCancelDialog(ProgressDialog dialog) {

        Dialog cancelDialog = new Dialog(requireContext(), R.style.FullWidthTransparentDialog);
        cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelDialog.setCancelable(true);
        dialogCancelDeliveryBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.efood_dialog_cancel_delivery, null, false);
        cancelDialog.setContentView(dialogCancelDeliveryBinding.getRoot());
        selectedReason = null;

        if (!cancellationReasons.isEmpty()) {

            for (CancellationReason reason : cancellationReasons) {
                RadioButton rb = new RadioButton(requireContext());

                rb.setText(reason.getReason());
                rb.setTag(reason.getCode());
                rb.setId(View.generateViewId());
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                dialogCancelDeliveryBinding.radioGroup.addView(rb, layoutParams);
            }

            dialogCancelDeliveryBinding.radioGroup.setOnCheckedChangeListener(this);
        }

        dialogCancelDeliveryBinding.btnSubmit.setOnClickListener((v) -> {
            if (selectedReason == null) {
                FancyToast.makeText(
                        requireContext(),
                        getResources().getString(R.string.please_select_a_cancellation_reason),
                        FancyToast.LENGTH_LONG, FancyToast.WARNING, false
                ).show();

                return;
            }

            if (selectedReason.getText() != null && selectedReason.getText().isRequired() && selectedReason.getText().getValue().isEmpty()) {
                FancyToast.makeText(
                        requireContext(),
                        getResources().getString(R.string.missing_cancellation_reason_text),
                        FancyToast.LENGTH_LONG, FancyToast.WARNING, false
                ).show();

                return;
            }

            if (selectedReason.getAttachments() != null && selectedReason.getAttachments().isRequired() && selectedReason.getAttachments().getValues().isEmpty()) {
                FancyToast.makeText(
                        requireContext(),
                        getResources().getString(R.string.missing_cancellation_reason_attachment),
                        FancyToast.LENGTH_LONG, FancyToast.WARNING, false
                ).show();

                return;
            }

            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.delivery_cancel_confirmation)
                    .setPositiveButton(R.string.yes, (dialogInterface, i) -> {

                        cancelExpressDelivery(selectedReason, dialog);
                        cancelDialog.dismiss();

                    })
                    .setNegativeButton(android.R.string.no, null).show();
        });

        dialogCancelDeliveryBinding.buttonCloseDialog.setOnClickListener(view -> cancelDialog.dismiss());

        cancelDialog.show();

    }

    private void openCameraForImage() {
        // Without EXTRA_OUTPUT the camera app returns only a small bitmap in the result extras
        // under "data", which onActivityResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CODE_OPEN_CAMERA_FOR_IMAGE);
    }

    private void openFileChooserForImage() {
        // ACTION_PICK on the external images collection returns the chosen image's content URI in
        // the result data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_OPEN_FILE_CHOOSER_FOR_IMAGE);
    }

    /**
     * Uploads a picked image for the selected cancellation reason. A null bitmap is ignored. On
     * success the returned URL becomes both a thumbnail and an entry in the reason's attachment
     * values.
     */
    private void uploadImage(Bitmap bitmap) {
        if (bitmap == null) return;

        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage("Uploading image...");
        dialog.show();

        ImageApiHelper.uploadImage(bitmap, new ResponseListenerAuth<CommonDataResponse<ImageDataModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<ImageDataModel> response, int statusCode) {
                // When the success flag is false the dialog is only dismissed, and no message is
                // shown.
                if (response.getSuccess()) {
                    addImageToView(response.getData().getUrl());
                }

                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                if (getContext() == null) return;
                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                // On an auth retry the add-attachment button is clicked again, so the rider is
                // asked to choose the image again rather than the bitmap being resent.
                if (!logout) dialogCancelDeliveryBinding.buttonAddAttachment.performClick();
            }
        });
    }

    /**
     * Adds a 158 by 158 pixel thumbnail with a left margin of 10 and records its URL. It relies on
     * selectedReason having an attachments object, which holds because the add button gets its
     * listener only for such reasons.
     */
    private void addImageToView(String url) {
        ImageView iv = new ImageView(requireContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(158, 158);

        params.leftMargin = 10;
        iv.setLayoutParams(params);
        iv.setBackgroundColor(getResources().getColor(R.color.black));

        // Tapping a thumbnail removes both the view and its URL. List.remove(Object) drops only
        // the first equal entry, so one copy goes per tap if a URL appears twice.
        iv.setOnClickListener(view -> {
            dialogCancelDeliveryBinding.layoutAttachmentHolder.removeView(iv);
            selectedReason.getAttachments().getValues().remove(url);
        });

        // Glide loads the URL asynchronously, tied to this fragment's lifecycle, and center-crops
        // it into the square.
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(iv);

        dialogCancelDeliveryBinding.layoutAttachmentHolder.addView(iv);

        selectedReason.getAttachments().getValues().add(url);
    }

    /**
     * Turns dismiss into a no-op whenever the sheet is detached, hidden, removing, not resumed or
     * not cancelable, or its activity is finishing or destroyed, so late network callbacks can
     * call it without crashing. dismissAllowingStateLoss calls elsewhere do not pass through these
     * checks.
     */
    @Override
    public void dismiss() {
        if (getActivity() == null ||
                getContext() == null ||
                getActivity().isFinishing() ||
                getActivity().isDestroyed() ||
                !isVisible() ||
                isRemoving() ||
                !isResumed() ||
                isDetached() ||
                !isCancelable())
            return;

        super.dismiss();
    }

    /**
     * Validates the typed purchase cost and sends it. Text that fails to parse, such as "abc", and
     * values below 1, such as "0.5", are rejected with the same toast; "12" is sent as 12.0.
     */
    private void editPurchaseAmount() {
        double purchaseCost;
        boolean isNumber = true;

        try {
            purchaseCost = Double.parseDouble(binding.purchaseAmount.getText().toString().trim());
        } catch (Exception e) {
            isNumber = false;
            purchaseCost = 0;
        }

        if (!isNumber || purchaseCost < 1) {
            ToastUtils.show(R.string.invalid_purchase_amount);
            return;
        }

        // Blocks a second save while the request is in flight; onDataFetched and onFailed turn it
        // back on.
        binding.purchaseEdit.setEnabled(false);
        HeroApiHelper.changePurchaseCost(invoice, purchaseCost, new ResponseListenerAuth<CommonDataResponse<JsonObject>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<JsonObject> response, int statusCode) {
                // On a successful reply the icon returns to the pen and the field locks, and the
                // label goes back to "change" so the next tap re-enters edit mode. When the server
                // reports failure the field stays editable in save mode.
                binding.purchaseEdit.setEnabled(true);
                binding.purchaseEditIcon.setImageDrawable(App.getAppContext().getDrawable(R.drawable.ic_edit_pen));
                if (getContext() != null)
                    ToastUtils.show(response.getMessage());
                if (response.getSuccess()) {
                    binding.purchaseAmount.setEnabled(false);
                    binding.purchaseEditText.setText(R.string.change);
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                binding.purchaseEdit.setEnabled(true);
                // A failed request re-enables the save button but keeps edit mode, so the rider
                // can try again at once.
                ToastUtils.show(R.string.couldnt_save_purchase_amounnt);
            }

            @Override
            public void onAuthError(boolean logout) {
                // Retries only while the sheet is visible, which avoids sending the request for a
                // sheet that has already closed.
                if (!logout && isVisible()) editPurchaseAmount();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog. On show, the
        // sheet container is opened fully expanded, with skipCollapsed set so a downward drag
        // hides it instead of stopping at a half height.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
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
     * Sends the eFood cancellation. The payload has invoice_no, hero_alias, a hero_location map of
     * lat and lng, and a delivery_cancel_reason map with code and name.
     */
    private void cancelEfoodDelivery(CancellationReason selectedReason, ProgressDialog dialog) {
        if (selectedReason == null) {
            return;
        }

        HashMap<String, Object> payload = new HashMap<>();
        payload.put("invoice_no", invoice);
        payload.put("hero_alias", CredentialManager.getHeroInfo().getAlias());
        HashMap<String, Object> location = new HashMap<>();
        location.put("lat", CredentialManager.getLatitude());
        location.put("lng", CredentialManager.getLongitude());
        payload.put("hero_location", location);

        if (selectedReason != null) {
            HashMap<String, Object> reasonMap = new HashMap<>();
            reasonMap.put("code", selectedReason.getCode());
            reasonMap.put("name", selectedReason.getReason());

            // Text is sent when it is required or non-empty, so optional text left blank is
            // omitted. A reason with optional text "late" sends text "late".
            if (selectedReason.getText() != null) {
                if (selectedReason.getText().isRequired() || !selectedReason.getText().getValue().isEmpty()) {
                    reasonMap.put("text", selectedReason.getText().getValue());
                }
            }

            if (selectedReason.getAttachments() != null) {
                if (selectedReason.getAttachments().isRequired() || !selectedReason.getAttachments().getValues().isEmpty()) {
                    // Attachments are sent as an array of uploaded URLs under the same rule,
                    // omitted only when optional and empty.
                    reasonMap.put("attachments", selectedReason.getAttachments().getValues().toArray());
                }
            }

            payload.put("delivery_cancel_reason", reasonMap);
        }

        HeroApiHelper.efoodCancelOrder(payload, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                if (dialog != null && dialog.isShowing()) dialog.dismiss();

                if (response == null) return;

                if (statusCode == 200) {
                    // After success the reason state is cleared. The qualified this reaches the
                    // field because the parameter has the same name.
                    cancellationReasons = new ArrayList<>();
                    DeliveryDetailsBottomSheet.this.selectedReason = null;

                    FancyToast.makeText(requireContext(), response.get("message").getAsString(),
                            FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();

                    // Goes through the guarded dismiss override, so a sheet that is no longer
                    // visible is left as is.
                    dismiss();
                } else {
                    // Falls back to "Error" when the reply has no "message" field.
                    String message = response.get("message") != null ? response.get("message").getAsString() : "Error";
                    FancyToast.makeText(requireContext(), message,
                            FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                if (getContext() == null) return;

                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                // The retry reuses the same reason and dialog captured by this call.
                if (!logout) cancelEfoodDelivery(selectedReason, dialog);
            }
        });
    }

    /**
     * Express version of cancelEfoodDelivery with the same payload rules, sent with the eHealth
     * flag.
     */
    private void cancelExpressDelivery(CancellationReason selectedReason, ProgressDialog dialog) {
        if (selectedReason == null) {
            return;
        }

        HashMap<String, Object> payload = new HashMap<>();
        payload.put("invoice_no", invoice);
        payload.put("hero_alias", CredentialManager.getHeroInfo().getAlias());
        HashMap<String, Object> location = new HashMap<>();
        location.put("lat", CredentialManager.getLatitude());
        location.put("lng", CredentialManager.getLongitude());
        payload.put("hero_location", location);

        if (selectedReason != null) {
            HashMap<String, Object> reasonMap = new HashMap<>();
            reasonMap.put("code", selectedReason.getCode());
            reasonMap.put("name", selectedReason.getReason());

            if (selectedReason.getText() != null) {
                if (selectedReason.getText().isRequired() || !selectedReason.getText().getValue().isEmpty()) {
                    reasonMap.put("text", selectedReason.getText().getValue());
                }
            }

            if (selectedReason.getAttachments() != null) {
                if (selectedReason.getAttachments().isRequired() || !selectedReason.getAttachments().getValues().isEmpty()) {
                    reasonMap.put("attachments", selectedReason.getAttachments().getValues().toArray());
                }
            }

            payload.put("delivery_cancel_reason", reasonMap);
        }

        HeroApiHelper.expressCancelOrder(payload, isEhealthOrder, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                if (dialog != null && dialog.isShowing()) dialog.dismiss();

                if (response == null) return;

                if (statusCode == 200) {
                    cancellationReasons = new ArrayList<>();
                    DeliveryDetailsBottomSheet.this.selectedReason = null;

                    FancyToast.makeText(requireContext(), response.get("message").getAsString(),
                            FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();

                    // Posts an ExpressCancelEvent on the default EventBus before closing, so
                    // subscribers elsewhere learn of the cancellation.
                    EventBus.getDefault().post(new ExpressCancelEvent());

                    dismiss();
                } else {
                    String message = response.get("message") != null ? response.get("message").getAsString() : "Error";
                    FancyToast.makeText(requireContext(), message,
                            FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                if (getContext() == null) return;

                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout) cancelExpressDelivery(selectedReason, dialog);
            }
        });
    }

    /**
     * Confirms an eFood delivery with the rider's location and, if the reply says success, opens
     * the confirmation destination for this invoice.
     */
    private void confirmDelivery() {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Confirming delivery...");
        dialog.show();

        HashMap<String, Object> payload = new HashMap<>();
        payload.put("invoice_no", invoice);
        payload.put("lat", CredentialManager.getLatitude());
        payload.put("lng", CredentialManager.getLongitude());

        // Without coordinates the request is not sent; the dialog is closed and the rider asked to
        // enable location.
        if (payload.get("lat") == null || payload.get("lng") == null) {
            if (dialog.isShowing()) dialog.dismiss();
            FancyToast.makeText(requireContext(), "Please turn on your location for confirmation", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        HeroApiHelper.confirmEfoodOrderDelivery(payload, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                if (getContext() == null) return;

                // The shared delivery list is refreshed on any reply, before success is checked.
                mainViewModel.setRefreshDeliveryList();
                if (dialog.isShowing()) dialog.dismiss();

                // Success is read from the body's "success" flag, not from the HTTP status code.
                if (response.get("success").getAsBoolean()) {
                    if (isVisible()) dismissAllowingStateLoss();

                    Bundle bundle = new Bundle();
                    bundle.putString("invoice", invoice);

                    if (getActivity() != null && !getActivity().isFinishing()) {
                        // Navigates only while the activity is alive, passing the invoice under
                        // "invoice". It uses the NavController found in onViewCreated, so it still
                        // works after the sheet has been dismissed.
                        navController.navigate(R.id.confirmDeliveryBottomSheet, bundle);
                    }
                } else {
                    ToastUtils.show(response.get("message").getAsString());
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                if (dialog.isShowing()) dialog.dismiss();
                // The server error is logged, and the rider sees only a generic message.
                Log.e("ERROR", errorMessage);
                ToastUtils.show(R.string.error_occurred);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (dialog.isShowing()) dialog.dismiss();
                if (!logout) confirmDelivery();
            }
        });
    }

    /**
     * Click handler for the add-attachment button, bound in onCheckedChanged. It offers camera,
     * gallery or cancel. A missing permission is requested on API 23 and above, and
     * onRequestPermissionsResult then opens the chosen source.
     */
    @Override
    public void onClick(View view) {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Choose your picture");
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {
                dialog.dismiss();
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                PERMISSION_REQUEST_OPEN_CAMERA);
                    } else {
                        FancyToast.makeText(requireContext(), "Please provide permission to access camera",
                                FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    }
                } else {
                    openCameraForImage();
                }
            } else if (items[item].equals("Choose from Gallery")) {
                dialog.dismiss();
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Permission is not granted
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Both storage permissions are requested, but onRequestPermissionsResult
                        // checks only the first result, the read permission.
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_OPEN_FILE_CHOOSER);
                    } else {
                        FancyToast.makeText(requireContext(), "Please provide permission to access storage",
                                FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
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

    /**
     * Called by ConfirmDeliveryBottomSheet when its flow finishes. The guarded dismiss override
     * decides whether the sheet actually closes.
     */
    @Override
    public void onDeliveryComplete() {
        this.dismiss();
    }

    /**
     * Only RESULT_OK results are handled. The camera result carries a thumbnail bitmap in its
     * extras; the gallery result carries a URI that is decoded through the content resolver.
     * Either bitmap goes to uploadImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_OPEN_CAMERA_FOR_IMAGE) {
                Bitmap bitmap;

                try {
                    // Missing extras or a non-bitmap value throw here, which is caught and
                    // reported instead of crashing.
                    bitmap = (Bitmap) data.getExtras().get("data");
                } catch (Exception e) {
                    FancyToast.makeText(requireContext(), getResources().getString(R.string.could_not_select_image), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    return;
                }

                uploadImage(bitmap);
            } else if (requestCode == REQUEST_CODE_OPEN_FILE_CHOOSER_FOR_IMAGE) {
                Bitmap bitmap;
                Uri uri = data.getData();

                try {
                    bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), uri);
                } catch (Exception e) {
                    FancyToast.makeText(requireContext(), getResources().getString(R.string.could_not_select_image), FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                    return;
                }

                uploadImage(bitmap);
            }
        }
    }

    /**
     * Reopens the camera or gallery once the needed permission is granted, judged only by the
     * first grant result of each request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_OPEN_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraForImage();
            } else {
                FancyToast.makeText(requireContext(), "Please provide camera permission to perform this operation",
                        FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
        }
        if (requestCode == PERMISSION_REQUEST_OPEN_FILE_CHOOSER) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFileChooserForImage();
            } else {
                FancyToast.makeText(requireContext(), "Please provide storage permission to perform this operation",
                        FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * Copies the whole field text into the selected reason on every edit, so submit validation and
     * the cancel payload see the latest value.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (selectedReason != null && selectedReason.getText() != null)
            selectedReason.getText().setValue(s.toString());
    }

    /**
     * Runs when a reason radio is checked. It finds the reason whose code equals the button's tag
     * and shows the text field and attachment section that reason asks for. NO_ID, sent when the
     * group is cleared, is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (id != View.NO_ID) {
            RadioButton rb = dialogCancelDeliveryBinding.getRoot().findViewById(dialogCancelDeliveryBinding.radioGroup.getCheckedRadioButtonId());
            if (rb != null) {
                for (CancellationReason reason : cancellationReasons) {
                    // If two reasons shared a code, the loop would end with the later one
                    // selected.
                    if (reason.getCode().equals(rb.getTag())) {
                        selectedReason = reason;

                        if (reason.getText() != null && selectedReason.getText().showField()) {
                            dialogCancelDeliveryBinding.editReasonText.setVisibility(View.VISIBLE);
                            // The watcher is attached only while the selected reason shows a text
                            // field, and removed otherwise, so typing cannot write into a reason
                            // without one.
                            dialogCancelDeliveryBinding.editReasonText.addTextChangedListener(this);
                        } else {
                            dialogCancelDeliveryBinding.editReasonText.setVisibility(View.GONE);
                            dialogCancelDeliveryBinding.editReasonText.removeTextChangedListener(this);
                        }

                        if (reason.getAttachments() != null && reason.getAttachments().showField()) {
                            dialogCancelDeliveryBinding.layoutAttachmentHolder.setVisibility(View.VISIBLE);
                            // Binds this fragment's onClick to the add button only for reasons
                            // that show attachments, which keeps addImageToView from running
                            // without an attachments object.
                            dialogCancelDeliveryBinding.buttonAddAttachment.setOnClickListener(this);
                        } else {
                            dialogCancelDeliveryBinding.layoutAttachmentHolder.setVisibility(View.GONE);
                            dialogCancelDeliveryBinding.buttonAddAttachment.setOnClickListener(null);
                        }

                    }
                }
            }
        }
    }
}
