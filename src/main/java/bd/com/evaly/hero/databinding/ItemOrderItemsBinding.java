/*
 * Abstract binding type for the item_order_items layout, which exposes no view fields. Instances
 * come from the static inflate overloads, which create the view, or from bind, which attaches to
 * an existing view. Overloads without a component add DataBindingUtil.getDefaultComponent(). The
 * component overloads call the ViewDataBinding base with R.layout.item_order_items.
 * ItemOrderItemsBindingImpl extends it.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class ItemOrderItemsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the base class watches; the subclass
   * passes 0.
   */
  protected ItemOrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only takes root's layout parameters.
    return ViewDataBinding.<ItemOrderItemsBinding>inflateInternal(inflater, R.layout.item_order_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and false.
    return ViewDataBinding.<ItemOrderItemsBinding>inflateInternal(inflater, R.layout.item_order_items, null, false, component);
  }

  public static ItemOrderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_order_items layout.
    return (ItemOrderItemsBinding)bind(component, view, R.layout.item_order_items);
  }
}
