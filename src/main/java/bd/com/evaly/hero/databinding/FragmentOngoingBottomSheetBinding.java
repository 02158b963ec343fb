/*
 * Holds typed references to the views of the fragment_ongoing_bottom_sheet layout so callers can
 * reach them without looking up IDs. The abstract class only stores the views it is given; a
 * concrete subclass finds them in the inflated tree and passes them to the protected constructor.
 * Callers get an instance through the static inflate or bind methods. Each of these ends in the
 * data binding library's inflateInternal or bind with this layout's resource ID, and the overloads
 * without a component fill in DataBindingUtil's default component.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;

/**
 * Every public field is final and set once in the constructor, so a binding points at the same
 * view objects for its whole life.
 */
public abstract class FragmentOngoingBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCancelOrder;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final ImageView ivCallCustomer;

  @NonNull
  public final ImageView ivCallRestaurant;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final LinearLayout layoutAdditionalInstruction;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvCashCollect;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvRestaurantAddress;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvRestaurantTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOrderSerial;

  @NonNull
  public final TextView txtQrDescription;

  /**
   * Views arrive in field order, and a subclass must pass them in exactly this order: the twelve
   * TextViews and five ImageViews share types, so swapping two of them would compile and only show
   * up as the wrong view on screen. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentOngoingBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCancelOrder, Button btnConfirm, ImageView imgMessage,
      ImageView imgQR, ImageView ivCallCustomer, ImageView ivCallRestaurant, ImageView ivNavigate,
      LinearLayout layoutAdditionalInstruction, RecyclerView rvItems, TextView totalAmount,
      TextView tvCashCollect, TextView tvCustomerAddress, TextView tvCustomerName,
      TextView tvInvoice, TextView tvRestaurantAddress, TextView tvRestaurantName,
      TextView tvRestaurantTitle, TextView tvStatus, TextView txtNote, TextView txtOrderSerial,
      TextView txtQrDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelOrder = btnCancelOrder;
    this.btnConfirm = btnConfirm;
    this.imgMessage = imgMessage;
    this.imgQR = imgQR;
    this.ivCallCustomer = ivCallCustomer;
    this.ivCallRestaurant = ivCallRestaurant;
    this.ivNavigate = ivNavigate;
    this.layoutAdditionalInstruction = layoutAdditionalInstruction;
    this.rvItems = rvItems;
    this.totalAmount = totalAmount;
    this.tvCashCollect = tvCashCollect;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvInvoice = tvInvoice;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantName = tvRestaurantName;
    this.tvRestaurantTitle = tvRestaurantTitle;
    this.tvStatus = tvStatus;
    this.txtNote = txtNote;
    this.txtOrderSerial = txtOrderSerial;
    this.txtQrDescription = txtQrDescription;
  }

  /**
   * Simplest entry point: it uses the default component and then, through the next overload, no
   * parent and no attaching, so the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static FragmentOngoingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, no parent supplies layout parameters, so the root
    // view's own layout_ size attributes are not applied until it is added somewhere.
    return ViewDataBinding.<FragmentOngoingBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ongoing_bottom_sheet, null, false, bindingComponent);
  }

  /**
   * Use this overload when a parent is available: the parent supplies layout parameters for the
   * root, and attachToRoot decides whether the inflated view is also added to it.
   */
  @NonNull
  public static FragmentOngoingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOngoingBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_ongoing_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_ongoing_bottom_sheet; no new views are created.
   */
  @NonNull
  public static FragmentOngoingBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID tells the library which binding class to build for the view; the cast is
    // needed because its bind method returns a general ViewDataBinding.
    return (FragmentOngoingBottomSheetBinding)bind(bindingComponent, view, R.layout.fragment_ongoing_bottom_sheet);
  }
}
