/*
 * Builds a grid of shop cards, followed by loading or empty-state rows, from an accumulated list
 * of HeroShopModel items. Callers change the data through addData, reAddData and clear, and change
 * loadingMore; each of these requests a rebuild. setCurrentPage does not, so it only takes effect
 * on the next rebuild. Tapping a card either navigates to the orders screen or passes the shop to
 * MainViewModel, depending on pageType, and the call button opens the dialer. activity must be set
 * before the first build, because the empty-state text is read from it on every build.
 */
package bd.com.evaly.hero.ui.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.hero.shop.HeroShopModel;
import bd.com.evaly.hero.ui.main.MainViewModel;
import bd.com.evaly.hero.ui.models.LoadingBottomModel_;
import bd.com.evaly.hero.ui.models.LoadingMiddleModel_;
import bd.com.evaly.hero.ui.models.NoItemModel_;
import bd.com.evaly.hero.ui.models.ShopEpoxyModel_;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class ShopController extends EpoxyController {

    /**
     * Items stay in arrival order, and getList returns this same list rather than a copy, so
     * changes a caller makes to it show up on the next build.
     */
    private List<HeroShopModel> items = new ArrayList<>();
    private int currentPage = 1;
    private AppCompatActivity activity;
    /**
     * Starts true so the first build shows a loader instead of the empty-state message.
     */
    private boolean loadingMore = true;
    private MainViewModel mainViewModel;

    /**
     * The two pageType values; pageType is also passed to every card through type().
     */
    private final int FRAGMENT = 1;
    private final int BOTTOM_SHEET = 2;
    private int pageType = FRAGMENT;

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @AutoModel
    NoItemModel_ noItemModel_;

    @AutoModel
    LoadingMiddleModel_ loadingMiddleModel_;

    @AutoModel
    LoadingBottomModel_ loadingBottomModel_;

    @Override
    protected void buildModels() {

        for (HeroShopModel item : items) {
            // The slug is the card's model id, so cards keep their identity across rebuilds as
            // long as slugs are distinct.
            new ShopEpoxyModel_()
                    .id(item.getSlug())
                    .spanSizeOverride((totalSpanCount, position, itemCount) -> 1)
                    .model(item)
                    .type(pageType)
                    .clickListener(((model, parentView, clickedView, position) -> {

                        // Only FRAGMENT navigates; the bundle carries the shop's slug and name to
                        // ordersFragment through the activity's nav_host_fragment.
                        if (pageType == FRAGMENT) {

                            Bundle bundle = new Bundle();
                            bundle.putString("shop", model.getModel().getSlug());
                            bundle.putString("name", model.getModel().getName());
                            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.ordersFragment, bundle);

                        } else {

                            // Every pageType other than FRAGMENT, including BOTTOM_SHEET, ends up
                            // here and passes the chosen shop to the shared ViewModel.
                            mainViewModel.setSelectedShop(model.getModel());

                        }

                    }))
                    .callClickListener(((model, parentView, clickedView, position) -> {

                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in,
                        // without placing the call.
                        intent.setData(Uri.parse("tel:" + model.getModel().getContactNumber()));
                        activity.startActivity(intent);

                    }))
                    .addTo(this);
        }

        // The two loaders exclude each other. On page 1 the middle loader shows; on later pages,
        // such as currentPage 3 with loadingMore true, only the bottom loader appears under the
        // existing cards.
        loadingBottomModel_.spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                .addIf(currentPage > 1 && loadingMore, this);

        loadingMiddleModel_.spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                .addIf(currentPage == 1 && loadingMore, this);

        // The empty message needs all three conditions at once: loading finished, still on the
        // first page, and no items. The text is read from activity even when the row is not added.
        noItemModel_
                .image(R.drawable.ic_no_shop)
                .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                .text(activity.getString(R.string.no_assigned_shops_found))
                .addIf(!loadingMore && (currentPage == 1) && items.size() == 0, this);
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        requestModelBuild();
    }

    /**
     * Only stores the value; it is used at the next rebuild triggered by a data or loading change.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void clear() {
        items.clear();
        requestModelBuild();
    }

    /**
     * Appends one fetched page after the ones already held.
     */
    public void addData(List<HeroShopModel> items) {
        this.items.addAll(items);
        requestModelBuild();
    }

    /**
     * Replaces the whole list in one rebuild rather than clearing and adding in two.
     */
    public void reAddData(List<HeroShopModel> items) {
        this.items.clear();
        this.items.addAll(items);
        requestModelBuild();
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public List<HeroShopModel> getList() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }
}
