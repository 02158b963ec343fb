package bd.com.evaly.hero.data.remote;

import bd.com.evaly.hero.data.local.prefs.AppPreferencesHelper;

/**
 * AppModule's name for the interceptor in rest.apiHelper.token, which adds the saved token that
 * AppPreferencesHelper also reads.
 */
public class TokenInterceptor extends bd.com.evaly.hero.rest.apiHelper.token.TokenInterceptor {

    public TokenInterceptor(AppPreferencesHelper appPreferencesHelper) {
    }
}
