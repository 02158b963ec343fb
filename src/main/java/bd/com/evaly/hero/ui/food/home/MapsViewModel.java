/*
 * Holds the maps home screen's data: the user's profile, the hero's ongoing food orders and the
 * result of asking for a new order near a location. Each request goes through AuthApiHelper or
 * HeroApiHelper and publishes into a MutableLiveData with setValue, which LiveData allows only on
 * the main thread. findOrders reports a found order through findOrderResponseMutable and problems
 * through onFindOrderErrorResponse, and shows its own toasts through the application context.
 * getUserInformation creates the profile LiveData on first use and starts getUserProfile, which
 * writes into it.
 */
package bd.com.evaly.hero.ui.food.home;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.hero.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class MapsViewModel extends ViewModel {

    public MutableLiveData<Boolean> isFragmentResumed = new MutableLiveData<>();
    private MutableLiveData<User> userMutableLiveData;
    MutableLiveData<List<HeroDeliveryDetails>> ongoingOrdersMutable = new MutableLiveData<>();
    MutableLiveData<String> ongoingError = new MutableLiveData<>();

    MutableLiveData<HeroDeliveryDetails> findOrderResponseMutable = new MutableLiveData<>();
    MutableLiveData<String> onFindOrderErrorResponse = new MutableLiveData<>();

    public MapsViewModel() {
    }

    /**
     * The first call creates the LiveData and starts the fetch; later calls return the same
     * instance without fetching again, so the profile is loaded once per ViewModel.
     */
    public LiveData<User> getUserInformation() {

        if (userMutableLiveData == null) {
            userMutableLiveData = new MutableLiveData<>();
            getUserProfile();
        }
        return userMutableLiveData;
    }

    /**
     * Asks the server for an order near lat and lng on behalf of the signed-in hero; nothing is
     * sent when the stored token is empty. Each callback dismisses the passed dialog before
     * handling the result.
     */
    public void findOrders(double lat, double lng, ProgressDialog dialog) {

        if (!CredentialManager.getToken().isEmpty()) {
            HashMap<String, Object> requestBody = new HashMap<>();

            requestBody.put("hero_alias", CredentialManager.getHeroInfo().getAlias());
            requestBody.put("lat", lat);
            requestBody.put("lng", lng);
            // The nested hero_details map sends the hero's alias as hero_id, together with the
            // name and picture from the stored user data.
            HashMap<String, Object> heroDetails = new HashMap<>();
            heroDetails.put("hero_id", CredentialManager.getHeroInfo().getAlias());
            heroDetails.put("username", CredentialManager.getUserName());
            heroDetails.put("first_name", CredentialManager.getUserData().getFirstName());
            heroDetails.put("last_name", CredentialManager.getUserData().getLastName());
            heroDetails.put("profile_pic_url", CredentialManager.getUserData().getProfilePicUrl());

            requestBody.put("hero_details", heroDetails);

            HeroApiHelper.efoodRequestForOrder(requestBody, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {
                    // Dismissing is wrapped so an exception from the dialog doesn't stop the
                    // response from being handled.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (statusCode == 200) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<HeroDeliveryDetails>() {
                            }.getType();
                            HeroDeliveryDetails heroDeliveryDetails = gson.fromJson(response.get("data"), type);
                            // A 200 response without an invoice number means no order was
                            // assigned; that case only shows a toast and publishes nothing.
                            if (heroDeliveryDetails.getInvoiceNo() != null) {
                                findOrderResponseMutable.setValue(heroDeliveryDetails);
                            } else {
                                FancyToast.makeText(App.getAppContext(), "No active order found in your area", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A body that can't be parsed is reported as the plain text "error".
                            onFindOrderErrorResponse.setValue("error");
                        }
                    } else {
                        // Any status other than 200 publishes the response's message field and
                        // shows the same no-order toast.
                        onFindOrderErrorResponse.setValue(response.get("message").toString());
                        FancyToast.makeText(App.getAppContext(), "No active order found in your area", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();

                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only a 404 is reported to observers and with a toast; other failure codes
                    // just dismiss the dialog.
                    if (statusCode == 404) {
                        onFindOrderErrorResponse.setValue(errorMessage);
                        FancyToast.makeText(App.getAppContext(), "No active order found in your area", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show();
                    }
                }

                @Override
                public void onAuthError(boolean logout) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Auth errors are not retried here, unlike in getOngoingOrders; observers just
                    // get "error".
                    onFindOrderErrorResponse.setValue("error");
                }
            });
        }
    }


    /**
     * Writes into userMutableLiveData, so it relies on getUserInformation having created that
     * field before a response arrives; failures and auth errors leave the value unset.
     */
    public void getUserProfile() {

        AuthApiHelper.getUserInfoPay(CredentialManager.getToken(), new ResponseListenerAuth<CommonSuccessResponse<User>, String>() {
            @Override
            public void onDataFetched(CommonSuccessResponse<User> response, int statusCode) {
                userMutableLiveData.setValue(response.getData());
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {

            }

        });
    }

    public void getOngoingOrders() {

        // Heroes whose record or confirmation status is missing, or whose status is pending in any
        // letter case, get no request.
        if (CredentialManager.getHeroInfo() == null ||
                CredentialManager.getHeroInfo().getConfirmationStatus() == null ||
                CredentialManager.getHeroInfo().getConfirmationStatus().equalsIgnoreCase("pending")) {
            return;
        }

        HeroApiHelper.getEfoodOngoingOrders(new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                // A response without data leaves the last published list in place; a parse error
                // is logged and also publishes nothing.
                if (response.get("data") != null) {
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<HeroDeliveryDetails>>() {
                        }.getType();
                        List<HeroDeliveryDetails> heroDeliveryDetailsList = gson.fromJson(response.get("data"), type);
                        ongoingOrdersMutable.setValue(heroDeliveryDetailsList);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(MapsViewModel.class.getSimpleName(), e.getMessage());
                    }

                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {

            }

            @Override
            public void onAuthError(boolean logout) {
                // A recoverable auth error repeats the request, including the confirmation check.
                if(!logout)
                    getOngoingOrders();
            }
        });

    }
}
