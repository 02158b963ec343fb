/*
 * Lists ongoing food deliveries with Epoxy, one row per HeroDeliveryDetails keyed by invoice
 * number. A tap on a row opens FoodRequestActivity. Unlike the other controllers it adds no
 * spinner, skeleton or empty-state model, so an empty list renders no rows at all.
 */
package bd.com.evaly.hero.ui.controller;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.hero.ui.food.order.FoodRequestActivity;
import bd.com.evaly.hero.ui.models.FoodDeliveryEpoxyModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class OngoingDeliveryController extends EpoxyController {

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        requestModelBuild();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    private final List<HeroDeliveryDetails> items = new ArrayList<>();
    private int currentPage = 1;
    private boolean loadingMore = true;

    private final boolean isHomePage;
    private FragmentActivity activity;

    public OngoingDeliveryController() {
        this.isHomePage = false;
    }

    @Override
    protected void buildModels() {

        for (HeroDeliveryDetails model : items) {
            new FoodDeliveryEpoxyModel_()
                    .id(model.getInvoiceNo())
                    .model(model)
                    .clickListener((clickedModel, parentView, clickedView, position) -> {

                        // Launched from the activity set through setActivity. The new screen
                        // receives the tapped order as "order" and the invoice captured at build
                        // time as "invoice".
                        activity.startActivity(new Intent(activity, FoodRequestActivity.class)
                                        .putExtra("order", clickedModel.getModel())
                                        .putExtra("invoice", model.getInvoiceNo())
                        );

                    }).addTo(this);
        }

    }

    /**
     * Drops any queued build, empties the list and rebuilds at once.
     */
    public void clear() {
        cancelPendingModelBuild();
        this.items.clear();
        requestModelBuild();
    }

    /**
     * Appends, then schedules one build 200 ms later after dropping any build already queued.
     */
    public void addData(List<HeroDeliveryDetails> value) {
        cancelPendingModelBuild();
        this.items.addAll(value);
        requestDelayedModelBuild(200);
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The returned list is the same one the rows are built from.
     */
    public List<HeroDeliveryDetails> getList() {
        return items;
    }

    public int getSize() {
        return items.size();
    }
}
