/*
 * Abstract binding for the progressbar_layout_middle layout, with no public view fields. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.progressbar_layout_middle, and each 3-argument or 1-argument form fills in
 * DataBindingUtil's default component first. Both bind overloads pass the same layout id to
 * ViewDataBinding.bind and cast the result to this type.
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

public abstract class ProgressbarLayoutMiddleBinding extends ViewDataBinding {
  /**
   * No view parameters, because the layout exposes no views by id.
   */
  protected ProgressbarLayoutMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressbarLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressbarLayoutMiddleBinding>inflateInternal(inflater, R.layout.progressbar_layout_middle, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressbarLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ProgressbarLayoutMiddleBinding>inflateInternal(inflater, R.layout.progressbar_layout_middle, null, false, component);
  }

  public static ProgressbarLayoutMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressbarLayoutMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated progressbar_layout_middle layout, because the
    // result is cast to this type.
    return (ProgressbarLayoutMiddleBinding)bind(component, view, R.layout.progressbar_layout_middle);
  }
}
