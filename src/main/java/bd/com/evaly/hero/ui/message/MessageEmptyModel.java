/*
 * Empty-state chat row; it binds no variables and adds nothing to the base bind, so only its
 * layout shows.
 */
package bd.com.evaly.hero.ui.message;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class MessageEmptyModel extends DataBindingEpoxyModel {

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.bind(holder);

    }

}
