/*
 * Extends LoadingMiddleModel into a chainable model that Epoxy can add to a controller, bind and
 * diff. Setters store the title and up to four lifecycle listeners. Bind, unbind and visibility
 * callbacks pass events on to whichever listeners are set. Each setter that changes state calls
 * onMutation before writing. equals and hashCode cover the title and whether each listener is
 * present, and the pre- and post-bind checks rely on that state staying fixed once the model is
 * added. The view is inflated from R.layout.progressbar_layout_middle unless layout() picks
 * another.
 */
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

public class LoadingMiddleModel_ extends LoadingMiddleModel
        implements GeneratedModel<LoadingMiddleModel.Holder>, LoadingMiddleModelBuilder {
    /**
     * Each listener is optional; when it is null the matching callback runs only the superclass
     * behaviour. reset() clears all four.
     */
    private OnModelBoundListener<LoadingMiddleModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LoadingMiddleModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LoadingMiddleModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LoadingMiddleModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The model is added to the controller first and then passed to addWithDebugValidation, which
     * records the state that the later bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding and fails with this message if the model's state changed after it was
     * added. That state includes the title and which listeners are set.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder_, final Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder holder_, int position) {
        // The bound listener runs before the check, so a listener that changes the model inside
        // its callback is reported with the second message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LoadingMiddleModel_ onBind(
            OnModelBoundListener<LoadingMiddleModel_, Holder> listener
    ) {
        // onMutation comes before the write so the library can refuse the change if the model may
        // no longer be altered.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final Holder holder_) {
        // Superclass cleanup runs first, and the unbound listener sees the holder after it.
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
        // The listener is told about the new visibility state before the superclass handles it.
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
        // Same order as the visibility-state callback: the listener first, then the superclass.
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
        // The title takes part in equals and hashCode, so changing it makes the model differ from
        // its previous version on the next diff.
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * This read-only getter has no onMutation call, unlike the setter of the same name.
     */
    public String title() {
        return title;
    }

    /**
     * Each id overload delegates to the superclass and only narrows the return type, so chains
     * keep access to this class's setters.
     */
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

    /**
     * Replaces the getDefaultLayout value for this instance only.
     */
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

    /**
     * The show and hide helpers also delegate unchanged and return this for chaining.
     */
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
        // Each new view gets its own fresh Holder.
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.progressbar_layout_middle;
    }

    @Override
    public LoadingMiddleModel_ reset() {
        // Listeners and title go back to null before super.reset(). A reset model then equals one
        // on which nothing was set, as long as their superclass state matches.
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
        // The instanceof test accepts subclasses, and super.equals must agree before this class's
        // own fields are compared.
        if (!(o instanceof LoadingMiddleModel_)) return false;
        if (!super.equals(o)) return false;

        LoadingMiddleModel_ that = (LoadingMiddleModel_) o;

        // Listeners are compared only by presence. Two models holding different non-null bound
        // listeners are still equal, so swapping one listener for another does not make the diff
        // see a change.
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
        // The title comparison handles null: two null titles are equal, but a null title never
        // equals a non-null one.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0, and the title adds its String hash. With
        // super.hashCode() = 1, no listeners and a null title, the result is 31^5 = 28629151.
        // Setting only the bound listener adds 31^4 = 923521, giving 29552672. Int overflow wraps
        // silently.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the title is listed, and the superclass string follows the closing brace.
        return "LoadingMiddleModel_{" +
                "title=" + title +
                "}" + super.toString();
    }
}
