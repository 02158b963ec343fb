/*
 * Runs the forgot-password step: the user enters a phone number and answers a captcha, and on
 * success moves on to PasswordActivity. initCaptcha fetches a captcha, stores its id in captchaId
 * and draws its image. resetPassword sends the number, that id and the typed answer, so a request
 * carries whichever captcha was fetched last. The progress dialog is shown before each request and
 * hidden in every callback, and back navigation is replaced by a jump to SignInActivity.
 */
package bd.com.evaly.hero.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.data.remote.CaptchaResponse;
import bd.com.evaly.hero.listener.DataFetchingListener;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.auth.AuthResponse;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.hero.ui.auth.password.PasswordActivity;
import bd.com.evaly.hero.ui.base.OldBaseActivity;
import bd.com.evaly.hero.util.ViewDialog;

import com.bumptech.glide.Glide;
import com.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Response;

public class ForgotPasswordActivity extends OldBaseActivity {

    private EditText number;
    private TextView reset;
    private ImageView close, captchaImage, reloadCaptcha;
    private ViewDialog dialog;
    /**
     * Null until the first captcha response arrives, and replaced each time initCaptcha succeeds.
     */
    private String captchaId;
    private EditText captchaInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        number = findViewById(R.id.phone);
        captchaInput = findViewById(R.id.captchaInput);
        reset = findViewById(R.id.reset);
        close = findViewById(R.id.closeBtn);
        captchaImage = findViewById(R.id.captchaImage);
        reloadCaptcha = findViewById(R.id.reloadCaptcha);
        dialog = new ViewDialog(this);

        // The captcha is requested only after the views are bound, since its callback draws into
        // captchaImage.
        initCaptcha();

        // The checks run in order and stop at the first failure: an empty number, then any length
        // other than 11 (a 10-digit entry is refused), then an empty captcha answer. A request is
        // sent only when all three pass.
        reset.setOnClickListener(view -> {

            if (number.getText().toString().equals("")) {
                FancyToast.makeText(getApplicationContext(), "Please enter number",
                        FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            } else if (number.getText().toString().length() != 11) {
                FancyToast.makeText(getApplicationContext(), "The length of number must be 11",
                        FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            } else if (TextUtils.isEmpty(captchaInput.getText().toString())) {
                FancyToast.makeText(getApplicationContext(), "Please enter captcha",
                        FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
            } else {
                dialog.showDialog();
                resetPassword();
            }
        });

        reloadCaptcha.setOnClickListener(v -> initCaptcha());

        close.setOnClickListener(view -> onBackPressed());
    }

    private void initCaptcha() {

        AuthApiHelper.initCaptcha(new DataFetchingListener<Response<CommonDataResponse<CaptchaResponse>>>() {
            @Override
            public void onDataFetched(Response<CommonDataResponse<CaptchaResponse>> data) {

                captchaId = data.body().getData().getCaptchaId();
                Glide.with(captchaImage)
                        .asBitmap()
                        .load(data.body().getData().getCaptcha())
                        .into(captchaImage);
            }

            // A failed fetch is ignored, so the previous captchaId and image stay in place.
            @Override
            public void onFailed(int errorCode) {

            }
        });
    }

    private void resetPassword() {

        AuthApiHelper.forgetPassword(number.getText().toString(),
                captchaId, captchaInput.getText().toString(),
                new ResponseListenerAuth<CommonSuccessResponse<AuthResponse>, String>() {

            @Override
            public void onDataFetched(CommonSuccessResponse<AuthResponse> response, int statusCode) {

                dialog.hideDialog();

                // Only 200 counts as success. The request id is saved for the next step, the phone
                // number is passed along under "phone", and finish removes this screen from the
                // back stack.
                if (statusCode == 200) {

                    CredentialManager.setRequestId(response.getData().getRequestId());
                    Intent intent = new Intent(ForgotPasswordActivity.this, PasswordActivity.class);
                    intent.putExtra("phone", number.getText().toString());
                    startActivity(intent);
                    finish();
                } else if (statusCode == 401) {

                    // Every non-200 outcome fetches a new captcha before showing its message, so
                    // the next attempt is sent with a fresh id and image.
                    initCaptcha();
                    FancyToast.makeText(getApplicationContext(), "Invalid Captcha!",
                            FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
                } else if (statusCode == 400 || statusCode == 404) {

                    initCaptcha();
                    FancyToast.makeText(getApplicationContext(), "This number is not registered yet!",
                            FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
                } else {

                    initCaptcha();
                    FancyToast.makeText(getApplicationContext(), "Something went wrong!",
                            FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

                initCaptcha();
                dialog.hideDialog();

                // A 404 gets its own wording; any other status gets the generic error string.
                if (statusCode == 404)
                    Toast.makeText(ForgotPasswordActivity.this, "This phone number is not registered yet", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(ForgotPasswordActivity.this, R.string.error_occurred, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAuthError(boolean logout) {

                // An auth error reloads the captcha and closes the dialog but shows no message.
                initCaptcha();
                dialog.hideDialog();
            }
        });

    }

    @Override
    public void onBackPressed() {

        // Back always opens SignInActivity and closes this screen, instead of returning to
        // whichever screen was below.
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

}
