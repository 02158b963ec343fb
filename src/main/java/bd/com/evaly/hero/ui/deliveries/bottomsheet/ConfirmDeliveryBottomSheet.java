/*
 * Shows a bottom sheet where a delivery person enters a verification code for an invoice, or asks
 * an admin to confirm the delivery instead. Arguments come either through the three-argument
 * constructor or through the bundle built by getInstance, and onCreate reads them into fields. The
 * click handlers set up in onViewCreated pass those fields to verifyDelivery or requestAdmin. Each
 * method sends the invoice and the stored latitude and longitude to one of two API helpers, chosen
 * by whether from is null. On any response it asks the shared MainViewModel to refresh the
 * delivery list, and on a 200 it also closes the sheet and notifies the listener.
 */
package bd.com.evaly.hero.ui.deliveries.bottomsheet;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.BottomsheetConfirmDeliveryBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.main.MainViewModel;
import bd.com.evaly.hero.util.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.HashMap;

public class ConfirmDeliveryBottomSheet extends BottomSheetDialogFragment {

    /**
     * invoice is sent as invoice_no; whether from is null picks the API family for both actions.
     */
    private String invoice, from;
    /**
     * Set only by the three-argument constructor, so instances from getInstance or the no-argument
     * constructor leave it null and the completion callback is skipped.
     */
    private DeliveryCompleteListener listener;
    private MainViewModel mainViewModel;
    private BottomsheetConfirmDeliveryBinding binding;
    /**
     * True selects the e-health variant of the express endpoints; onCreate reads it from the
     * "type" argument.
     */
    private boolean isEhealthOrder = false;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so restored
     * state can only come from the arguments bundle read in onCreate.
     */
    public ConfirmDeliveryBottomSheet() {
    }

    /**
     * Values set here are not in the arguments bundle, so unlike getInstance values they are lost
     * when the framework re-creates the fragment.
     */
    public ConfirmDeliveryBottomSheet(String invoice, String from, DeliveryCompleteListener listener) {
        this.invoice = invoice;
        this.from = from;
        this.listener = listener;
    }

    /**
     * Stores the values under "invoice" and "from" but not "type", so isEhealthOrder stays false
     * unless a caller adds that key.
     */
    public static ConfirmDeliveryBottomSheet getInstance(String invoice, String from){
        ConfirmDeliveryBottomSheet bottomSheet = new ConfirmDeliveryBottomSheet();
        Bundle args = new Bundle();
        args.putString("invoice", invoice);
        args.putString("from", from);
        bottomSheet.setArguments(args);
        return bottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);

        if (getArguments() != null) {
            // A null invoice argument keeps any value set by the constructor, while from is always
            // overwritten, even with null.
            if (getArguments().getString("invoice") != null)
                invoice = getArguments().getString("invoice");
            from = getArguments().getString("from");

            // getBoolean returns false when "type" is missing. When it is true, from becomes
            // "ehealth", so the non-null branch (express helpers with the e-health flag) is taken
            // even if no from was passed.
            isEhealthOrder = getArguments().getBoolean("type");
            if (isEhealthOrder)
                from = "ehealth";
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetConfirmDeliveryBinding.inflate(inflater, container, false);

        // Scoped to the hosting activity, so setRefreshDeliveryList reaches any observer of that
        // activity's MainViewModel.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.code.requestFocus();

        binding.verify.setOnClickListener(v -> {
            String verifyCode = binding.code.getText().toString().trim();
            // Whitespace-only input trims to empty and is rejected before any progress dialog or
            // request is made.
            if (verifyCode.equals("")) {
                ToastUtils.show(R.string.please_enter_verification_code);
                return;
            }
            verifyDelivery(invoice, from, verifyCode);

        });

        // The admin request needs no code; it sends only the invoice and the location.
        binding.requestAdmin.setOnClickListener(v -> requestAdmin(invoice, from));
    }

    @Override
    public void dismiss() {
        // Only dismiss while the fragment and its activity are in a usable state
        if (getActivity() == null || getContext() == null || getActivity().isFinishing() ||
                getActivity().isDestroyed() || !isVisible() || isRemoving() || !isResumed() ||
                isDetached() || !isCancelable())
            return;
        super.dismiss();
    }

    private void verifyDelivery(String invoice, String from, String code) {
        // Each call, including a retry from onAuthError, creates its own progress dialog, which
        // that call's callbacks close.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Verifying delivery...");
        dialog.show();

        HashMap<String, Object> map = new HashMap<>();
        map.put("invoice_no", invoice);
        map.put("code", Integer.parseInt(code));

        // Both coordinates come from CredentialManager; if either is null, the request is not
        // sent.
        map.put("lat", CredentialManager.getLatitude());
        map.put("lng", CredentialManager.getLongitude());

        if (map.get("lat") == null || map.get("lng") == null) {
            if (dialog.isShowing()) dialog.dismiss();
            FancyToast.makeText(requireContext(), "Please turn on your location for confirmation", Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        // A non-null from, including "ehealth", uses the express endpoint with isEhealthOrder; a
        // null from uses the eFood endpoint.
        if (from != null) {
            HeroApiHelper.verifyExpressDelivery(map, isEhealthOrder, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {
                    // Skips all UI work if the fragment is no longer attached when the response
                    // arrives.
                    if (getContext() == null) return;
                    // The refresh is requested for every response that reaches this point, not
                    // only status 200; the sheet closes and the listener runs only on 200.
                    mainViewModel.setRefreshDeliveryList();
                    if (dialog.isShowing()) dialog.dismiss();
                    ToastUtils.show(response.get("message").getAsString());
                    if (statusCode == 200) {
                        // Calls dismissAllowingStateLoss directly, so the checks in the overridden
                        // dismiss are not applied.
                        dismissAllowingStateLoss();
                        if (listener != null)
                            listener.onDeliveryComplete();
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    // The progress dialog is closed before the context check, so it is removed
                    // even when the fragment is detached.
                    if (dialog.isShowing()) dialog.dismiss();
                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    if (dialog.isShowing()) dialog.dismiss();
                    // When the session is recovered (logout false), the whole verification is
                    // repeated with the same arguments, building a new map and dialog; on logout
                    // it stops.
                    if (!logout) verifyDelivery(invoice, from, code);
                }
            });
        } else {
            HeroApiHelper.verifyEfoodDelivery(map, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {
                    if (getContext() == null) return;
                    mainViewModel.setRefreshDeliveryList();
                    if (dialog.isShowing()) dialog.dismiss();
                    // Unlike the express branch, this branch shows a fixed success text instead of
                    // reading "message" from the response.
                    ToastUtils.show("Order delivered successfully");
                    if (statusCode == 200) {
                        dismissAllowingStateLoss();
                        if (listener != null)
                            listener.onDeliveryComplete();
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    if (dialog.isShowing()) dialog.dismiss();
                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    if (dialog.isShowing()) dialog.dismiss();
                    if (!logout) verifyDelivery(invoice, from, code);
                }
            });
        }
    }

    /**
     * Follows verifyDelivery without a code: the same location check, the same branching on from,
     * and the same refresh, close and callback handling.
     */
    private void requestAdmin(String invoice, String from) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Verifying delivery...");
        dialog.show();

        HashMap<String, Object> map = new HashMap<>();
        map.put("invoice_no", invoice);
        map.put("lat", CredentialManager.getLatitude());
        map.put("lng", CredentialManager.getLongitude());


        if (map.get("lat") == null || map.get("lng") == null) {
            if (dialog.isShowing()) dialog.dismiss();
            FancyToast.makeText(requireContext(), "Please turn on your location for confirmation", Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
            return;
        }

        if (from != null) {
            HeroApiHelper.requestExpressDeliveryConfirmationToAdmin(map, isEhealthOrder, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {
                    if (getContext() == null) return;
                    mainViewModel.setRefreshDeliveryList();
                    dialog.dismiss();
                    ToastUtils.show(response.get("message").getAsString());
                    if (statusCode == 200) {
                        dismissAllowingStateLoss();
                        if (listener != null)
                            listener.onDeliveryComplete();
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    if (dialog.isShowing()) dialog.dismiss();
                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    if (dialog.isShowing()) dialog.dismiss();
                    // Retries the admin request when the auth error did not force a logout.
                    if (!logout) requestAdmin(invoice, from);
                }
            });
        } else {
            HeroApiHelper.requestEfoodDeliveryConfirmationToAdmin(map, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {
                    if (getContext() == null) return;
                    mainViewModel.setRefreshDeliveryList();
                    dialog.dismiss();
                    ToastUtils.show(response.get("message").getAsString());
                    if (statusCode == 200) {
                        dismissAllowingStateLoss();
                        if (listener != null)
                            listener.onDeliveryComplete();
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    if (dialog.isShowing()) dialog.dismiss();
                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    if (dialog.isShowing()) dialog.dismiss();
                    if (!logout) requestAdmin(invoice, from);
                }
            });
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The sheet container can only be found once the dialog is shown, so its behaviour is
        // configured in the show listener.
        dialog.setOnShowListener(dialogInterface -> {

            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (getContext() != null) {
                if (bottomSheet != null) {
                    // Opens fully expanded; with skipCollapsed and hideable set, a downward drag
                    // hides the sheet instead of stopping at the collapsed height.
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                    BottomSheetBehavior.from(bottomSheet).setHideable(true);
                }
            }

        });

        return dialog;
    }

    /**
     * Implemented by the caller to react after a code verification or an admin request returns
     * status 200.
     */
    public interface DeliveryCompleteListener {
        void onDeliveryComplete();
    }
}
