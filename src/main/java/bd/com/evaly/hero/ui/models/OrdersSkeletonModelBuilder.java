/*
 * Declares the chained setters that OrdersSkeletonModel_ implements. Each returns the builder, so
 * calls can be strung together when a skeleton row is added. The id overloads set the row's
 * identity, and the listener setters attach bind, unbind and visibility callbacks typed to
 * OrdersSkeletonModel_ and its Holder.
 */
package bd.com.evaly.hero.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link OrdersSkeletonModel_} instances.
 */
public interface OrdersSkeletonModelBuilder {

    OrdersSkeletonModelBuilder id(long id);

    OrdersSkeletonModelBuilder id(long id1, long id2);

    OrdersSkeletonModelBuilder id(CharSequence id);

    OrdersSkeletonModelBuilder id(CharSequence id, long id2);

    OrdersSkeletonModelBuilder id(CharSequence id, CharSequence... otherIds);

    OrdersSkeletonModelBuilder id(Number... ids);

    /**
     * Replaces the skeleton_item_orders layout that OrdersSkeletonModel_.getDefaultLayout
     * otherwise supplies.
     */
    OrdersSkeletonModelBuilder layout(int layoutRes);

    OrdersSkeletonModelBuilder onBind(OnModelBoundListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> listener);

    OrdersSkeletonModelBuilder onUnbind(OnModelUnboundListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> listener);

    OrdersSkeletonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> listener);

    OrdersSkeletonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrdersSkeletonModel_, OrdersSkeletonModel.Holder> listener);

    /**
     * Lets a grid give this row a span other than the default.
     */
    OrdersSkeletonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
