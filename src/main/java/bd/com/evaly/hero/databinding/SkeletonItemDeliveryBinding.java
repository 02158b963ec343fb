/*
 * Abstract binding for the skeleton_item_delivery layout with no view fields, so callers reach
 * only the root through the base class. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.skeleton_item_delivery, and the shorter overloads
 * add the default component first. Both bind overloads pass that layout id to ViewDataBinding.bind
 * and cast the result.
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

public abstract class SkeletonItemDeliveryBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because nothing in the layout is looked up by id.
   */
  protected SkeletonItemDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SkeletonItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonItemDeliveryBinding>inflateInternal(inflater, R.layout.skeleton_item_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<SkeletonItemDeliveryBinding>inflateInternal(inflater, R.layout.skeleton_item_delivery, null, false, component);
  }

  public static SkeletonItemDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonItemDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated skeleton_item_delivery layout, because the result
    // is cast to this type.
    return (SkeletonItemDeliveryBinding)bind(component, view, R.layout.skeleton_item_delivery);
  }
}
