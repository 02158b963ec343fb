/*
 * Shows the assigned shops full screen as a two-column grid built by ShopController, using page
 * type 1 and the activity-scoped MainViewModel. The initial load calls getList, and a downward
 * scroll that reaches the last item calls it again, but only while isLoading is false and
 * totalCount exceeds the controller's item count. Pull-to-refresh pops this destination and
 * navigates to assignedShopsFragment again. The toolbar arrow hands back handling to the activity.
 */
package bd.com.evaly.hero.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentAssignedShopsBinding;
import bd.com.evaly.hero.ui.controller.ShopController;
import bd.com.evaly.hero.ui.main.MainViewModel;

public class AssignedShopsFragment extends Fragment {

    private FragmentAssignedShopsBinding binding;
    private ShopController controller;
    private boolean isLoading = false;
    /**
     * totalCount starts at 0, so the scroll condition stays false until something raises it above
     * controller.getSize(); currentPage is set to 1 in onViewCreated.
     */
    private int currentPage, totalCount = 0, visibleItemCount, totalItemCount, pastVisibleItems;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =   FragmentAssignedShopsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            // Popping and then navigating to the same destination rebuilds the screen, which is
            // how refresh reloads; the spinner is stopped first because no request callback will
            // stop it.
            NavHostFragment.findNavController(AssignedShopsFragment.this).popBackStack();
            NavHostFragment.findNavController(AssignedShopsFragment.this).navigate(R.id.assignedShopsFragment);
        });

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener((v) -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        currentPage = 1;

        controller = new ShopController();
        // Scoping to the activity hands the controller the MainViewModel instance shared with the
        // activity's other fragments; getActivity() must be non-null here.
        controller.setMainViewModel(new ViewModelProvider(getActivity()).get(MainViewModel.class));

        // Page type 1 marks the full-screen list; the bottom-sheet variant uses 2.
        controller.setPageType(1);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        controller.setActivity(activity);

        binding.recyclerView.setAdapter(controller.getAdapter());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(controller.getSpanSizeLookup());


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls are ignored. Example: 5 attached children with the first at
                // position 10 and 15 items in total gives 5 + 10 = 15 >= 15, so the last item is
                // on screen.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!isLoading && (visibleItemCount + pastVisibleItems) >= totalItemCount && totalCount > controller.getSize()) {
                        getList();
                    }
                }
            }
        });

        controller.setLoadingMore(false);
        getList();

    }

    // Paging hook; currently loads nothing.
    private void getList() {
    }

}
