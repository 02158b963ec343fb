/*
 * Declares chained setters for a food-delivery list row: identity, layout, span size, the
 * HeroDeliveryDetails to show, and click and lifecycle listeners. Each setter returns the builder,
 * so a row can be configured in one expression.
 */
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

public interface FoodDeliveryEpoxyModelBuilder {
    /**
     * The id overloads build the row's identity from a number, a pair of numbers, text, several
     * keys or text plus a number. The same delivery should get the same id on every rebuild so the
     * diff can match it.
     */
    FoodDeliveryEpoxyModelBuilder id(long id);

    FoodDeliveryEpoxyModelBuilder id(
            long id1, long id2);

    FoodDeliveryEpoxyModelBuilder id(
            CharSequence key);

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

    /**
     * Two click forms exist: a plain View.OnClickListener, or the model-aware one below.
     */
    FoodDeliveryEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The callback is typed to FoodDeliveryEpoxyModel_ and the data-binding holder, so the handler
     * receives the model as well as the clicked view.
     */
    FoodDeliveryEpoxyModelBuilder clickListener(
            OnModelClickListener<FoodDeliveryEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    /**
     * The lifecycle listeners share the same typing and are called when the row binds, unbinds or
     * changes visibility.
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
