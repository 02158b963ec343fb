/*
 * Declares the view fields of the fragment_history layout as a data-binding class; it is abstract,
 * so a concrete subclass supplies the views. Every static inflate and bind overload finally calls
 * a ViewDataBinding helper with the layout id R.layout.fragment_history and a binding component.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The library's
 * layout lookup decides which concrete class is created.
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.hero.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancelled;

  @NonNull
  public final MaterialButton btnDelivered;

  @NonNull
  public final HorizontalScrollView btnHolder;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected: only subclasses call it, after they have resolved the views. _localFieldCount is
   * handed to ViewDataBinding so that it can track that many observable fields.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancelled, MaterialButton btnDelivered, HorizontalScrollView btnHolder,
      CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, MaterialButtonToggleGroup toggleGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelled = btnCancelled;
    this.btnDelivered = btnDelivered;
    this.btnHolder = btnHolder;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toggleGroup = toggleGroup;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding the library creates for this layout id.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root through the deprecated overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the view has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result, so passing a
    // view inflated from a different layout can fail at this cast.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
