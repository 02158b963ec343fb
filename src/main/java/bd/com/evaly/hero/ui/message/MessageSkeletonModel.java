/*
 * Shows the fixed item_message_skeleton layout as a list row. It has no data or listeners of its
 * own, so setDataBindingVariables and bind add nothing to the base class.
 */
package bd.com.evaly.hero.ui.message;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;

@EpoxyModelClass(layout = R.layout.item_message_skeleton)
public abstract class MessageSkeletonModel extends DataBindingEpoxyModel {

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
    }
}
