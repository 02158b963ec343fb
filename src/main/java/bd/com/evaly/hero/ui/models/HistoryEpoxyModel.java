/*
 * Binds one EfoodOrder into the ItemOrderBinding views of an order-history row and attaches the
 * row's click listener. bind reads the order's invoice number, update time, delivery address,
 * merchant name and delivery status and writes them into the views directly, so
 * setDataBindingVariables has nothing to set. The delivery status selects the status label's text,
 * background drawable and text colour from a fixed list of exact strings, and any other status
 * gets its underscores replaced by spaces, no background and a dark text colour.
 */
package bd.com.evaly.hero.ui.models;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.ItemOrderBinding;
import bd.com.evaly.hero.models.hero.orders.EfoodOrder;
import bd.com.evaly.hero.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

@EpoxyModelClass
public abstract class HistoryEpoxyModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    EfoodOrder model;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    public EfoodOrder getModel() {
        return model;
    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);
        // The cast holds only when the layout in use is the one that ItemOrderBinding is built
        // from.
        ItemOrderBinding itemOrderBinding = (ItemOrderBinding) holder.getDataBinding();
        itemOrderBinding.invoice.setText(model.getInvoiceNo());

        itemOrderBinding.date.setText(Utils.formattedDateFromString("", "d MMM, hh:mm aa", model.getUpdatedAt()));

        itemOrderBinding.customerAddress.setText(model.getDeliveryAddress());
        // The order's merchant details and delivery status are dereferenced directly here and
        // below, so both must be non-null.
        itemOrderBinding.shopName.setText(Utils.capitalize(model.getMerchantDetails().getName()));
        // Every branch of the switch below sets the status text again, so this value is always
        // replaced.
        itemOrderBinding.status.setText(Utils.capitalize(model.getDeliveryStatus().replace("_", " ")));

        // Status strings must match exactly. An unlisted status gets its text set here, with the
        // layout's background and colour.
        switch (model.getDeliveryStatus()) {
            case "shipped":
                itemOrderBinding.status.setText("Shipped");
                itemOrderBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                itemOrderBinding.status.setTextColor(Color.parseColor("#9A8526"));
                break;

            case "assigned":
                itemOrderBinding.status.setText(R.string.assigned);
                itemOrderBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                itemOrderBinding.status.setTextColor(Color.parseColor("#4E6591"));
                break;

            case "arrived":
                itemOrderBinding.status.setText("Arrived");
                itemOrderBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                itemOrderBinding.status.setTextColor(Color.parseColor("#9A8526"));
                break;

            case "otp_requested_by_hero":
                itemOrderBinding.status.setText("Otp Requested");
                itemOrderBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                itemOrderBinding.status.setTextColor(Color.parseColor("#9A8526"));
                break;

            case "admin_requested_by_hero_for_delivery":
                itemOrderBinding.status.setText("Requested delivery");
                itemOrderBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                itemOrderBinding.status.setTextColor(Color.parseColor("#6C7539"));
                break;

            case "delivered":
                itemOrderBinding.status.setText("Delivered");
                itemOrderBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_completed));
                itemOrderBinding.status.setTextColor(Color.parseColor("#6C7539"));
                break;

            case "canceled":
                itemOrderBinding.status.setText("Cancelled");
                itemOrderBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_cancelled));
                itemOrderBinding.status.setTextColor(Color.parseColor("#6C7539"));
                break;

            case "pending":
                itemOrderBinding.status.setText(R.string.pending);
                itemOrderBinding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_pending));
                itemOrderBinding.status.setTextColor(Color.parseColor("#7A6A1E"));
                break;

            // Clears any background from an earlier bind; for example "picked_up" becomes "picked
            // up" before being passed to capitalize.
            default:
                itemOrderBinding.status.setText(Utils.capitalize(model.getDeliveryStatus().replace("_", " ")));
                itemOrderBinding.status.setBackground(null);
                itemOrderBinding.status.setTextColor(Color.parseColor("#212121"));
                break;
        }

        // A null listener still replaces one left on the recycled row by an earlier bind.
        holder.getDataBinding().getRoot().setOnClickListener(clickListener);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
