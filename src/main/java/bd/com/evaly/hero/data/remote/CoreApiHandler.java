package bd.com.evaly.hero.data.remote;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a call and hands its body to success, or the HTTP or network error text to error.
 */
public class CoreApiHandler {

    public <T> void handle(Call<T> call, ResponseListener<T, String> listener) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                if (response.isSuccessful() && response.body() != null)
                    listener.success(response.body());
                else
                    listener.error(response.message());
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                listener.error(t.getMessage());
            }
        });
    }
}
