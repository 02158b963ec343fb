/*
 * Declares the chained setter API for a sent-message row, where every method returns the builder
 * so calls can be strung together. It covers the message and click listener, Epoxy's id overloads,
 * layout and span size, and bind, unbind and visibility callbacks typed to MessageSendModel_.
 */
package bd.com.evaly.hero.ui.message;

import android.view.View;

import bd.com.evaly.hero.models.message.Message;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MessageSendModelBuilder {

  MessageSendModelBuilder message(Message message);

  /**
   * This is the model-aware form of the click listener: MessageSendModel_ wraps it into a plain
   * View.OnClickListener, and passing null clears the field.
   */
  MessageSendModelBuilder itemClickListener(OnModelClickListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSendModelBuilder itemClickListener(View.OnClickListener listener);

  /**
   * These overloads set the row's Epoxy id, which the list uses to match models to rows across
   * rebuilds.
   */
  MessageSendModelBuilder id(long arg0);

  MessageSendModelBuilder id(Number... arg0);

  MessageSendModelBuilder id(long arg0, long arg1);

  MessageSendModelBuilder id(CharSequence arg0);

  MessageSendModelBuilder id(CharSequence arg0, CharSequence... arg1);

  MessageSendModelBuilder id(CharSequence arg0, long arg1);

  MessageSendModelBuilder layout(int arg0);

  MessageSendModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  MessageSendModelBuilder onBind(OnModelBoundListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSendModelBuilder onUnbind(OnModelUnboundListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSendModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSendModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
