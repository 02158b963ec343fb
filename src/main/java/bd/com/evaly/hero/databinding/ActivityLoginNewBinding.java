/*
 * Holds typed references to the create-account button, the login button and the language text view
 * of the activity_login_new layout, together with static factories for it. The inflate overloads
 * build the view tree from the layout, with or without a parent, and bind attaches to an existing
 * tree. Either way, the concrete subclass fills the final fields through the protected
 * constructor.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccount;

  @NonNull
  public final TextView language;

  @NonNull
  public final Button loginWithEvaly;

  /**
   * The three views are taken in field name order: createAccount, language, loginWithEvaly.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccount, TextView language, Button loginWithEvaly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccount = createAccount;
    this.language = language;
    this.loginWithEvaly = loginWithEvaly;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_login_new, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
