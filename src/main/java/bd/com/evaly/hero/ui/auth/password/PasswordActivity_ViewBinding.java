/*
 * Connects PasswordActivity's five PIN fields, password and confirmation fields, warning text and
 * reset button to views found in a given view tree. The constructor looks up each view by id,
 * stores it in the matching activity field and gives the button a click handler that calls
 * resetPassword. unbind later clears those fields and the handler; it works once and throws if
 * called again.
 */
package bd.com.evaly.hero.ui.auth.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import bd.com.evaly.hero.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View btnResetPasswordView;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws; the quoted text names the field in that error.
    target.pin1Et = Utils.findRequiredViewAsType(source, R.id.pin1Et, "field 'pin1Et'", EditText.class);
    target.pin2Et = Utils.findRequiredViewAsType(source, R.id.pin2Et, "field 'pin2Et'", EditText.class);
    target.pin3Et = Utils.findRequiredViewAsType(source, R.id.pin3Et, "field 'pin3Et'", EditText.class);
    target.pin4Et = Utils.findRequiredViewAsType(source, R.id.pin4Et, "field 'pin4Et'", EditText.class);
    target.pin5Et = Utils.findRequiredViewAsType(source, R.id.pin5Et, "field 'pin5Et'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    target.tvPasswordWarning = Utils.findRequiredViewAsType(source, R.id.tvPasswordWarning, "field 'tvPasswordWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnResetPassword, "method 'resetPassword'");
    btnResetPasswordView = view;
    // The debouncing listener merges rapid repeat taps, so resetPassword is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pin1Et = null;
    target.pin2Et = null;
    target.pin3Et = null;
    target.pin4Et = null;
    target.pin5Et = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.tvPasswordWarning = null;

    // Removing the listener breaks the button's reference to the activity through the click
    // handler.
    btnResetPasswordView.setOnClickListener(null);
    btnResetPasswordView = null;
  }
}
