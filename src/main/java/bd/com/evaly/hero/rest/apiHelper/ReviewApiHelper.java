/*
 * Queues hero rating calls on the shared API client and hands each asynchronous outcome to the
 * caller's listener through the default callback from BaseApiHelper.
 */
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
     * The token comes from the caller rather than from CredentialManager, so the caller chooses
     * which credential signs the new rating.
     */
    public static void createReview(String token, RatingRequest request, @NonNull final ResponseListenerAuth<CommonSuccessResponse<JsonObject>, String> onResponse) {
        Call<CommonSuccessResponse<JsonObject>> call = getiApiClient().createHeroRating(token, request);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    /**
     * Only the hero id comes from the caller; the token is read from CredentialManager at the
     * moment the call is built.
     */
    public static void getReviewForHero(String heroId, @NonNull final ResponseListenerAuth<CommonSuccessResponse<ReviewSummary>, String> onResponse) {
        Call<CommonSuccessResponse<ReviewSummary>> call = getiApiClient().getHeroRating(CredentialManager.getToken(), heroId);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

}
