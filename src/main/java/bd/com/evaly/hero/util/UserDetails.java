/*
 * Wraps the session values CredentialManager saves, for callers that expect an object. The context
 * is ignored, so every instance reads and writes the same saved token, refresh token and user
 * name.
 */
package bd.com.evaly.hero.util;

import android.content.Context;

import bd.com.evaly.hero.manager.CredentialManager;

/**
 * The signed-in user's name and tokens, as CredentialManager keeps them.
 */
public class UserDetails {

    public UserDetails(Context context) {
    }

    public String getToken() {
        return CredentialManager.getTokenNoBearer();
    }

    public void setToken(String token) {
        CredentialManager.saveToken(token);
    }

    public void setRefreshToken(String refreshToken) {
        CredentialManager.saveRefreshToken(refreshToken);
    }

    public void setUserName(String userName) {
        CredentialManager.saveUserName(userName);
    }
}
