/*
 * Maps an authentication reply: everything AuthRequest carries, plus a test OTP under "test_otp"
 * and a username, both read and written by Gson through these JSON names.
 */
package bd.com.evaly.hero.models.auth;

import bd.com.evaly.hero.models.auth.signup.AuthRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse extends AuthRequest {

    @SerializedName("test_otp")
    @Expose
    private String testOtp;
    @SerializedName("username")
    @Expose
    private String username;

    public String getTestOtp() {
        return testOtp;
    }

    public void setTestOtp(String testOtp) {
        this.testOtp = testOtp;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
