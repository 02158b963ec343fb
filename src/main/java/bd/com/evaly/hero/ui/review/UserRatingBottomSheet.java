/*
 * Shows a bottom sheet where the hero rates a customer for the invoice passed in the fragment
 * arguments. Submit requires a non-zero main rating and builds a RatingRequest: the behavior
 * rating and comment are added only when given, and the invoice is set as its resource id. The
 * request goes to ReviewApiHelper.createReview with the stored token. The sheet closes after a
 * response whose success flag is true, or when the user confirms the skip prompt from the close
 * button. A failed request only shows a toast and leaves the sheet open for another try.
 */
package bd.com.evaly.hero.ui.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.BottomSheetUserRatingBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.reviews.RatingRequest;
import bd.com.evaly.hero.rest.apiHelper.ReviewApiHelper;
import bd.com.evaly.hero.util.ToastUtils;
import bd.com.evaly.hero.util.ViewDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class UserRatingBottomSheet extends BottomSheetDialogFragment {

    private BottomSheetUserRatingBinding binding;
    /**
     * Progress dialog created in updateViews; both result callbacks in createRating call
     * hideDialog on it, so createRating depends on updateViews having run first.
     */
    private ViewDialog dialog;
    private String invoice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);

        // getArguments() returns null when the fragment was created without a Bundle, so callers
        // must supply one; a Bundle without the "invoice" key leaves invoice null, and null is
        // then sent as the resource id.
        invoice = getArguments().getString("invoice");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetUserRatingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
    }

    private void updateViews() {
        dialog = new ViewDialog(getActivity());

        // Only the positive button of the confirmation dismisses; dismissAllowingStateLoss lets
        // the sheet close even after the activity has saved its state.
        binding.close.setOnClickListener(v -> new MaterialAlertDialogBuilder(getContext())
                .setMessage("Are you sure to skip hero rating?")
                .setPositiveButton(android.R.string.yes, (dialog, which) -> dismissAllowingStateLoss())
                .show());

        binding.submit.setOnClickListener(v -> {
            String error = null;

            // RatingBar reports a float and 0 means no star was picked, which blocks submission
            // with a toast.
            if (binding.ratingBar.getRating() == 0)
                error = "Please set hero rating";

            if (error != null) {
                ToastUtils.show(error);
                return;
            }

            HashMap<String, Integer> otherRatings = new HashMap<>();

            // The behavior rating is optional and is added only when above 0; the int cast drops
            // any fraction, so 3.5 stars is sent as 3.
            if (binding.ratingBarBehavior.getRating() > 0)
                otherRatings.put("behavior", (int) binding.ratingBarBehavior.getRating());

            String comment = binding.comment.getText().toString().trim();

            RatingRequest ratingRequest = new RatingRequest();
            ratingRequest.setRating((int) binding.ratingBar.getRating());
            // An empty rating map or an empty trimmed comment is not passed to the request, so
            // those fields keep whatever the RatingRequest holds by default.
            if (otherRatings.size() > 0)
                ratingRequest.setOtherRatings(otherRatings);
            if (comment.length() > 0)
                ratingRequest.setComment(comment);
            ratingRequest.setResourceId(invoice);
            // Service type and rating type are fixed strings that mark this as the hero rating the
            // customer.
            ratingRequest.setServiceType("efood");
            ratingRequest.setRatingType("hero-to-customer");

            createRating(ratingRequest);
        });

    }


    /**
     * Public, so it can also be called with a prebuilt request; the server message is shown as a
     * toast even when success is false, and the sheet stays open in that case.
     */
    public void createRating(RatingRequest ratingRequest) {
        ReviewApiHelper.createReview(
                CredentialManager.getToken(),
                ratingRequest,
                new ResponseListenerAuth<CommonSuccessResponse<JsonObject>, String>() {
                    @Override
                    public void onDataFetched(CommonSuccessResponse<JsonObject> response, int statusCode) {
                        dialog.hideDialog();
                        ToastUtils.show(response.getMessage());
                        if (response.getSuccess()) {
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onFailed(String errorMessage, int statusCode) {
                        dialog.hideDialog();
                        ToastUtils.show(errorMessage);
                    }

                    // Auth errors are ignored here: no toast is shown, no retry is made and the
                    // sheet stays open.
                    @Override
                    public void onAuthError(boolean logout) {
                    }
                });
    }

}
