/*
 * Builds shop-related calls on the shared API client and enqueues each one, so its result reaches
 * the listener asynchronously through BaseApiHelper's default callback. Some methods take the
 * token as an argument, getFollowedShopList reads it from CredentialManager, and getShopList and
 * getNearbyShopList pass no token themselves. No method returns a value; results arrive only
 * through the listener.
 */
package bd.com.evaly.hero.rest.apiHelper;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.shop.ShopListModel;
import bd.com.evaly.hero.models.shop.shopDetails.ShopDetailsModel;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class ShopApiHelper extends BaseApiHelper {

    /**
     * Unpaged variant; the overload below adds page, size, ordering and a choice between the plain
     * and campaign endpoints.
     */
    public static void getShopDetailsItem(final String token, String shopId, @NonNull final ResponseListenerAuth<ShopDetailsModel, String> onResponse) {
        Call<ShopDetailsModel> call = getiApiClient().getShopDetailsItems(token, shopId);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    public static void getShopDetailsItem(final String token, String shopId, int page, int size, String orderBy, String campaignId, @NonNull final ResponseListenerAuth<ShopDetailsModel, String> onResponse) {
        Call<ShopDetailsModel> call;

        // An empty campaignId selects the plain shop endpoint and any other value selects the
        // campaign endpoint. For example, "" calls getShopDetails, while "c1" calls
        // getCampaignShopDetails with the same page, size and orderBy. campaignId must not be
        // null, because equals is invoked on it.
        if (!campaignId.equals(""))
            call = getiApiClient().getCampaignShopDetails(token, campaignId, shopId, page, size, orderBy);
        else
            call = getiApiClient().getShopDetails(token, shopId, page, size, orderBy);

        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    /**
     * Unlike getFollowedShopList below, this yields a raw JsonObject and takes the token
     * explicitly.
     */
    public static void getFollowedShop(final String token, @NonNull final ResponseListenerAuth<JsonObject, String> onResponse) {
        Call<JsonObject> call = getiApiClient().getFollowedShops(token);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    public static void getShopList(int page, int limit, @NonNull final ResponseListenerAuth<CommonDataResponse<List<ShopListModel>>, String> onResponse) {
        Call<CommonDataResponse<List<ShopListModel>>> call = getiApiClient().getShopList(page, limit);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    /**
     * Longitude is forwarded before latitude, in the same order as this method's own parameters.
     */
    public static void getNearbyShopList(int page, int limit, double lng, double lat, @NonNull final ResponseListenerAuth<CommonDataResponse<List<ShopListModel>>, String> onResponse) {
        Call<CommonDataResponse<List<ShopListModel>>> call = getiApiClient().getNearbyShopList(page, limit, lng, lat);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    /**
     * The caller passes no credentials; the stored token is read when the call is built.
     */
    public static void getFollowedShopList(@NonNull final ResponseListenerAuth<CommonDataResponse<List<ShopListModel>>, String> onResponse) {
        Call<CommonDataResponse<List<ShopListModel>>> call = getiApiClient().getFollowedShopList(CredentialManager.getToken());
        call.enqueue(getResponseCallBackDefault(onResponse));
    }
}
