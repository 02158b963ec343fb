package bd.com.evaly.hero.rest.apiHelper;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.reviews.RatingRequest;
import bd.com.evaly.hero.models.reviews.ReviewSummary;

import com.google.gson.JsonObject;

import retrofit2.Call;

public class ReviewApiHelper extends BaseApiHelper {

    /**
     * Sends the rating with the caller's token. The result arrives asynchronously on onResponse
     * through the shared default callback.
     */
    public static void createReview(String token, RatingRequest request, @NonNull final ResponseListenerAuth<CommonSuccessResponse<JsonObject>, String> onResponse) {
        Call<CommonSuccessResponse<JsonObject>> call = getiApiClient().createHeroRating(token, request);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    public static void getReviewForHero(String heroId, @NonNull final ResponseListenerAuth<CommonSuccessResponse<ReviewSummary>, String> onResponse) {
        // Reads the stored token when the call is made, instead of taking one from the caller.
        Call<CommonSuccessResponse<ReviewSummary>> call = getiApiClient().getHeroRating(CredentialManager.getToken(), heroId);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

}
