package bd.com.evaly.hero.ui.models;

import android.view.View;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;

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

/**
 * Adds chainable setters, listener hooks and value equality to FoodDeliveryEpoxyModel. Rows use
 * R.layout.ongoing_item_delivery unless layout() sets another.
 */
public class FoodDeliveryEpoxyModel_ extends FoodDeliveryEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FoodDeliveryEpoxyModelBuilder {
  private OnModelBoundListener<FoodDeliveryEpoxyModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FoodDeliveryEpoxyModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FoodDeliveryEpoxyModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FoodDeliveryEpoxyModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model must be registered first. addWithDebugValidation then records its state so the
    // bind-time checks below can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
    // Throws if any attribute changed after addTo. A model must stay frozen once it is handed to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
    // The bound listener runs before the check on 46, so a listener that mutates the model is
    // caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FoodDeliveryEpoxyModel_ onBind(
      OnModelBoundListener<FoodDeliveryEpoxyModel_, DataBindingHolder> listener) {
    // onMutation rejects changes once the model has been added. Every setter here is valid only
    // before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // Base unbind runs first, so the listener sees the holder after the base class has finished
    // with it.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public FoodDeliveryEpoxyModel_ onUnbind(
      OnModelUnboundListener<FoodDeliveryEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // The listener is notified before the base class handles the same visibility event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public FoodDeliveryEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FoodDeliveryEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public FoodDeliveryEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FoodDeliveryEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ model(HeroDeliveryDetails model) {
    onMutation();
    this.model = model;
    return this;
  }

  public HeroDeliveryDetails model() {
    return model;
  }

  @Override
  public FoodDeliveryEpoxyModel_ clickListener(
      OnModelClickListener<FoodDeliveryEpoxyModel_, DataBindingHolder> clickListener) {
    onMutation();
    // The typed listener is wrapped so it can also receive the model and its position. A null
    // clears the click listener.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * The id, layout, span and visibility overrides only narrow the return type, so chained calls
   * keep this class.
   */
  @Override
  public FoodDeliveryEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FoodDeliveryEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Every attribute and hook is cleared before the base reset, so a reused instance carries
   * nothing from its last use.
   */
  @Override
  public FoodDeliveryEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only by presence. Replacing one non-null listener with another leaves the
   * models equal, so no rebind follows. model is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof FoodDeliveryEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    FoodDeliveryEpoxyModel_ that = (FoodDeliveryEpoxyModel_) o;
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

  /**
   * Must stay consistent with equals: listeners contribute 1 or 0. With every field null, the
   * result is super.hashCode() multiplied by 31 six times.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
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
    // The visibility and bind listeners are left out of the text.
    return "FoodDeliveryEpoxyModel_{"
        + "model=" + model
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.ongoing_item_delivery;
  }
}
