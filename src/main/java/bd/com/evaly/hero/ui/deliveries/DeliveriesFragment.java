/*
 * Shows the hero's deliveries in a paged list backed by DeliveryController, filtered by order type
 * (express or e-health) and by a group of statuses, with invoice search and pull-to-refresh. Each
 * filter change clears the controller and calls getList. getList works out the next page from how
 * many orders the controller already holds and appends the result. Scrolling to the end loads more
 * while totalCount is greater than that number. isLoading, status, search and
 * isHealthOrderSelected are shared between the UI listeners and the network callbacks. Search
 * replaces the list with invoice matches, and closing the search or a refresh event from
 * MainViewModel returns to the status list.
 */
package bd.com.evaly.hero.ui.deliveries;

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
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentDeliveriesBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.express.ExpressOrder;
import bd.com.evaly.hero.models.express.ExpressOrderDetails;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.controller.DeliveryController;
import bd.com.evaly.hero.ui.main.MainViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.List;

public class DeliveriesFragment extends Fragment {

    /**
     * False means the express tab and true the e-health tab; the current value is sent with every
     * list request and search.
     */
    private boolean isHealthOrderSelected;
    /**
     * The total reported by the server for the status list, or the number of matches after a
     * search; the scroll listener compares it with the controller's size to decide whether more
     * pages exist.
     */
    private int totalCount = 0;
    /**
     * Set when a request starts and cleared when a response or failure arrives, so the scroll
     * listener does not start a second request for the same page.
     */
    private boolean isLoading = false;
    private String search = "";
    /**
     * The starting value is the same status list that the All button sets.
     */
    private String status = "assigned,arrived,shipped,picked_up,otp_requested_by_merchant,admin_requested_by_merchant_for_shipped,otp_requested_by_hero,admin_requested_by_hero_for_delivery,admin_requested_by_hero_for_cancel,delivered,canceled";
    private DeliveryController controller;
    private FragmentDeliveriesBinding binding;
    private MainViewModel mainViewModel;

    private int visibleItemCount, pastVisibleItems, totalItemCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDeliveriesBinding.inflate(inflater, container, false);
        // The ViewModel is scoped to the activity, so this fragment shares one instance, and its
        // refresh event, with the activity and any other fragment that uses it.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Refreshing pops this destination and navigates to it again, which rebuilds the fragment
        // with default filters instead of reloading in place; the spinner is stopped at once
        // because the new fragment shows its own loader.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            NavHostFragment.findNavController(this).popBackStack();
            NavHostFragment.findNavController(this).navigate(R.id.deliveriesFragment);
        });

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        inflateSearchMenu();

        controller = new DeliveryController(getParentFragmentManager());
        controller.setActivity((AppCompatActivity) getActivity());
        // With duplicate filtering, models that share an id are dropped during a build instead of
        // raising an error, which matters when overlapping pages append the same order twice.
        controller.setFilterDuplicates(true);
        binding.recyclerView.setAdapter(controller.getAdapter());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger paging.
                if (dy > 0) {

                    visibleItemCount = manager.getChildCount();

                    totalItemCount = manager.getItemCount();

                    pastVisibleItems = manager.findFirstVisibleItemPosition();

                    if (!isLoading) {

                        // True once the last item is on screen, e.g. 6 visible children starting
                        // at position 4 with 10 items gives 6 + 4 >= 10.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {

                            // Loads only while the server reports more orders than are held; after
                            // a search totalCount equals the number of matches, so no further page
                            // is requested.
                            if (totalCount > controller.getSize())
                                getList();
                        }
                    }
                }
            }

        });

        binding.tvExpressOrder.setOnClickListener(v -> {
            // Tapping the tab that is already selected does nothing, so it never reloads the same
            // list.
            if (isHealthOrderSelected) {
                binding.tvExpressOrder.setBackground(getResources().getDrawable(R.drawable.round_square_green));
                binding.tvExpressOrder.setTextColor(getResources().getColor(R.color.white));

                binding.tvEhealthOrder.setBackground(getResources().getDrawable(R.drawable.input_brd_ripple));
                binding.tvEhealthOrder.setTextColor(getResources().getColor(R.color.black));

                isHealthOrderSelected = false;

                // Clearing first makes getList compute page 1 for the newly chosen order type.
                controller.clear();
                getList();
            }
        });

        binding.tvEhealthOrder.setOnClickListener(v -> {
            if (!isHealthOrderSelected) {
                binding.tvExpressOrder.setBackground(getResources().getDrawable(R.drawable.input_brd_ripple));
                binding.tvExpressOrder.setTextColor(getResources().getColor(R.color.black));

                binding.tvEhealthOrder.setBackground(getResources().getDrawable(R.drawable.round_square_green));
                binding.tvEhealthOrder.setTextColor(getResources().getColor(R.color.white));

                isHealthOrderSelected = true;

                controller.clear();
                getList();
            }
        });

        binding.toggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {

            // The toggle group also reports the button that was unchecked; ignoring that event
            // means one reload per switch.
            if (!isChecked)
                return;

            if (checkedId == R.id.btnAll) {

                status = "assigned,arrived,shipped,picked_up,otp_requested_by_merchant," +
                        "admin_requested_by_merchant_for_shipped,otp_requested_by_hero," +
                        "admin_requested_by_hero_for_delivery,admin_requested_by_hero_for_cancel," +
                        "delivered,canceled";

            } else if (checkedId == R.id.btnAssigned) {

                status = "assigned";

            } else if (checkedId == R.id.btnOngoing) {

                status = "arrived,shipped,picked_up,otp_requested_by_merchant," +
                        "admin_requested_by_merchant_for_shipped";

            } else if (checkedId == R.id.btnPendingForDelivery) {

                status = "otp_requested_by_hero,admin_requested_by_hero_for_delivery";

            } else if (checkedId == R.id.btnPendingForCancellation) {

                status = "admin_requested_by_hero_for_cancel";

            } else if (checkedId == R.id.btnCompleted) {

                status = "delivered";

            } else if (checkedId == R.id.btnCancelled) {

                status = "canceled";
            }

            // Every checked button reloads from page 1 with the status it set; an id that matches
            // no branch reloads with the previous status.
            controller.clear();
            getList();
        });

        // First load with the default express tab and the full status list.
        getList();

        // The shared refresh event drops the search and reloads with the chosen status.
        mainViewModel.getRefreshDeliveryList().observe(getViewLifecycleOwner(), event -> {
            search = "";
            controller.clear();
            getList();
        });
    }

    private void inflateSearchMenu() {
        binding.toolbar.inflateMenu(R.menu.menu_search);
        MenuItem item = binding.toolbar.getMenu().findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.search_invoice));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                controller.clear();
                // The query is uppercased before it is sent, and the list is cleared first so only
                // matches are shown.
                search = query.toUpperCase();
                getSearchResultForInvoice();
                // Returning false lets SearchView carry out its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchView.setOnCloseListener(() -> {
            // Closing a search box that never ran a search leaves the current list as it is.
            if (search.isEmpty())
                return false;
            search = "";
            controller.clear();
            getList();

            return false;
        });
    }

    private void getList() {

        isLoading = true;
        // The page number comes from integer division of the held count: with 2·LIMIT10 + 3 orders
        // held it is 3. A partly filled last page is therefore requested again, and its repeated
        // rows are removed by duplicate filtering.
        controller.setCurrentPage((controller.getSize() / HeroApiHelper.LIMIT10) + 1);
        controller.setLoadingMore(true);
        controller.setEhealthOrder(isHealthOrderSelected);
        // This is captured so the callback can tell whether the tab changed while the request was
        // in flight.
        boolean requestedEhealth = isHealthOrderSelected;

        // The page is computed again from the same size, so it equals the value given to
        // setCurrentPage above.
        HeroApiHelper.getExpressOrdersByStatus(CredentialManager.getHeroInfo().getAlias(), isHealthOrderSelected, status, (controller.getSize() / HeroApiHelper.LIMIT10) + 1, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                // A response that arrives after the fragment is detached, or for the tab the rider
                // has left, is dropped before touching the UI.
                if (getContext() == null || requestedEhealth != isHealthOrderSelected)
                    return;

                // The loader is switched off before parsing, so a response that fails to parse or
                // has an error status still ends the loading state.
                controller.setLoadingMore(false);
                isLoading = false;

                // A non-200 response leaves the list unchanged and shows no message.
                if (statusCode == 200) {

                    try {
                        List<ExpressOrder> orders = new Gson().fromJson(response.get("data"), new TypeToken<List<ExpressOrder>>() {
                        }.getType());
                        // The server's count drives the scroll check for further pages.
                        totalCount = response.get("count").getAsInt();
                        controller.addData(orders);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage, int statusCode) {
                // Only detachment is checked here, so a late failure also ends the loading state
                // of whichever tab is now showing.
                if (getContext() == null)
                    return;
                controller.setLoadingMore(false);
                isLoading = false;
                FancyToast.makeText(getContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {
                // Retries the same request unless the session is ending; isLoading stays true
                // until the retry returns.
                if (!logout)
                    getList();
            }
        });
    }

    private void getSearchResultForInvoice() {

        isLoading = true;
        // The search uses the same loading setup as the list, but its results come back as a
        // single unpaged set.
        controller.setCurrentPage((controller.getSize() / HeroApiHelper.LIMIT10) + 1);
        controller.setLoadingMore(true);

        if (search.isEmpty())
            FancyToast.makeText(getContext(), "Search field must not be empty", FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        else {
            ResponseListenerAuth<JsonObject, String> listener = new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {

                    // Unlike the list callback, this one does not check whether the tab changed
                    // after the search started.
                    if (getContext() == null)
                        return;

                    controller.setLoadingMore(false);
                    isLoading = false;

                    if (statusCode == 200) {

                        try {
                            List<ExpressOrderDetails> orders = new Gson().fromJson(response.get("data"), new TypeToken<List<ExpressOrderDetails>>() {
                            }.getType());
                            // Setting totalCount to the number of matches makes the scroll check
                            // false, so no page request follows a search.
                            totalCount = orders.size();
                            // Search returns detailed orders, which are converted to the list type
                            // the controller displays.
                            controller.addData(ExpressOrder.convertToOrders(orders));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {
                    if (getContext() == null)
                        return;
                    controller.setLoadingMore(false);
                    isLoading = false;
                    FancyToast.makeText(getContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    if (!logout) {
                        getSearchResultForInvoice();
                    }
                }
            };
            // The endpoint is chosen from the tab selected when the search was submitted.
            if (isHealthOrderSelected) HeroApiHelper.getEHealthOrderByInvoice(search, listener);
            else HeroApiHelper.getExpressOrderByInvoice(search, listener);
        }

    }
}
