/*
 * Fills one food-delivery row from a HeroDeliveryDetails. bind writes the invoice, address and
 * shop name, then a status label whose text, background and text color follow the delivery status,
 * then the order serial, and finally wires the row's click listener. model and clickListener are
 * set from outside before binding. bind reads model without null checks, so model must be set
 * first.
 */
package bd.com.evaly.hero.ui.models;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.OngoingItemDeliveryBinding;
import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;
import bd.com.evaly.hero.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class FoodDeliveryEpoxyModel extends DataBindingEpoxyModel {

    /**
     * Must be non-null at bind time, as must its restaurant details, status and delivery status,
     * since bind dereferences each of them.
     */
    HeroDeliveryDetails model;

    /**
     * May be null. bind passes it straight to the root view, which then clears any listener left
     * over from an earlier item.
     */
    View.OnClickListener clickListener;

    public FoodDeliveryEpoxyModel() {
    }

    /**
     * Left empty because bind sets every view directly instead of through layout variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    public HeroDeliveryDetails getModel() {
        return model;
    }

    @Override
    public void bind(DataBindingHolder holder) {
        // The base bind runs first; the views are then filled by hand.
        super.bind(holder);
        // The layout in use must generate OngoingItemDeliveryBinding, or this cast throws
        // ClassCastException.
        OngoingItemDeliveryBinding dataBinding = (OngoingItemDeliveryBinding) holder.getDataBinding();

        dataBinding.invoice.setText(model.getInvoiceNo());
        dataBinding.customerAddress.setText(model.getAddress());
        dataBinding.shopName.setText(Utils.capitalize(model.getRestaurantDetails().getName()));
        dataBinding.status.setText(Utils.capitalize(model.getStatus().replace("_", " ")));
        dataBinding.status.setAllCaps(true);

        // Matches are exact and case-sensitive, so "Shipped" falls to default. Every branch sets
        // text, background and color because rows are recycled, and any value left unset would
        // keep the previous item's look.
        switch (model.getDeliveryStatus()){
            case "assigned":
                dataBinding.status.setText(R.string.assigned);
                dataBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                dataBinding.status.setTextColor(Color.parseColor("#4E6591"));
                break;
            case "shipped":
                dataBinding.status.setText("Shipped");
                dataBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                dataBinding.status.setTextColor(Color.parseColor("#9A8526"));
                break;
            case "arrived":
                dataBinding.status.setText("Arrived");
                dataBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                dataBinding.status.setTextColor(Color.parseColor("#9A8526"));
                break;
            case "delivered":
                dataBinding.status.setText("Delivered");
                dataBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_completed));
                dataBinding.status.setTextColor(Color.parseColor("#6C7539"));
                break;
            case "pending":
                dataBinding.status.setText(R.string.pending);
                dataBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_pending));
                dataBinding.status.setTextColor(Color.parseColor("#7A6A1E"));
                break;
            case "canceled":
                dataBinding.status.setText("Cancelled");
                dataBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_cancelled));
                dataBinding.status.setTextColor(Color.parseColor("#6C7539"));
                break;
            case "otp_requested_by_hero":
                dataBinding.status.setText("Otp Requested");
                dataBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                dataBinding.status.setTextColor(Color.parseColor("#9A8526"));
                break;
            case "admin_requested_by_hero_for_delivery":
                dataBinding.status.setText("Requested delivery");
                dataBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                dataBinding.status.setTextColor(Color.parseColor("#6C7539"));
                break;
            default:
                // For an unknown status, underscores become spaces, so "picked_up" reads "picked
                // up" before capitalizing. Background and color go back to the layout's.
                dataBinding.status.setText(Utils.capitalize(model.getDeliveryStatus().replace("_", " ")));
                dataBinding.status.setBackground(null);
                dataBinding.status.setTextColor(Color.parseColor("#212121"));
                break;
        }

        // The serial is shown only when misc and the serial are both present; otherwise tvHandover
        // is emptied.
        if (model.getMisc() != null && model.getMisc().getCurrentOrderSerial() != null)
            dataBinding.tvHandover.setText("Order Serial " + model.getMisc().getCurrentOrderSerial());
        else
            dataBinding.tvHandover.setText("");

        // Every bind replaces the listener, so a recycled row never keeps the previous item's
        // handler.
        dataBinding.getRoot().setOnClickListener(clickListener);
    }
}
