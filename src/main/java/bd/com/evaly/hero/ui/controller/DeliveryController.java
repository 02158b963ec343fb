/*
 * Builds the delivery list with Epoxy from ExpressOrder items plus paging state. Each order
 * becomes one row keyed by its invoice number, and a tap opens a DeliveryDetailsBottomSheet with
 * the invoice, the order type and a pending flag. After the rows, currentPage and loadingMore pick
 * at most one footer: a bottom spinner, a first-page skeleton, or one of two empty states chosen
 * by isHomePage. setActivity must be called before the first build because buildModels reads
 * strings through the activity.
 */
package bd.com.evaly.hero.ui.controller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.express.ExpressOrder;
import bd.com.evaly.hero.ui.deliveries.bottomsheet.DeliveryDetailsBottomSheet;
import bd.com.evaly.hero.ui.models.DeliveriesSkeletonModel_;
import bd.com.evaly.hero.ui.models.DeliveryEpoxyModel_;
import bd.com.evaly.hero.ui.models.LoadingBottomModel_;
import bd.com.evaly.hero.ui.models.NoItemBoxModel_;
import bd.com.evaly.hero.ui.models.NoItemModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class DeliveryController extends EpoxyController {

    /**
     * Rebuilds at once so the spinner, skeleton or empty state matches the new flag.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        requestModelBuild();
    }

    /**
     * Does not rebuild. The new page only takes effect at the next build, usually triggered by
     * setLoadingMore or a data call.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    private List<ExpressOrder> items = new ArrayList<>();
    /**
     * This package-visible model field, like the three below it, is replaced before each build by
     * DeliveryController_EpoxyHelper with a fixed negative id. Code here must not assign them.
     */
    LoadingBottomModel_ loadingBottomModel_;
    private int currentPage = 1;
    private boolean loadingMore = true;

    private AppCompatActivity activity;
    NoItemModel_ noItemModel_;
    DeliveriesSkeletonModel_ deliveriesSkeletonModel_;
    NoItemBoxModel_ noItemBoxModel_;
    private DeliveryDetailsBottomSheet detailsBottomSheet;
    private FragmentManager manager;
    private boolean isHomePage = false;
    private boolean isEhealthOrder = false;


    public DeliveryController(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    protected void buildModels() {


        for (ExpressOrder model : items) {
            new DeliveryEpoxyModel_()
                    .id(model.getInvoiceNo())
                    .model(model)
                    .clickListener((clickedModel, parentView, clickedView, position) -> {
                        // Canceled orders ignore taps. This reads the order captured when the
                        // model was built, not clickedModel.
                        if (model.getDeliveryStatus().equalsIgnoreCase("canceled"))
                            return;


                        Bundle bundle = new Bundle();
                        bundle.putString("invoice", clickedModel.getModel().getInvoiceNo());


                        // isEhealthOrder is read at tap time, so setEhealthOrder also changes the
                        // behaviour of rows already shown.
                        if (isEhealthOrder)
                            bundle.putString("type", "ehealth");
                        else
                            bundle.putString("type", "express");


                        if (clickedModel.getModel().getDeliveryStatus().equalsIgnoreCase("pending"))
                            bundle.putBoolean("pending", true);

                        // Kept in a field so dismissBottomSheet can close the most recently shown
                        // sheet. setArguments replaces whatever arguments getInstance attached, so
                        // the sheet receives this bundle.
                        detailsBottomSheet = DeliveryDetailsBottomSheet.getInstance(clickedModel.getModel().getInvoiceNo(), null);

                        detailsBottomSheet.setArguments(bundle);
                        detailsBottomSheet.show(manager, "Details");
                    }).addTo(this);
        }

        // Example: page 2 while loading adds only the bottom spinner, and page 1 while loading
        // adds the skeleton. Page 1 with nothing loading, no items and isHomePage true adds only
        // the box empty state.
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

    public void addData(List<ExpressOrder> value) {
        // Cancels any queued build and waits 200 ms, so several quick appends produce one build.
        cancelPendingModelBuild();
        this.items.addAll(value);
        requestDelayedModelBuild(200);
    }

    /**
     * Replaces the whole list and rebuilds right away, without the delay addData uses.
     */
    public void reAddData(List<ExpressOrder> value) {
        this.items.clear();
        this.items.addAll(value);
        requestModelBuild();
    }

    public void setEhealthOrder(boolean ehealthOrder) {
        isEhealthOrder = ehealthOrder;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the live list, not a copy. Changes made to it show only after the next build.
     */
    public List<ExpressOrder> getList() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }

    public void dismissBottomSheet(){
        if(detailsBottomSheet!=null){
            detailsBottomSheet.dismiss();
        }
    }
}
