/*
 * Declares the three view fields of the cancel delivery dialog layout: a submit button text view,
 * an input for another reason and a radio group. It also provides the static ways to obtain its
 * binding through the androidx data binding library. Overloads without a component fall back to
 * DataBindingUtil's default component. The deprecated ones pass the given component straight to
 * ViewDataBinding's inflate or bind helpers.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class DialogCancelDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Called by DialogCancelDeliveryBindingImpl with 0 local fields; the three views are stored only
   * after the superclass constructor returns.
   */
  protected DialogCancelDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etOtherReason, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etOtherReason = etOtherReason;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static DialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout by id and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<DialogCancelDeliveryBinding>inflateInternal(inflater, R.layout.dialog_cancel_delivery, parent, attachToParent, component);
  }

  @NonNull
  public static DialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without layout params from a container.
    return ViewDataBinding.<DialogCancelDeliveryBinding>inflateInternal(inflater, R.layout.dialog_cancel_delivery, null, false, component);
  }

  public static DialogCancelDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id; the cast assumes it is a
    // DialogCancelDeliveryBinding.
    return (DialogCancelDeliveryBinding)bind(component, view, R.layout.dialog_cancel_delivery);
  }
}
