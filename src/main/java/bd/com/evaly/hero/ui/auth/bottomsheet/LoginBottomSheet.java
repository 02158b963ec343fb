/*
 * Bottom-sheet login form. It checks the phone and password locally, sends them to
 * AuthApiHelper.login, and on success stores the credentials, then fetches the hero profile
 * through HeroApiHelper. The profile is split into hero info, user data and zones in
 * CredentialManager, device details are posted without waiting for a reply, and FoodActivity
 * replaces the host activity. Fragment arguments control the form: "phone" prefills the number,
 * "type" picks a success toast, and "newUser" hides the sign-up link. One ViewDialog per attempt
 * is passed from signInUser into loadHeroData, and each success or failure callback hides it.
 */
package bd.com.evaly.hero.ui.auth.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.BottomsheetLoginBinding;
import bd.com.evaly.hero.listener.ResponseListener;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.LogisticsUser;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.auth.login.LoginResponse;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.user.HeroInfoModel;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.auth.ForgotPasswordActivity;
import bd.com.evaly.hero.ui.food.FoodActivity;
import bd.com.evaly.hero.util.ViewDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.HashMap;

public class LoginBottomSheet extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView; the click handlers and network callbacks all read the form through
     * it.
     */
    private BottomsheetLoginBinding binding;
    /**
     * False means the password field is masked, so the next tap on the eye icon reveals the text.
     */
    private boolean isShowing = false;

    public LoginBottomSheet() {
    }

    public static LoginBottomSheet newInstance() {
        return new LoginBottomSheet();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is built in onCreateDialog, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Prefill the phone number from the arguments, if available
        Bundle bundle = getArguments();
        // A "phone" argument fills the number and clears focus from both fields. Without one, the
        // phone field takes focus instead.
        if (bundle != null && bundle.containsKey("phone")) {
            String phone = bundle.getString("phone");
            binding.phoneNumber.setText(phone);
            binding.phoneNumber.clearFocus();
            binding.password.clearFocus();

            // Only "forgetpassword" and "signup" produce a toast; any other non-null type shows
            // nothing.
            if (bundle.containsKey("type") && bundle.getString("type") != null) {
                if (bundle.getString("type").equals("forgetpassword"))
                    FancyToast.makeText(getActivity(), "Password sent to your mobile. Please login using the new password", Toast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
                else if (bundle.getString("type").equals("signup"))
                    FancyToast.makeText(getActivity(), "Successfully signed up. Please check SMS for password.", Toast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
            }
        } else
            binding.phoneNumber.requestFocus();


        // Only the key's presence matters; SignInActivity sets it when opening this sheet from its
        // login button.
        if (bundle != null && bundle.containsKey("newUser")) {
            binding.signUp.setVisibility(View.GONE);
            binding.title.setText(R.string.login_with_evaly);
        }

        // The sign-up sheet is shown on the parent FragmentManager, and this sheet is not
        // dismissed, so both stay stacked.
        binding.signUp.setOnClickListener(v -> SignUpBottomSheet.newInstance().show(getParentFragmentManager(), "SignUp"));

        binding.showPass.setOnClickListener(v -> {
            if (!isShowing) {
                // TYPE_CLASS_TEXT alone shows the password as plain text. Adding
                // TYPE_TEXT_VARIATION_PASSWORD masks it again, and the icon shows the action the
                // next tap will take.
                isShowing = !isShowing;
                binding.password.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.showPass.setImageResource(R.drawable.ic_visibility_off);
            } else {
                isShowing = !isShowing;
                binding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.showPass.setImageResource(R.drawable.ic_visibility);
            }
        });
        binding.forgot.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
            startActivity(intent);
            // The host activity is finished right after the reset screen starts, so back from
            // there does not return to this sheet.
            getActivity().finish();
        });

        binding.signIn.setOnClickListener(v -> {

            // The checks run in order: empty phone, then empty password, then length. Only the
            // first failure is shown. For example, a 10-digit number with a password fills both
            // fields but fails the check for exactly 11 characters, so no request is sent.
            if (TextUtils.isEmpty(binding.phoneNumber.getText().toString()))
                FancyToast.makeText(getActivity(), "Please enter your phone number", Toast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else if (TextUtils.isEmpty(binding.password.getText().toString()))
                FancyToast.makeText(getActivity(), "Please enter your password", Toast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else if (binding.phoneNumber.getText().toString().length() != 11)
                FancyToast.makeText(getActivity(), "Please enter a valid phone number", Toast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            else
                signInUser();

        });
    }

    public void signInUser() {
        // A new dialog is shown per attempt before the request starts. It is kept showing through
        // a successful login until loadHeroData finishes.
        ViewDialog dialog = new ViewDialog(getActivity());
        dialog.showDialog();
        HashMap<String, String> credentials = new HashMap<>();
        credentials.put("username", binding.phoneNumber.getText().toString());
        credentials.put("password", binding.password.getText().toString());

        AuthApiHelper.login(credentials, new ResponseListener<CommonSuccessResponse<LoginResponse>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<LoginResponse> response, int statusCode) {

                // If the fragment has detached, the callback stops before touching the binding or
                // showing a toast.
                if (getContext() == null) return;

                switch (statusCode) {
                    case 200:
                    case 201:
                    case 202:
                        // The tokens and credentials are stored before loadHeroData is called, and
                        // on this path the dialog is left for loadHeroData to hide.
                        CredentialManager.saveToken(response.getData().getAccessToken());
                        CredentialManager.saveRefreshToken(response.getData().getRefresh());
                        CredentialManager.saveUserName(binding.phoneNumber.getText().toString());
                        CredentialManager.savePassword(binding.password.getText().toString());
                        loadHeroData(dialog);
                        break;
                    default:
                        if (dialog.isShowing())
                            dialog.hideDialog();

                        FancyToast.makeText(getActivity(), "Incorrect phone number or password. Please try again!", Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                        break;
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                // Unlike onDataFetched, this callback hides the dialog before the attachment
                // check, so the dialog is closed even when the fragment has detached.
                if (dialog.isShowing())
                    dialog.hideDialog();

                if (getContext() == null) return;

                FancyToast.makeText(getActivity(), "Server error, please try again after few minutes.", Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
            }
        });
    }

    private void loadHeroData(ViewDialog dialog) {
        // An auth error has no handler here, so on that path the dialog stays open and nothing
        // else happens.
        HeroApiHelper.getUserInfo(new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onAuthError(boolean logout) {

            }

            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (dialog != null && dialog.isShowing())
                    dialog.hideDialog();
                try {
                    Gson gson = new Gson();
                    // The "data" member is parsed into a LogisticsUser. If it is missing, or
                    // getProfile returns null, the exception goes to the catch below, which shows
                    // a server-error toast and does not navigate.
                    LogisticsUser heroInfo = gson.fromJson(response.get("data"), new TypeToken<LogisticsUser>() {
                    }.getType());

                    HeroInfoModel heroInfoModel = new HeroInfoModel();
                    heroInfoModel.setAlias(heroInfo.getAlias());
                    heroInfoModel.setEmergencyContact(heroInfo.getProfile().getEmergencyContact());
                    heroInfoModel.setConfirmationStatus(heroInfo.getConfirmationStatus());
                    heroInfoModel.setDrivingLicense(heroInfo.getProfile().getLicense());
                    heroInfoModel.setNid(heroInfo.getProfile().getNid());
                    heroInfoModel.setWorkStatus(heroInfo.getWorkStatus());
                    // The profile is stored in three parts: hero info, name and image as a User,
                    // and the zone list.
                    CredentialManager.saveHeroInfo(heroInfoModel);

                    User user = new User();
                    user.setFirstName(heroInfo.getFirstName());
                    user.setLastName(heroInfo.getLastName());
                    user.setImageSm(heroInfo.getImage());
                    CredentialManager.saveUserData(user);
                    CredentialManager.saveZones(heroInfo.getZones());

                    // Navigation and the device report happen only while the fragment is attached
                    // to an activity. If it has detached, the stored data is kept and the screen
                    // does not change.
                    if (getActivity() != null) {
                        HashMap<String, Object> deviceInfo = new HashMap<>();
                        deviceInfo.put("brand", Build.BRAND);
                        deviceInfo.put("model", Build.MODEL);
                        deviceInfo.put("api_level", Build.VERSION.SDK_INT);
                        deviceInfo.put("android_version", Build.VERSION.RELEASE);
                        // Scans the public fields of VERSION_CODES. Each int field equal to
                        // SDK_INT overwrites version_name; for example, SDK_INT 29 matches the
                        // field Q. getInt can throw IllegalAccessException, which the outer catch
                        // handles.
                        for (java.lang.reflect.Field field : Build.VERSION_CODES.class.getFields())
                            if (field.getType() == int.class && field.getInt(null) == Build.VERSION.SDK_INT)
                                deviceInfo.put("version_name", field.getName());
                        deviceInfo.put("device_id", Build.ID);

                        // All three outcomes of the device report are ignored, and navigation does
                        // not wait for the reply.
                        HeroApiHelper.sendDeviceData(deviceInfo, new ResponseListenerAuth<JsonObject, String>() {
                            @Override
                            public void onDataFetched(JsonObject response, int statusCode) {

                            }

                            @Override
                            public void onAuthError(boolean logout) {

                            }

                            @Override
                            public void onFailed(String errorMessage, int statusCode) {

                            }
                        });

                        // The host activity is finished right after FoodActivity starts, so back
                        // from FoodActivity does not return to the sign-in screen.
                        getActivity().startActivity(new Intent(getActivity(), FoodActivity.class));
                        getActivity().finish();
                    }


                } catch (Exception e) {
                    // The profile data saved before the failing step stays in CredentialManager,
                    // and the user remains on this sheet.
                    e.printStackTrace();
                    if (getContext() != null)
                        FancyToast.makeText(getActivity(), "Server error, please try again after few minutes.", Toast.LENGTH_SHORT, FancyToast.ERROR, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                if (dialog != null && dialog.isShowing())
                    dialog.hideDialog();

                if (getContext() == null) return;

                // A failed profile fetch shows the server's message, opens the sign-up sheet and
                // closes this one, even though the login call itself succeeded.
                FancyToast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG, FancyToast.ERROR, false).show();

                SignUpBottomSheet bottomSheet = SignUpBottomSheet.newInstance();
                bottomSheet.show(getParentFragmentManager(), "SignUp");
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The design_bottom_sheet container exists only after the dialog is shown, so the behavior
        // is adjusted in the show listener. It opens fully expanded, and skipCollapsed makes a
        // downward drag hide the sheet instead of stopping at the peek height.
        dialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog1).findViewById(R.id.design_bottom_sheet);
            if (getContext() == null || bottomSheet == null)
                return;

            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });
        return dialog;
    }
}
