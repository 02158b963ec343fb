/*
 * Declares the typed view handles for the forgot-password layout: a phone field, a captcha image
 * and input, a reload control, a close button and a reset text view. It also provides the static
 * entry points that inflate or bind R.layout.activity_forgot_password. Subclasses pass the views
 * they found to the constructor, which stores each one in a final field. Overloads without a
 * component use DataBindingUtil's default one.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final EditText captchaInput;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView reloadCaptcha;

  @NonNull
  public final TextView reset;

  /**
   * Views arrive in alphabetical field order, and the implementation has to match that order when
   * it casts its binding slots.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView captchaImage, EditText captchaInput, ImageView closeBtn,
      EditText phone, ImageView reloadCaptcha, TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaImage = captchaImage;
    this.captchaInput = captchaInput;
    this.closeBtn = closeBtn;
    this.phone = phone;
    this.reloadCaptcha = reloadCaptcha;
    this.reset = reset;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Has the same effect as calling the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder mapper which implementation to create for the view.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
