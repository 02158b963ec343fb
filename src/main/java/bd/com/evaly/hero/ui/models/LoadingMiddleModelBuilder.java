package bd.com.evaly.hero.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link LoadingMiddleModel} models.
 */
public interface LoadingMiddleModelBuilder {

    /**
     * @param id     Model ID to use for this model. If not set here then one will be automatically
     *               generated.
     */
    LoadingMiddleModelBuilder id(long id);

    /**
     * Combines both values into a single model ID.
     */
    LoadingMiddleModelBuilder id(long id1, long id2);

    /**
     * @param key     Key to use for generating a unique ID for this model.
     */
    LoadingMiddleModelBuilder id(CharSequence key);

    /**
     * Builds the ID from a string key together with a numeric value.
     */
    LoadingMiddleModelBuilder id(CharSequence key1, long id2);

    /**
     * The first key and every further key together form one ID, so their order matters.
     */
    LoadingMiddleModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * @param key     Key to use for generating a unique ID for this model.
     */
    LoadingMiddleModelBuilder id(Number... key);

    LoadingMiddleModelBuilder title(String title);

    /**
     * Set this if you want to override the default layout id used to create the view for this
     * model. This is not required; the model's default layout is used otherwise.
     */
    LoadingMiddleModelBuilder layout(int layoutRes);

    LoadingMiddleModelBuilder onBind(
            OnModelBoundListener<LoadingMiddleModel_, LoadingMiddleModel.Holder> listener
    );

    LoadingMiddleModelBuilder onUnbind(
            OnModelUnboundListener<LoadingMiddleModel_, LoadingMiddleModel.Holder> listener
    );

    LoadingMiddleModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingMiddleModel_, LoadingMiddleModel.Holder> listener
    );

    LoadingMiddleModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingMiddleModel_, LoadingMiddleModel.Holder> listener
    );

    /**
     * Lets a grid layout give this model a span size other than the default.
     */
    LoadingMiddleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
