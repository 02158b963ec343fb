package bd.com.evaly.hero.ui.models;

import android.view.ViewParent;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for {@link LoadingMiddleModel} with builder setters and listener support.
 */
public class LoadingMiddleModel_ extends LoadingMiddleModel
        implements GeneratedModel<LoadingMiddleModel.Holder>, LoadingMiddleModelBuilder {
    /**
     * For these four listeners, only whether each one is set counts toward equals and hashCode.
     * Replacing one listener with another non-null listener is therefore not seen as a change.
     */
    private OnModelBoundListener<LoadingMiddleModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LoadingMiddleModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LoadingMiddleModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LoadingMiddleModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // Register with the controller first; the debug validation then records the state that
        // later bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_, final Holder object, final int position) {
        // Throws if the model's state differs from when it was added, which catches changes made
        // between add and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder holder_, int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // during bind is also reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LoadingMiddleModel_ onBind(
            OnModelBoundListener<LoadingMiddleModel_, Holder> listener
    ) {
        // Must come before the assignment so that a change to a model already added to a
        // controller is rejected before any field changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final Holder holder_) {
        // The base unbind runs first, so the listener sees the holder after the model's own
        // cleanup.
        super.unbind(holder_);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder_);
        }
    }

    @Override
    public LoadingMiddleModel_ onUnbind(
            OnModelUnboundListener<LoadingMiddleModel_, Holder> listener
    ) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibility, final Holder holder_) {
        // The listener is notified before the base class handles the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder_, visibility);
        }
        super.onVisibilityStateChanged(visibility, holder_);
    }

    @Override
    public LoadingMiddleModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingMiddleModel_, Holder> listener
    ) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final Holder holder_) {
        // The listener gets the raw percentages and pixel sizes, in the same order the base method
        // receives them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder_);
    }

    @Override
    public LoadingMiddleModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingMiddleModel_, Holder> listener
    ) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LoadingMiddleModel_ title(String title) {
        // This goes through the mutation check because title takes part in equals and hashCode.
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    @Override
    public LoadingMiddleModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadingMiddleModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoadingMiddleModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LoadingMiddleModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadingMiddleModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LoadingMiddleModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public LoadingMiddleModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoadingMiddleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public LoadingMiddleModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LoadingMiddleModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoadingMiddleModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        // The parent is not used; every view gets a fresh, empty Holder.
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) sets another resource.
        return R.layout.progressbar_layout_middle;
    }

    @Override
    public LoadingMiddleModel_ reset() {
        // Every listener and the title are cleared before the base reset, so a reset model
        // compares equal to a new one with the same base state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        title = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingMiddleModel_)) return false;
        if (!super.equals(o)) return false;

        LoadingMiddleModel_ that = (LoadingMiddleModel_) o;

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
        // Null-safe comparison: two null titles count as equal.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds only 1 or 0, matching equals. With no listeners and a null title, the
        // result is super.hashCode() multiplied by 31 five times.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listeners are left out, so only the title appears ahead of the base description.
        return "LoadingMiddleModel_{" +
                "title=" + title +
                "}" + super.toString();
    }
}
