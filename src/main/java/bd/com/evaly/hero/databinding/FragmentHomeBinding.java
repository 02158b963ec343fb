/*
 * Binds the views of the fragment_home layout to typed, non-null fields. inflate creates the
 * layout detached and adds it to a parent only on request; both inflate and bind end in bind. bind
 * looks up each required id in a fixed order, casts the root to CoordinatorLayout and passes the
 * views to the private constructor. If any id is missing, bind throws a NullPointerException
 * naming that resource, so a binding is never built from a partial view tree.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to CoordinatorLayout before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.app_bar_layout. The field name differs from the resource entry name, so a
   * failure message shows the underscore form.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * btn1 through btn4 are typed RelativeLayout. A view of another class under those ids makes bind
   * fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout btn1;

  @NonNull
  public final RelativeLayout btn2;

  @NonNull
  public final RelativeLayout btn3;

  @NonNull
  public final RelativeLayout btn4;

  @NonNull
  public final MaterialButton btnCancelled;

  @NonNull
  public final MaterialButton btnCompleted;

  @NonNull
  public final MaterialButton btnOngoing;

  @NonNull
  public final TextView btnTv1;

  @NonNull
  public final TextView btnTv2;

  @NonNull
  public final TextView btnTv3;

  @NonNull
  public final TextView btnTv4;

  /**
   * Found under R.id.collapsing_toolbar_layout, a resource entry name that differs from this field
   * name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDeliveries;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView showMoreOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleAvailableOrder;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEhealthOrder;

  @NonNull
  public final TextView tvExpressOrder;

  @NonNull
  public final TextView workStatus;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout btn1, @NonNull RelativeLayout btn2,
      @NonNull RelativeLayout btn3, @NonNull RelativeLayout btn4,
      @NonNull MaterialButton btnCancelled, @NonNull MaterialButton btnCompleted,
      @NonNull MaterialButton btnOngoing, @NonNull TextView btnTv1, @NonNull TextView btnTv2,
      @NonNull TextView btnTv3, @NonNull TextView btnTv4,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView imageView4,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvDeliveries,
      @NonNull RecyclerView rvOrders, @NonNull TextView showMoreOrder,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleAvailableOrder,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull Toolbar toolbar,
      @NonNull TextView tvEhealthOrder, @NonNull TextView tvExpressOrder,
      @NonNull TextView workStatus) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnCancelled = btnCancelled;
    this.btnCompleted = btnCompleted;
    this.btnOngoing = btnOngoing;
    this.btnTv1 = btnTv1;
    this.btnTv2 = btnTv2;
    this.btnTv3 = btnTv3;
    this.btnTv4 = btnTv4;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.rvDeliveries = rvDeliveries;
    this.rvOrders = rvOrders;
    this.showMoreOrder = showMoreOrder;
    this.swipeRefresh = swipeRefresh;
    this.titleAvailableOrder = titleAvailableOrder;
    this.toggleGroup = toggleGroup;
    this.toolbar = toolbar;
    this.tvEhealthOrder = tvEhealthOrder;
    this.tvExpressOrder = tvExpressOrder;
    this.workStatus = workStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because LayoutInflater returns the parent rather than the new
    // root when it attaches, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its whole subtree. When several views are missing, the
   * order of the checks below decides which one is reported, for example app_bar_layout before
   * workStatus.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: reaching the throw is possible only through a break, since the block ends
    // with a return, and id then holds the lookup that failed.
    missingId: {
      // The first lookup uses the underscore resource name. A layout lacking it fails with a
      // message naming bd.com.evaly.hero:id/app_bar_layout, not appBarLayout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Each id is assigned before its lookup so the error path can name exactly the view that was
      // not found.
      id = R.id.btn1;
      RelativeLayout btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RelativeLayout btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      RelativeLayout btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      RelativeLayout btn4 = rootView.findViewById(id);
      if (btn4 == null) {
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

      id = R.id.btnOngoing;
      MaterialButton btnOngoing = rootView.findViewById(id);
      if (btnOngoing == null) {
        break missingId;
      }

      id = R.id.btnTv1;
      TextView btnTv1 = rootView.findViewById(id);
      if (btnTv1 == null) {
        break missingId;
      }

      id = R.id.btnTv2;
      TextView btnTv2 = rootView.findViewById(id);
      if (btnTv2 == null) {
        break missingId;
      }

      id = R.id.btnTv3;
      TextView btnTv3 = rootView.findViewById(id);
      if (btnTv3 == null) {
        break missingId;
      }

      id = R.id.btnTv4;
      TextView btnTv4 = rootView.findViewById(id);
      if (btnTv4 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvDeliveries;
      RecyclerView rvDeliveries = rootView.findViewById(id);
      if (rvDeliveries == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.showMoreOrder;
      TextView showMoreOrder = rootView.findViewById(id);
      if (showMoreOrder == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleAvailableOrder;
      TextView titleAvailableOrder = rootView.findViewById(id);
      if (titleAvailableOrder == null) {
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

      id = R.id.workStatus;
      TextView workStatus = rootView.findViewById(id);
      if (workStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, such as when a child
      // view of the layout is passed to bind.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, btn1, btn2, btn3,
          btn4, btnCancelled, btnCompleted, btnOngoing, btnTv1, btnTv2, btnTv3, btnTv4,
          collapsingToolbarLayout, imageView4, ivBack, rvDeliveries, rvOrders, showMoreOrder,
          swipeRefresh, titleAvailableOrder, toggleGroup, toolbar, tvEhealthOrder, tvExpressOrder,
          workStatus);
    }
    // getResourceName gives the package:type/entry form, such as bd.com.evaly.hero:id/rvOrders,
    // which names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers a binding whose fields all hold views,
    // matching their @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
