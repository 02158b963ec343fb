/*
 * Declares typed view fields for the empty_item_delivery layout on top of ViewDataBinding: text
 * views for invoice, date, status, shop name, customer address and a generic text, three image
 * views, and a plain View named line. The static factories either inflate the layout or bind an
 * existing view, and all of them end in ViewDataBinding.inflateInternal or the inherited bind with
 * this layout's ID. Data binding maps that ID to the concrete subclass, whose constructor fills
 * the fields. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package bd.com.evaly.hero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

public abstract class EmptyItemDeliveryBinding extends ViewDataBinding {

    /**
     * Fields are final and assigned once in the constructor, so they stay tied to the tree this
     * binding was made for.
     */
    @NonNull
    public final TextView customerAddress;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView icStore;
    @NonNull
    public final ImageView icUser;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView invoice;
    /**
     * Typed as a plain View, so the binding exposes only general View operations for it.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView text;

    /**
     * The concrete subclass passes 0 for _localFieldCount, since this binding observes no fields.
     */
    protected EmptyItemDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView customerAddress, TextView date, ImageView icStore,
                                       ImageView icUser, ImageView image, TextView invoice,
                                       View line, TextView shopName, TextView status,
                                       TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerAddress = customerAddress;
        this.date = date;
        this.icStore = icStore;
        this.icUser = icUser;
        this.image = image;
        this.invoice = invoice;
        this.line = line;
        this.shopName = shopName;
        this.status = status;
        this.text = text;
    }

    @NonNull
    public static EmptyItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards everything else unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // inflateInternal performs the inflation and returns the binding. Attachment to root is
        // handled by the inflater according to attachToRoot.
        return ViewDataBinding.<EmptyItemDeliveryBinding>inflateInternal(inflater, R.layout.empty_item_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the root has no container layout params until the caller attaches
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // A null root with false leaves the view detached; the caller must add getRoot()
        // somewhere.
        return ViewDataBinding.<EmptyItemDeliveryBinding>inflateInternal(inflater, R.layout.empty_item_delivery, null, false, component);
    }

    @NonNull
    public static EmptyItemDeliveryBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmptyItemDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from empty_item_delivery, because the layout ID
        // decides which binding class is produced.
        return (EmptyItemDeliveryBinding)bind(component, view, R.layout.empty_item_delivery);
    }
}
