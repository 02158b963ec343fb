/*
 * Declares the typed binding for the maps fragment layout: nine public views, fixed at
 * construction, including a nested binding for the included ongoing-deliveries sheet. A concrete
 * subclass passes the views it pulled from the layout to the protected constructor. The static
 * factories resolve to inflateInternal or bind with R.layout.fragment_maps, using the default
 * component unless one is supplied.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class FragmentMapsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFindingOrders;

  @NonNull
  public final LinearLayout llOngoingOrder;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final ImageView myLocation;

  /**
   * A whole binding, not a view: its own views are reached through it. The subclass forwards the
   * lifecycle owner, invalidation and pending checks to it.
   */
  @NonNull
  public final OngoingDeliveriesBinding ongoingBottomSheet;

  @NonNull
  public final SwitchCompat switchStatus;

  @NonNull
  public final TextView tvHeroName;

  @NonNull
  public final TextView tvHeroStatus;

  @NonNull
  public final TextView tvOnlineOffline;

  protected FragmentMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFindingOrders,
      LinearLayout llOngoingOrder,
      LinearLayout llProfile,
      ImageView myLocation,
      OngoingDeliveriesBinding ongoingBottomSheet,
      SwitchCompat switchStatus,
      TextView tvHeroName,
      TextView tvHeroStatus,
      TextView tvOnlineOffline) {
    // The local field count tells the base class how many observable slots to reserve; the
    // subclass passes 1, for the included sheet.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFindingOrders = llFindingOrders;
    this.llOngoingOrder = llOngoingOrder;
    this.llProfile = llProfile;
    this.myLocation = myLocation;
    this.ongoingBottomSheet = ongoingBottomSheet;
    this.switchStatus = switchStatus;
    this.tvHeroName = tvHeroName;
    this.tvHeroStatus = tvHeroStatus;
    this.tvOnlineOffline = tvOnlineOffline;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapsBinding>inflateInternal(inflater, R.layout.fragment_maps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<FragmentMapsBinding>inflateInternal(inflater, R.layout.fragment_maps, null, false, component);
  }

  public static FragmentMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_maps; the library's bind picks
    // the binding class from that layout id.
    return (FragmentMapsBinding)bind(component, view, R.layout.fragment_maps);
  }
}
