/*
 * Declares the chainable setters for the order row model. These cover the id, layout and span
 * settings of the base model, the order details to show, two click listeners, and four lifecycle
 * listeners typed to OrderEpoxyModel_ with its data-binding holder. Each method returns the
 * builder, so a controller can set everything in one chain.
 */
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
  OrderEpoxyModelBuilder id(long id);

  OrderEpoxyModelBuilder id(long id1, long id2);

  OrderEpoxyModelBuilder id(CharSequence id);

  OrderEpoxyModelBuilder id(CharSequence key, long id);

  OrderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderEpoxyModelBuilder id(Number... ids);

  OrderEpoxyModelBuilder layout(int layoutRes);

  OrderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Order details that bind reads, so they must be set before the model is bound.
  OrderEpoxyModelBuilder model(ExpressOrderDetails model);

  // Each click listener has two forms: one takes an OnModelClickListener, which Epoxy calls with
  // the model, its holder, the clicked view and the position; the other takes a plain
  // View.OnClickListener.
  OrderEpoxyModelBuilder callClickListener(
      OnModelClickListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder callClickListener(View.OnClickListener callClickListener);

  OrderEpoxyModelBuilder clickListener(
      OnModelClickListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  // Lifecycle listeners receive the concrete model together with its DataBindingHolder.
  OrderEpoxyModelBuilder onBind(
      OnModelBoundListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OrderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
