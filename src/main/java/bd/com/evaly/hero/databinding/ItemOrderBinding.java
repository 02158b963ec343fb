/*
 * Abstract binding type for the item_order layout, holding its five TextViews: customerAddress,
 * date, invoice, shopName and status. The protected constructor stores the views a subclass passes
 * in. The static inflate and bind overloads create or attach a binding through the ViewDataBinding
 * base. ItemOrderBindingImpl supplies the five views from the inflated hierarchy. Callers set text
 * through the public fields.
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

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView status;

  /**
   * The five views must come in this exact order; ItemOrderBindingImpl supplies them from bindings
   * slots 5, 3, 1, 4 and 2.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerAddress,
      TextView date,
      TextView invoice,
      TextView shopName,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerAddress = customerAddress;
    this.date = date;
    this.invoice = invoice;
    this.shopName = shopName;
    this.status = status;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be the root of an item_order layout.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
