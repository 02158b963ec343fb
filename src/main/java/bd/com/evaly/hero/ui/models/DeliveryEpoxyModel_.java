/*
 * Configures one Epoxy list row for an ExpressOrder. Each setter calls onMutation, stores its
 * value and returns this, so calls can be chained. The bind, unbind and visibility hooks call the
 * optional listeners around the base class's own work. equals and hashCode cover the order and
 * whether each listener is set, which is what Epoxy's diffing and its change checks depend on.
 * Setters are meant to run before addTo, because Epoxy can treat later changes as errors when it
 * validates. The layout defaults to item_delivery.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.express.ExpressOrder;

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

public class DeliveryEpoxyModel_ extends DeliveryEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DeliveryEpoxyModelBuilder {
  /**
   * Optional callbacks that stay null until set. equals and hashCode see only whether each one is
   * set, never which instance it is.
   */
  private OnModelBoundListener<DeliveryEpoxyModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeliveryEpoxyModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeliveryEpoxyModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeliveryEpoxyModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is registered with the controller first; addWithDebugValidation then records its
    // state so the later checks have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DataBindingHolder dataBinding, final int position) {
    // Before binding, this fails if the model's hash differs from the one recorded at addTo, which
    // catches setters called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder_epoxyGeneratedModel,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_epoxyGeneratedModel, position);
    }
    // Runs after the bound listener, so a listener that changes the model is caught here as a
    // change made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeliveryEpoxyModel_ onBind(
      OnModelBoundListener<DeliveryEpoxyModel_, DataBindingHolder> listener) {
    // onMutation lets Epoxy flag the change if this model was already added; setting any listener
    // or value counts as a change to the model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public DeliveryEpoxyModel_ onUnbind(
      OnModelUnboundListener<DeliveryEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBinding) {
    // Here the listener runs before the base class, the opposite of unbind, where the base unbind
    // runs first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public DeliveryEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryEpoxyModel_, DataBindingHolder> listener) {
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
  public DeliveryEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ model(ExpressOrder model) {
    onMutation();
    // The order is kept by reference, and equals compares it with ExpressOrder.equals, so an equal
    // order gives an equal model and Epoxy will not rebind the row.
    this.model = model;
    return this;
  }

  public ExpressOrder model() {
    return this.model;
  }

  @Override
  public DeliveryEpoxyModel_ clickListener(OnModelClickListener<DeliveryEpoxyModel_, DataBindingHolder> clickListener) {
    onMutation();
    // A null clears the listener. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, so the getter below returns the wrapper, not the object passed in.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public DeliveryEpoxyModel_ id(long id) {
    // Each id overload leaves the id computation to the base class and only narrows the return
    // type, so chaining stays on this class.
    super.id(id);
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliveryEpoxyModel_ reset() {
    // Clears the four listeners, the order and the click listener before the base reset, so a
    // reused model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    model = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeliveryEpoxyModel_)) return false;
    // Base state must match before this class's own fields are compared.
    if (!super.equals(o)) return false;
    DeliveryEpoxyModel_ that = (DeliveryEpoxyModel_) o;
    // Listeners count only by presence. Two rows with different non-null click listeners are
    // equal, so swapping a listener alone does not trigger a rebind.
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
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, from a base hash h
    // with only the bound listener set, the first two steps give 31h+1, then 31(31h+1)+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the order and the click listener are listed here; the base class's text follows.
    return "DeliveryEpoxyModel_{" +
        "model=" + model +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.item_delivery;
  }
}
