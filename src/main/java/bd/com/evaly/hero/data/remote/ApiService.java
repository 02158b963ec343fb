/*
 * Retrofit endpoint that posts a notification request as the body and returns the wrapped
 * response.
 */
package bd.com.evaly.hero.data.remote;

import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.notification.NotificationRequest;
import bd.com.evaly.hero.models.notification.NotificationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Returns a Call that has not run yet; CoreApiHandler enqueues it.
     */
    @POST("efood-notification/api/v1.0.0/notifications/send")
    Call<CommonSuccessResponse<NotificationResponse>> sendNotification(@Body NotificationRequest notificationRequest);
}
