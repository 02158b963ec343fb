/*
 * Adds the stored token as the Authorization header on outgoing requests, unless no token is
 * stored or the URL contains "core".
 */
package bd.com.evaly.hero.rest.apiHelper.token;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.manager.CredentialManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Requests to "core" URLs are sent without the authorization header.
        if (CredentialManager.getToken() == null || request.url().toString().contains("core"))
            return chain.proceed(request);

        Request.Builder authorizedRequestBuilder = request.newBuilder();
        // The token is used exactly as CredentialManager returns it, with no prefix added here,
        // and addHeader appends to any Authorization header already present.
        authorizedRequestBuilder.addHeader("Authorization", CredentialManager.getToken());

        // The original request stays unchanged; only the rebuilt copy carries the header.
        return chain.proceed(authorizedRequestBuilder.build());

    }
}
