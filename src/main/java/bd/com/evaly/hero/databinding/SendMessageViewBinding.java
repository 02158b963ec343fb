/*
 * Abstract binding for the send_message_view layout, which exposes one TextView, tvMessage, as a
 * public final field assigned once by the constructor. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.send_message_view, and the 3-argument and
 * 1-argument forms add the default component. Both bind overloads pass the same layout id to
 * ViewDataBinding.bind and cast the result.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class SendMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass supplies tvMessage already cast from its mapped view array.
   */
  protected SendMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static SendMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendMessageViewBinding>inflateInternal(inflater, R.layout.send_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static SendMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root to a view group.
    return ViewDataBinding.<SendMessageViewBinding>inflateInternal(inflater, R.layout.send_message_view, null, false, component);
  }

  public static SendMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated send_message_view layout, since the
    // result is cast to this type.
    return (SendMessageViewBinding)bind(component, view, R.layout.send_message_view);
  }
}
