/*
 * Callbacks a password screen receives: success, failure with a message, and one for each
 * validation failure.
 */
package bd.com.evaly.hero.ui.auth.password;

public interface SetPasswordView {
    void onPasswordSetSuccess();

    void onPasswordSetFailed(String msg);

    void onOTPEmpty();

    void onPasswordEmpty();

    void onConfirmPasswordEmpty();

    void onShortPassword();

    void onSpecialCharMiss();

    void onPasswordMismatch();
}
