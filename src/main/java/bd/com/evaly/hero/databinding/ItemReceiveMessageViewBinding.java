/*
 * Abstract binding type for the item_receive_message_view layout, holding its one TextView as
 * tvMessage. The protected constructor stores the view its subclass passes in. The static inflate
 * overloads create a binding from the layout, and bind attaches one to an existing view. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 * ItemReceiveMessageViewBindingImpl fills tvMessage from its bindings array.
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

public abstract class ItemReceiveMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * tvMessage comes from slot 1 of the subclass's bindings array.
   */
  protected ItemReceiveMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemReceiveMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view out of root and only borrows its layout parameters.
    return ViewDataBinding.<ItemReceiveMessageViewBinding>inflateInternal(inflater, R.layout.item_receive_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiveMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceiveMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ItemReceiveMessageViewBinding>inflateInternal(inflater, R.layout.item_receive_message_view, null, false, component);
  }

  public static ItemReceiveMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_receive_message_view layout.
    return (ItemReceiveMessageViewBinding)bind(component, view, R.layout.item_receive_message_view);
  }
}
