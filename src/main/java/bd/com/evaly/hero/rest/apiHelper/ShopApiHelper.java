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
     * Overload without paging or campaign. The token is passed through unchanged.
     */
    public static void getShopDetailsItem(final String token, String shopId, @NonNull final ResponseListenerAuth<ShopDetailsModel, String> onResponse) {
        Call<ShopDetailsModel> call = getiApiClient().getShopDetailsItems(token, shopId);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    /**
     * campaignId must not be null. An empty string selects the plain shop endpoint, and any other
     * value selects the campaign endpoint with the same paging and ordering.
     */
    public static void getShopDetailsItem(final String token, String shopId, int page, int size, String orderBy, String campaignId, @NonNull final ResponseListenerAuth<ShopDetailsModel, String> onResponse) {
        Call<ShopDetailsModel> call;

        if (!campaignId.equals(""))
            call = getiApiClient().getCampaignShopDetails(token, campaignId, shopId, page, size, orderBy);
        else
            call = getiApiClient().getShopDetails(token, shopId, page, size, orderBy);

        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    /**
     * Returns the raw JsonObject, so the caller has to parse it.
     */
    public static void getFollowedShop(final String token, @NonNull final ResponseListenerAuth<JsonObject, String> onResponse) {
        Call<JsonObject> call = getiApiClient().getFollowedShops(token);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    /**
     * Takes size before page, the reverse of getShopDetailsItem. Swapping the two requests a
     * different page without any error.
     */
    public static void getShopList(int size, int page, @NonNull final ResponseListenerAuth<CommonDataResponse<List<ShopListModel>>, String> onResponse) {
        Call<CommonDataResponse<List<ShopListModel>>> call = getiApiClient().getShopList(size, page);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }
    // getNearbyShopList
    public static void getNearbyShopList(int size, int page, double lat, double lng, @NonNull final ResponseListenerAuth<CommonDataResponse<List<ShopListModel>>, String> onResponse) {
        // lat and lng are forwarded as given, with no range check here.
        Call<CommonDataResponse<List<ShopListModel>>> call = getiApiClient().getNearbyShopList(size, page, lat, lng);
        call.enqueue(getResponseCallBackDefault(onResponse));
    }

    public static void getFollowedShopList(@NonNull final ResponseListenerAuth<CommonDataResponse<List<ShopListModel>>, String> onResponse) {
        // Uses the stored token, not one from the caller.
        Call<CommonDataResponse<List<ShopListModel>>> call = getiApiClient().getFollowedShopList(CredentialManager.getToken());
        call.enqueue(getResponseCallBackDefault(onResponse));
    }
}
