/*
 * Builds one shared Retrofit instance on first use, with the base URL and a Gson converter for
 * request and response bodies.
 */
package bd.com.evaly.hero.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String BASE_URL = "https://api.shop.example/";

    private static Retrofit retrofit;

    /**
     * synchronized makes concurrent first callers build only one instance.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
