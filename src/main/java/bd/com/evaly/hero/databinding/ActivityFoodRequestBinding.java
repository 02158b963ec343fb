/*
 * Declares the typed view handles for the food request layout and the static ways to get a binding
 * for it. Each field is set once by the constructor, which a concrete subclass calls with the
 * views it found in the inflated tree. The included bottom sheet appears as its own binding rather
 * than as a plain view. The inflate overloads all inflate R.layout.activity_food_request, and the
 * shorter ones fill in the default DataBindingComponent. bind wraps a view that was already
 * inflated from that layout.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

import com.skyfishjy.library.RippleBackground;

public abstract class ActivityFoodRequestBinding extends ViewDataBinding {
  @NonNull
  public final View blackView;

  @NonNull
  public final RippleBackground content;

  @NonNull
  public final LinearLayout llAcceptRequest;

  @NonNull
  public final LinearLayout llAddresses;

  @NonNull
  public final LinearLayout llDeclineRequest;

  @NonNull
  public final LinearLayout llOngoingOrder;

  @NonNull
  public final LinearLayout llRestaurantLocation;

  /**
   * This is a nested binding for the included bottom sheet, not a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final FragmentOngoingBottomSheetBinding ongoingBottomSheet;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvRestaurantAddress;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks;
   * the food request implementation passes 1.
   */
  protected ActivityFoodRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackView,
      RippleBackground content,
      LinearLayout llAcceptRequest,
      LinearLayout llAddresses,
      LinearLayout llDeclineRequest,
      LinearLayout llOngoingOrder,
      LinearLayout llRestaurantLocation,
      FragmentOngoingBottomSheetBinding ongoingBottomSheet,
      TextView tvDeliveryAddress,
      TextView tvRestaurantAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackView = blackView;
    this.content = content;
    this.llAcceptRequest = llAcceptRequest;
    this.llAddresses = llAddresses;
    this.llDeclineRequest = llDeclineRequest;
    this.llOngoingOrder = llOngoingOrder;
    this.llRestaurantLocation = llRestaurantLocation;
    this.ongoingBottomSheet = ongoingBottomSheet;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvRestaurantAddress = tvRestaurantAddress;
  }

  @NonNull
  public static ActivityFoodRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component, passing the parent and the
    // attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodRequestBinding>inflateInternal(inflater, R.layout.activity_food_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // comes back unattached.
    return ViewDataBinding.<ActivityFoodRequestBinding>inflateInternal(inflater, R.layout.activity_food_request, null, false, component);
  }

  public static ActivityFoodRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoodRequestBinding)bind(component, view, R.layout.activity_food_request);
  }
}
