/*
 * Data-binding base class for the food screen, holding its bottom navigation bar and a material
 * button named express. The overloads without a component inflate activity_food with
 * DataBindingUtil's default component, and the overloads that take one go straight to
 * inflateInternal. bind has the generated mapper wrap an activity_food view that already exists. A
 * generated subclass finds both views and passes them to the constructor, which only stores them.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityFoodBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialButton express;

  /**
   * The views come in alphabetical order of field name, bottomNavigation before express, which the
   * subclass must match.
   */
  protected ActivityFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      MaterialButton express) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.express = express;
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<ActivityFoodBinding>inflateInternal(inflater, R.layout.activity_food, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are ignored and the view is left
    // unattached.
    return ViewDataBinding.<ActivityFoodBinding>inflateInternal(inflater, R.layout.activity_food, null, false, component);
  }

  public static ActivityFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the generated mapper returning an ActivityFoodBinding for the
    // activity_food layout id.
    return (ActivityFoodBinding)bind(component, view, R.layout.activity_food);
  }
}
