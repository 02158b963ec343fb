/*
 * Concrete empty-state model that a controller adds to its list. It stores image, text and four
 * optional callbacks, fires the callbacks around binding, unbinding and visibility changes, and
 * supplies equals and hashCode for diffing. Each field setter here calls onMutation before
 * writing, which in Epoxy rejects changes once the model has been added to a controller. addTo
 * records the model's state so that the pre-bind and post-bind checks can detect later changes
 * through hashCode. The id, layout, span and show overrides only narrow the return type so chains
 * keep this class.
 */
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

public class NoItemModel_ extends NoItemModel implements GeneratedModel<ConstraintLayout>, NoItemModelBuilder {

    /**
     * Optional callbacks, where null means none is set; equals and hashCode look only at whether
     * each one is null, not at which listener it is.
     */
    private OnModelBoundListener<NoItemModel_, ConstraintLayout> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NoItemModel_, ConstraintLayout> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NoItemModel_, ConstraintLayout> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NoItemModel_, ConstraintLayout> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the recorded state is that of the added model; handlePreBind
        // and handlePostBind compare against this record.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ConstraintLayout object, final int position) {
        // Checks against the state recorded in addTo and fails with this message if the model was
        // changed after it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ConstraintLayout object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs after bind has filled the layout, and the check that follows
            // fails if the listener itself changed the model.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoItemModel_ onBind(OnModelBoundListener<NoItemModel_, ConstraintLayout> listener) {
        // Storing a listener where there was none changes hashCode, because the nullness of each
        // listener is hashed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ConstraintLayout object) {
        super.unbind(object);
        // The listener is called after the base unbind, with the same layout that was bound.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public NoItemModel_ onUnbind(OnModelUnboundListener<NoItemModel_, ConstraintLayout> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ConstraintLayout object) {
        // The listener runs before the base handling and gets its arguments reordered as model,
        // view and state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NoItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoItemModel_, ConstraintLayout> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ConstraintLayout object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public NoItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NoItemModel_, ConstraintLayout> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoItemModel_ image(int image) {
        // A different resource id changes both equals and hashCode, so a diff treats the row as
        // changed.
        onMutation();
        this.image = image;
        return this;
    }

    public int image() {
        return image;
    }

    @Override
    public NoItemModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public String text() {
        return text;
    }

    /**
     * The id overloads delegate to the base class and only narrow the return type to this class.
     */
    @Override
    public NoItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoItemModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public NoItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NoItemModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoItemModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NoItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public NoItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NoItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public NoItemModel_ reset() {
        // Puts every field back to its default (listeners null, image 0, text null) before the
        // base reset clears its own state.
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
        // Two models are equal only if they are of this class and have equal base state, equal
        // listener nullness, equal image and equal text.
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoItemModel_ that = (NoItemModel_) o;
        // A model with a bound listener never equals one without, but two models with different
        // non-null listeners can be equal.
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
        if (image != that.image) {
            return false;
        }
        // Null-safe text comparison in which null equals only null.
        if ((text != null)? !text.equals(that.text) : that.text!= null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = 31 * result + value, with a listener counting 1 if
        // set and 0 if not; for example, base s with no listeners, image 5 and text null gives s *
        // 887503681 + 155, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + image;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints image and text only, followed by the base description, and leaves the listeners
        // out.
        return "NoItemModel_{" +
            "image=" + image +
            ", text=" + text +
            "}" + super.toString();
    }
}
