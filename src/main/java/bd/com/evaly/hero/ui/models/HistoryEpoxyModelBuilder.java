/*
 * Declares the chainable setters through which an EpoxyController configures a HistoryEpoxyModel:
 * its id, layout, four lifecycle and visibility listeners, the EfoodOrder it shows, a click
 * listener and a span size override. Every method returns the builder, so calls can be chained.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import bd.com.evaly.hero.models.hero.orders.EfoodOrder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HistoryEpoxyModelBuilder {
  /**
   * Each id overload sets the model's identity, which Epoxy uses to match this row between
   * rebuilds, so the same order should get the same id each time.
   */
  HistoryEpoxyModelBuilder id(long id);

  HistoryEpoxyModelBuilder id(long id1, long id2);

  HistoryEpoxyModelBuilder id(CharSequence key);

  HistoryEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  HistoryEpoxyModelBuilder id(CharSequence key, long id);

  HistoryEpoxyModelBuilder id(Number... ids);

  HistoryEpoxyModelBuilder layout(int layoutRes);

  HistoryEpoxyModelBuilder onBind(
      OnModelBoundListener<HistoryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HistoryEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HistoryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HistoryEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HistoryEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Supplies the order that bind reads, which must have non-null merchant details and delivery
   * status.
   */
  HistoryEpoxyModelBuilder model(EfoodOrder model);

  /**
   * This form receives the model and its adapter position on click; the View.OnClickListener form
   * below receives only the clicked view.
   */
  HistoryEpoxyModelBuilder clickListener(
      OnModelClickListener<HistoryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  HistoryEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  HistoryEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
