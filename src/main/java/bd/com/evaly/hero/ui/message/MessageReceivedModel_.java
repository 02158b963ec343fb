/*
 * Extends MessageReceivedModel with four optional listener slots and a message setter and getter.
 * Each setter calls onMutation first and returns this so chained calls keep this type. addTo
 * records the state, and the bind hooks check that it has not changed since. The message takes
 * full part in equals and hashCode, so a new message makes the model differ, while listeners count
 * only by presence.
 */
package bd.com.evaly.hero.ui.message;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.message.Message;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MessageReceivedModel_ extends MessageReceivedModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MessageReceivedModelBuilder {
  /**
   * Called from handlePostBind after each bind.
   */
  private OnModelBoundListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the superclass unbinds.
   */
  private OnModelUnboundListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives visibility state changes before the superclass.
   */
  private OnModelVisibilityStateChangedListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives visible percentages and pixel sizes before the superclass.
   */
  private OnModelVisibilityChangedListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MessageReceivedModel_() {
    super();
  }

  /**
   * addWithDebugValidation runs after the model is added and records the hash that later
   * validation compares against.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * Fails before bind if the model changed after being added to a controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs first, so any change it makes is caught by the validation right after it.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written, so changing a model that has already been added
   * is reported.
   */
  @Override
  public MessageReceivedModel_ onBind(
      OnModelBoundListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unbinding happens in the superclass before the listener is notified.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageReceivedModel_ onUnbind(
      OnModelUnboundListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the state to the listener, then to the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageReceivedModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the four visibility measures to the listener, then to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageReceivedModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageReceivedModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes through onMutation like the other setters. A null message is accepted here, but bind
   * would then fail.
   */
  @Override
  public MessageReceivedModel_ message(Message message) {
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * A plain getter, so it does not call onMutation.
   */
  public Message message() {
    return message;
  }

  /**
   * Each id overload delegates the computation to the superclass and returns this for chaining.
   */
  @Override
  public MessageReceivedModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageReceivedModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageReceivedModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageReceivedModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageReceivedModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageReceivedModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the default layout for this model only.
   */
  @Override
  public MessageReceivedModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageReceivedModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The show and hide variants only toggle visibility in the superclass.
   */
  @Override
  public MessageReceivedModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageReceivedModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageReceivedModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the listeners and the message before the superclass resets, so a reused model needs a
   * new message before it is bound again.
   */
  @Override
  public MessageReceivedModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    message = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set. The message is compared with
   * Message.equals, and two null messages count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MessageReceivedModel_)) return false;
    if (!super.equals(o)) return false;
    MessageReceivedModel_ that = (MessageReceivedModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in 1 or 0 per listener, then the message hash or 0. For example, with superclass hash
    // h, no listeners and message hash m, the result is ((((h*31)*31)*31)*31)*31+m.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  /**
   * Prints the message through its own toString, followed by the superclass description.
   */
  @Override
  public String toString() {
    return "MessageReceivedModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_receive_message_view;
  }
}
