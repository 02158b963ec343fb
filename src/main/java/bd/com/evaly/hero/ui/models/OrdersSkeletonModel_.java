/*
 * Makes the skeleton row a concrete model. It stores up to four optional listeners, calls them
 * around Epoxy's bind, unbind and visibility callbacks, and supplies the holder and the default
 * layout. Each listener setter calls onMutation before changing its field. handlePreBind and
 * handlePostBind check that the model did not change between being added and being bound, or
 * during the bound listener. equals and hashCode look only at whether each listener is set, not at
 * which instance, so replacing one lambda with another does not make the row count as changed.
 */
package bd.com.evaly.hero.ui.models;

import android.view.ViewParent;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class OrdersSkeletonModel_ extends OrdersSkeletonModel implements GeneratedModel<OrdersSkeletonModel.Holder>, OrdersSkeletonModelBuilder {
  /**
   * Set only through onBind, where null means no callback; reset clears it.
   */
  private OnModelBoundListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the row first; addWithDebugValidation then gives the later
    // validateStateHasNotChangedSinceAdded checks a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OrdersSkeletonModel.Holder object,
      int position) {
    // Fails with this message if the model changed after it was added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(OrdersSkeletonModel.Holder holder, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is reported
    // as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrdersSkeletonModel_ onBind(
      OnModelBoundListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> listener) {
    // onMutation comes before the field changes, as in each listener setter here, so Epoxy's
    // mutation check sees the change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrdersSkeletonModel.Holder holder) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public OrdersSkeletonModel_ onUnbind(
      OnModelUnboundListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrdersSkeletonModel.Holder holder) {
    // The listener runs before the base handler and receives the state after the holder, the
    // reverse of this method's argument order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public OrdersSkeletonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrdersSkeletonModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the same four measurements in the same order, before the base handler
      // sees them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public OrdersSkeletonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrdersSkeletonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrdersSkeletonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrdersSkeletonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrdersSkeletonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrdersSkeletonModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrdersSkeletonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrdersSkeletonModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrdersSkeletonModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrdersSkeletonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrdersSkeletonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrdersSkeletonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each call makes a new, empty holder, since the row keeps no per-view state.
    return new OrdersSkeletonModel.Holder();
  }

  @Override
  public OrdersSkeletonModel_ reset() {
    // Clears all four listeners before the base reset, so a reused model carries none of them
    // over.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when the base fields match and each listener is either set on both or
    // absent on both; the listener instances themselves are not compared.
    if (o == this) return true;
    if (!(o instanceof OrdersSkeletonModel_)) return false;
    if (!super.equals(o)) return false;
    OrdersSkeletonModel_ that = (OrdersSkeletonModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, in the same order as equals, so equal models hash
    // alike. For example, with base hash h and only the bound listener set, the result is
    // (31h+1)*29791, with int overflow wrapping.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own to the base text.
    return "OrdersSkeletonModel_{" +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int), and it matches the layout in the annotation
    // on OrdersSkeletonModel.
    return R.layout.skeleton_item_orders;
  }
}
