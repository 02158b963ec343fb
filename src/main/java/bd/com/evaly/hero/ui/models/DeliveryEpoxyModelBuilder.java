/*
 * Declares the chained-setter interface for DeliveryEpoxyModel_, with
 * DataBindingEpoxyModel.DataBindingHolder as its holder type. Besides the standard id, layout,
 * listener and span-size setters, it exposes model and clickListener, which match the two fields
 * that DeliveryEpoxyModel.bind reads.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import bd.com.evaly.hero.models.express.ExpressOrder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link DeliveryEpoxyModel_} instances.
 */
public interface DeliveryEpoxyModelBuilder {

    DeliveryEpoxyModelBuilder id(long id);

    DeliveryEpoxyModelBuilder id(long id1, long id2);

    DeliveryEpoxyModelBuilder id(CharSequence id);

    DeliveryEpoxyModelBuilder id(CharSequence id, long id2);

    DeliveryEpoxyModelBuilder id(CharSequence id, CharSequence... otherIds);

    DeliveryEpoxyModelBuilder id(Number... ids);

    /**
     * The layout's binding must be ItemDeliveryBinding, because bind casts the holder's binding to
     * it.
     */
    DeliveryEpoxyModelBuilder layout(int layoutRes);

    DeliveryEpoxyModelBuilder onBind(OnModelBoundListener<DeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DeliveryEpoxyModelBuilder onUnbind(OnModelUnboundListener<DeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DeliveryEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DeliveryEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DeliveryEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Must be given a non-null order before the row binds, because bind reads its fields without
     * null checks.
     */
    DeliveryEpoxyModelBuilder model(ExpressOrder model);

    /**
     * This overload takes a listener typed to DeliveryEpoxyModel_ and its DataBindingHolder. The
     * next overload takes a plain View.OnClickListener.
     */
    DeliveryEpoxyModelBuilder clickListener(OnModelClickListener<DeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    DeliveryEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

}
