package bd.com.evaly.hero.ui.message;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent setters for MessageEmptyModel_. Each returns the builder so calls chain. The id overloads
 * combine their parts into one id, so the same inputs give the same id and the row keeps its
 * identity across rebuilds.
 */
public interface MessageEmptyModelBuilder {
  MessageEmptyModelBuilder id(long id);

  MessageEmptyModelBuilder id(long id1, long id2);

  MessageEmptyModelBuilder id(CharSequence key);

  MessageEmptyModelBuilder id(CharSequence key, long id);

  MessageEmptyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MessageEmptyModelBuilder id(Number... ids);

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
