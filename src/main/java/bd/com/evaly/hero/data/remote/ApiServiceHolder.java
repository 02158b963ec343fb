package bd.com.evaly.hero.data.remote;

import androidx.annotation.Nullable;

public class ApiServiceHolder {

    private ApiService apiService;

    @Nullable
    public ApiService getApiService() {
        return apiService;
    }

    public void setApiService(ApiService apiService) {
        this.apiService = apiService;
    }
}
