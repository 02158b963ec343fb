/*
 * Reads the OTP from five pin fields and the new password, then hands them to
 * SetPasswordPresenterImpl, which answers through one SetPasswordView method per call. Validation
 * failures write to the single warning TextView, each replacing the text before it. A failed
 * request shows a toast. Success opens LoginBottomSheet with the phone and the type extra passed
 * on.
 */
package bd.com.evaly.hero.ui.auth.password;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.hero.ui.base.OldBaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Second step of sign-up and password reset: the OTP sent to the "phone" extra and the new
 * password. On success the login sheet opens with the phone filled in.
 */
public class PasswordActivity extends OldBaseActivity implements SetPasswordView {

    @BindView(R.id.pin1Et)
    EditText pin1Et;
    @BindView(R.id.pin2Et)
    EditText pin2Et;
    @BindView(R.id.pin3Et)
    EditText pin3Et;
    @BindView(R.id.pin4Et)
    EditText pin4Et;
    @BindView(R.id.pin5Et)
    EditText pin5Et;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.tvPasswordWarning)
    TextView tvPasswordWarning;

    private SetPasswordPresenter presenter;
    /**
     * Read once from the "phone" intent extra. If the extra is absent it stays null and is still
     * passed to the presenter and the login sheet.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);

        phone = getIntent().getStringExtra("phone");
        presenter = new SetPasswordPresenterImpl(this);
    }

    @OnClick(R.id.btnResetPassword)
    void resetPassword() {
        // Concatenates pin1 to pin5 in order, and empty fields simply shorten the code. For
        // example "1", "2", "", "4", "5" gives "1245". Only a code with all five fields empty is
        // reported as empty by the presenter.
        String otp = pin1Et.getText().toString() + pin2Et.getText().toString() + pin3Et.getText().toString()
                + pin4Et.getText().toString() + pin5Et.getText().toString();
        presenter.setPassword(otp, etPassword.getText().toString(), etConfirmPassword.getText().toString(), phone);
    }

    /**
     * The warning is only overwritten, never cleared, so an old message stays visible after a
     * later success or a toast.
     */
    private void showWarning(String warning) {
        tvPasswordWarning.setText(warning);
    }

    @Override
    public void onPasswordSetSuccess() {
        LoginBottomSheet bottomSheet = LoginBottomSheet.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        // The type comes from this activity's own intent, and is null when that extra is absent.
        bundle.putString("type", getIntent().getStringExtra("type"));
        bottomSheet.setArguments(bundle);
        // The "Login" tag identifies the sheet in the support fragment manager. Each success adds
        // another sheet.
        bottomSheet.show(getSupportFragmentManager(), "Login");
    }

    @Override
    public void onPasswordSetFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOTPEmpty() {
        showWarning("Please enter the code sent to your phone");
    }

    @Override
    public void onPasswordEmpty() {
        showWarning("Please enter a password");
    }

    @Override
    public void onConfirmPasswordEmpty() {
        showWarning("Please confirm your password");
    }

    @Override
    public void onShortPassword() {
        showWarning("Password must be at least 8 characters");
    }

    @Override
    public void onSpecialCharMiss() {
        showWarning("Password must contain a special character");
    }

    @Override
    public void onPasswordMismatch() {
        showWarning("Passwords don't match");
    }
}
