/*
 * Gson model of a login reply carrying the access token and the refresh token, the latter read
 * from "refresh_token".
 */
package bd.com.evaly.hero.models.auth.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("refresh_token")
    @Expose
    private String refresh;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefresh() {
        return refresh;
    }
}
