/*
 * Declares fluent setters for the empty-state row: id overloads, layout, bind and unbind
 * callbacks, visibility callbacks and span-size override. Each returns the builder so calls can be
 * chained. The id overloads accept a long, two longs, a text key, a key with a number, several
 * keys or several numbers, each reduced to one model id. The callbacks are typed to
 * MessageEmptyModel_ with a data-binding holder.
 */
package bd.com.evaly.hero.ui.message;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MessageEmptyModelBuilder {
  MessageEmptyModelBuilder id(long id);

  MessageEmptyModelBuilder id(long id1, long id2);

  MessageEmptyModelBuilder id(CharSequence key);

  MessageEmptyModelBuilder id(CharSequence key, long id);

  MessageEmptyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MessageEmptyModelBuilder id(Number... ids);

  /**
   * Takes a layout resource id for the row.
   */
  MessageEmptyModelBuilder layout(int layoutRes);

  MessageEmptyModelBuilder onBind(
      OnModelBoundListener<MessageEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageEmptyModelBuilder onUnbind(
      OnModelUnboundListener<MessageEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageEmptyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageEmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
