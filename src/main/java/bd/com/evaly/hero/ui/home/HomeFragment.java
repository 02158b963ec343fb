/*
 * Runs the home screen for a confirmed hero. It shows a delivery list fed by DeliveryController
 * and an open-order list fed by OrderController, and each list is filled through HeroApiHelper
 * requests. The shared flag isHealthOrderSelected, mirrored into App.eHealthSelected, picks
 * ehealth or express results for both lists; switching it clears both controllers and fetches
 * again. deliveryStatus, set by the toggle group, picks between the ongoing request and the status
 * request. Reloads come from the swipe gesture, MainViewModel observers and ExpressCancelEvent
 * posts; this fragment receives those events only between onResume and onPause.
 */
package bd.com.evaly.hero.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentHomeBinding;
import bd.com.evaly.hero.listener.ResponseListenerAuth;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.auth.Zone;
import bd.com.evaly.hero.models.express.ExpressOrder;
import bd.com.evaly.hero.models.express.ExpressOrderDetails;
import bd.com.evaly.hero.rest.apiHelper.HeroApiHelper;
import bd.com.evaly.hero.ui.auth.SignInActivity;
import bd.com.evaly.hero.ui.controller.DeliveryController;
import bd.com.evaly.hero.ui.controller.OrderController;
import bd.com.evaly.hero.ui.main.MainViewModel;
import bd.com.evaly.hero.util.ExpressCancelEvent;
import bd.com.evaly.hero.util.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView only when a token exists; every later use assumes that inflation
     * happened.
     */
    private FragmentHomeBinding binding;
    private MainViewModel mainViewModel;
    private NavController navController;
    private DeliveryController deliveryController;
    private OrderController orderController;
    /**
     * Empty means the ongoing list; otherwise "delivered" or "canceled", sent as the status filter
     * of the status request.
     */
    private String deliveryStatus = "";
    /**
     * Starts from App.eHealthSelected, so the chosen tab survives the fragment being rebuilt, for
     * example by the swipe refresh below; both tab click handlers update the two values together.
     */
    private boolean isHealthOrderSelected = App.eHealthSelected;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Without a token no view is made, and a Fragment whose onCreateView returns null never
        // gets onViewCreated, so nothing below touches a null binding.
        if (CredentialManager.getToken().equals(""))
            return null;

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // Scoped to the activity, so this is the same instance that other fragments of that
        // activity get.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        navController = NavHostFragment.findNavController(HomeFragment.this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Refreshing rebuilds the whole screen by popping this destination and navigating to it
        // again, instead of refetching in place; the spinner is stopped at once.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            navController.popBackStack();
            navController.navigate(R.id.homeFragment);
        });

        // Styles the two tab labels to match the stored tab before any click; the click handlers
        // below repeat the same pairs of drawables and colors.
        if(isHealthOrderSelected) {
            binding.tvExpressOrder.setBackground(getResources().getDrawable(R.drawable.input_brd_ripple));
            binding.tvExpressOrder.setTextColor(getResources().getColor(R.color.black));
            binding.tvEhealthOrder.setBackground(getResources().getDrawable(R.drawable.round_square_green));
            binding.tvEhealthOrder.setTextColor(getResources().getColor(R.color.white));
        }else
        {
            binding.tvExpressOrder.setBackground(getResources().getDrawable(R.drawable.round_square_green));
            binding.tvExpressOrder.setTextColor(getResources().getColor(R.color.white));
            binding.tvEhealthOrder.setBackground(getResources().getDrawable(R.drawable.input_brd_ripple));
            binding.tvEhealthOrder.setTextColor(getResources().getColor(R.color.black));
        }

        // Any of these three checks hides the whole screen and returns before listeners,
        // controllers or requests are set up; onResume decides where to send the user.
        if (CredentialManager.getToken().equals("")) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        if (CredentialManager.getHeroInfo() == null) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        // Only these two statuses stop setup here; any other unconfirmed status gets the lists
        // built, and onResume then navigates to pendingFragment.
        if (CredentialManager.getHeroInfo().getConfirmationStatus().equalsIgnoreCase("pending") ||
                CredentialManager.getHeroInfo().getConfirmationStatus().equalsIgnoreCase("rejected")) {

            binding.getRoot().setVisibility(View.GONE);
            return;
        }


        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().finish();
        });

        // Both controllers start at page 1 with duplicate filtering and must exist before the
        // listeners below, which call clear on them, and before the first fetches.
        deliveryController = new DeliveryController(getParentFragmentManager());
        deliveryController.setActivity((AppCompatActivity) getActivity());
        deliveryController.setCurrentPage(1);
        deliveryController.setHomePage(true);
        deliveryController.setFilterDuplicates(true);

        orderController = new OrderController();
        orderController.setActivity((AppCompatActivity) getActivity());
        orderController.setCurrentPage(1);
        orderController.setLoadingMoreNoBuild(true);
        orderController.setHomePage(true);
        orderController.setFilterDuplicates(true);

        binding.rvDeliveries.setAdapter(deliveryController.getAdapter());
        binding.rvOrders.setAdapter(orderController.getAdapter());

        binding.btn1.setOnClickListener(v -> navController.navigate(R.id.deliveriesFragment));
        binding.btn2.setOnClickListener(v -> navController.navigate(R.id.ordersFragment));
        binding.btn3.setOnClickListener(v -> navController.navigate(R.id.notificationFragment));
        binding.btn4.setOnClickListener(v -> navController.navigate(R.id.dashboardFragment));
        binding.showMoreOrder.setOnClickListener(v -> navController.navigate(R.id.ordersFragment));

        binding.toggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {

            // Switching buttons fires this once for the button being unchecked and once for the
            // one being checked; acting only on the checked one avoids a double reload.
            if (!isChecked) return;

            // An unknown id keeps the previous status but still reloads.
            if (checkedId == R.id.btnOngoing)
                deliveryStatus = "";
            else if (checkedId == R.id.btnCompleted)
                deliveryStatus = "delivered";
            else if (checkedId == R.id.btnCancelled)
                deliveryStatus = "canceled";

            // Clearing first makes the status request's page number start again at 1 (0 loaded /
            // 10 + 1 = 1).
            deliveryController.clear();
            getDeliveryList();
        });

        // Does nothing when express is already selected. Both controllers are cleared, so the
        // paged requests restart at page 1 and the other tab's items are not mixed in.
        binding.tvExpressOrder.setOnClickListener(view1 -> {
            if (isHealthOrderSelected) {
                binding.tvExpressOrder.setBackground(getResources().getDrawable(R.drawable.round_square_green));
                binding.tvExpressOrder.setTextColor(getResources().getColor(R.color.white));
                binding.tvEhealthOrder.setBackground(getResources().getDrawable(R.drawable.input_brd_ripple));
                binding.tvEhealthOrder.setTextColor(getResources().getColor(R.color.black));
                isHealthOrderSelected = false;
                App.eHealthSelected = false;
                orderController.clear();
                deliveryController.clear();

                getDeliveryList();
                getOrderList();
            }
        });

        // Mirror of the express handler, switching to ehealth.
        binding.tvEhealthOrder.setOnClickListener(view1 -> {
            if (!isHealthOrderSelected) {
                binding.tvExpressOrder.setBackground(getResources().getDrawable(R.drawable.input_brd_ripple));
                binding.tvExpressOrder.setTextColor(getResources().getColor(R.color.black));
                binding.tvEhealthOrder.setBackground(getResources().getDrawable(R.drawable.round_square_green));
                binding.tvEhealthOrder.setTextColor(getResources().getColor(R.color.white));
                isHealthOrderSelected = true;
                App.eHealthSelected = true;
                deliveryController.clear();
                getDeliveryList();
                orderController.clear();
                getOrderList();
            }
        });



        // Bound to the view's lifecycle, so these reloads stop once the view is destroyed. The
        // order reload clears the list first and then asks for page 1 again.
        mainViewModel.getRefreshOrderList().observe(getViewLifecycleOwner(), data -> {
            orderController.setLoadingMoreNoBuild(true);
            orderController.clear();
            getOrderList();
        });

        mainViewModel.getRefreshDeliveryList().observe(getViewLifecycleOwner(), data -> {
            deliveryController.clear();
            getDeliveryList();
        });

        // First load of both lists for the current tab and status.
        getDeliveryList();
        getOrderList();
    }

    /**
     * Ongoing asks for page 1 (25 items), since its answer replaces the list. Status lists use 10
     * per page and their page number is derived from how many items are loaded, so 20 items gives
     * page 3.
     */
    private void getDeliveryList() {

        // The tab at the time of the request, compared in each callback with the tab at the time
        // of the answer.
        boolean requestedEhealth = isHealthOrderSelected;
        // Each answer that is kept, and each failure, resets this. A dropped answer leaves it to
        // the newer request, which set it again itself.
        deliveryController.setLoadingMore(true);
        deliveryController.setEhealthOrder(isHealthOrderSelected);

        if (deliveryStatus.isEmpty()) {
            HeroApiHelper.getExpressOngoingOrders(1, isHealthOrderSelected, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {

                    // An answer for the tab the rider has left is dropped.
                    if (requestedEhealth != isHealthOrderSelected) return;
                    deliveryController.setLoadingMore(false);

                    if (statusCode == 200) {

                        try {
                            // The ongoing endpoint returns order details, which are turned into
                            // ExpressOrder items for the delivery controller.
                            List<ExpressOrderDetails> deliveryItems = new Gson().fromJson(response.get("data"), new TypeToken<List<ExpressOrderDetails>>() {
                            }.getType());

                            // Cleared again because this answer replaces the list; items that
                            // arrived while the request was pending would otherwise stay beside
                            // it.
                            deliveryController.clear();
                            deliveryController.addData(ExpressOrder.convertToOrders(deliveryItems));
                            deliveryController.requestModelBuild();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {

                    if (deliveryController != null)
                        deliveryController.setLoadingMore(false);

                    // Once detached there is no context, so the toast is skipped; the flag was
                    // reset above.
                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();

                }

                @Override
                public void onAuthError(boolean logout) {

                    // Unless the user is being logged out, the whole request is repeated, reading
                    // the tab and status as they are at that moment.
                    if (!logout)
                        getDeliveryList();

                }
            });
        } else
            HeroApiHelper.getExpressOrdersByStatus(CredentialManager.getHeroInfo().getAlias(), isHealthOrderSelected, deliveryStatus, deliveryController.getSize() / HeroApiHelper.LIMIT10 + 1, new ResponseListenerAuth<JsonObject, String>() {
                @Override
                public void onDataFetched(JsonObject response, int statusCode) {

                    // An answer for the tab the rider has left is dropped.
                    if (requestedEhealth != isHealthOrderSelected) return;
                    deliveryController.setLoadingMore(false);

                    if (statusCode == 200) {

                        try {
                            List<ExpressOrder> deliveryItems = new Gson().fromJson(response.get("data"), new TypeToken<List<ExpressOrder>>() {
                            }.getType());

                            // Appended rather than replaced, which is what makes the page
                            // numbering above advance.
                            deliveryController.addData(deliveryItems);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                @Override
                public void onFailed(String errorMessage, int statusCode) {

                    deliveryController.setLoadingMore(false);

                    if (getContext() == null) return;
                    FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                }

                @Override
                public void onAuthError(boolean logout) {

                    if (!logout)
                        getDeliveryList();

                }
            });
    }

    /**
     * Loads open orders for the hero's zones, 25 per page. An empty zone list only shows a warning
     * and sends no request.
     */
    private void getOrderList() {

        orderController.setLoadingMore(true);
        // Hidden until an answer shows that enough items arrived.
        binding.showMoreOrder.setVisibility(View.GONE);

        try {
            List<Zone> zones = CredentialManager.getZones();
            // Zone aliases are joined with commas and no trailing comma: zones A, B and C give
            // "A,B,C".
            StringBuilder zoneAlias = new StringBuilder();

            int counter = 0;
            for (Zone zone : zones) {
                zoneAlias.append(zone.getZoneAlias());
                counter++;

                if (counter != zones.size())
                    zoneAlias.append(",");
            }

            // No zones, or only empty aliases, give an empty string; the flag is reset and nothing
            // is requested.
            if (zoneAlias.toString().isEmpty()) {
                orderController.setLoadingMore(false);
                FancyToast.makeText(requireContext(), "You are not assigned to any zones", FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
            } else {
                boolean requestedEhealth = isHealthOrderSelected;
                // Page = loaded / 25 + 1, so 0 loaded asks for page 1 and 50 loaded asks for page
                // 3.
                HeroApiHelper.getAllExpressOrders(isHealthOrderSelected, zoneAlias.toString(), orderController.getSize() / HeroApiHelper.LIMIT25 + 1, new ResponseListenerAuth<JsonObject, String>() {
                    @Override
                    public void onDataFetched(JsonObject response, int statusCode) {

                        // An answer for the tab the rider has left is dropped.
                        if (requestedEhealth != isHealthOrderSelected) return;
                        orderController.setLoadingMore(false);

                        if (statusCode == 200) {
                            try {
                                List<ExpressOrderDetails> orderItems = new Gson().fromJson(response.get("data"), new TypeToken<List<ExpressOrderDetails>>() {
                                }.getType());

                                orderController.addData(orderItems);

                                // The controller's type follows the tab that is current when the
                                // answer is kept, which the check above makes equal to the
                                // requested tab.
                                if (isHealthOrderSelected)
                                    orderController.setType("ehealth");
                                else orderController.setType("express");

                                // The link appears only when this single answer holds more than 10
                                // orders, posted 200 ms later on the link's own view.
                                if (orderItems.size() > 10) {

                                    binding.showMoreOrder.postDelayed(() -> {
                                        binding.showMoreOrder.setVisibility(View.VISIBLE);
                                    }, 200);

                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFailed(String errorMessage, int statusCode) {

                        // requireContext throws IllegalStateException when detached; the catch
                        // logs that instead of crashing.
                        try {
                            orderController.setLoadingMore(false);
                            FancyToast.makeText(requireContext(), errorMessage, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                        } catch (Exception e) {
                            Log.e(HomeFragment.class.getSimpleName(), e.getMessage());
                        }

                    }

                    @Override
                    public void onAuthError(boolean logout) {

                        if (!logout)
                            getOrderList();

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume in order: no token or user data opens sign-in; hero info without
        // an alias asks for the profile; any status other than confirmed goes to pendingFragment.
        if (CredentialManager.getToken().equals("") || CredentialManager.getUserData() == null) {

            Intent i = new Intent(getActivity(), SignInActivity.class);
            startActivity(i);

        } else if (CredentialManager.getHeroInfo() == null || CredentialManager.getHeroInfo().getAlias() == null) {

            showRiderInfoUpdateDialog();

        } else if (!CredentialManager.getHeroInfo().getConfirmationStatus().equalsIgnoreCase("confirmed")) {
            if (navController != null)
                navController.navigate(R.id.pendingFragment);
        }

        // Registered here and unregistered in onPause, so registrations stay balanced, because
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void showRiderInfoUpdateDialog() {

        // The positive button navigates with the action that clears the back stack on the way to
        // the become-rider screen; the negative button only closes the dialog.
        Utils.showDialog(getActivity(), "Please complete your profile", "You need to provide NID, Driving License & emergency contact number for verification!", false, new Utils.DialogListener() {
            @Override
            public void onPositiveButtonClick(DialogInterface dialogInterface) {

                if (navController != null)
                    navController.navigate(HomeFragmentDirections.clearStackFromHomeToBecomeRiderFragment());

            }

            @Override
            public void onNegativeButtonClick(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });


    }

    /**
     * Delivered on the main thread, where the controller and view calls below must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExpressCancelEvent event) {
        deliveryController.dismissBottomSheet();

        // Neither controller is cleared first: the ongoing answer replaces its list itself, while
        // a status list and the order list ask for the page after the items already loaded.
        getDeliveryList();
        getOrderList();
    }

}
