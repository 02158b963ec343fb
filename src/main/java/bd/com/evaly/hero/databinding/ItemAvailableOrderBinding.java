/*
 * Declares the typed binding for an available-order list item: four TextViews set once by a
 * subclass, and static factories that inflate or bind R.layout.item_available_order. The overloads
 * without a component fill in the default component; the deprecated ones take it explicitly and
 * call the base class directly.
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

public abstract class ItemAvailableOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView callSeller;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  protected ItemAvailableOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callSeller, TextView invoice, TextView shopAddress, TextView shopName) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.callSeller = callSeller;
    this.invoice = invoice;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
  }

  @NonNull
  public static ItemAvailableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding for it, cast to this
    // type.
    return ViewDataBinding.<ItemAvailableOrderBinding>inflateInternal(inflater, R.layout.item_available_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the item view is created detached.
    return ViewDataBinding.<ItemAvailableOrderBinding>inflateInternal(inflater, R.layout.item_available_order, null, false, component);
  }

  public static ItemAvailableOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes this cast fail.
    return (ItemAvailableOrderBinding)bind(component, view, R.layout.item_available_order);
  }
}
