/*
 * Hooks into OkHttp's challenge handling, which calls authenticate after a 401 response. It
 * collects the stored access and refresh tokens and creates a client from ApiClient, but it always
 * returns null, so no request is ever retried.
 */
package bd.com.evaly.hero.rest.apiHelper.token;

import androidx.annotation.Nullable;

import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.rest.ApiClient;
import bd.com.evaly.hero.rest.IApiClient;

import java.io.IOException;
import java.net.Proxy;
import java.util.HashMap;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("access_token", CredentialManager.getTokenNoBearer());
        stringHashMap.put("refresh_token", CredentialManager.getRefreshToken());

        IApiClient tokenClient = ApiClient.getClient().create(IApiClient.class);

        // No retry request is built; the failed response is returned as is.
        return null;
    }

    @Nullable
    public Request authenticateProxy(Proxy proxy, Response response) throws IOException {
        return null;
    }
}
