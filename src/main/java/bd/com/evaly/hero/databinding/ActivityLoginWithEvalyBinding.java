/*
 * Typed access to the activity_login_with_evaly layout: a circular profile picture, a username
 * text view, and two login controls (a button and a text view). Instances come from the static
 * inflate or bind methods, which resolve the layout and let the binder create the concrete
 * subclass. That subclass passes the located views into the protected constructor, which stores
 * them in final fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityLoginWithEvalyBinding extends ViewDataBinding {
  @NonNull
  public final Button loginWithEvaly;

  @NonNull
  public final TextView loginWithNumber;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameters follow field name order: loginWithEvaly, loginWithNumber, picture, tvUsername.
   */
  protected ActivityLoginWithEvalyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button loginWithEvaly, TextView loginWithNumber,
      CircleImageView picture, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWithEvaly = loginWithEvaly;
    this.loginWithNumber = loginWithNumber;
    this.picture = picture;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityLoginWithEvalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithEvalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWithEvalyBinding>inflateInternal(inflater, R.layout.activity_login_with_evaly, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWithEvalyBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWithEvalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the root comes back unattached.
    return ViewDataBinding.<ActivityLoginWithEvalyBinding>inflateInternal(inflater, R.layout.activity_login_with_evaly, null, false, component);
  }

  public static ActivityLoginWithEvalyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWithEvalyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder mapper choose the implementation that matches this view.
    return (ActivityLoginWithEvalyBinding)bind(component, view, R.layout.activity_login_with_evaly);
  }
}
