/*
 * Concrete shop row model that callers build by chaining setters; each setter calls onMutation
 * before writing a field inherited from ShopEpoxyModel and returns this. Adding it to an
 * EpoxyController records its state, and that state is checked again before and after bind, so all
 * setters must run before addTo. Optional bound, unbound and visibility callbacks are kept here
 * and fired around the base class's own handling. equals and hashCode decide whether a row needs
 * rebinding, comparing the shop model and type by value but listeners only by presence.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.models.hero.shop.HeroShopModel;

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

public class ShopEpoxyModel_ extends ShopEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShopEpoxyModelBuilder {
  /**
   * Each listener field is optional; null means no callback, and every call site checks for null
   * first.
   */
  private OnModelBoundListener<ShopEpoxyModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ShopEpoxyModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ShopEpoxyModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ShopEpoxyModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, which the later validate calls compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before bind, so a setter called after addTo is reported here with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // bind is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShopEpoxyModel_ onBind(
      OnModelBoundListener<ShopEpoxyModel_, DataBindingHolder> listener) {
    // onMutation runs before every field write so Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, so the listener sees the holder after the base class has handled
    // it.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ShopEpoxyModel_ onUnbind(
      OnModelUnboundListener<ShopEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // Unlike unbind, the listener here fires before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public ShopEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShopEpoxyModel_, DataBindingHolder> listener) {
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
  public ShopEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShopEpoxyModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShopEpoxyModel_ model(HeroShopModel model) {
    onMutation();
    // The shop model is stored as given and bind reads it without a null check, so a row added
    // without a model fails when bound.
    super.model = model;
    return this;
  }

  /**
   * Argument-free getter that pairs with the setter above.
   */
  public HeroShopModel model() {
    return super.model;
  }

  @Override
  public ShopEpoxyModel_ type(int type) {
    onMutation();
    super.type = type;
    return this;
  }

  public int type() {
    return super.type;
  }

  @Override
  public ShopEpoxyModel_ clickListener(
      OnModelClickListener<ShopEpoxyModel_, DataBindingHolder> clickListener) {
    onMutation();
    // Passing null clears the listener, so bind then installs no row click handler.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      // The wrapper adapts the model-aware listener to a plain View.OnClickListener, which is the
      // type bind installs on the view.
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ShopEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public ShopEpoxyModel_ callClickListener(
      OnModelClickListener<ShopEpoxyModel_, DataBindingHolder> callClickListener) {
    onMutation();
    if (callClickListener == null) {
      super.callClickListener = null;
    } else {
      super.callClickListener = new WrappedEpoxyModelClickListener<>(callClickListener);
    }
    return this;
  }

  @Override
  public ShopEpoxyModel_ callClickListener(View.OnClickListener callClickListener) {
    onMutation();
    super.callClickListener = callClickListener;
    return this;
  }

  public View.OnClickListener callClickListener() {
    return super.callClickListener;
  }

  @Override
  public ShopEpoxyModel_ id(long id) {
    // The id overrides only narrow the return type to ShopEpoxyModel_ so chaining keeps access to
    // this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ShopEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShopEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShopEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShopEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShopEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShopEpoxyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShopEpoxyModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ShopEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShopEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShopEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShopEpoxyModel_ reset() {
    // Returns every field to its default, so a reset model behaves like a new one: no listeners,
    // no shop, type 0 and therefore a visible call button.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.type = 0;
    this.clickListener = null;
    this.callClickListener = null;
    // The base reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShopEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ShopEpoxyModel_ that = (ShopEpoxyModel_) o;
    // Listeners count only by presence: two rows with the same shop and type but different
    // non-null lambdas are equal, so swapping a listener alone does not make Epoxy rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The shop is compared with its own equals, so a changed shop object that still reports equal
    // will not trigger a rebind.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    if (type != that.type) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((callClickListener == null) != (that.callClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field: each listener adds 1 or 0, so equal models always get the
    // same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + type;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (callClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print with their own toString, and the base class's description is appended after
    // the closing brace.
    return "ShopEpoxyModel_{" +
        "model=" + model +
        ", type=" + type +
        ", clickListener=" + clickListener +
        ", callClickListener=" + callClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must match the ItemShopListBinding cast in bind.
    return R.layout.item_shop_list;
  }
}
