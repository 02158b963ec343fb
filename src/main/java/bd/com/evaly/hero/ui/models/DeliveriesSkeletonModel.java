/*
 * Declares a row backed by the skeleton_item_delivery layout. Its Holder's bindView has an empty
 * body, so no child views are looked up and the row shows the layout just as it is inflated, with
 * nothing bound from data.
 */
package bd.com.evaly.hero.ui.models;

import android.view.View;

import androidx.annotation.NonNull;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Placeholder row shown while the first page of deliveries loads.
 */
@EpoxyModelClass(layout = R.layout.skeleton_item_delivery)
public abstract class DeliveriesSkeletonModel extends EpoxyModelWithHolder<DeliveriesSkeletonModel.Holder> {

    @EpoxyAttribute
    String title;

    public static class Holder extends EpoxyHolder {

        @Override
        protected void bindView(@NonNull View itemView) {
        }
    }
}
