/*
 * Shows the assigned shops inside a bottom sheet as a two-column grid built by ShopController,
 * using page type 2 and the activity-scoped MainViewModel. The initial load calls getList, and a
 * downward scroll that reaches the end of the grid calls it again, but only while isLoading is
 * false and totalCount exceeds the controller's item count. Pull-to-refresh pops the current
 * destination and navigates to the assignedShopsFragment destination instead of reloading in
 * place. dismiss is ignored while the activity is finishing or destroyed, or while the sheet is
 * hidden, detached or not cancelable. The dialog opens fully expanded.
 */
package bd.com.evaly.hero.ui.shop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.FragmentAssignedShopsBinding;
import bd.com.evaly.hero.ui.controller.ShopController;
import bd.com.evaly.hero.ui.main.MainViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AssignedShopsBottomSheetFragment extends BottomSheetDialogFragment {

    private FragmentAssignedShopsBinding binding;
    private ShopController controller;
    private boolean isLoading = false;
    /**
     * currentPage is set to 1 in onViewCreated; totalCount starts at 0, so the paging condition
     * totalCount > controller.getSize() is false until something raises it; the other three are
     * scratch values rewritten on each downward scroll.
     */
    private int currentPage, totalCount = 0, visibleItemCount, totalItemCount, pastVisibleItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
    }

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
            // The spinner is stopped at once because the refresh is done by navigation, not by a
            // request whose callback would stop it.
            binding.swipeRefresh.setRefreshing(false);
            NavHostFragment.findNavController(AssignedShopsBottomSheetFragment.this).popBackStack();
            NavHostFragment.findNavController(AssignedShopsBottomSheetFragment.this).navigate(R.id.assignedShopsFragment);
        });

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener((v) -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        currentPage = 1;

        controller = new ShopController();
        // A provider scoped to the activity yields the same MainViewModel instance that other
        // fragments of that activity get; getActivity() must be non-null here.
        controller.setMainViewModel(new ViewModelProvider(getActivity()).get(MainViewModel.class));

        controller.setActivity((AppCompatActivity) getActivity());
        // Page type 2 is used by this sheet, while AssignedShopsFragment uses 1 with the same
        // controller class.
        controller.setPageType(2);

        binding.recyclerView.setAdapter(controller.getAdapter());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The controller's lookup decides how many of the 2 columns each item occupies.
        layoutManager.setSpanSizeLookup(controller.getSpanSizeLookup());


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls are ignored. Example: 6 attached children, first visible position
                // 14 and 20 items in total gives 6 + 14 = 20 >= 20, so the end has been reached.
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

        // Clears the controller's loading-more state before the first load.
        controller.setLoadingMore(false);
        getList();
    }

    // Paging hook; currently loads nothing.
    private void getList() {
    }

    @Override
    public void dismiss() {
        // These guards make dismiss a silent no-op during teardown or while the sheet is not
        // shown; a sheet set non-cancelable cannot be closed through this method either.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) return;
        if (!isVisible() || isDetached() || !isCancelable()) return;
        super.dismiss();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The listener runs once the dialog is shown, when the design_bottom_sheet container
        // exists; it returns early if the fragment has no context or the container is missing.
        // setSkipCollapsed makes a downward drag hide the sheet instead of stopping at the
        // collapsed height.
        dialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
            if (getContext() == null || bottomSheet == null) return;
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });
        return dialog;
    }
}
