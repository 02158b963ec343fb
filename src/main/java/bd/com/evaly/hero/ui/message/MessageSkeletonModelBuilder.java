/*
 * Declares the chained setter API for the skeleton row, where every method returns the builder.
 * Unlike the sent-message builder it has no content setters. It offers only Epoxy's id overloads,
 * layout and span size, and bind, unbind and visibility callbacks typed to MessageSkeletonModel_.
 */
package bd.com.evaly.hero.ui.message;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MessageSkeletonModelBuilder {

  /**
   * These overloads set the row's Epoxy id. No content tells skeleton rows apart, so each row
   * needs its own id to be matched across rebuilds.
   */
  MessageSkeletonModelBuilder id(long arg0);

  MessageSkeletonModelBuilder id(Number... arg0);

  MessageSkeletonModelBuilder id(long arg0, long arg1);

  MessageSkeletonModelBuilder id(CharSequence arg0);

  MessageSkeletonModelBuilder id(CharSequence arg0, CharSequence... arg1);

  MessageSkeletonModelBuilder id(CharSequence arg0, long arg1);

  MessageSkeletonModelBuilder layout(int arg0);

  MessageSkeletonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * Each callback receives the MessageSkeletonModel_ instance and its DataBindingHolder, so a
   * caller can reach the inflated views without a cast.
   */
  MessageSkeletonModelBuilder onBind(OnModelBoundListener<MessageSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSkeletonModelBuilder onUnbind(OnModelUnboundListener<MessageSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSkeletonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MessageSkeletonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageSkeletonModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
