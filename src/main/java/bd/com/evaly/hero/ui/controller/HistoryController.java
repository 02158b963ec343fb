/*
 * Builds the efood delivery history list with Epoxy from EfoodOrder items and paging state. Each
 * order becomes a row keyed by invoice number. Tapping it navigates to the delivery details bottom
 * sheet with the invoice, a "from" value of "efood" and a pending flag. Footer and empty-state
 * selection follows currentPage and loadingMore as in DeliveryController. setActivity must come
 * before the first build because the empty states and navigation both use the activity.
 */
package bd.com.evaly.hero.ui.controller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.hero.orders.EfoodOrder;
import bd.com.evaly.hero.ui.models.DeliveriesSkeletonModel_;
import bd.com.evaly.hero.ui.models.HistoryEpoxyModel_;
import bd.com.evaly.hero.ui.models.LoadingBottomModel_;
import bd.com.evaly.hero.ui.models.NoItemBoxModel_;
import bd.com.evaly.hero.ui.models.NoItemModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class HistoryController extends EpoxyController {

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        requestModelBuild();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    private List<EfoodOrder> items = new ArrayList<>();
    /**
     * Assigned before each build by HistoryController_EpoxyHelper, like the other model fields.
     */
    LoadingBottomModel_ loadingBottomModel_;
    private int currentPage = 1;
    private boolean loadingMore = true;

    private AppCompatActivity activity;
    NoItemModel_ noItemModel_;
    DeliveriesSkeletonModel_ deliveriesSkeletonModel_;
    NoItemBoxModel_ noItemBoxModel_;
    private boolean isHomePage = false;

    @Override
    protected void buildModels() {

        for (EfoodOrder model : items) {
            new HistoryEpoxyModel_()
                    .id(model.getInvoiceNo())
                    .model(model)
                    .clickListener((clickedModel, parentView, clickedView, position) -> {
                        // This comparison is case-sensitive, so only a lowercase "canceled" status
                        // blocks the tap. It reads the order captured when the row was built.
                        if (model.getDeliveryStatus().equals("canceled"))
                            return;

                        Bundle bundle = new Bundle();
                        bundle.putString("invoice", clickedModel.getModel().getInvoiceNo());
                        bundle.putString("from", "efood");

                        // The pending check ignores case, unlike the canceled check above.
                        if (clickedModel.getModel().getDeliveryStatus().equalsIgnoreCase("pending"))
                            bundle.putBoolean("pending", true);

                        // Navigation goes through the host with id nav_host_fragment_container, so
                        // the activity's layout must contain it.
                        Navigation.findNavController(activity, R.id.nav_host_fragment_container).navigate(R.id.deliveryDetailsBottomSheet, bundle);
                    }).addTo(this);
        }

        // Example: after setCurrentPage(3) and setLoadingMore(true), only the bottom spinner is
        // added. Once setLoadingMore(false) arrives with items present, no footer is added.
        loadingBottomModel_.addIf(currentPage > 1 && loadingMore, this);

        deliveriesSkeletonModel_.addIf(currentPage == 1 && loadingMore, this);

        noItemModel_.text(activity.getString(R.string.no_deliveries_found)).image(R.drawable.ic_no_delivery).addIf(!loadingMore && !isHomePage && currentPage == 1 && items.size() == 0, this);

        noItemBoxModel_.text(activity.getString(R.string.no_deliveries_found)).image(R.drawable.ic_no_delivery).addIf(!loadingMore && isHomePage && currentPage == 1 && items.size() == 0, this);

    }

    public void clear() {
        cancelPendingModelBuild();
        this.items.clear();
        requestModelBuild();
    }

    /**
     * A queued build is cancelled and one build is requested after 200 ms, merging rapid appends.
     */
    public void addData(List<EfoodOrder> value) {
        cancelPendingModelBuild();
        this.items.addAll(value);
        requestDelayedModelBuild(200);
    }

    public void reAddData(List<EfoodOrder> value) {
        this.items.clear();
        this.items.addAll(value);
        requestModelBuild();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<EfoodOrder> getList() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }
}
