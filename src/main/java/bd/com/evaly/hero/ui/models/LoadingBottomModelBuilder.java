/*
 * Declares the chainable setters a caller uses to configure the loading row. Each setter returns
 * the builder, so several can be joined in one statement, and LoadingBottomModel_ implements them
 * with its own return type.
 */
package bd.com.evaly.hero.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link LoadingBottomModel_} instances.
 */
public interface LoadingBottomModelBuilder {

    /**
     * The id overloads all set a single row id from different key forms, so passing the same
     * values again yields the same id.
     */
    LoadingBottomModelBuilder id(long id);

    LoadingBottomModelBuilder id(long id1, long id2);

    LoadingBottomModelBuilder id(CharSequence id);

    LoadingBottomModelBuilder id(CharSequence id, long id2);

    LoadingBottomModelBuilder id(CharSequence id, CharSequence... otherIds);

    LoadingBottomModelBuilder id(Number... ids);

    LoadingBottomModelBuilder layout(int layoutRes);

    /**
     * The four listener setters take the concrete model and holder types, so a callback can use
     * them without a cast.
     */
    LoadingBottomModelBuilder onBind(OnModelBoundListener<LoadingBottomModel_, LoadingBottomModel.Holder> listener);

    LoadingBottomModelBuilder onUnbind(OnModelUnboundListener<LoadingBottomModel_, LoadingBottomModel.Holder> listener);

    LoadingBottomModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingBottomModel_, LoadingBottomModel.Holder> listener);

    LoadingBottomModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingBottomModel_, LoadingBottomModel.Holder> listener);

    LoadingBottomModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
