/*
 * Declares an Epoxy row drawn from the orders skeleton layout. Its holder binds nothing, so the
 * row shows only that layout's fixed views.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Placeholder row shown while the first page of orders loads.
 */
@EpoxyModelClass(layout = R.layout.skeleton_item_orders)
public abstract class OrdersSkeletonModel extends EpoxyModelWithHolder<OrdersSkeletonModel.Holder> {

    /**
     * Keeps no view references, since the row has no data to bind.
     */
    public static class Holder extends EpoxyHolder {

        @Override
        protected void bindView(@NonNull View itemView) {
        }
    }
}
