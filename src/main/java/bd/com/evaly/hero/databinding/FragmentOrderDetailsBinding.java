/*
 * Holds typed references to the 23 views with IDs in the fragment_order_details layout, among them
 * a toolbar, a progress bar, a scroll view, two RecyclerViews, a CircleImageView and many
 * TextViews. The abstract class only stores views given to its protected constructor; a concrete
 * subclass finds them in the tree. The static inflate and bind methods create instances by calling
 * the data binding library's inflateInternal or bind with this layout's resource ID. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All view fields are final and assigned once, so each one refers to the same view for as long as
 * the binding exists.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button copy;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView icStore;

  @NonNull
  public final ImageView icUser;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView restaurantAddress;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final RecyclerView timeline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtOrderIdTitle;

  @NonNull
  public final TextView vat;

  /**
   * Parameters follow field order, and a subclass must keep it: thirteen TextViews and the two
   * RecyclerViews, items and timeline, share types, so a swap would compile and only show up at
   * runtime. The line parameter is a plain View, so any view type is accepted for it.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button copy, TextView customerAddress, TextView date, TextView deliveryFee,
      TextView discount, ImageView icStore, ImageView icUser, CircleImageView image,
      TextView invoice, RecyclerView items, View line, ProgressBar progressBar,
      TextView restaurantAddress, TextView restaurantName, NestedScrollView scrollView,
      TextView serviceCharge, TextView subTotal, TextView textView46, RecyclerView timeline,
      Toolbar toolbar, TextView total, TextView txtOrderIdTitle, TextView vat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.customerAddress = customerAddress;
    this.date = date;
    this.deliveryFee = deliveryFee;
    this.discount = discount;
    this.icStore = icStore;
    this.icUser = icUser;
    this.image = image;
    this.invoice = invoice;
    this.items = items;
    this.line = line;
    this.progressBar = progressBar;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.scrollView  = scrollView;
    this.serviceCharge = serviceCharge;
    this.subTotal = subTotal;
    this.textView46 = textView46;
    this.timeline = timeline;
    this.toolbar = toolbar;
    this.total = total;
    this.txtOrderIdTitle = txtOrderIdTitle;
    this.vat = vat;
  }

  /**
   * Uses the default component and, through the next overload, no parent and no attaching; the
   * caller must place the returned root in a view tree.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means no parent supplies layout parameters, so the
    // root's layout_ size attributes are not applied when it is inflated.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, bindingComponent);
  }

  /**
   * Preferred when the parent is known: the parent supplies layout parameters, and attachToRoot
   * decides whether the new root is added to it right away.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_order_details instead of inflating a new one.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID tells the library which binding class to build; the cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentOrderDetailsBinding)bind(bindingComponent, view, R.layout.fragment_order_details);
  }
}
