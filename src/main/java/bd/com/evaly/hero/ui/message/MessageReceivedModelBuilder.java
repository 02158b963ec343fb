/*
 * Chainable setters for MessageReceivedModel_. Each method returns the builder, so a row can be
 * configured in one expression. The listener methods are typed on MessageReceivedModel_ and
 * DataBindingHolder, so callbacks receive the concrete model.
 */
package bd.com.evaly.hero.ui.message;

import bd.com.evaly.hero.models.message.Message;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MessageReceivedModelBuilder {

  /**
   * Sets the message that bind shows, and it must be non-null by bind time.
   */
  MessageReceivedModelBuilder message(Message message);

  /**
   * The id overloads take numbers, keys or pairs of them, and each is combined into the model's
   * single id.
   */
  MessageReceivedModelBuilder id(long arg0);

  MessageReceivedModelBuilder id(Number... arg0);

  MessageReceivedModelBuilder id(long arg0, long arg1);

  MessageReceivedModelBuilder id(CharSequence arg0);

  MessageReceivedModelBuilder id(CharSequence arg0, CharSequence... arg1);

  MessageReceivedModelBuilder id(CharSequence arg0, long arg1);

  /**
   * Replaces item_receive_message_view for this model only.
   */
  MessageReceivedModelBuilder layout(int arg0);

  /**
   * Lets a grid decide how many spans this row takes.
   */
  MessageReceivedModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * Called after the row is bound, with the model, holder and position.
   */
  MessageReceivedModelBuilder onBind(OnModelBoundListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageReceivedModelBuilder onUnbind(OnModelUnboundListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The two visibility listeners receive state changes and percentage changes respectively.
   */
  MessageReceivedModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageReceivedModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
