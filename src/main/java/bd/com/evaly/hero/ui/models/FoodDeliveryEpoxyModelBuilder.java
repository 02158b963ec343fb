package bd.com.evaly.hero.ui.models;

import android.view.View;

import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setters for a food delivery row. Each returns the builder so the calls can be chained.
 */
public interface FoodDeliveryEpoxyModelBuilder {
    FoodDeliveryEpoxyModelBuilder id(long id);

    FoodDeliveryEpoxyModelBuilder id(
            long id1, long id2);

    FoodDeliveryEpoxyModelBuilder id(
            CharSequence key);

    /**
     * All keys together form one id.
     */
    FoodDeliveryEpoxyModelBuilder id(
            CharSequence key1, CharSequence... otherKeys);

    FoodDeliveryEpoxyModelBuilder id(
            CharSequence key, long id);

    FoodDeliveryEpoxyModelBuilder id(
            Number... ids);

    FoodDeliveryEpoxyModelBuilder layout(
            int layoutRes);

    FoodDeliveryEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback);

    FoodDeliveryEpoxyModelBuilder model(HeroDeliveryDetails model);

    FoodDeliveryEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This variant's callback receives the clicked FoodDeliveryEpoxyModel_ and its holder, not
     * just the view.
     */
    FoodDeliveryEpoxyModelBuilder clickListener(
            OnModelClickListener<FoodDeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    /**
     * The bind, unbind and visibility listeners are typed to FoodDeliveryEpoxyModel_ and its
     * data-binding holder.
     */
    FoodDeliveryEpoxyModelBuilder onBind(
            OnModelBoundListener<FoodDeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    FoodDeliveryEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<FoodDeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    FoodDeliveryEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FoodDeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    FoodDeliveryEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FoodDeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
