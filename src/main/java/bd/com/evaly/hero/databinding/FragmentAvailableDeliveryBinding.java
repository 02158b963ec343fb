/*
 * Declares the one typed field, a RecyclerView, for the fragment_available_delivery layout on top
 * of ViewDataBinding, together with static factories for inflating or binding. Each factory ends
 * in ViewDataBinding.inflateInternal or the inherited bind with this layout's ID. Data binding
 * resolves that ID to the concrete subclass that sets the field. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.evaly.hero.R;

public abstract class FragmentAvailableDeliveryBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it always refers to the list inside this binding's
     * tree.
     */
    @NonNull
    public final RecyclerView rvDeliveries;

    /**
     * The concrete subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected FragmentAvailableDeliveryBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, RecyclerView rvDeliveries) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDeliveries = rvDeliveries;
    }

    @NonNull
    public static FragmentAvailableDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvailableDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        // inflateInternal inflates through data binding and applies attachToRoot itself, so no
        // separate addView is needed.
        return ViewDataBinding.<FragmentAvailableDeliveryBinding>inflateInternal(inflater, R.layout.fragment_available_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAvailableDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must place getRoot() into its hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvailableDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<FragmentAvailableDeliveryBinding>inflateInternal(inflater, R.layout.fragment_available_delivery, null, false, component);
    }

    @NonNull
    public static FragmentAvailableDeliveryBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAvailableDeliveryBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Valid only for views inflated from fragment_available_delivery, since the layout ID
        // selects the concrete binding class that the cast expects.
        return (FragmentAvailableDeliveryBinding)bind(component, view, R.layout.fragment_available_delivery);
    }
}
