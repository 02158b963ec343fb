/*
 * Shows the hero's past food orders as a paged list that a button group filters to delivered or
 * canceled, with an invoice search in the toolbar. getList asks HeroApiHelper for the next page of
 * the chosen status and appends it to HistoryController, and the scroll listener calls it again
 * when the end of the list is reached and the server's count says more remain. The status buttons,
 * the refresh signal from MainViewModel and closing the search each clear the controller before
 * reloading, so page numbers restart from an empty list. A submitted search replaces the list with
 * invoice matches from getSearchResultForInvoice. The fields search, status, isLoading and
 * totalCount carry this state between the callbacks.
 */
package bd.com.evaly.hero.ui.food.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentHistoryBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.hero.models.hero.orders.EfoodOrder;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.controller.HistoryController;
import bd.com.evaly.hero.ui.main.MainViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.lang.reflect.Type;
import java.util.List;

public class HistoryFragment extends Fragment {

    private HistoryController controller;
    private FragmentHistoryBinding binding;
    private MainViewModel mainViewModel;
    /**
     * totalCount is the server's count of orders in the current list. The scroll listener compares
     * it with the number of items already loaded.
     */
    private int pastVisibleItems, visibleItemCount, totalItemCount, totalCount = 0;
    /**
     * True while a page request is in flight; the scroll listener won't start another until a
     * response or failure resets it.
     */
    private boolean isLoading = false;

    private String search = "";
    private String status = "";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.swipeRefresh.setOnRefreshListener(() -> binding.swipeRefresh.setRefreshing(false));

        inflateSearchMenu();

        controller = new HistoryController();
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setFilterDuplicates(true);
        binding.recyclerView.setAdapter(controller.getAdapter());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end, so callbacks with dy of zero or less
                // are ignored.
                if (dy > 0) {

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    // The end is reached when the first visible position plus the number of
                    // visible rows covers every item: with 20 items and rows 15 to 19 on screen,
                    // 15 + 5 = 20, which loads more.
                    if (!isLoading && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                        // Paging stops once the controller holds as many items as the server
                        // reported, so the last page isn't requested again.
                        if (totalCount > controller.getSize())
                            getList();
                    }
                }
            }
        });


        binding.toggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The listener also fires for the button being unchecked; acting only on the checked
            // one keeps a switch to a single reload.
            if (!isChecked)
                return;

            if (checkedId == R.id.btnDelivered)
                status = "delivered";
            else if (checkedId == R.id.btnCancelled)
                status = "canceled";

            // Clearing first makes getList compute page 1 for the new status instead of continuing
            // the old list's paging.
            controller.clear();
            getList();
        });

        // The first load uses the delivered status without waiting for a button event.
        status = "delivered";
        getList();

        mainViewModel.getRefreshDeliveryList().observe(getViewLifecycleOwner(), v -> {

            // A refresh request clears the search and reloads the list with the checked status.
            search = "";
            controller.clear();
            getList();
        });

    }

    private void inflateSearchMenu() {
        binding.toolbar.inflateMenu(R.menu.menu_search);
        MenuItem searchItem = binding.toolbar.getMenu().findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.search_invoice));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing first drops the status pages so the search results appear alone; the
                // query is upper-cased before the lookup.
                controller.clear();
                search = query.toUpperCase();
                getSearchResultForInvoice();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchView.setOnCloseListener(() -> {
            // With no search active there is nothing to undo, so the status list is left as it is.
            if (search.isEmpty())
                return false;
            search = "";
            controller.clear();
            getList();

            return false;
        });
    }

    /**
     * Requests the page after what the controller already holds: the item count divided by
     * HeroApiHelper.LIMIT10 with integer division, plus one, so when the controller holds exactly
     * two full pages, page 3 is asked for. Nothing is requested while status is empty.
     */
    private void getList() {
        isLoading = true;
        controller.setCurrentPage(controller.getSize() / HeroApiHelper.LIMIT10 + 1);
        controller.setLoadingMore(true);

        if (!status.isEmpty()) {
            // Captures the status this request was made for, so the callback can tell whether the
            // buttons changed meanwhile.
            String requested = status;
            HeroApiHelper.getEfoodOrdersByStatus(CredentialManager.getHeroInfo().getAlias(), status, controller.getSize() / HeroApiHelper.LIMIT10 + 1, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject jsonObject, int statusCode) {
                    // The response can arrive after the fragment is detached, so stop before
                    // touching views. A page of a status no longer checked is dropped.
                    if (getContext() == null || !requested.equals(status)) return;
                    controller.setLoadingMore(false);
                    isLoading = false;
                    if (statusCode == 200) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<EfoodOrder>>() {
                            }.getType();
                            List<EfoodOrder> list = gson.fromJson(jsonObject.get("data"), type);
                            // The server's total for this status, which the scroll listener
                            // compares with the loaded size.
                            totalCount = jsonObject.get("count").getAsInt();
                            controller.addData(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    controller.setLoadingMore(false);
                    isLoading = false;
                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

                }

                @Override
                public void onAuthError(boolean logout) {
                    // A recoverable auth error repeats the same page request; on logout nothing
                    // more is done.
                    if (!logout)
                        getList();
                }
            });
        }
    }

    /**
     * Looks up orders by the invoice text in search and shows them in the same list; this lookup
     * is not paged.
     */
    private void getSearchResultForInvoice() {
        isLoading = true;
        controller.setCurrentPage(controller.getSize() / HeroApiHelper.LIMIT10 + 1);
        controller.setLoadingMore(true);

        if (!search.isEmpty()) {
            HeroApiHelper.getEfoodOrderByInvoice(search, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject jsonObject, int statusCode) {
                    if (getContext() == null) return;
                    controller.setLoadingMore(false);
                    isLoading = false;
                    if (statusCode == 200) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<HeroDeliveryDetails>>() {
                            }.getType();
                            List<HeroDeliveryDetails> list = gson.fromJson(jsonObject.get("data"), type);
                            // The total becomes the number of matches, which the scroll listener
                            // compares with the loaded size, so it doesn't keep paging toward a
                            // status count.
                            totalCount = list.size();
                            // Results arrive as HeroDeliveryDetails and are converted to
                            // EfoodOrder so the same controller can show them.
                            controller.addData(EfoodOrder.convertToEfoodOrders(list));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    controller.setLoadingMore(false);
                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    if (!logout)
                        getSearchResultForInvoice();
                }
            });
        } else
            FancyToast.makeText(getContext(), "Search field must not be empty", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }
}
