/*
 * Data-binding base class for the edit-profile layout: it holds seven id'd views, among them a
 * CircleImageView for the picture, an editable email and read-only name and phone texts. The
 * inflate overloads without a component add DataBindingUtil's default one before inflating
 * activity_edit_profile through inflateInternal, and bind has the generated mapper wrap a view
 * that already exists. Only the subclass resolves the views; this class keeps them in final
 * fields.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editName;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final Button save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in alphabetical order of field name, not in layout order; the Impl pulls each
   * from its own slot, for example editName from slot 4.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editName, EditText email, TextView name, TextView phone, CircleImageView picture,
      Button save, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.email = email;
    this.name = name;
    this.phone = phone;
    this.picture = picture;
    this.save = save;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent applies no layout params from the root element and attaches
    // nothing.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the generated mapper returning an ActivityEditProfileBinding for this
    // layout id.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
