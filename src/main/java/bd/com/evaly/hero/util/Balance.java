package bd.com.evaly.hero.util;

import android.content.Context;

import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;

/**
 * Refreshes the saved user from the account profile after sign-in.
 */
public class Balance {

    /**
     * With retry set, a call that failed on an expired token is sent once more after the refresh.
     */
    public static void update(Context context, boolean retry) {
        AuthApiHelper.getUserInfoPay(CredentialManager.getToken(), new ResponseListenerAuth<CommonSuccessResponse<User>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<User> response, int statusCode) {
                if (response != null && response.getData() != null)
                    CredentialManager.saveUserData(response.getData());
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
            }

            @Override
            public void onAuthError(boolean logout) {
                if (!logout && retry)
                    update(context, false);
            }
        });
    }
}
