/*
 * Sends a logout request for the signed-in user through one shared Volley queue and hands the JSON
 * reply or the failure to the listener. Nothing is sent when the stored token is empty.
 */
package bd.com.evaly.hero.util;

import android.app.Activity;
import android.util.Log;

import bd.com.evaly.hero.listener.DataFetchingListener;
import bd.com.evaly.hero.manager.CredentialManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Token {

    private static RequestQueue requestQueue;

    public static void logout(Activity context, DataFetchingListener<JSONObject> listener){

        UserDetails userDetails = new UserDetails(context);
        if (userDetails.getToken().equals(""))return;

        String url = "https://api.shop.example/eauth/api/v1/authapi/logout/";
        JSONObject postData = new JSONObject();

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, postData, listener::onDataFetched, error -> {
                    Log.e("onErrorResponse", error.toString());
                    // Reports the HTTP status code, or 0 when no response arrived, as on a
                    // timeout.
                    listener.onFailed(error.networkResponse != null ? error.networkResponse.statusCode : 0);
                }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", CredentialManager.getToken());
                return headers;
            }
        };
        // Built once from the application context, so it does not hold the activity, then reused.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        int socketTimeout = 50000;
        // One retry; Volley adds the timeout times the multiplier on each retry, so 50 s first,
        // then 100 s.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        jsonObjReq.setRetryPolicy(policy);
        requestQueue.add(jsonObjReq);
    }

}
