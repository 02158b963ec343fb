/*
 * Reads the saved access token from a private SharedPreferences file whose name is injected, and
 * treats the user as logged in when that token is non-empty.
 */
package bd.com.evaly.hero.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import bd.com.evaly.hero.di.PreferenceInfo;

import javax.inject.Inject;

public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * The key CredentialManager saves the token under, in this same file.
     */
    private static final String PREF_KEY_ACCESS_TOKEN = "token";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(Context context, @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getAccessToken() {
        // A missing key falls back to the empty default, so getLoggedInStatus is false when no
        // token has been saved.
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, "");
    }

    @Override
    public boolean getLoggedInStatus() {
        return !getAccessToken().isEmpty();
    }
}
