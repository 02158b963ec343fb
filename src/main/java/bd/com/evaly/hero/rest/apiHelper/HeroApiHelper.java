/*
 * Each static method builds a Retrofit Call from the client returned by getiApiClient(), which
 * comes from BaseApiHelper, and hands it to enqueue with the callback from
 * getResponseCallBackDefault(listener), so the method returns at once and the result or error
 * string reaches the listener later. Most methods read the bearer value from
 * CredentialManager.getToken() at the moment of the call, so a changed login affects the next
 * request without any refresh here. An isEhealth flag, or a type string in one case, picks between
 * parallel express and e-health endpoints that take the same arguments. The class holds no mutable
 * state, and list queries take their page size from the two constants.
 */
package bd.com.evaly.hero.rest.apiHelper;

import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.hero.analytics.HeroAnalyticsListModel;
import bd.com.evaly.hero.models.hero.analytics.HeroAnalyticsModel;
import bd.com.evaly.hero.models.hero.register.HeroRegisterBody;
import bd.com.evaly.hero.models.hero.register.HeroRegisterResponse;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * All members are static, so callers never create an instance, and every request goes through the
 * same inherited client and default callback factory.
 */
public class HeroApiHelper extends BaseApiHelper {

    /**
     * LIMIT25 sets the page size for zone and ongoing order lists, and LIMIT10 sets it for
     * status-filtered lists, so a caller paging through one list must assume the matching size for
     * every page.
     */
    public static final int LIMIT25 = 25, LIMIT10 = 10;


    /**
     * This method and the next two parse into typed CommonDataResponse models; most later methods
     * hand back a raw JsonObject that callers must read field by field.
     */
    public static void getAnalytics(String alias, ResponseListenerAuth<CommonDataResponse<HeroAnalyticsListModel>, String> listener) {
        Call<CommonDataResponse<HeroAnalyticsListModel>> call = getiApiClient().getAnalyticsList(CredentialManager.getToken(), alias);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Uses the same alias argument as getAnalytics but expects a list of breakdown entries inside
     * the data wrapper.
     */
    public static void getAnalyticsBreakdown(String alias, ResponseListenerAuth<CommonDataResponse<List<HeroAnalyticsModel>>, String> listener) {
        Call<CommonDataResponse<List<HeroAnalyticsModel>>> call = getiApiClient().getAnalyticsBreakdown(CredentialManager.getToken(), alias);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The body object is passed unchanged to registerAsHero, and its serialization is left to the
     * client's converter.
     */
    public static void register(HeroRegisterBody body, ResponseListenerAuth<CommonDataResponse<HeroRegisterResponse>, String> listener) {
        Call<CommonDataResponse<HeroRegisterResponse>> call = getiApiClient().registerAsHero(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The body is a plain string map, unlike the Object-valued maps that most other write calls
     * take.
     */
    public static void registerHeroToLogistics(HashMap<String, String> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().registerHeroToLogistics(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Takes only the stored token and no other argument.
     */
    public static void getUserInfo(ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().getHeroInfo(CredentialManager.getToken());
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The caller assembles the whole request map, and nothing in it is checked here.
     */
    public static void efoodRequestForOrder(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().efoodRequestForOrder(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Always targets the express list; calling the overload below with isEhealth set to false
     * sends the same request.
     */
    public static void getAllExpressOrders(String zoneAlias, int page, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().getAllExpressOrders(CredentialManager.getToken(), zoneAlias, page, LIMIT25);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * With isEhealth true this sends the same request as getAllEhealthOrders, and with false it
     * sends the same request as the three-argument overload.
     */
    public static void getAllExpressOrders(boolean isEhealth, String zoneAlias, int page, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth) {
            call = getiApiClient().getEhealthOrder(CredentialManager.getToken(), zoneAlias, page, LIMIT25);
        } else {
            call = getiApiClient().getAllExpressOrders(CredentialManager.getToken(), zoneAlias, page, LIMIT25);
        }
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * An e-health-only shortcut with the same zone, page and LIMIT25 arguments.
     */
    public static void getAllEhealthOrders(String zoneAlias, int page, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().getEhealthOrder(CredentialManager.getToken(), zoneAlias, page, LIMIT25);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The page number comes first here, unlike the zone-based list calls, and no zone alias is
     * sent.
     */
    public static void getExpressOngoingOrders(int page, boolean isEhealth, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth)
            call = getiApiClient().getEHealthOngoingOrders(CredentialManager.getToken(), page, LIMIT25);
        else
            call = getiApiClient().getExpressOngoingOrders(CredentialManager.getToken(), page, LIMIT25);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Status-filtered lists use LIMIT10 rather than LIMIT25, so page 2 here starts at a different
     * item than page 2 of the zone list.
     */
    public static void getExpressOrdersByStatus(String alias, boolean isEhealth, String deliveryStatus, int page, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth)
            call = getiApiClient().getEhealthOrdersByStatus(CredentialManager.getToken(), alias, deliveryStatus, page, LIMIT10);
        else
            call = getiApiClient().getExpressOrdersByStatus(CredentialManager.getToken(), alias, deliveryStatus, page, LIMIT10);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Express lookup by invoice; the e-health counterpart is a separate method instead of a flag.
     */
    public static void getExpressOrderByInvoice(String invoice, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().getExpressOrderByInvoice(CredentialManager.getToken(), invoice);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Same shape as the express lookup but hits the e-health invoice endpoint.
     */
    public static void getEHealthOrderByInvoice(String invoice, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().getEhealthOrderByInvoice(CredentialManager.getToken(), invoice);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Sends only the limit, with no page number, so unlike the express and e-health ongoing call
     * it cannot ask for later pages.
     */
    public static void getEfoodOngoingOrders(ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().getEfoodOngoingOrders(CredentialManager.getToken(), LIMIT25);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Food orders use the same LIMIT10 status paging as express orders, but there is no e-health
     * branch.
     */
    public static void getEfoodOrdersByStatus(String alias, String deliveryStatus, int page, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().getEfoodOrdersByStatus(CredentialManager.getToken(), alias, deliveryStatus, page, LIMIT10);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    public static void getEfoodOrderByInvoice(String invoice, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().getEfoodOrdersByInvoice(CredentialManager.getToken(), invoice);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The food delivery confirmation has no flag; the express and e-health pair follows.
     */
    public static void confirmEfoodOrderDelivery(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().confirmEfoodOrderDelivery(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The caller must pass the same isEhealth value it used to load the order, or the confirmation
     * goes to the other service's endpoint.
     */
    public static void confirmExpressOrderDelivery(HashMap<String, Object> body, boolean isEhealth, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth)
            call = getiApiClient().confirmEhealthOrderDelivery(CredentialManager.getToken(), body);
        else
            call = getiApiClient().confirmExpressOrderDelivery(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Fetches reasons for one invoice; the reasons are returned as raw JSON for the caller to
     * show.
     */
    public static void efoodCancellationReasons(String invoice, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().efoodCancellationReasons(CredentialManager.getToken(), invoice);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The flag picks the e-health or express reason list for the given invoice.
     */
    public static void expressCancellationReasons(String invoice, boolean isEhealth, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth) {
            call = getiApiClient().eHealthCancellationReasons(CredentialManager.getToken(), invoice);
        } else
            call = getiApiClient().expressCancellationReasons(CredentialManager.getToken(), invoice);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Food cancellation takes a prepared map, presumably built from a reason fetched above, with
     * no checks here.
     */
    public static void efoodCancelOrder(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().efoodCancelOrder(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Same flag routing as the other express and e-health pairs.
     */
    public static void expressCancelOrder(HashMap<String, Object> body, boolean isEhealth, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth)
            call = getiApiClient().eHealthCancelOrder(CredentialManager.getToken(), body);
        else
            call = getiApiClient().expressCancelOrder(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Sends the generic hero arrival endpoint, which the food flow uses; express and e-health have
     * their own below.
     */
    public static void arrivedAtPickup(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().heroArrivedAtPickup(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The flag picks the e-health pickup arrival endpoint when true and the express one otherwise.
     */
    public static void arrivedAtExpressPickup(HashMap<String, Object> body, boolean isEhealth, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth)
            call = getiApiClient().heroArrivedAtEhealthPickup(CredentialManager.getToken(), body);
        else
            call = getiApiClient().heroArrivedAtExpressPickup(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Routing uses a type string, not a boolean: only a case-insensitive match to "express"
     * reaches the express endpoint, any other value such as "ehealth" or "" goes to e-health, and
     * a null type throws NullPointerException before any request is made.
     */
    public static void expressSelfAssign(HashMap<String, Object> body, String type, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (type.equalsIgnoreCase("express"))
            call = getiApiClient().expressSelfAssign(CredentialManager.getToken(), body);
        else
            call = getiApiClient().ehealthSelfAssign(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Calls confirmEfoodDelivery, a different endpoint from confirmEfoodOrderDelivery above, so
     * the two food confirm methods are not interchangeable.
     */
    public static void confirmEfoodOrder(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().confirmEfoodDelivery(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Food pickup has no flag; the express pickup variant follows.
     */
    public static void pickEfoodOrder(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().pickEfoodHeroOrder(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The flag picks the e-health or express pickup endpoint.
     */
    public static void pickExpressOrder(HashMap<String, Object> body, boolean isEhealth, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth)
            call = getiApiClient().pickEhealthHeroOrder(CredentialManager.getToken(), body);
        else
            call = getiApiClient().pickExpressHeroOrder(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Takes no caller arguments apart from the listener.
     */
    public static void loadNotifications(ResponseListenerAuth<JsonObject, String> listener) {
        // The same constant string is sent as the second argument on every call.
        Call<JsonObject> call = getiApiClient().getHeroNotifications(CredentialManager.getToken(), "android/hero");
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Food delivery verification; the caller builds the map.
     */
    public static void verifyEfoodDelivery(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().verifyEfoodDelivery(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The flag picks the e-health or express verification endpoint.
     */
    public static void verifyExpressDelivery(HashMap<String, Object> body, boolean isEhealth, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth)
            call = getiApiClient().verifyEhealthDelivery(CredentialManager.getToken(), body);
        else
            call = getiApiClient().verifyExpressDelivery(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The profile fields come entirely from the caller's map and are not filtered here.
     */
    public static void updateHeroProfile(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().updateHeroProfile(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Asks for admin confirmation of a food delivery, separate from the hero's own confirm call.
     */
    public static void requestEfoodDeliveryConfirmationToAdmin(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().requestEfoodDeliveryConfirmationToAdmin(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Same flag routing for admin confirmation requests.
     */
    public static void requestExpressDeliveryConfirmationToAdmin(HashMap<String, Object> body, boolean isEhealth, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call;
        if (isEhealth)
            call = getiApiClient().requestEhealthDeliveryConfirmationToAdmin(CredentialManager.getToken(), body);
        else
            call = getiApiClient().requestExpressDeliveryConfirmationToAdmin(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * The boxed Double goes to the client unchanged, and the response is wrapped in
     * CommonDataResponse, unlike the other calls that return a plain JsonObject.
     */
    public static void changePurchaseCost(String invoiceNo, Double purchaseCost, ResponseListenerAuth<CommonDataResponse<JsonObject>, String> listener) {
        Call<CommonDataResponse<JsonObject>> call = getiApiClient().changePurchaseCost(CredentialManager.getToken(), invoiceNo, purchaseCost);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Does not read CredentialManager; the caller supplies a checksum in the position where other
     * calls pass the token.
     */
    public static void updateLocation(String checksum, HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().updateLocation(checksum, body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Uses the token passed by the caller instead of the stored one, so it works with whatever
     * credential the caller holds.
     */
    public static void acknowledgement(String token, HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().acknowledgement(token, body);
        call.enqueue(getResponseCallBackDefault(listener));
    }

    /**
     * Device data is sent with the stored token, like most other calls.
     */
    public static void sendDeviceData(HashMap<String, Object> body, ResponseListenerAuth<JsonObject, String> listener) {
        Call<JsonObject> call = getiApiClient().sendDeviceData(CredentialManager.getToken(), body);
        call.enqueue(getResponseCallBackDefault(listener));
    }
}
