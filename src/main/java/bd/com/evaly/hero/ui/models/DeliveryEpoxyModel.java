/*
 * Binds one ExpressOrder to a delivery row by hand. bind casts the holder's binding to
 * ItemDeliveryBinding and fills the invoice, the formatted update time, the delivery address and
 * the merchant name. It then styles the status badge from the delivery status string. The model
 * and clickListener fields are the state bind reads, and both must be set before bind runs; the
 * builder interface exposes setters with the same names. setDataBindingVariables stays empty, so
 * every view is written directly in bind.
 */
package bd.com.evaly.hero.ui.models;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.ItemDeliveryBinding;
import bd.com.evaly.hero.models.express.ExpressOrder;
import bd.com.evaly.hero.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class DeliveryEpoxyModel extends DataBindingEpoxyModel {

    /**
     * Must be non-null before bind, which reads it without checks. Its merchant details and
     * delivery status must also be non-null.
     */
    ExpressOrder model;
    /**
     * Attached to the row root on every bind. A null value clears any listener left on a recycled
     * view.
     */
    View.OnClickListener clickListener;

    public ExpressOrder getModel() {
        return model;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(DataBindingHolder holder) {
        // The base class calls setDataBindingVariables here and runs pending bindings. Doing this
        // first means nothing it applies can overwrite the values set below.
        super.bind(holder);

        // The cast holds only while the layout inflates to ItemDeliveryBinding. Any other layout
        // throws ClassCastException here.
        ItemDeliveryBinding binding = (ItemDeliveryBinding) holder.getDataBinding();

        binding.invoice.setText(model.getInvoiceNo());
        // The output pattern gives the day, the abbreviated month, then 12-hour time with an AM/PM
        // marker.
        binding.date.setText(Utils.formattedDateFromString("", "d MMM, hh:mm aa", model.getUpdatedAt()));
        binding.customerAddress.setText(model.getDeliveryAddress());
        binding.shopName.setText(Utils.capitalize(model.getMerchantDetails().getName()));
        binding.status.setText(Utils.capitalize(model.getDeliveryStatus().replace("_", " ")));

        // Matching is exact and case-sensitive on the raw status string. Every branch sets the
        // text, background and text colour because rows are recycled. Skipping one would leave the
        // previous order's badge styling on this row. A null status never reaches here, since
        // replace above throws first.
        switch (model.getDeliveryStatus()){

            case "pending":{
                binding.status.setText(R.string.pending);
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_pending));
                binding.status.setTextColor(Color.parseColor("#7A6A1E"));
                break;
            }
            case "assigned":{
                binding.status.setText(R.string.assigned);
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#FF4E6591"));
                break;
            }
            case "shipped":{
                binding.status.setText("Shipped");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#9A8526"));          break;
            }case "otp_requested_by_hero":{
            binding.status.setText("Requested OTP");
            binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
            binding.status.setTextColor(Color.parseColor("#9A8526"));          break;
        }
            case "admin_requested_by_merchant_for_shipped":{
            binding.status.setText("Requested Shipped");
            binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
            binding.status.setTextColor(Color.parseColor("#6C7539"));          break;
        }
            case "admin_requested_by_hero_for_delivery":{
                binding.status.setText("Requested Delivery");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#6C7539"));          break;
            }case "admin_requested_by_hero_for_cancel":{
                binding.status.setText("Requested Cancel");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#6C7539"));          break;
            }
            case "arrived":{
                binding.status.setText("Arrived");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#9A8526"));
                break;
            }
            case "otp_requested_by_merchant":{
                binding.status.setText("Requested OTP");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#6C7539"));          break;
            }
            case "picked_up":{
                binding.status.setText("Picked Up");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_ongoing));
                binding.status.setTextColor(Color.parseColor("#9A8526"));          break;
            }
            // The raw status is spelled canceled, while the label shown is Cancelled.
            case "canceled":{
                binding.status.setText("Cancelled");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_cancelled));
                binding.status.setTextColor(Color.parseColor("#6C7539"));          break;
            }
            case "delivered":{
                binding.status.setText("Delivered");
                binding.status.setBackground(App.getAppContext().getDrawable(R.drawable.bg_completed));
                binding.status.setTextColor(Color.parseColor("#6C7539"));          break;
            }
            // Unlisted statuses get this text, with the layout's background and text colour.
            default:{
                binding.status.setText(Utils.capitalize(model.getDeliveryStatus().replace("_", " ")));
                binding.status.setBackground(null);
                binding.status.setTextColor(Color.parseColor("#212121"));
            }

        }

        // Assigned last and on every bind, so the row never keeps the listener of the order it
        // showed before.
        binding.getRoot().setOnClickListener(clickListener);

    }
}
