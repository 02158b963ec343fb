/*
 * Submits an OTP, new password, confirmation and phone number to set a password.
 */
package bd.com.evaly.hero.ui.auth.password;

public interface SetPasswordPresenter {
    void setPassword(String otp, String password, String confirmPassword, String phone);


}
