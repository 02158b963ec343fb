/*
 * Declares the typed view fields of the signup bottom sheet and the static entry points that
 * create its binding through the androidx data binding library. Each inflate or bind overload
 * either supplies DataBindingUtil's default component or takes one explicitly. It then lets
 * ViewDataBinding inflate the layout or bind an existing view. BottomsheetSignupBindingImpl fills
 * the thirteen final fields through the protected constructor, passing views in its parameter
 * order.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class BottomsheetSignupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout captchaHolder;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText fName;

  @NonNull
  public final EditText lName;

  /**
   * Holds the layout's root, a ConstraintLayout, which the subclass reads from slot 0 of its
   * binding array.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ImageView reloadCaptcha;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields are tracked; the
   * subclass passes 0. The view fields are assigned only after super returns.
   */
  protected BottomsheetSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout captchaHolder, ImageView captchaImage, EditText captchaInput, CheckBox checkBox,
      EditText fName, EditText lName, ConstraintLayout linearLayout3, EditText number,
      TextView privacyText, ImageView reloadCaptcha, TextView signUp, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaHolder = captchaHolder;
    this.captchaImage = captchaImage;
    this.captchaInput = captchaInput;
    this.checkBox = checkBox;
    this.fName = fName;
    this.lName = lName;
    this.linearLayout3 = linearLayout3;
    this.number = number;
    this.privacyText = privacyText;
    this.reloadCaptcha = reloadCaptcha;
    this.signUp = signUp;
    this.textView = textView;
    this.view = view;
  }

  @NonNull
  public static BottomsheetSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set process-wide through DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, typed
    // through the explicit type argument.
    return ViewDataBinding.<BottomsheetSignupBinding>inflateInternal(inflater, R.layout.bottomsheet_signup, parent, attachToParent, component);
  }

  @NonNull
  public static BottomsheetSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached and gets no layout
    // params from a container.
    return ViewDataBinding.<BottomsheetSignupBinding>inflateInternal(inflater, R.layout.bottomsheet_signup, null, false, component);
  }

  public static BottomsheetSignupBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id; the cast assumes the result for this
    // layout is a BottomsheetSignupBinding.
    return (BottomsheetSignupBinding)bind(component, view, R.layout.bottomsheet_signup);
  }
}
