package bd.com.evaly.hero.ui.models;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link ConstraintLayout} models.
 */
public interface NoItemBoxModelBuilder {

    /**
     * @param id     Model ID to use for this model. If not set here then one will be automatically
     *               generated.
     */
    NoItemBoxModelBuilder id(long id);

    /**
     * Combines both values into a single model ID.
     */
    NoItemBoxModelBuilder id(long id1, long id2);

    /**
     * @param key     Key to use for generating a unique ID for this model.
     */
    NoItemBoxModelBuilder id(CharSequence key);

    /**
     * Builds the ID from a string key together with a numeric value.
     */
    NoItemBoxModelBuilder id(CharSequence key1, long id2);

    /**
     * The first key and every further key together form one ID, so their order matters.
     */
    NoItemBoxModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * @param key     Key to use for generating a unique ID for this model.
     */
    NoItemBoxModelBuilder id(Number... key);

    NoItemBoxModelBuilder image(int image);

    NoItemBoxModelBuilder text(String text);

    /**
     * Set this if you want to override the default layout id used to create the view for this
     * model. This is not required; the model's default layout is used otherwise.
     */
    NoItemBoxModelBuilder layout(int layoutRes);

    NoItemBoxModelBuilder onBind(
            OnModelBoundListener<NoItemBoxModel_, ConstraintLayout> listener
    );

    NoItemBoxModelBuilder onUnbind(
            OnModelUnboundListener<NoItemBoxModel_, ConstraintLayout> listener
    );

    NoItemBoxModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NoItemBoxModel_, ConstraintLayout> listener
    );

    NoItemBoxModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<NoItemBoxModel_, ConstraintLayout> listener
    );

    /**
     * Lets a grid layout give this model a span size other than the default.
     */
    NoItemBoxModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
