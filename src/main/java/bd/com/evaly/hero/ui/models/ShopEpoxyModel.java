/*
 * Binds one shop row: the shop name and logo go into an ItemShopListBinding, the whole row and the
 * call button each get their own click listener, and the type field sets whether the call button
 * shows. The fields are package-private so the builder subclass in this package can fill them
 * before Epoxy calls bind.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.databinding.ItemShopListBinding;
import bd.com.evaly.hero.models.hero.shop.HeroShopModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.bumptech.glide.Glide;

public abstract class ShopEpoxyModel extends DataBindingEpoxyModel {

    int type;
    HeroShopModel model;
    View.OnClickListener clickListener;
    View.OnClickListener callClickListener;

    public HeroShopModel getModel() {
        return model;
    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        // The cast holds only while the row uses the item_shop_list layout that the subclass
        // returns as its default, so passing another layout through layout() would break it.
        ItemShopListBinding dataBinding = (ItemShopListBinding) holder.getDataBinding();
        dataBinding.tvName.setText(model.getName());
        Glide.with(dataBinding.getRoot()).load(model.getLogoImage()).into(dataBinding.ivLogo);
        dataBinding.getRoot().setOnClickListener(clickListener);
        dataBinding.callSeller.setOnClickListener(callClickListener);
        // Type 2 hides the call button
        if (type == 2) dataBinding.callSeller.setVisibility(View.GONE);
        else dataBinding.callSeller.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {

    }
}
