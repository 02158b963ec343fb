/*
 * Supplies the shared API client and a default Retrofit callback that routes replies to a
 * ResponseListenerAuth. A 401 sends the listener into a token refresh that gathers all 401s seen
 * on one refresh token into a single refresh request, using spending and waiting as static batch
 * state. Non-2xx error bodies are read for a message field.
 */
package bd.com.evaly.hero.rest.apiHelper;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.login.LoginResponse;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.rest.ApiClient;
import bd.com.evaly.hero.rest.IApiClient;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseApiHelper {

    public static IApiClient getiApiClient() {
        return ApiClient.getClient().create(IApiClient.class);
    }

    /**
     * 2xx goes to onDataFetched and other codes to onFailed with the server's message. A 401
     * renews the token: onAuthError(false) asks the caller to retry, onAuthError(true) means the
     * session is over.
     */
    public static <T> Callback<T> getResponseCallBackDefault(ResponseListenerAuth<T, String> listener) {
        return new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // 401 is tested first so it goes to the refresh and not to onFailed; the listener
                // then hears only onAuthError, never the original reply.
                if (response.code() == 401)
                    refreshToken(listener);
                else if (response.isSuccessful())
                    listener.onDataFetched(response.body(), response.code());
                else
                    listener.onFailed(getErrorMessage(response), response.code());
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                listener.onFailed(t.getMessage(), 0);
            }
        };
    }

    /**
     * spending is the refresh token of the exchange in flight, null when none; waiting is the
     * listener list of the latest exchange. Both change only inside Retrofit callbacks on the
     * Android main thread, so there is no locking.
     */
    private static String spending;
    private static List<ResponseListenerAuth<?, String>> waiting;

    /** Calls that meet a 401 while their refresh token is being spent wait for that refresh instead of spending it again. */
    private static void refreshToken(ResponseListenerAuth<?, String> listener) {
        // Example: calls A and B both get 401 while the stored refresh token is R. A sets spending
        // to R and starts the exchange with waiting [A]; B finds R equal to spending and joins,
        // making [A, B]; on the reply both get onAuthError with the same result.
        if (CredentialManager.getRefreshToken().equals(spending)) {
            waiting.add(listener);
            return;
        }
        spending = CredentialManager.getRefreshToken();
        // The callback keeps this list, so this batch is told the result even if waiting is later
        // replaced by a newer batch.
        List<ResponseListenerAuth<?, String>> listeners = waiting = new ArrayList<>();
        listeners.add(listener);
        HashMap<String, String> body = new HashMap<>();
        body.put("access_token", CredentialManager.getTokenNoBearer());
        body.put("refresh_token", CredentialManager.getRefreshToken());

        getiApiClient().refreshToken(CredentialManager.getToken(), body).enqueue(new Callback<CommonSuccessResponse<LoginResponse>>() {
            @Override
            public void onResponse(@NonNull Call<CommonSuccessResponse<LoginResponse>> call, @NonNull Response<CommonSuccessResponse<LoginResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // The new tokens are saved before the listeners are told, so a retry after
                    // onAuthError(false) finds them in CredentialManager.
                    CredentialManager.saveToken(response.body().getData().getAccessToken());
                    CredentialManager.saveRefreshToken(response.body().getData().getRefresh());
                    refreshed(listeners, false);
                } else
                    refreshed(listeners, true);
            }

            @Override
            public void onFailure(@NonNull Call<CommonSuccessResponse<LoginResponse>> call, @NonNull Throwable t) {
                refreshed(listeners, true);
            }
        });
    }

    private static void refreshed(List<ResponseListenerAuth<?, String>> listeners, boolean failed) {
        // spending is cleared only if no newer batch has replaced waiting, so a newer batch keeps
        // its marker.
        if (waiting == listeners)
            spending = null;
        for (ResponseListenerAuth<?, String> l : listeners)
            l.onAuthError(failed);
    }

    private static String getErrorMessage(Response<?> response) {
        try {
            // string() consumes the error body, so it can be read once. A body {"message":
            // "Invalid"} yields Invalid; a null body, non-object JSON or a missing message key
            // throws inside the try and falls back to the HTTP reason phrase.
            JsonObject error = new Gson().fromJson(response.errorBody().string(), JsonObject.class);
            return error.get("message").getAsString();
        } catch (Exception e) {
            return response.message();
        }
    }
}
