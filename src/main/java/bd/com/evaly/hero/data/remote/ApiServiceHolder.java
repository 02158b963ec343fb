/*
 * Mutable holder for an ApiService that is set after construction.
 */
package bd.com.evaly.hero.data.remote;

public class ApiServiceHolder {

    private ApiService apiService;

    public void setApiService(ApiService apiService) {
        this.apiService = apiService;
    }
}
