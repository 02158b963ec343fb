/*
 * Builds the order list with Epoxy from ExpressOrderDetails items and paging state. Each row is
 * keyed by invoice number and has two actions. A tap opens the order details bottom sheet through
 * navigation with the invoice and the current type, and the call action opens the dialer with the
 * shop's contact number. Footers follow currentPage and loadingMore, with an order skeleton on the
 * first page and the order empty-state texts.
 */
package bd.com.evaly.hero.ui.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.express.ExpressOrderDetails;
import bd.com.evaly.hero.ui.models.LoadingBottomModel_;
import bd.com.evaly.hero.ui.models.NoItemBoxModel_;
import bd.com.evaly.hero.ui.models.NoItemModel_;
import bd.com.evaly.hero.ui.models.OrderEpoxyModel_;
import bd.com.evaly.hero.ui.models.OrdersSkeletonModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class OrderController extends EpoxyController {

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        requestModelBuild();
    }

    /**
     * Changes the flag without rebuilding, so it can be set alongside data and picked up by the
     * following build.
     */
    public void setLoadingMoreNoBuild(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    private List<ExpressOrderDetails> items = new ArrayList<>();
    LoadingBottomModel_ loadingBottomModel_;
    private int currentPage = 1;
    private boolean loadingMore = true;

    private AppCompatActivity activity;
    NoItemModel_ noItemModel_;
    OrdersSkeletonModel_ ordersSkeletonModel_;
    NoItemBoxModel_ noItemBoxModel_;
    private boolean isHomePage = false;

    /**
     * Sent as "type" to the details sheet. It is read at tap time, so setType also affects rows
     * already built.
     */
    private String type = "express";

    @Override
    protected void buildModels() {

        for (ExpressOrderDetails model : items) {
            new OrderEpoxyModel_()
                    .id(model.getInvoiceNo())
                    .model(model)
                    .clickListener((clickedModel, parentView, clickedView, position) -> {

                        Bundle bundle = new Bundle();

                        bundle.putString("invoice", clickedModel.getModel().getInvoiceNo());
                        bundle.putString("type", type);

                        // Uses the navigation host with id nav_host_fragment, not the one
                        // HistoryController uses.
                        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.orderDetailsBottomSheet, bundle);
                    }).callClickListener((clickedModel, parentView, clickedView, position) -> {
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // places the call.
                        Intent intent = new Intent (Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + clickedModel.getModel().getShopDetails().getContactNumber()));
                        activity.startActivity(intent);
                    }).addTo(this);
        }

        // Example: page 1 with nothing loading and an empty list adds the full empty state, or the
        // box variant when isHomePage is true.
        loadingBottomModel_.addIf(currentPage > 1 && loadingMore, this);

        ordersSkeletonModel_.addIf(currentPage == 1 && loadingMore, this);

        noItemModel_.image(R.drawable.ic_no_order_2).text(activity.getString(R.string.on_order_found)).addIf(!loadingMore && !isHomePage && currentPage == 1 && items.size() == 0, this);

        noItemBoxModel_.image(R.drawable.ic_no_order_2).text(activity.getString(R.string.on_order_found)).addIf(!loadingMore && isHomePage && currentPage == 1 && items.size() == 0, this);

    }

    /**
     * Unlike the other controllers, clear and addData do not cancel a queued build first.
     */
    public void clear() {
        this.items.clear();
        requestModelBuild();
    }

    /**
     * The rebuild runs 200 ms later rather than immediately.
     */
    public void addData(List<ExpressOrderDetails> value) {
        this.items.addAll(value);
        requestDelayedModelBuild(200);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Replaces the list and rebuilds immediately.
     */
    public void reAddData(List<ExpressOrderDetails> value) {
        this.items.clear();
        this.items.addAll(value);
        requestModelBuild();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public List<ExpressOrderDetails> getList() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public void setHomePage(boolean homePage) {
        isHomePage = homePage;
    }
}
