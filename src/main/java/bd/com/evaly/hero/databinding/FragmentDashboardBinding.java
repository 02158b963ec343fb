/*
 * Holds typed references to the ID'd views of the fragment_dashboard layout, whose root is a
 * CoordinatorLayout. This is view binding, so there are no variables, dirty flags or rebinding.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * passes the result to bind. bind looks up 21 views by ID in a fixed order. At the first view not
 * found it throws a NullPointerException naming that resource; otherwise it builds the binding
 * from the found views.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and the constructor private, so bind is the only way to get an instance, and
 * it reaches the constructor only after every lookup returned non-null.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as Guideline, so bind throws ClassCastException if the view with this ID is another
   * class.
   */
  @NonNull
  public final Guideline barrier;

  @NonNull
  public final MaterialButton btnLifetime;

  @NonNull
  public final MaterialButton btnMonth;

  @NonNull
  public final MaterialButton btnToday;

  @NonNull
  public final MaterialButton btnWeek;

  @NonNull
  public final TextView cancelled;

  @NonNull
  public final TextView delivered;

  @NonNull
  public final TextView earnings;

  /**
   * A chart view from the charting library; bind only locates it and sets no data.
   */
  @NonNull
  public final LineChart growthChart;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ongoing;

  @NonNull
  public final TextView phone;

  /**
   * Typed as CircleImageView, so the view with R.id.picture must be that class or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDue;

  @NonNull
  public final TextView txtPaid;

  @NonNull
  public final ConstraintLayout userSettings;

  /**
   * Receives views that bind has already checked for null, in the same order bind passes them.
   */
  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Guideline barrier, @NonNull MaterialButton btnLifetime,
      @NonNull MaterialButton btnMonth, @NonNull MaterialButton btnToday,
      @NonNull MaterialButton btnWeek, @NonNull TextView cancelled, @NonNull TextView delivered,
      @NonNull TextView earnings, @NonNull LineChart growthChart, @NonNull TextView name,
      @NonNull TextView ongoing, @NonNull TextView phone, @NonNull CircleImageView picture,
      @NonNull ImageView settings, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull Toolbar toolbar,
      @NonNull TextView txtDue, @NonNull TextView txtPaid, @NonNull ConstraintLayout userSettings) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrier = barrier;
    this.btnLifetime = btnLifetime;
    this.btnMonth = btnMonth;
    this.btnToday = btnToday;
    this.btnWeek = btnWeek;
    this.cancelled = cancelled;
    this.delivered = delivered;
    this.earnings = earnings;
    this.growthChart = growthChart;
    this.name = name;
    this.ongoing = ongoing;
    this.phone = phone;
    this.picture = picture;
    this.settings = settings;
    this.swipeRefresh = swipeRefresh;
    this.toggleGroup = toggleGroup;
    this.toolbar = toolbar;
    this.txtDue = txtDue;
    this.txtPaid = txtPaid;
    this.userSettings = userSettings;
  }

  /**
   * Covariant return, so callers get the CoordinatorLayout type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is unattached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true the inflater would return parent instead of the layout's
    // root, so bind would search from the wrong view and its cast to CoordinatorLayout could fail.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of fragment_dashboard; each view is searched for
   * within it.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in "id" for the error message.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the ID that failed.
    // For example, if txtDue is absent, id is R.id.txtDue and txtPaid and userSettings are never
    // searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Guideline barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnLifetime;
      MaterialButton btnLifetime = rootView.findViewById(id);
      if (btnLifetime == null) {
        break missingId;
      }

      id = R.id.btnMonth;
      MaterialButton btnMonth = rootView.findViewById(id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnToday;
      MaterialButton btnToday = rootView.findViewById(id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      MaterialButton btnWeek = rootView.findViewById(id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.cancelled;
      TextView cancelled = rootView.findViewById(id);
      if (cancelled == null) {
        break missingId;
      }

      id = R.id.delivered;
      TextView delivered = rootView.findViewById(id);
      if (delivered == null) {
        break missingId;
      }

      id = R.id.earnings;
      TextView earnings = rootView.findViewById(id);
      if (earnings == null) {
        break missingId;
      }

      id = R.id.growthChart;
      LineChart growthChart = rootView.findViewById(id);
      if (growthChart == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ongoing;
      TextView ongoing = rootView.findViewById(id);
      if (ongoing == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.picture;
      CircleImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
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

      id = R.id.txtDue;
      TextView txtDue = rootView.findViewById(id);
      if (txtDue == null) {
        break missingId;
      }

      id = R.id.txtPaid;
      TextView txtPaid = rootView.findViewById(id);
      if (txtPaid == null) {
        break missingId;
      }

      id = R.id.userSettings;
      ConstraintLayout userSettings = rootView.findViewById(id);
      if (userSettings == null) {
        break missingId;
      }

      // The root cast runs only after all 21 lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentDashboardBinding((CoordinatorLayout) rootView, appBar, barrier,
          btnLifetime, btnMonth, btnToday, btnWeek, cancelled, delivered, earnings, growthChart,
          name, ongoing, phone, picture, settings, swipeRefresh, toggleGroup, toolbar, txtDue,
          txtPaid, userSettings);
    }
    // getResourceName gives the full name in the form package:id/entry, which makes the message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same type callers would meet if the
    // null had been stored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
