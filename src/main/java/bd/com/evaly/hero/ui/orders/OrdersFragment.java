/*
 * Shows a paged list of express or e-health orders for the rider's permitted zones, with invoice
 * search, a shop header and pull-to-refresh. Every load goes through getList, getSearchResult or
 * getEhealthSearchResult. Each one sets isLoading, derives a page number from how many items the
 * OrderController already holds, and appends the parsed "data" array when the response is 200. The
 * tab toggle, search, shop selection, the shop-clear icon and the activity-wide refresh signal all
 * clear the controller before loading, so paging restarts at page 1. The scroll listener adds
 * pages without clearing.
 */
package bd.com.evaly.hero.ui.orders;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentOrdersBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.Zone;
import bd.com.evaly.hero.models.express.ExpressOrderDetails;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.controller.OrderController;
import bd.com.evaly.hero.ui.main.MainViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.List;

public class OrdersFragment extends Fragment {

    private FragmentOrdersBinding binding;
    private OrderController controller;
    /**
     * Scratch values that only the scroll listener reads, recomputed on each downward scroll.
     */
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Set to the total the server reports ("count"). The scroll listener loads another page only
     * while this exceeds the controller size.
     */
    private int totalCount = 0;
    /**
     * Set before each request and cleared once a 200 response is parsed or the request fails.
     * While true, scrolling requests nothing.
     */
    private boolean isLoading = false;
    /**
     * search holds the upper-cased invoice query and is reset to null by the clear button. shop
     * holds the selected shop's slug, and null means "All Shops".
     */
    private String search = null, shop = null;
    private MainViewModel mainViewModel;
    /**
     * Set by the toggle group. It picks the e-health list and lookup instead of the express ones.
     */
    private boolean isHealthOrderSelected = false;

    public OrdersFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        // Scoped to the activity, so fragments of the same activity share this instance. The
        // selected shop and the refresh signal arrive through it.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments may carry a shop slug and its display name. A slug switches the drop icon
        // to a close icon, which clears the filter when tapped.
        if (getArguments() != null && getArguments().containsKey("shop")) {
            shop = getArguments().getString("shop");

            if (shop != null) {
                String name = getArguments().getString("name");
                binding.tvShop.setText(name);
                binding.icDrop.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
            }
        }

        binding.toggleGroupOrders.addOnButtonCheckedListener((group, checkedId, isChecked) -> {

            // A single-selection toggle group also reports the button being unchecked. Skipping
            // that event means one tab switch triggers one load.
            if (!isChecked)
                return;

            if (checkedId == R.id.btnExpress)
                isHealthOrderSelected = false;
            else if (checkedId == R.id.btnEhealth)
                isHealthOrderSelected = true;

            // Clearing first makes getSize return to zero, so getList asks for page 1.
            controller.clear();
            getList();

        });

        binding.dropDown.setOnClickListener(v -> {
            NavHostFragment.findNavController(OrdersFragment.this)
                    .navigate(R.id.assignedShopsBottomSheetFragment);
        });

        // Refresh pops this fragment and navigates to a fresh instance carrying the same shop and
        // name, instead of reloading in place. The spinner is stopped at once.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            NavHostFragment.findNavController(OrdersFragment.this).popBackStack();
            Bundle bundle = new Bundle();
            if (shop != null) {
                bundle.putString("shop", shop);
                bundle.putString("name", getArguments().getString("name"));
            }
            NavHostFragment.findNavController(OrdersFragment.this).navigate(R.id.ordersFragment, bundle);
        });

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        controller = new OrderController();
        controller.setActivity((AppCompatActivity) getActivity());
        controller.setFilterDuplicates(true);

        binding.recyclerView.setAdapter(controller.getAdapter());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Asks for the next page only when all of these hold: the scroll is downward, the last
        // item is on screen, no request is running, and the server's count is above what the
        // controller holds. Example: with 25 items held, a count of 60, first visible position 20
        // and 5 visible rows, 20 + 5 >= 25, so getList runs.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (totalCount > controller.getSize()) {
                                getList();
                            }
                        }
                    }
                }
            }
        });

        getList();

        binding.search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // && binds tighter than ||, so the test is the done action, or an Enter key-down.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                // The query is upper-cased before sending. The current tab decides which invoice
                // lookup runs.
                search = binding.search.getText().toString().toUpperCase();

                controller.clear();
                binding.searchClear.clearFocus();
                binding.searchContainer.requestFocus();

                if (isHealthOrderSelected)
                    getEhealthSearchResult();
                else
                    getSearchResult();
            }

            // Returning false leaves the editor's default action handling in place.
            return false;
        });

        binding.search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, not the text length. Typing
                // shows the clear button, while a deletion hides it unless a search is active.
                if (count > 0)
                    binding.searchClear.setVisibility(View.VISIBLE);
                else
                    binding.searchClear.setVisibility(View.GONE);

                if (count == 0 && search != null)
                    binding.searchClear.setVisibility(View.VISIBLE);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Drops the query and reloads the normal list from page 1.
        binding.searchClear.setOnClickListener(v -> {
            binding.searchClear.setVisibility(View.VISIBLE);
            search = null;
            controller.clear();
            binding.search.setText("");
            binding.searchClear.setVisibility(View.GONE);
            getList();
        });

        binding.icDrop.setOnClickListener(v -> clearShopFilter());

        // Any emission reloads from page 1, and the emitted value itself is ignored.
        mainViewModel.getRefreshOrderList().observe(getViewLifecycleOwner(), v -> {
            controller.clear();
            getList();
        });

        // With no shop set there is nothing to clear, so the icon ignores taps.
        if (shop == null)
            binding.icDrop.setClickable(false);

        // A shop chosen elsewhere becomes the header and the current slug. Every open
        // DialogFragment in the tree is then dismissed and the list reloads from page 1. A null
        // value is ignored.
        mainViewModel.getSelectedShop().observe(getViewLifecycleOwner(), shopModel -> {

            if (shopModel == null)
                return;

            binding.icDrop.setClickable(true);
            binding.icDrop.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
            controller.clear();
            shop = shopModel.getSlug();
            binding.tvShop.setText(shopModel.getName());
            dismissAllDialogs(getParentFragmentManager());
            getList();
        });
    }

    /**
     * Looks up express orders by invoice. The page number is set on the controller, but only the
     * query is sent. totalCount becomes the result size, which the cleared controller then
     * normally matches, so scrolling asks for no further pages.
     */
    private void getSearchResult() {

        isLoading = true;

        controller.setCurrentPage(controller.getSize() / HeroApiHelper.LIMIT25 + 1);
        controller.setLoadingMore(true);

        HeroApiHelper.getExpressOrderByInvoice(search, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                // The fragment may have been detached before the answer arrived. In that case the
                // response is dropped.
                if (getContext() == null)
                    return;

                if (statusCode == 200) {
                    try {
                        // Orders are read from the "data" array, and a parse error is only logged.
                        List<ExpressOrderDetails> fetchedList = new Gson().fromJson(response.get("data"),
                                new TypeToken<List<ExpressOrderDetails>>() {
                                }.getType());

                        controller.setLoadingMore(false);
                        isLoading = false;
                        totalCount = fetchedList.size();
                        controller.addData(fetchedList);
                        controller.setType("express");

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
                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            // If the auth error did not log the user out, the same search is sent again.
            @Override
            public void onAuthError(boolean logout) {

                if (!logout)
                    getSearchResult();
            }
        });
    }

    /**
     * Same flow as getSearchResult, but against the e-health invoice lookup, and the list is
     * tagged "ehealth".
     */
    private void getEhealthSearchResult() {

        isLoading = true;

        controller.setCurrentPage(controller.getSize() / HeroApiHelper.LIMIT25 + 1);
        controller.setLoadingMore(true);

        HeroApiHelper.getEHealthOrderByInvoice(search, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                if (getContext() == null)
                    return;

                if (statusCode == 200) {
                    try {
                        List<ExpressOrderDetails> fetchedList = new Gson().fromJson(response.get("data"),
                                new TypeToken<List<ExpressOrderDetails>>() {
                                }.getType());

                        controller.setLoadingMore(false);
                        isLoading = false;
                        totalCount = fetchedList.size();
                        controller.addData(fetchedList);
                        controller.setType("ehealth");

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
                FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }

            @Override
            public void onAuthError(boolean logout) {

                if (!logout)
                    getEhealthSearchResult();
            }
        });
    }

    /**
     * Does nothing when no shop is set. Otherwise it restores the "All Shops" header and the drop
     * icon, disables the icon's click and reloads from page 1.
     */
    private void clearShopFilter() {

        if (shop == null)
            return;

        controller.clear();
        shop = null;
        binding.tvShop.setText("All Shops");
        binding.icDrop.setClickable(false);
        binding.icDrop.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_down));
        getList();
    }

    /**
     * Walks the fragment tree depth-first. It dismisses every DialogFragment and then recurses
     * into each fragment's child manager. dismissAllowingStateLoss avoids the exception that
     * dismiss throws once state has been saved.
     */
    public void dismissAllDialogs(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }

            dismissAllDialogs(fragment.getChildFragmentManager());
        }
    }

    /**
     * Loads the next page for the current tab. The page number comes from the items held: with 50
     * items and a limit of 25, 50 / 25 + 1 = 3.
     */
    private void getList() {

        isLoading = true;

        controller.setCurrentPage(controller.getSize() / HeroApiHelper.LIMIT25 + 1);
        controller.setLoadingMore(true);

        try {
            // Zone aliases are joined with commas and no trailing comma, so aliases A, B and C
            // give "A,B,C".
            List<Zone> permittedZones = CredentialManager.getZones();
            StringBuilder zones = new StringBuilder();
            if (permittedZones != null && !permittedZones.isEmpty()) {
                for (int i = 0; i < permittedZones.size(); i++) {
                    zones.append(permittedZones.get(i).getZoneAlias());
                    if (i + 1 != permittedZones.size())
                        zones.append(",");
                }
            }

            // With no zones, no request is made: the spinner stops and a warning toast is shown.
            if (zones.toString().isEmpty()) {
                controller.setLoadingMore(false);
                FancyToast.makeText(requireContext(), "You are not assigned to any zones", FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
                return;
            }

            // Captures the tab at send time so that an answer arriving later can be checked
            // against the tab current at that point.
            boolean requestedEhealth = isHealthOrderSelected;
            HeroApiHelper.getAllExpressOrders(isHealthOrderSelected, zones.toString(), controller.getSize() / HeroApiHelper.LIMIT25 + 1, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {

                    // An answer for the tab the rider has left is dropped too.
                    if (getContext() == null || requestedEhealth != isHealthOrderSelected)
                        return;

                    if (statusCode == 200) {
                        try {
                            List<ExpressOrderDetails> fetchedList = new Gson().fromJson(response.get("data"),
                                    new TypeToken<List<ExpressOrderDetails>>() {
                                    }.getType());

                            controller.setLoadingMore(false);
                            isLoading = false;
                            // Unlike the searches, totalCount here is the server's "count", which
                            // lets the scroll listener keep paging.
                            totalCount = response.get("count").getAsInt();
                            controller.addData(fetchedList);
                            controller.setType(isHealthOrderSelected ? "ehealth" : "express");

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
                    FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {
                    // If the auth error did not log the user out, the same page is requested
                    // again.
                    if (!logout)
                        getList();
                }
            });
        } catch (Exception e) {
            // Any exception while building the request, including one from CredentialManager, is
            // only logged.
            e.printStackTrace();
        }
    }

}
