/*
 * Fills an available-order row from an ExpressOrderDetails. bind writes the invoice, shop name and
 * address straight into the data-binding views and wires up the call and row click listeners.
 * setDataBindingVariables is left empty, so no binding variables are set.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.databinding.ItemAvailableOrderBinding;
import bd.com.evaly.hero.models.express.ExpressOrderDetails;
import bd.com.evaly.hero.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class OrderEpoxyModel extends DataBindingEpoxyModel {

    ExpressOrderDetails model;

    View.OnClickListener callClickListener, clickListener;

    public ExpressOrderDetails getModel() {
        return model;
    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);

        // The layout must inflate to ItemAvailableOrderBinding or this cast throws; model must be
        // set before bind, because its invoice is read unconditionally.
        ItemAvailableOrderBinding binding = (ItemAvailableOrderBinding) holder.getDataBinding();

        binding.invoice.setText(model.getInvoiceNo());

        // Without shop details, shop fields are emptied and both click listeners removed.
        if (model.getShopDetails() != null) {

            // A null address shows the fallback text instead.
            binding.shopAddress.setText(model.getShopDetails().getAddress() != null ?
                    model.getShopDetails().getAddress() : "Address not found");

            binding.shopName.setText(Utils.capitalize(model.getShopDetails().getName()));

            binding.callSeller.setOnClickListener(callClickListener);
            binding.getRoot().setOnClickListener(clickListener);
        } else {
            binding.shopAddress.setText("");
            binding.shopName.setText("");
            binding.callSeller.setOnClickListener(null);
            binding.getRoot().setOnClickListener(null);
        }

    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

}
