/*
 * Abstract binding for the ongoing_item_delivery layout that exposes five TextViews as public
 * final fields, each assigned once by the constructor. Subclasses pass views already cast from the
 * mapped array, in the order customerAddress, invoice, shopName, status, tvHandover. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.ongoing_item_delivery. The
 * bind overloads reach ViewDataBinding.bind with the same layout id and cast the result to this
 * type.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class OngoingItemDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvHandover;

  /**
   * Parameter order matters: every view parameter is a TextView, so if a caller swaps two
   * arguments it still compiles but puts the wrong view in a field.
   */
  protected OngoingItemDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerAddress,
      TextView invoice,
      TextView shopName,
      TextView status,
      TextView tvHandover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerAddress = customerAddress;
    this.invoice = invoice;
    this.shopName = shopName;
    this.status = status;
    this.tvHandover = tvHandover;
  }

  @NonNull
  public static OngoingItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true, the inflated row becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OngoingItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OngoingItemDeliveryBinding>inflateInternal(inflater, R.layout.ongoing_item_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static OngoingItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OngoingItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add its root to a
    // view group.
    return ViewDataBinding.<OngoingItemDeliveryBinding>inflateInternal(inflater, R.layout.ongoing_item_delivery, null, false, component);
  }

  public static OngoingItemDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OngoingItemDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated ongoing_item_delivery layout, because the result
    // is cast to this type.
    return (OngoingItemDeliveryBinding)bind(component, view, R.layout.ongoing_item_delivery);
  }
}
