/*
 * Sets up a fragment that inflates its layout through view binding, looks up its navigation
 * controller, and fills the rvDeliveries list from an OrderController. The view comes from
 * onCreateView. The controller is then built and configured in onViewCreated, and its adapter goes
 * to the list only after every setting is applied.
 */
package bd.com.evaly.hero.ui.food.availableDelivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.hero.databinding.FragmentAvailableDeliveryBinding;
import bd.com.evaly.hero.models.hero.orders.HeroOrderDetailsModel;
import bd.com.evaly.hero.ui.controller.OrderController;

import java.util.List;

public class AvailableDeliveryFragment extends Fragment {

    private List<HeroOrderDetailsModel> deliveryList;
    private FragmentAvailableDeliveryBinding binding;
    private NavController navController;
    private OrderController orderController;

    /**
     * Returns a new fragment that carries a newly created Bundle as its arguments.
     */
    public static AvailableDeliveryFragment newInstance(String param1, String param2) {
        AvailableDeliveryFragment fragment = new AvailableDeliveryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAvailableDeliveryBinding.inflate(inflater, container, false);
        // findNavController throws if this fragment is not hosted inside a navigation host, so
        // this fails at view creation rather than later.
        navController = NavHostFragment.findNavController(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new controller is built each time the view is created, so nothing from an earlier view
        // is carried over. The cast requires the host activity to be an AppCompatActivity.
        orderController = new OrderController();
        orderController.setActivity((AppCompatActivity) getActivity());
        orderController.setCurrentPage(1);
        orderController.setLoadingMoreNoBuild(true);
        orderController.setHomePage(true);
        orderController.setFilterDuplicates(true);
        // The adapter is taken only after the activity, page and flags are set, so the list gets
        // the controller in its configured state.
        binding.rvDeliveries.setAdapter(orderController.getAdapter());
    }

}
