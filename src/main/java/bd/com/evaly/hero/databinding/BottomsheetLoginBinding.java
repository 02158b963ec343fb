/*
 * Holds typed references to ten views of the bottomsheet_login layout on top of the data-binding
 * base class, with static entry points that inflate or bind that layout. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Those pass R.layout.bottomsheet_login to the base class's shared
 * inflate or bind routine. The class is abstract; callers receive a subclass instance whose
 * constructor supplies the views in parameter order.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class BottomsheetLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgot;

  /**
   * Typed as ConstraintLayout despite its name; the declared type, not the name, is what the
   * binding code casts the view to.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView showPass;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View view;

  /**
   * Views are stored in the order received, so a subclass must pass them exactly as listed;
   * several share the types TextView and EditText, so a swapped argument would still compile.
   */
  protected BottomsheetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgot, ConstraintLayout linearLayout3, EditText password, EditText phoneNumber,
      RelativeLayout relativeLayout3, ImageView showPass, TextView signIn, TextView signUp,
      TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgot = forgot;
    this.linearLayout3 = linearLayout3;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.relativeLayout3 = relativeLayout3;
    this.showPass = showPass;
    this.signIn = signIn;
    this.signUp = signUp;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetLoginBinding>inflateInternal(inflater, R.layout.bottomsheet_login, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetLoginBinding>inflateInternal(inflater, R.layout.bottomsheet_login, null, false, component);
  }

  public static BottomsheetLoginBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base routine's result, which is looked up for the login layout ID and the given
    // view.
    return (BottomsheetLoginBinding)bind(component, view, R.layout.bottomsheet_login);
  }
}
