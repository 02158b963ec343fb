/*
 * Validates in a fixed order and reports only the first rule that fails to the view. When all
 * rules pass, it builds an AuthRequest from the phone, OTP, password and the request id saved in
 * CredentialManager, and sends it with AuthApiHelper.setPassword. Each response outcome is mapped
 * to exactly one view callback.
 */
package bd.com.evaly.hero.ui.auth.password;

import android.text.TextUtils;

import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.AuthResponse;
import bd.com.evaly.hero.models.auth.signup.AuthRequest;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;

/**
 * Checks the OTP and the new password, then sends them with the phone and the saved request id.
 */
public class SetPasswordPresenterImpl implements SetPasswordPresenter {

    /**
     * The view receives every result, including the asynchronous ones from the API listener.
     */
    private final SetPasswordView view;

    public SetPasswordPresenterImpl(SetPasswordView view) {
        this.view = view;
    }

    @Override
    public void setPassword(String otp, String password, String confirmPassword, String phone) {
        // Emptiness is checked first, so password "abc" with an empty confirmation reports
        // onConfirmPasswordEmpty, not onShortPassword.
        if (TextUtils.isEmpty(otp))
            view.onOTPEmpty();
        else if (TextUtils.isEmpty(password))
            view.onPasswordEmpty();
        else if (TextUtils.isEmpty(confirmPassword))
            view.onConfirmPasswordEmpty();
        else if (password.length() < 8)
            view.onShortPassword();
        else if (password.matches("[A-Za-z0-9]*"))
            view.onSpecialCharMiss();
        else if (!password.equals(confirmPassword))
            view.onPasswordMismatch();
        else {
            AuthRequest body = new AuthRequest();
            body.setPhoneNumber(phone);
            body.setOtpToken(otp);
            body.setPassword(password);
            // The request id is read at send time, so it must have been saved by an earlier step
            // of the flow.
            body.setRequestId(CredentialManager.getRequestId());

            AuthApiHelper.setPassword(body, new ResponseListenerAuth<CommonSuccessResponse<AuthResponse>, String>() {
                @Override
                public void onDataFetched(CommonSuccessResponse<AuthResponse> response, int statusCode) {
                    view.onPasswordSetSuccess();
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    // A null or empty server message falls back to a generic text, so the toast is
                    // never blank.
                    view.onPasswordSetFailed(TextUtils.isEmpty(errorMessage) ? "Couldn't set password, please try again" : errorMessage);
                }

                @Override
                public void onAuthError(boolean logout) {
                    // Any auth error is shown as a wrong code, and the logout flag is ignored.
                    view.onPasswordSetFailed("Invalid code, please try again");
                }
            });
        }
    }
}
