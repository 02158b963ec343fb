/*
 * Declares the chainable setters for the empty-state row model. The id, layout and span settings
 * pass through to the base model, and image and text fill the two values shown in the row. The
 * four listener setters take callbacks typed to NoItemModel_, so each callback receives that class
 * directly. Each setter returns the builder so calls can be chained.
 */
package bd.com.evaly.hero.ui.models;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}'s from
 * {@link NoItemModel}.
 */
@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public interface NoItemModelBuilder {
  NoItemModelBuilder id(long id);

  NoItemModelBuilder id(long id1, long id2);

  NoItemModelBuilder id(CharSequence id);

  NoItemModelBuilder id(CharSequence key, long id);

  NoItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NoItemModelBuilder id(Number... ids);

  NoItemModelBuilder layout(int layoutRes);

  NoItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Takes the image resource id that bind loads into the image view.
  NoItemModelBuilder image(int image);

  NoItemModelBuilder text(String text);

  NoItemModelBuilder onBind(
      OnModelBoundListener<NoItemModel_, ConstraintLayout>
          listener);

  NoItemModelBuilder onUnbind(
      OnModelUnboundListener<NoItemModel_, ConstraintLayout>
          listener);

  NoItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoItemModel_, ConstraintLayout>
          listener);

  NoItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoItemModel_, ConstraintLayout>
          listener);
}
