/*
 * Abstract data-binding Epoxy model for one received-message row. bind casts the holder's binding
 * to ItemReceiveMessageViewBinding and writes the message text, or an empty string when the text
 * is null.
 */
package bd.com.evaly.hero.ui.message;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.ItemReceiveMessageViewBinding;
import bd.com.evaly.hero.models.message.Message;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

@EpoxyModelClass(layout = R.layout.item_receive_message_view)
public abstract class MessageReceivedModel extends DataBindingEpoxyModel {

    /**
     * bind reads it without a null check, so a message must be set before the model is bound.
     */
    @EpoxyAttribute
    Message message;


    /**
     * Left empty because the text is set directly in bind instead of through binding variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        // The superclass bind runs first and prepares the holder's binding before it is cast.
        super.bind(holder);

        ItemReceiveMessageViewBinding binding = (ItemReceiveMessageViewBinding) holder.getDataBinding();

        // A null text writes "" instead, so a recycled row never keeps the previous message's
        // text.
        if (message.getMessage() != null) {
            binding.tvMessage.setText(message.getMessage());
        } else {
            binding.tvMessage.setText("");
        }
    }
}
