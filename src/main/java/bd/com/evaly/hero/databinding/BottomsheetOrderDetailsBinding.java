/*
 * Holds typed references to the views of the order details bottom sheet, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up seventeen child views by id in a fixed order. Only when every lookup succeeds does it hand
 * them, with the root, to the private constructor, which keeps them in final public fields. The
 * first view not found stops the lookups and raises a NullPointerException naming that view's
 * resource.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bd.com.evaly.hero.R;

public final class BottomsheetOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns exactly the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHolder;

  @NonNull
  public final TextView callSeller;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView icStore;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final View line;

  @NonNull
  public final TextView pickForDelivery;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the parameter order matches the call at the end of bind.
   */
  private BottomsheetOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnHolder, @NonNull TextView callSeller, @NonNull ImageView closeBtn,
      @NonNull TextView customerAddress, @NonNull TextView customerName, @NonNull ImageView icStore,
      @NonNull ImageView icUser, @NonNull TextView invoice, @NonNull View line,
      @NonNull TextView pickForDelivery, @NonNull TextView productCount,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView shopAddress,
      @NonNull TextView shopName, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnHolder = btnHolder;
    this.callSeller = callSeller;
    this.closeBtn = closeBtn;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.icStore = icStore;
    this.icUser = icUser;
    this.invoice = invoice;
    this.line = line;
    this.pickForDelivery = pickForDelivery;
    this.productCount = productCount;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, so
    // bind always receives the root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break the variable still names the view
    // that was not found.
    int id;
    // Every break jumps past the return to the throw below; the block completes only by returning
    // a finished binding.
    missingId: {
      id = R.id.btnHolder;
      // findViewById searches rootView and its descendants; each result is assigned to the
      // declared widget type, so a view of another type with this id throws ClassCastException.
      LinearLayout btnHolder = rootView.findViewById(id);
      if (btnHolder == null) {
        break missingId;
      }

      id = R.id.callSeller;
      TextView callSeller = rootView.findViewById(id);
      if (callSeller == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.customerAddress;
      TextView customerAddress = rootView.findViewById(id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.ic_store;
      ImageView icStore = rootView.findViewById(id);
      if (icStore == null) {
        break missingId;
      }

      id = R.id.ic_user;
      ImageView icUser = rootView.findViewById(id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = rootView.findViewById(id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so any widget carrying this id passes the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pickForDelivery;
      TextView pickForDelivery = rootView.findViewById(id);
      if (pickForDelivery == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = rootView.findViewById(id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seventeen lookups have succeeded.
      return new BottomsheetOrderDetailsBinding((LinearLayout) rootView, btnHolder, callSeller,
          closeBtn, customerAddress, customerName, icStore, icUser, invoice, line, pickForDelivery,
          productCount, progressBar, recyclerView, scrollView, shopAddress, shopName, title);
    }
    // getResourceName gives the full package:type/entry name. For example, if customerName is
    // absent, id still holds the customerName id and the message ends with :id/customerName. The
    // lookups for customerAddress and the views before it have already passed by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
