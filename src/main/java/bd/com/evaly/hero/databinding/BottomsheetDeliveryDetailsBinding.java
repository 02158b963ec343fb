/*
 * Gives typed, final access to the views of the bottomsheet_delivery_details layout so callers
 * avoid repeated lookups. Both inflate methods build the layout and hand its root to bind. bind
 * looks up the 32 child views by resource ID, throws at the first one absent, and otherwise passes
 * the root and every found view to the private constructor. The binding holds no other state; each
 * field is the same object that sits in the view tree, so changing a field's text or visibility
 * changes what is shown.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * This class holds all view objects in the corresponding layout resource
 * file {@code res/layout/bottomsheet_delivery_details.xml}.
 *
 * @see ViewBinding
 * @see BottomsheetDeliveryDetailsBinding#inflate(LayoutInflater)
 * @see BottomsheetDeliveryDetailsBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BottomsheetDeliveryDetailsBinding#bind(View)
 */
public final class BottomsheetDeliveryDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any widget class that carries this ID satisfies the
   * lookup; divider and line are declared the same way.
   */
  @NonNull
  public final View bottomExtraSpace;

  @NonNull
  public final LinearLayout btnHolder;

  @NonNull
  public final TextView callCustomer;

  @NonNull
  public final TextView callSeller;

  @NonNull
  public final TextView cancelDelivery;

  @NonNull
  public final TextView cancelNote;

  @NonNull
  public final LinearLayout cancelNoteHolder;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmDelivery;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  /**
   * Found under the resource ID ic_store; the field name drops the underscore, so a search of the
   * layout for icStore finds nothing.
   */
  @NonNull
  public final ImageView icStore;

  /**
   * Found under the resource ID ic_user, following the same underscore-to-camel-case mapping as
   * icStore.
   */
  @NonNull
  public final ImageView icUser;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCashCollect;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText purchaseAmount;

  @NonNull
  public final LinearLayout purchaseEdit;

  @NonNull
  public final ImageView purchaseEditIcon;

  @NonNull
  public final TextView purchaseEditText;

  @NonNull
  public final LinearLayout purchaseHolder;

  /**
   * Only the reference is held here; a RecyclerView shows no rows until a caller sets its adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvCashCollect;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share the type TextView, so swapping two of them in the call inside bind would
   * still compile and bind the wrong view to a field.
   */
  private BottomsheetDeliveryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomExtraSpace, @NonNull LinearLayout btnHolder,
      @NonNull TextView callCustomer, @NonNull TextView callSeller,
      @NonNull TextView cancelDelivery, @NonNull TextView cancelNote,
      @NonNull LinearLayout cancelNoteHolder, @NonNull ImageView closeBtn,
      @NonNull TextView confirmDelivery, @NonNull TextView customerAddress,
      @NonNull TextView customerName, @NonNull TextView date, @NonNull View divider,
      @NonNull ImageView icStore, @NonNull ImageView icUser, @NonNull TextView invoice,
      @NonNull View line, @NonNull LinearLayout llCashCollect, @NonNull TextView productCount,
      @NonNull ProgressBar progressBar, @NonNull EditText purchaseAmount,
      @NonNull LinearLayout purchaseEdit, @NonNull ImageView purchaseEditIcon,
      @NonNull TextView purchaseEditText, @NonNull LinearLayout purchaseHolder,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView shopAddress, @NonNull TextView shopName, @NonNull TextView status,
      @NonNull TextView totalAmount, @NonNull TextView tvCashCollect) {
    // Each field is final and set once here, so a binding never points at a different view later.
    this.rootView = rootView;
    this.bottomExtraSpace = bottomExtraSpace;
    this.btnHolder = btnHolder;
    this.callCustomer = callCustomer;
    this.callSeller = callSeller;
    this.cancelDelivery = cancelDelivery;
    this.cancelNote = cancelNote;
    this.cancelNoteHolder = cancelNoteHolder;
    this.closeBtn = closeBtn;
    this.confirmDelivery = confirmDelivery;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.date = date;
    this.divider = divider;
    this.icStore = icStore;
    this.icUser = icUser;
    this.invoice = invoice;
    this.line = line;
    this.llCashCollect = llCashCollect;
    this.productCount = productCount;
    this.progressBar = progressBar;
    this.purchaseAmount = purchaseAmount;
    this.purchaseEdit = purchaseEdit;
    this.purchaseEditIcon = purchaseEditIcon;
    this.purchaseEditText = purchaseEditText;
    this.purchaseHolder = purchaseHolder;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.status = status;
    this.totalAmount = totalAmount;
    this.tvCashCollect = tvCashCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, without a new lookup; this is the view to place
    // in a dialog or container.
    return rootView;
  }

  /**
   * Inflates a new instance of this class.  This method is equivalent to {@code inflate(inflater,
   * null, false)}.
   *
   * @param inflater The inflater to use to instantiate the view.
   *
   * @return The newly-inflated view, bound to the returned instance.
   */
  @NonNull
  public static BottomsheetDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class.
   *
   * @param inflater The inflater to use to instantiate the view.
   * @param viewGroup The parent to attach the inflated view to.
   * @param attachToParent Whether or not to attach the inflated view to {@code viewGroup}.
   *
   * @return The newly-inflated view, bound to the returned instance.
   */
  @NonNull
  public static BottomsheetDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies LayoutParams for the root, and the add happens below. A null viewGroup with
    // attachToParent true reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_delivery_details, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root has already joined
    // the parent.
    return bind(root);
  }

  /**
   * Binds the provided view to a new view binding of this class.
   *
   * @param rootView The root view of the layout file this class represents.
   *
   * @return The newly-bound view binding instance.
   *
   * @throws NullPointerException if one of the required views was not provided.
   */
  @NonNull
  public static BottomsheetDeliveryDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for. A break leaves it at the failing ID, which is how
    // the message below names the missing view.
    int id;
    // Every null check breaks out of this labeled block to the throw; only the return inside the
    // block avoids it.
    missingId: {
      // findViewById searches rootView and its descendants. Checks run in this fixed order, so if
      // both closeBtn and date were absent, the error would name closeBtn, which is checked first.
      id = R.id.bottomExtraSpace;
      View bottomExtraSpace = rootView.findViewById(id);
      if (bottomExtraSpace == null) {
        break missingId;
      }

      id = R.id.btnHolder;
      // The assignment casts the found view to LinearLayout. A view with this ID but another class
      // throws ClassCastException here instead of taking the missing-ID path; the same holds for
      // each typed lookup.
      LinearLayout btnHolder = rootView.findViewById(id);
      if (btnHolder == null) {
        break missingId;
      }

      id = R.id.callCustomer;
      TextView callCustomer = rootView.findViewById(id);
      if (callCustomer == null) {
        break missingId;
      }

      id = R.id.callSeller;
      TextView callSeller = rootView.findViewById(id);
      if (callSeller == null) {
        break missingId;
      }

      id = R.id.cancelDelivery;
      TextView cancelDelivery = rootView.findViewById(id);
      if (cancelDelivery == null) {
        break missingId;
      }

      id = R.id.cancelNote;
      TextView cancelNote = rootView.findViewById(id);
      if (cancelNote == null) {
        break missingId;
      }

      id = R.id.cancelNoteHolder;
      LinearLayout cancelNoteHolder = rootView.findViewById(id);
      if (cancelNoteHolder == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmDelivery;
      TextView confirmDelivery = rootView.findViewById(id);
      if (confirmDelivery == null) {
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

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Resource ID ic_store feeds field icStore; renaming the ID in the layout requires changing
      // this constant.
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
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCashCollect;
      LinearLayout llCashCollect = rootView.findViewById(id);
      if (llCashCollect == null) {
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

      id = R.id.purchaseAmount;
      // The only editable text field in this binding; reading its text is left to callers.
      EditText purchaseAmount = rootView.findViewById(id);
      if (purchaseAmount == null) {
        break missingId;
      }

      id = R.id.purchaseEdit;
      LinearLayout purchaseEdit = rootView.findViewById(id);
      if (purchaseEdit == null) {
        break missingId;
      }

      id = R.id.purchaseEditIcon;
      ImageView purchaseEditIcon = rootView.findViewById(id);
      if (purchaseEditIcon == null) {
        break missingId;
      }

      id = R.id.purchaseEditText;
      TextView purchaseEditText = rootView.findViewById(id);
      if (purchaseEditText == null) {
        break missingId;
      }

      id = R.id.purchaseHolder;
      LinearLayout purchaseHolder = rootView.findViewById(id);
      if (purchaseHolder == null) {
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

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvCashCollect;
      TextView tvCashCollect = rootView.findViewById(id);
      if (tvCashCollect == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 32 lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException even when every child was found.
      return new BottomsheetDeliveryDetailsBinding((LinearLayout) rootView, bottomExtraSpace,
          btnHolder, callCustomer, callSeller, cancelDelivery, cancelNote, cancelNoteHolder,
          closeBtn, confirmDelivery, customerAddress, customerName, date, divider, icStore, icUser,
          invoice, line, llCashCollect, productCount, progressBar, purchaseAmount, purchaseEdit,
          purchaseEditIcon, purchaseEditText, purchaseHolder, recyclerView, scrollView, shopAddress,
          shopName, status, totalAmount, tvCashCollect);
    }
    // getResourceName returns the full package:type/entry name of the ID. For example, if only
    // totalAmount is absent, the first 30 lookups succeed, id still equals R.id.totalAmount, and
    // the message ends with that full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the documented contract, so callers catching that
    // type see every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
