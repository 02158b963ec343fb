/*
 * Shows a sign-up form in a bottom sheet that opens fully expanded, loads a captcha image from the
 * auth API, and registers the user with first name, last name, phone number and the typed captcha
 * answer. The id from the most recent captcha fetch is kept in a field and sent with the answer,
 * so a fetch must have succeeded before a submit carries a usable id. Tapping sign up checks the
 * inputs in a fixed order and only calls signUpUser once all of them pass; that call sends the
 * request behind a progress dialog. When the response has a body, the returned request id goes to
 * CredentialManager and PasswordActivity opens with the phone, the full name and the "signup"
 * type; otherwise, or on failure, a new captcha is fetched.
 */
package bd.com.evaly.hero.ui.auth.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.data.remote.CaptchaResponse;
import bd.com.evaly.hero.databinding.BottomsheetSignupBinding;
import bd.com.evaly.hero.listener.DataFetchingListener;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.manager.LocaleHelper;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.auth.AuthResponse;
import bd.com.evaly.hero.models.auth.signup.AuthRequest;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.hero.ui.auth.password.PasswordActivity;
import bd.com.evaly.hero.util.ViewDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Response;

public class SignUpBottomSheet extends BottomSheetDialogFragment {

    /**
     * Id of the captcha image now on screen, null until the first fetch returns; each successful
     * fetch overwrites it and it is sent unchanged in the request.
     */
    private String captchaId;
    /**
     * Set in onCreateView; every later method reads views through it.
     */
    private BottomsheetSignupBinding binding;

    public SignUpBottomSheet() {
    }

    public static SignUpBottomSheet newInstance() {
        return new SignUpBottomSheet();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before onCreateDialog builds the dialog, so the transparent sheet
        // theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BottomsheetSignupBinding.inflate(inflater, container, false);

        // Resize mode shrinks the window when the keyboard opens, keeping the lower form fields
        // and button reachable.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only an English locale replaces the agreement text with linked HTML; other languages
        // keep the text from the layout.
        if (LocaleHelper.getLanguage(getContext()).equalsIgnoreCase("en")) {
            binding.privacyText.setText(Html.fromHtml("I agree to the <a href=\"https://bazaarly.example/about/privacy-policy\">Privacy Policy</a> and <a href=\"https://bazaarly.example/about/terms-conditions\">Terms & Conditions</a> of Bazaarly."));
        }

        // Without this movement method the anchor spans would show as links but would not respond
        // to taps.
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        // The captcha loads as the view is set up, so one is visible before the user can submit.
        initCaptcha();
        clickListeners();


    }

    private void clickListeners() {

        binding.signUp.setOnClickListener(v -> {

            // The first failing check shows one warning and stops, e.g. an empty last name
            // together with an empty phone warns only about the last name. Phone validity is
            // length only: exactly 11 characters passes, while a 10-digit entry fails the check
            // below.
            if (TextUtils.isEmpty(binding.fName.getText().toString()))
                FancyToast.makeText(getActivity(), "Please enter your first name", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else if (TextUtils.isEmpty(binding.lName.getText().toString()))
                FancyToast.makeText(getActivity(), "Please enter your last name", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else if (TextUtils.isEmpty(binding.number.getText().toString()))
                FancyToast.makeText(getActivity(), "Please enter your phone number", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else if (!(binding.number.getText().toString().length() == 11))
                FancyToast.makeText(getActivity(), "Please enter your phone number correctly", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else if (TextUtils.isEmpty(binding.captchaInput.getText().toString()))
                FancyToast.makeText(getActivity(), "Please enter captcha", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else if (!binding.checkBox.isChecked())
                FancyToast.makeText(getActivity(), "You must accept privacy policy and terms & conditions in order to sign up for Bazaarly", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else {
                signUpUser();
            }
        });

        binding.reloadCaptcha.setOnClickListener(v -> initCaptcha());

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Asks the API for a new captcha and on success stores its id and has Glide decode the
     * returned image as a bitmap into the captcha view. A failed fetch does nothing, so the
     * previous image and id stay.
     */
    private void initCaptcha() {

        AuthApiHelper.initCaptcha(new DataFetchingListener<Response<CommonDataResponse<CaptchaResponse>>>() {
            @Override
            public void onDataFetched(Response<CommonDataResponse<CaptchaResponse>> response) {

                // Id and image come from the same response, so the stored id always belongs to the
                // image being loaded.
                captchaId = response.body().getData().getCaptchaId();

                Glide.with(binding.captchaImage).asBitmap().load(response.body().getData().getCaptcha()).into(binding.captchaImage);
            }

            @Override
            public void onFailed(int errorCode) {

            }
        });
    }

    /**
     * Builds the request from the raw field text, without trimming, plus the stored captchaId, and
     * shows a blocking progress dialog until a callback arrives.
     */
    public void signUpUser() {
        ViewDialog alert = new ViewDialog(getActivity());
        alert.showDialog();

        AuthRequest request = new AuthRequest();
        request.setFirstName(binding.fName.getText().toString());
        request.setLastName(binding.lName.getText().toString());
        request.setPhoneNumber(binding.number.getText().toString());
        request.setCaptchaId(captchaId);
        request.setCaptchaValue(binding.captchaInput.getText().toString());

        AuthApiHelper.register(request, new DataFetchingListener<Response<CommonSuccessResponse<AuthResponse>>>() {
            @Override
            public void onDataFetched(Response<CommonSuccessResponse<AuthResponse>> data) {

                // The dialog is hidden before any outcome is handled, so no branch leaves it open.
                if (alert.isShowing())
                    alert.hideDialog();

                // 409 and 401 get specific messages, other non-2xx codes a generic one; 200 and
                // 201 show no toast and go straight to the body check.
                if (data.code() == 200 || data.code() == 201) {

                } else if (data.code() == 409) {
                    Toast.makeText(App.getAppContext(), "This mobile number has already been used", Toast.LENGTH_SHORT).show();
                } else if (data.code() == 401) {
                    Toast.makeText(App.getAppContext(), "Invalid captcha", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(App.getAppContext(), "Something went wrong, please try again later!", Toast.LENGTH_SHORT).show();
                }


                // The next screen depends on a non-null body rather than on the status code;
                // Retrofit gives a null body for non-2xx responses, so error codes end in the else
                // branch.
                if (data.body() != null) {
                    CredentialManager.setRequestId(data.body().getData().getRequestId());

                    Intent intent = new Intent(getActivity(), PasswordActivity.class);
                    intent.putExtra("phone", binding.number.getText().toString());
                    // First and last names are joined with one space, e.g. "Ann" and "Lee" become
                    // "Ann Lee".
                    intent.putExtra("name", binding.fName.getText().toString() + " " + binding.lName.getText().toString());
                    intent.putExtra("type", "signup");
                    startActivity(intent);
                } else {
                    // A new captcha is requested so a retry shows a new image and a matching id.
                    initCaptcha();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // Refetches the captcha, and hides the dialog only while the hosting activity is
                // still alive and not finishing.
                initCaptcha();
                if (getActivity() != null && !getActivity().isFinishing() && alert.isShowing())
                    alert.hideDialog();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Runs once the dialog is shown, when the sheet's container view exists and can be found.
        dialog.setOnShowListener(dialog1 -> {

            BottomSheetDialog shownDialog = (BottomSheetDialog) dialog1;

            FrameLayout bottomSheet = shownDialog.findViewById(R.id.design_bottom_sheet);

            if (getContext() != null && bottomSheet != null) {

                // Opens fully expanded; skipping the collapsed state makes a downward drag hide
                // the sheet instead of stopping at peek height, and hideable lets that drag
                // dismiss it.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);

            }

        });

        return dialog;
    }

}
