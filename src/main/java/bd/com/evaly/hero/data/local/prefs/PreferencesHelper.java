/*
 * Read-only view of the saved session: the token and whether one is present.
 */
package bd.com.evaly.hero.data.local.prefs;

public interface PreferencesHelper {

    String getAccessToken();

    boolean getLoggedInStatus();
}
