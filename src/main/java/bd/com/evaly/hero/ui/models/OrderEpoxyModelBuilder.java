package bd.com.evaly.hero.ui.models;

import android.view.View;

import bd.com.evaly.hero.models.express.ExpressOrderDetails;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}'s from
 * {@link OrderEpoxyModel}.
 */
@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public interface OrderEpoxyModelBuilder {
  // Each setter returns the builder so calls chain; the id forms differ only in how the stable id
  // is built.
  OrderEpoxyModelBuilder id(long id);

  OrderEpoxyModelBuilder id(long id1, long id2);

  OrderEpoxyModelBuilder id(CharSequence id);

  OrderEpoxyModelBuilder id(CharSequence key, long id);

  OrderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderEpoxyModelBuilder id(Number... ids);

  // The chosen layout must produce ItemAvailableOrderBinding, since bind casts to it.
  OrderEpoxyModelBuilder layout(int layoutRes);

  OrderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // The order read in bind for invoice, shop address and shop name.
  OrderEpoxyModelBuilder model(ExpressOrderDetails model);

  // Each listener has two forms: the OnModelClickListener form also receives the model and its
  // holder; the View.OnClickListener form is stored and set on the view as given.
  OrderEpoxyModelBuilder callClickListener(
      OnModelClickListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder callClickListener(View.OnClickListener callClickListener);

  // Set on the root view, so a tap anywhere on the item fires it.
  OrderEpoxyModelBuilder clickListener(
      OnModelClickListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  OrderEpoxyModelBuilder onBind(
      OnModelBoundListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
