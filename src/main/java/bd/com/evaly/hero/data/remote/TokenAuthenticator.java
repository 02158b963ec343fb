package bd.com.evaly.hero.data.remote;

import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;

/**
 * AppModule's name for the authenticator in rest.apiHelper.token. A 401 reaches the caller, and
 * BaseApiHelper renews the token.
 */
public class TokenAuthenticator extends bd.com.evaly.hero.rest.apiHelper.token.TokenAuthenticator {

    public TokenAuthenticator(ApiServiceHolder apiServiceHolder, PreferencesHelper preferencesHelper) {
    }
}
