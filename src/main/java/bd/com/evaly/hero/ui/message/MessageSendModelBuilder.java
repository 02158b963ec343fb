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

/**
 * Chaining interface for the send-message row; each setter returns the builder so calls can be
 * strung together.
 */
public interface MessageSendModelBuilder {

  MessageSendModelBuilder message(Message message);

  /**
   * Model-aware variant: a non-null listener is wrapped into a View.OnClickListener and replaces
   * any listener set through the other overload.
   */
  MessageSendModelBuilder itemClickListener(OnModelClickListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSendModelBuilder itemClickListener(View.OnClickListener listener);

  MessageSendModelBuilder id(long arg0);

  MessageSendModelBuilder id(Number... arg0);

  MessageSendModelBuilder id(long arg0, long arg1);

  MessageSendModelBuilder id(CharSequence arg0);

  MessageSendModelBuilder id(CharSequence arg0, CharSequence... arg1);

  MessageSendModelBuilder id(CharSequence arg0, long arg1);

  /**
   * Overrides the default send_message_view layout, but bind still casts to
   * SendMessageViewBinding.
   */
  MessageSendModelBuilder layout(int arg0);

  MessageSendModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  MessageSendModelBuilder onBind(OnModelBoundListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSendModelBuilder onUnbind(OnModelUnboundListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSendModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSendModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
