/*
 * Holds typed references to the 16 ID'd views of the fragment_deliveries layout, whose root is a
 * CoordinatorLayout. The views include an AppBarLayout, a CollapsingToolbarLayout, a
 * HorizontalScrollView, seven MaterialButtons, a MaterialButtonToggleGroup, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which finds each view by ID in a fixed
 * order. bind either builds the binding or throws NullPointerException naming the first ID it
 * could not find.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * A private constructor means every instance has passed bind's null checks.
 */
public final class FragmentDeliveriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found through R.id.app_bar_layout, so the field name and the ID name differ.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAll;

  @NonNull
  public final MaterialButton btnAssigned;

  @NonNull
  public final MaterialButton btnCancelled;

  @NonNull
  public final MaterialButton btnCompleted;

  /**
   * Typed as HorizontalScrollView, not a button, so the view with R.id.btnHolder must be that
   * class.
   */
  @NonNull
  public final HorizontalScrollView btnHolder;

  @NonNull
  public final MaterialButton btnOngoing;

  @NonNull
  public final MaterialButton btnPendingForCancellation;

  @NonNull
  public final MaterialButton btnPendingForDelivery;

  /**
   * Found through R.id.collapsing_toolbar_layout, written with underscores as in the layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEhealthOrder;

  @NonNull
  public final TextView tvExpressOrder;

  /**
   * Parameter order must match the argument list bind passes.
   */
  private FragmentDeliveriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnAll,
      @NonNull MaterialButton btnAssigned, @NonNull MaterialButton btnCancelled,
      @NonNull MaterialButton btnCompleted, @NonNull HorizontalScrollView btnHolder,
      @NonNull MaterialButton btnOngoing, @NonNull MaterialButton btnPendingForCancellation,
      @NonNull MaterialButton btnPendingForDelivery,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialButtonToggleGroup toggleGroup,
      @NonNull Toolbar toolbar, @NonNull TextView tvEhealthOrder, @NonNull TextView tvExpressOrder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAll = btnAll;
    this.btnAssigned = btnAssigned;
    this.btnCancelled = btnCancelled;
    this.btnCompleted = btnCompleted;
    this.btnHolder = btnHolder;
    this.btnOngoing = btnOngoing;
    this.btnPendingForCancellation = btnPendingForCancellation;
    this.btnPendingForDelivery = btnPendingForDelivery;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toggleGroup = toggleGroup;
    this.toolbar = toolbar;
    this.tvEhealthOrder = tvEhealthOrder;
    this.tvExpressOrder = tvExpressOrder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root; bind needs that view to cast it to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_deliveries, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the fragment_deliveries root: bind searches within it and later casts it to
   * CoordinatorLayout.
   */
  @NonNull
  public static FragmentDeliveriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in "id" for the error message.
    int id;
    // For example, if recyclerView is absent, id stays R.id.recyclerView and the lookups from
    // swipeRefresh onward never run.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialButton btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnAssigned;
      MaterialButton btnAssigned = rootView.findViewById(id);
      if (btnAssigned == null) {
        break missingId;
      }

      id = R.id.btnCancelled;
      MaterialButton btnCancelled = rootView.findViewById(id);
      if (btnCancelled == null) {
        break missingId;
      }

      id = R.id.btnCompleted;
      MaterialButton btnCompleted = rootView.findViewById(id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btnHolder;
      HorizontalScrollView btnHolder = rootView.findViewById(id);
      if (btnHolder == null) {
        break missingId;
      }

      id = R.id.btnOngoing;
      MaterialButton btnOngoing = rootView.findViewById(id);
      if (btnOngoing == null) {
        break missingId;
      }

      id = R.id.btnPendingForCancellation;
      MaterialButton btnPendingForCancellation = rootView.findViewById(id);
      if (btnPendingForCancellation == null) {
        break missingId;
      }

      id = R.id.btnPendingForDelivery;
      MaterialButton btnPendingForDelivery = rootView.findViewById(id);
      if (btnPendingForDelivery == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = rootView.findViewById(id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEhealthOrder;
      TextView tvEhealthOrder = rootView.findViewById(id);
      if (tvEhealthOrder == null) {
        break missingId;
      }

      id = R.id.tvExpressOrder;
      TextView tvExpressOrder = rootView.findViewById(id);
      if (tvExpressOrder == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after all 16 views were found.
      return new FragmentDeliveriesBinding((CoordinatorLayout) rootView, appBarLayout, btnAll,
          btnAssigned, btnCancelled, btnCompleted, btnHolder, btnOngoing,
          btnPendingForCancellation, btnPendingForDelivery, collapsingToolbarLayout, recyclerView,
          swipeRefresh, toggleGroup, toolbar, tvEhealthOrder, tvExpressOrder);
    }
    // Turns the failed ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only, even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
