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
     * Ids must stay unique within the controller, because Epoxy matches rows by id when it diffs
     * the list.
     */
    DeliveriesSkeletonModelBuilder id(long id);

    DeliveriesSkeletonModelBuilder id(long id1, long id2);

    DeliveriesSkeletonModelBuilder id(CharSequence id);

    DeliveriesSkeletonModelBuilder id(CharSequence id, long id2);

    DeliveriesSkeletonModelBuilder id(CharSequence id, CharSequence... otherIds);

    DeliveriesSkeletonModelBuilder id(Number... ids);

    /**
     * Replaces the default skeleton_item_delivery layout.
     */
    DeliveriesSkeletonModelBuilder layout(int layoutRes);

    DeliveriesSkeletonModelBuilder onBind(OnModelBoundListener<DeliveriesSkeletonModel_, DeliveriesSkeletonModel.Holder> listener);

    DeliveriesSkeletonModelBuilder onUnbind(OnModelUnboundListener<DeliveriesSkeletonModel_, DeliveriesSkeletonModel.Holder> listener);

    DeliveriesSkeletonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliveriesSkeletonModel_, DeliveriesSkeletonModel.Holder> listener);

    DeliveriesSkeletonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliveriesSkeletonModel_, DeliveriesSkeletonModel.Holder> listener);

    DeliveriesSkeletonModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Title takes part in equals and hashCode, so changing it marks the model as changed. Changing
     * it after the model is added to a controller fails validation.
     */
    DeliveriesSkeletonModelBuilder title(String title);

}
