/*
 * Epoxy model that inflates the item_message_skeleton layout and adds four optional listeners on
 * top of MessageSkeletonModel: bound, unbound, visibility state and visibility change. Its builder
 * methods return the same instance, so calls can be chained. A controller calls addTo, then
 * handlePreBind and handlePostBind around each bind, and later unbind and the visibility
 * callbacks. Those callbacks forward to whichever listeners are set. The four listener fields are
 * the only state this class adds. Equality and hashing check only whether each listener is
 * present, not which one it is.
 */
package bd.com.evaly.hero.ui.message;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MessageSkeletonModel_ extends MessageSkeletonModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MessageSkeletonModelBuilder {
    /**
     * Each listener is null until its setter runs and goes back to null on reset; every callback
     * checks for null before calling it.
     */
    private OnModelBoundListener<MessageSkeletonModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MessageSkeletonModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MessageSkeletonModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MessageSkeletonModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after super.addTo, so Epoxy's debug validation records the model's state once it is
        // attached; the bind checks below compare against that recorded state.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DataBindingHolder dataBindingHolder, final int position) {
        // Throws with this message if any attribute changed between being added and being bound,
        // which catches models edited after the controller built them.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingHolder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the check below, so a listener that mutates the model
            // during bind is reported with the "during the bind call" message.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MessageSkeletonModel_ onBind(
            OnModelBoundListener<MessageSkeletonModel_, DataBindingHolder> listener) {
        // Epoxy's onMutation guard runs before the field is written, so setting a listener on a
        // model already added to a controller fails instead of changing it silently.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder dataBindingHolder) {
        // The base unbind finishes first, so the unbound listener sees the holder after the base
        // class has released it.
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public MessageSkeletonModel_ onUnbind(
            OnModelUnboundListener<MessageSkeletonModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Here the listener is notified before the base class handles the new state, the
            // reverse of the order in unbind.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public MessageSkeletonModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageSkeletonModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // Forwards all four measurements unchanged, in the same order the parameters arrive.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public MessageSkeletonModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageSkeletonModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Used only when no layout was set through layout(int), which replaces it.
        return R.layout.item_message_skeleton;
    }

    /**
     * Each id overload only narrows the return type to this class so chained calls keep the
     * listener setters; the id itself is computed by the base model.
     */
    @Override
    public MessageSkeletonModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MessageSkeletonModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MessageSkeletonModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MessageSkeletonModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MessageSkeletonModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MessageSkeletonModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MessageSkeletonModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MessageSkeletonModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public MessageSkeletonModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MessageSkeletonModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MessageSkeletonModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MessageSkeletonModel_ reset() {
        // Listeners are cleared before super.reset so the whole model, including these fields,
        // returns to its unset state in one call.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageSkeletonModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MessageSkeletonModel_ that = (MessageSkeletonModel_) o;
        // Only the null-ness of each listener is compared, so swapping one non-null listener for
        // another leaves two models equal, and Epoxy's diff will not treat that swap as a change.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, which matches equals. With a base hash of 0
        // and only the bound listener set: 0*31+1=1, then 31, 961 and finally 29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because this class adds no displayed attributes; the base model's
        // description follows them.
        return "MessageSkeletonModel_{"
                + "}"
                + super.toString();
    }
}
