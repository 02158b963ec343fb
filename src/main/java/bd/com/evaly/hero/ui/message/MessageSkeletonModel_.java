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

/**
 * Epoxy model for the message skeleton row. It adds optional bind, unbind and visibility listeners
 * on top of MessageSkeletonModel, and every setter returns this so calls can be chained inside a
 * controller.
 */
public class MessageSkeletonModel_ extends MessageSkeletonModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MessageSkeletonModelBuilder {
    private OnModelBoundListener<MessageSkeletonModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MessageSkeletonModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MessageSkeletonModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MessageSkeletonModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The base add runs first, then the model's state is recorded so the checks in the bind
        // hooks can compare against it.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DataBindingHolder dataBindingHolder, final int position) {
        // Fails if any setter ran after addTo, since a model must not change once added or the
        // controller's diff goes wrong.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingHolder object, final int position) {
        // The listener runs after binding and before the check below, so a listener that mutates
        // this model trips that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MessageSkeletonModel_ onBind(
            OnModelBoundListener<MessageSkeletonModel_, DataBindingHolder> listener) {
        // onMutation rejects the change once the model has been added to a controller, so
        // listeners must be set while the model is being built.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder dataBindingHolder) {
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public MessageSkeletonModel_ onUnbind(
            OnModelUnboundListener<MessageSkeletonModel_, DataBindingHolder> listener) {
        // Same rule as onBind: this must be set before addTo.
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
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
        // This layout is used unless layout(int) sets another.
        return R.layout.item_message_skeleton;
    }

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
        // Listeners are cleared before the base reset so a reused model carries no callbacks from
        // its earlier use.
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
        // Only whether each listener is set is compared, not which instance. Swapping one non-null
        // listener for another is therefore not a change when Epoxy diffs models, and the row is
        // not rebound for it.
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
        // Mirrors equals: each listener adds 1 if set and 0 if not, so equal models hash alike.
        // With super hash h and only the bound listener set, the result is 923521·h + 29791.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // There are no fields of its own, so empty braces come before the base text.
        return "MessageSkeletonModel_{"
                + "}"
                + super.toString();
    }
}
