/*
 * Request body with optional fields set one by one: names, phone number, captcha id and value,
 * request id, OTP token and password. Only requestId also has a getter; the other fields are
 * write-only and are read back just through serialisation.
 */
package bd.com.evaly.hero.models.auth.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the sign-up, forgot-password and set-password calls; fields left null are not sent.
 */
public class AuthRequest {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("captcha_id")
    @Expose
    private String captchaId;
    @SerializedName("captcha_value")
    @Expose
    private String captchaValue;
    /**
     * Callers can read this id back after storing it, unlike any other field here.
     */
    @SerializedName("request_id")
    @Expose
    private String requestId;
    @SerializedName("otp_token")
    @Expose
    private String otpToken;
    /**
     * Held as given, as plain text, until the object is serialised.
     */
    @SerializedName("password")
    @Expose
    private String password;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCaptchaValue(String captchaValue) {
        this.captchaValue = captchaValue;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setOtpToken(String otpToken) {
        this.otpToken = otpToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
