package bd.com.evaly.hero.util;

import android.content.Context;

import bd.com.evaly.hero.util.preference.MyPreference;

/**
 * The signed-in user's name and tokens, kept under the keys CredentialManager uses.
 */
public class UserDetails {

    private final Context context;

    public UserDetails(Context context) {
        this.context = context;
    }

    public String getToken() {
        return MyPreference.with(context).getString("token", "");
    }

    public void setToken(String token) {
        MyPreference.with(context).addString("token", token).save();
    }

    public void setRefreshToken(String refreshToken) {
        MyPreference.with(context).addString("refresh_token", refreshToken).save();
    }

    public void setUserName(String userName) {
        MyPreference.with(context).addString("userName", userName).save();
    }
}
