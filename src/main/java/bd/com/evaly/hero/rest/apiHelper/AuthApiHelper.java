/*
 * Wraps the authentication calls of IApiClient: each method builds or receives a request, enqueues
 * it through Retrofit and turns the outcome into calls on the given listener. login, initCaptcha,
 * register and forgetPassword install their own callbacks, and the last four reuse BaseApiHelper's
 * default callback, which alone renews the token on a 401. A network failure always arrives with
 * code 0, which no HTTP status uses.
 */
package bd.com.evaly.hero.rest.apiHelper;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.data.remote.CaptchaResponse;
import bd.com.evaly.hero.listener.DataFetchingListener;
import bd.com.evaly.hero.listener.ResponseListener;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.auth.AuthResponse;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.auth.login.LoginResponse;
import bd.com.evaly.hero.models.auth.signup.AuthRequest;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * login and forgetPassword hand every status code to onDataFetched, and register every response,
 * because their screens tell the codes apart themselves.
 */
public class AuthApiHelper extends BaseApiHelper {

    /**
     * A 401 here reaches onDataFetched like any other code, with no token refresh; for non-2xx
     * codes Retrofit leaves body() null, so the listener gets null with, for example, code 400.
     */
    public static void login(HashMap<String, String> body, ResponseListener<CommonSuccessResponse<LoginResponse>, String> listener) {
        // getiApiClient builds a fresh IApiClient proxy from the shared Retrofit for each call.
        getiApiClient().login(body).enqueue(new Callback<CommonSuccessResponse<LoginResponse>>() {
            // Retrofit runs these callbacks on the Android main thread, so listeners may update
            // views directly.
            @Override
            public void onResponse(@NonNull Call<CommonSuccessResponse<LoginResponse>> call, @NonNull Response<CommonSuccessResponse<LoginResponse>> response) {
                listener.onDataFetched(response.body(), response.code());
            }

            @Override
            public void onFailure(@NonNull Call<CommonSuccessResponse<LoginResponse>> call, @NonNull Throwable t) {
                // Code 0 marks a failure with no HTTP response, such as no network; the
                // throwable's message may be null.
                listener.onFailed(t.getMessage(), 0);
            }
        });
    }

    public static void initCaptcha(DataFetchingListener<Response<CommonDataResponse<CaptchaResponse>>> listener) {
        getiApiClient().initCaptcha().enqueue(new Callback<CommonDataResponse<CaptchaResponse>>() {
            @Override
            public void onResponse(@NonNull Call<CommonDataResponse<CaptchaResponse>> call, @NonNull Response<CommonDataResponse<CaptchaResponse>> response) {
                // Success needs a 2xx code, a parsed body and non-null data; a 200 whose data is
                // null therefore goes to onFailed(200).
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null)
                    listener.onDataFetched(response);
                else
                    listener.onFailed(response.code());
            }

            @Override
            public void onFailure(@NonNull Call<CommonDataResponse<CaptchaResponse>> call, @NonNull Throwable t) {
                listener.onFailed(0);
            }
        });
    }

    /**
     * The listener receives the whole Response, so it has to check isSuccessful itself and read
     * errorBody for a failure's details.
     */
    public static void register(AuthRequest request, DataFetchingListener<Response<CommonSuccessResponse<AuthResponse>>> listener) {
        getiApiClient().register(request).enqueue(new Callback<CommonSuccessResponse<AuthResponse>>() {
            @Override
            public void onResponse(@NonNull Call<CommonSuccessResponse<AuthResponse>> call, @NonNull Response<CommonSuccessResponse<AuthResponse>> response) {
                listener.onDataFetched(response);
            }

            @Override
            public void onFailure(@NonNull Call<CommonSuccessResponse<AuthResponse>> call, @NonNull Throwable t) {
                listener.onFailed(0);
            }
        });
    }

    /**
     * Sends the phone number with a captcha id and answer under the keys phone_number, captcha_id
     * and captcha_value.
     */
    public static void forgetPassword(String phone, String captchaId, String captchaValue, ResponseListenerAuth<CommonSuccessResponse<AuthResponse>, String> listener) {
        HashMap<String, String> body = new HashMap<>();
        body.put("phone_number", phone);
        body.put("captcha_id", captchaId);
        body.put("captcha_value", captchaValue);

        getiApiClient().forgetPassword(body).enqueue(new Callback<CommonSuccessResponse<AuthResponse>>() {
            @Override
            public void onResponse(@NonNull Call<CommonSuccessResponse<AuthResponse>> call, @NonNull Response<CommonSuccessResponse<AuthResponse>> response) {
                listener.onDataFetched(response.body(), response.code());
            }

            @Override
            public void onFailure(@NonNull Call<CommonSuccessResponse<AuthResponse>> call, @NonNull Throwable t) {
                listener.onFailed(t.getMessage(), 0);
            }
        });
    }

    /**
     * This and the three methods below use the default callback, so a 401 starts a token refresh
     * and the listener then gets onAuthError instead of a result.
     */
    public static void setPassword(AuthRequest body, ResponseListenerAuth<CommonSuccessResponse<AuthResponse>, String> listener) {
        Call<CommonSuccessResponse<AuthResponse>> call = getiApiClient().setPassword(body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    public static void getUserInfoPay(String token, ResponseListenerAuth<CommonSuccessResponse<User>, String> listener) {
        Call<CommonSuccessResponse<User>> call = getiApiClient().getUserInfoPay(token);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    public static void setUserData(String token, HashMap<String, String> body, ResponseListenerAuth<CommonSuccessResponse<User>, String> listener) {
        Call<CommonSuccessResponse<User>> call = getiApiClient().setUserData(token, body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The reply is read as a raw JsonObject rather than a typed model, so the caller picks out
     * fields by name.
     */
    public static void changePassword(String token, HashMap<String, String> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().changePassword(token, body);
        call.enqueue(getResponseCallBackDefault(listener));
    }
}
