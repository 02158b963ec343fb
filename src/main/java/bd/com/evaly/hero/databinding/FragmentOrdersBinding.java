/*
 * Gives typed access to the views of the fragment_orders layout through the plain ViewBinding
 * interface, without any data binding runtime, dirty flags or rebinds. inflate builds the view
 * tree and passes its root to bind. bind looks up each required view by ID, stops at the first one
 * not found, and otherwise builds the binding through the private constructor. The root must be a
 * CoordinatorLayout, and getRoot returns that same object, which is also exposed as container.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Final with a private constructor, so inflate and bind are the only ways to get an instance, and
 * each instance has every view found.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnEhealth;

  @NonNull
  public final MaterialButton btnExpress;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both instead of doing
   * a separate lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout dropDown;

  @NonNull
  public final ImageView icDrop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupOrders;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShop;

  /**
   * Only stores what bind has already found and checked for null; it does no lookup of its own.
   */
  private FragmentOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnEhealth,
      @NonNull MaterialButton btnExpress,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout dropDown,
      @NonNull ImageView icDrop, @NonNull RecyclerView recyclerView, @NonNull EditText search,
      @NonNull ImageView searchClear, @NonNull LinearLayout searchContainer,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialButtonToggleGroup toggleGroupOrders, @NonNull Toolbar toolbar,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnEhealth = btnEhealth;
    this.btnExpress = btnExpress;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.dropDown = dropDown;
    this.icDrop = icDrop;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchClear = searchClear;
    this.searchContainer = searchContainer;
    this.swipeRefresh = swipeRefresh;
    this.toggleGroupOrders = toggleGroupOrders;
    this.toolbar = toolbar;
    this.tvShop = tvShop;
  }

  /**
   * Returns the CoordinatorLayout narrowed from View, so callers need no cast to use it as the
   * fragment's view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, layout parameters from a parent are not applied, and the
    // caller must add the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached yet, so the parent's layout
    // parameters are applied while the decision to attach stays with the next step.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before lookup, and bind only searches the root's own subtree, so
    // attaching has no effect on which views are found.
    return bind(root);
  }

  /**
   * Any view from fragment_orders works as long as it is a CoordinatorLayout; another root type
   * fails with ClassCastException once all lookups have succeeded.
   */
  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On the first null lookup the labeled block is left with id still holding that view's ID; for
    // example a layout without btnExpress leaves here with id equal to R.id.btnExpress, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnEhealth;
      MaterialButton btnEhealth = rootView.findViewById(id);
      if (btnEhealth == null) {
        break missingId;
      }

      id = R.id.btnExpress;
      MaterialButton btnExpress = rootView.findViewById(id);
      if (btnExpress == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is used as the container directly, so no lookup and no null check are needed for
      // it.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.dropDown;
      LinearLayout dropDown = rootView.findViewById(id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.ic_drop;
      ImageView icDrop = rootView.findViewById(id);
      if (icDrop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchClear;
      ImageView searchClear = rootView.findViewById(id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toggleGroupOrders;
      MaterialButtonToggleGroup toggleGroupOrders = rootView.findViewById(id);
      if (toggleGroupOrders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups found their views, which is what lets every field be
      // non-null.
      return new FragmentOrdersBinding((CoordinatorLayout) rootView, appBarLayout, btnEhealth,
          btnExpress, collapsingToolbarLayout, container, dropDown, icDrop, recyclerView, search,
          searchClear, searchContainer, swipeRefresh, toggleGroupOrders, toolbar, tvShop);
    }
    // getResourceName gives the full name in package:type/entry form for the ID that stopped the
    // lookups, which makes the error point to the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as NullPointerException with that name in the message, not as a
    // null value handed back to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
