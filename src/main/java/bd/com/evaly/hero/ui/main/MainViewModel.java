/*
 * Holds one-shot events that main screens fire and observe through one shared view model. Each
 * setter fires its event and observers subscribe through the matching getter.
 */
package bd.com.evaly.hero.ui.main;

import androidx.lifecycle.ViewModel;

import bd.com.evaly.hero.models.hero.shop.HeroShopModel;
import bd.com.evaly.hero.util.SingleLiveEvent;

/**
 * Shared events between main screens. The refresh events carry no payload: observers only reload
 * their list.
 */
public class MainViewModel extends ViewModel {

    private SingleLiveEvent<Void> refreshDeliveryList = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> refreshOrderList = new SingleLiveEvent<>();

    /**
     * Unlike the two refresh events, this one carries a payload, the chosen shop model.
     */
    private SingleLiveEvent<HeroShopModel> selectedShop = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> getRefreshDeliveryList() {
        return refreshDeliveryList;
    }

    public void setRefreshDeliveryList() {
        refreshDeliveryList.call();
    }

    public SingleLiveEvent<Void> getRefreshOrderList() {
        return refreshOrderList;
    }

    public void setRefreshOrderList() {
        refreshOrderList.call();
    }

    public SingleLiveEvent<HeroShopModel> getSelectedShop() {
        return selectedShop;
    }

    /**
     * The shop is stored with setValue before call() is made on the same event.
     */
    public void setSelectedShop(HeroShopModel heroShopModel) {
        selectedShop.setValue(heroShopModel);
        selectedShop.call();
    }
}
