/*
 * Data-binding base class for the change-password layout: it exposes the layout's five id'd views
 * as final fields and offers static inflate and bind entry points. The overloads without a
 * component forward with DataBindingUtil's default component, and the overloads that take a
 * component call inflateInternal with the activity_change_password layout id. bind has the
 * generated mapper wrap a view that already exists. The concrete subclass finds the views, and
 * this class only stores them.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final Button save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observed local fields; the Impl passes 0 because the layout
   * binds no observables.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText confirmPassword, EditText newPassword, EditText oldPassword,
      Button save, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.save = save;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are not applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding comes from the generated mapper for this layout id, and the cast relies on that
    // mapper producing an ActivityChangePasswordBinding for the view.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
