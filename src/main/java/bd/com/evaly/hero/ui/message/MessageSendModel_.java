/*
 * Adds listener storage, chained setters and change tracking on top of MessageSendModel for use in
 * an Epoxy controller. Callers chain setters, and each setter calls onMutation first. addTo then
 * notes the model's state, and handlePreBind and handlePostBind check that the state has not
 * changed since. Bind, unbind and visibility events reach the optional listener fields. equals and
 * hashCode decide whether a row must be rebound.
 */
package bd.com.evaly.hero.ui.message;

import android.view.View;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.message.Message;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class MessageSendModel_ extends MessageSendModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MessageSendModelBuilder {
  /**
   * These optional callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Any of them may stay null, and it is skipped then.
   */
  private OnModelBoundListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MessageSendModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Runs after the base add, so Epoxy can note this model's state for the later checks in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Compares the current state with what was noted at addTo, so a setter called after adding is
    // reported before the view is filled.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check below, so a listener that changes the model during
    // binding is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MessageSendModel_ onBind(
      OnModelBoundListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment so that changing a model already added is caught.
    // Every setter here follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, then the listener, so the listener sees the holder after the
    // base class work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MessageSendModel_ onUnbind(
      OnModelUnboundListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener runs first, then the base handling, and visibilityState is passed through
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MessageSendModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MessageSendModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MessageSendModel_ message(Message message) {
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * This plain getter does not call onMutation and returns the field as stored.
   */
  public Message message() {
    return message;
  }

  @Override
  public MessageSendModel_ itemClickListener(
      OnModelClickListener<MessageSendModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the field. Otherwise WrappedEpoxyModelClickListener adapts the
    // model-aware listener to a View.OnClickListener, which bind then places on the row root.
    if (listener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MessageSendModel_ itemClickListener(View.OnClickListener itemClickListener) {
    onMutation();
    this.itemClickListener = itemClickListener;
    return this;
  }

  public View.OnClickListener itemClickListener() {
    return itemClickListener;
  }

  /**
   * The id, layout, span and show/hide overrides only call the base method and narrow the return
   * type to MessageSendModel_, so a chain keeps access to this class's setters.
   */
  @Override
  public MessageSendModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MessageSendModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MessageSendModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MessageSendModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MessageSendModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MessageSendModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MessageSendModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MessageSendModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MessageSendModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MessageSendModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MessageSendModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MessageSendModel_ reset() {
    // Clears both data attributes and all four listeners before the base reset, so this class's
    // fields read as freshly constructed.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    message = null;
    itemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MessageSendModel_)) return false;
    if (!super.equals(o)) return false;
    MessageSendModel_ that = (MessageSendModel_) o;
    // Listeners count only as set or not set, so rebuilding with new lambda instances does not
    // mark the row changed. Only the message is compared by value.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    if ((itemClickListener == null) != (that.itemClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0. For example, with a super hash of 0, only
    // itemClickListener set and no message, every step yields 0 until the last gives 31*0+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (itemClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data attributes, then appends the base class string.
    return "MessageSendModel_{"
        + "message=" + message
        + ", itemClickListener=" + itemClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Returns the same layout as the class annotation, and it is used when layout(int) is not
    // called.
    return R.layout.send_message_view;
  }
}
