package bd.com.evaly.hero.ui.models;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for {@link NoItemBoxModel} with builder setters and listener support.
 */
public class NoItemBoxModel_ extends NoItemBoxModel
        implements GeneratedModel<ConstraintLayout>, NoItemBoxModelBuilder {
    /**
     * For these four listeners, only whether each one is set counts toward equals and hashCode.
     * Replacing one listener with another non-null listener is therefore not seen as a change.
     */
    private OnModelBoundListener<NoItemBoxModel_, ConstraintLayout> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NoItemBoxModel_, ConstraintLayout> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NoItemBoxModel_, ConstraintLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NoItemBoxModel_, ConstraintLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Register with the controller first; the debug validation then records the state that
        // later bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_, final ConstraintLayout object, final int position) {
        // Throws if image, text or listener presence changed after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ConstraintLayout view, int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // during bind is also reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoItemBoxModel_ onBind(
            OnModelBoundListener<NoItemBoxModel_, ConstraintLayout> listener
    ) {
        // Must come before the assignment so that a change to a model already added to a
        // controller is rejected before any field changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final ConstraintLayout view) {
        // The base unbind runs first, so the listener sees the view after the model's own cleanup.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public NoItemBoxModel_ onUnbind(
            OnModelUnboundListener<NoItemBoxModel_, ConstraintLayout> listener
    ) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibility, final ConstraintLayout view) {
        // The listener is notified before the base class handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibility);
        }
        super.onVisibilityStateChanged(visibility, view);
    }

    @Override
    public NoItemBoxModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NoItemBoxModel_, ConstraintLayout> listener
    ) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ConstraintLayout view) {
        // The listener gets the raw percentages and pixel sizes, in the same order the base method
        // receives them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public NoItemBoxModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NoItemBoxModel_, ConstraintLayout> listener
    ) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoItemBoxModel_ image(int image) {
        // This goes through the mutation check because image takes part in equals and hashCode.
        onMutation();
        this.image = image;
        return this;
    }

    public int image() {
        return image;
    }

    @Override
    public NoItemBoxModel_ text(String text) {
        // This goes through the mutation check because text takes part in equals and hashCode.
        onMutation();
        this.text = text;
        return this;
    }

    public String text() {
        return text;
    }

    @Override
    public NoItemBoxModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoItemBoxModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoItemBoxModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoItemBoxModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoItemBoxModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public NoItemBoxModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public NoItemBoxModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NoItemBoxModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public NoItemBoxModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NoItemBoxModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoItemBoxModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public NoItemBoxModel_ reset() {
        // Every listener is cleared, image goes back to 0 and text to null before the base reset.
        // A reset model then compares equal to a new one with the same base state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        image = 0;
        text = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoItemBoxModel_)) return false;
        if (!super.equals(o)) return false;

        NoItemBoxModel_ that = (NoItemBoxModel_) o;

        // Two models differ only when one has this listener set and the other does not. The
        // listener instances themselves are never compared.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Compared by value, since image is a primitive int.
        if (image != that.image) {
            return false;
        }
        // Null-safe comparison: two null texts count as equal.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds only 1 or 0, matching equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The int is added unchanged. With no listeners, image 5 and null text, the result is
        // super.hashCode() times 31 six times plus 5 times 31.
        result = 31 * result + image;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are left out; only image and text appear ahead of the base description.
        return "NoItemBoxModel_{" +
                "image=" + image +
                ", text=" + text +
                "}" + super.toString();
    }
}
