/*
 * Abstract binding for the skeleton_item_orders layout, with no public view fields. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.skeleton_item_orders, and the
 * 3-argument and 1-argument forms add DataBindingUtil's default component. Both bind overloads
 * pass the same layout id to ViewDataBinding.bind and cast the result to this type.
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

public abstract class SkeletonItemOrdersBinding extends ViewDataBinding {
  /**
   * No view parameters, because the layout exposes no views by id.
   */
  protected SkeletonItemOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonItemOrdersBinding>inflateInternal(inflater, R.layout.skeleton_item_orders, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and the caller attaches it.
    return ViewDataBinding.<SkeletonItemOrdersBinding>inflateInternal(inflater, R.layout.skeleton_item_orders, null, false, component);
  }

  public static SkeletonItemOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonItemOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated skeleton_item_orders layout, since the
    // result is cast to this type.
    return (SkeletonItemOrdersBinding)bind(component, view, R.layout.skeleton_item_orders);
  }
}
