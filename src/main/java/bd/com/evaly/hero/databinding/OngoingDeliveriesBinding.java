/*
 * Abstract binding for the ongoing_deliveries layout, which keeps its RecyclerView in a public
 * final field that the constructor assigns once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ongoing_deliveries. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The library then builds the concrete subclass and
 * returns it through these static methods.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;

public abstract class OngoingDeliveriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDeliveries;

  protected OngoingDeliveriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDeliveries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDeliveries = rvDeliveries;
  }

  @NonNull
  public static OngoingDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one; with attachToRoot
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OngoingDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OngoingDeliveriesBinding>inflateInternal(inflater, R.layout.ongoing_deliveries, root, attachToRoot, component);
  }

  @NonNull
  public static OngoingDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OngoingDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, so no parent
    // layout params are applied to its root.
    return ViewDataBinding.<OngoingDeliveriesBinding>inflateInternal(inflater, R.layout.ongoing_deliveries, null, false, component);
  }

  public static OngoingDeliveriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OngoingDeliveriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated ongoing_deliveries layout, and the result
    // is cast to this type.
    return (OngoingDeliveriesBinding)bind(component, view, R.layout.ongoing_deliveries);
  }
}
