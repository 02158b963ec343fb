/*
 * Declares the chainable setters that callers use to configure a shop row model; each returns the
 * builder so calls can be strung together before the model is added to a controller. The id
 * overloads give the row its stable identity, and layout and spanSizeOverride change how it is
 * inflated and laid out in a grid. model, type and the two click listener setters fill the fields
 * that ShopEpoxyModel.bind reads. The lifecycle setters register callbacks that ShopEpoxyModel_
 * fires around bind, unbind and visibility changes.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import bd.com.evaly.hero.models.hero.shop.HeroShopModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ShopEpoxyModelBuilder {

  /**
   * Rows with the same shop should get the same id on every rebuild so Epoxy can match old and new
   * rows.
   */
  ShopEpoxyModelBuilder id(long id);

  ShopEpoxyModelBuilder id(long id1, long id2);

  ShopEpoxyModelBuilder id(@Nullable CharSequence key);

  ShopEpoxyModelBuilder id(@Nullable CharSequence key, long id1);

  ShopEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ShopEpoxyModelBuilder id(@Nullable Number... ids);

  ShopEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ShopEpoxyModelBuilder onBind(
      OnModelBoundListener<ShopEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ShopEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ShopEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ShopEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShopEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ShopEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShopEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  ShopEpoxyModelBuilder model(HeroShopModel model);

  /**
   * bind compares this value with 2 to decide whether the call button is shown.
   */
  ShopEpoxyModelBuilder type(int type);

  /**
   * This overload hands the listener the typed model on click, unlike the plain
   * View.OnClickListener overload below.
   */
  ShopEpoxyModelBuilder clickListener(OnModelClickListener<ShopEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

  ShopEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  ShopEpoxyModelBuilder callClickListener(OnModelClickListener<ShopEpoxyModel_, DataBindingEpoxyModel.DataBindingHolder> callClickListener);

  ShopEpoxyModelBuilder callClickListener(View.OnClickListener callClickListener);

  ShopEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
