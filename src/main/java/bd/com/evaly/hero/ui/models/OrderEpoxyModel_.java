/*
 * Extends OrderEpoxyModel into a chainable row that shows one ExpressOrderDetails through the
 * item_available_order data-binding layout, with two separate click handlers, callClickListener
 * and clickListener. Setters call onMutation before writing. addTo records the hash code, and the
 * bind hooks compare against it so that a change made after adding is caught. Four optional
 * lifecycle listeners are kept here and fired around the base callbacks. equals and hashCode use
 * the order's own equality but only the presence of each listener, which controls when the list
 * diff rebinds a row.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.express.ExpressOrderDetails;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class OrderEpoxyModel_ extends OrderEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OrderEpoxyModelBuilder {
  /**
   * Optional callback run after each bind. As with the other three listeners, only its presence
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<OrderEpoxyModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderEpoxyModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderEpoxyModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderEpoxyModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base add, so the recorded hash code reflects every setter already applied.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DataBindingHolder dataBinding, final int position) {
    // Throws if the hash code now differs from the one recorded in addTo, naming the stage between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder_epoxyGeneratedModel,
      final int position) {
    // The listener runs before the final check, so a listener that mutates this model during bind
    // is caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_epoxyGeneratedModel, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderEpoxyModel_ onBind(
      OnModelBoundListener<OrderEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBinding) {
    // The base class finishes unbinding before the listener is told.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public OrderEpoxyModel_ onUnbind(
      OnModelUnboundListener<OrderEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBinding) {
    // Here the listener is notified before the base callback, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public OrderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public OrderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderEpoxyModel_ model(ExpressOrderDetails model) {
    onMutation();
    this.model = model;
    return this;
  }

  public ExpressOrderDetails model() {
    return this.model;
  }

  @Override
  public OrderEpoxyModel_ callClickListener(
      OnModelClickListener<OrderEpoxyModel_, DataBindingHolder> callClickListener) {
    // onMutation runs even when clearing, so clearing the handler after the model is added is
    // checked like any other change.
    onMutation();
    // A null argument clears the handler. Otherwise the typed listener is wrapped so that a click
    // reports this model, its holder and its position through the View.OnClickListener field.
    if (callClickListener == null) {
      this.callClickListener = null;
    } else {
      this.callClickListener = new WrappedEpoxyModelClickListener<>(callClickListener);
    }
    return this;
  }

  @Override
  public OrderEpoxyModel_ callClickListener(View.OnClickListener callClickListener) {
    onMutation();
    this.callClickListener = callClickListener;
    return this;
  }

  /**
   * Returns the stored field, which is the wrapper when the typed overload was used, not the
   * listener passed in.
   */
  public View.OnClickListener callClickListener() {
    return this.callClickListener;
  }

  /**
   * Applies the same wrapping rule as callClickListener to the second handler field.
   */
  @Override
  public OrderEpoxyModel_ clickListener(OnModelClickListener<OrderEpoxyModel_, DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public OrderEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * The id overloads only delegate and return this type for chaining. The id is what lets the list
   * diff match this row across builds.
   */
  @Override
  public OrderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OrderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderEpoxyModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the listeners, the order and both click handlers before the base class resets its own
   * fields, leaving a blank model.
   */
  @Override
  public OrderEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    model = null;
    callClickListener = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    OrderEpoxyModel_ that = (OrderEpoxyModel_) o;
    // Listeners count only by presence, so new lambda instances on each build do not make rows
    // unequal, while setting or clearing one does.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The order is compared with its own equals, and null on both sides is equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    // The two click handlers are checked separately, so a row with only callClickListener set
    // differs from one with only clickListener set.
    if ((callClickListener == null) != (that.callClickListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. For example, with a base hash of 0, no listeners and no order, a set
    // callClickListener gives 1 at its step and then 31 after the clickListener step, while only
    // clickListener set gives 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (callClickListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the order and both click handlers, and omits the lifecycle listeners.
    return "OrderEpoxyModel_{" +
        "model=" + model +
        ", callClickListener=" + callClickListener +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not been called.
    return R.layout.item_available_order;
  }
}
