/*
 * Declares the chained-setter interface for building DeliveriesSkeletonModel_ instances, whose
 * holder type is DeliveriesSkeletonModel.Holder. Each method returns the builder itself, so id,
 * layout, listeners, span size and title can be set in one call chain.
 */
package bd.com.evaly.hero.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link DeliveriesSkeletonModel_} instances.
 */
public interface DeliveriesSkeletonModelBuilder {

    /**
     * The id overloads take longs, char sequences or numbers, and each one still returns the
     * builder.
     */
    DeliveriesSkeletonModelBuilder id(long id);

    DeliveriesSkeletonModelBuilder id(long id1, long id2);

    DeliveriesSkeletonModelBuilder id(CharSequence id);

    DeliveriesSkeletonModelBuilder id(CharSequence id, long id2);

    DeliveriesSkeletonModelBuilder id(CharSequence id, CharSequence... otherIds);

    DeliveriesSkeletonModelBuilder id(Number... ids);

    DeliveriesSkeletonModelBuilder layout(int layoutRes);

    /**
     * The listener setters are typed to DeliveriesSkeletonModel_ and its Holder, so callbacks
     * receive that concrete model.
     */
    DeliveriesSkeletonModelBuilder onBind(OnModelBoundListener<DeliveriesSkeletonModel_, DeliveriesSkeletonModel.Holder> listener);

    DeliveriesSkeletonModelBuilder onUnbind(OnModelUnboundListener<DeliveriesSkeletonModel_, DeliveriesSkeletonModel.Holder> listener);

    DeliveriesSkeletonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliveriesSkeletonModel_, DeliveriesSkeletonModel.Holder> listener);

    DeliveriesSkeletonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliveriesSkeletonModel_, DeliveriesSkeletonModel.Holder> listener);

    DeliveriesSkeletonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * title is the only setter beyond the standard Epoxy model settings above.
     */
    DeliveriesSkeletonModelBuilder title(String title);

}
