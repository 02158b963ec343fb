/*
 * Shows one sent chat message as an Epoxy list row. bind casts the holder's binding to
 * SendMessageViewBinding, writes the message text and puts the click listener on the root view.
 * Both values come from the annotated fields, which callers fill through MessageSendModel_.
 */
package bd.com.evaly.hero.ui.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.databinding.SendMessageViewBinding;
import bd.com.evaly.hero.models.message.Message;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

@EpoxyModelClass(layout = R.layout.send_message_view)
public abstract class MessageSendModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    Message message;

    @EpoxyAttribute
    View.OnClickListener itemClickListener;


    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);

        SendMessageViewBinding binding = (SendMessageViewBinding) holder.getDataBinding();

        // A null text becomes an empty string, so a recycled row does not keep the previous
        // message's text.
        if (message.getMessage() != null) {
            binding.tvMessage.setText(message.getMessage());
        } else {
            binding.tvMessage.setText("");
        }

        // This runs on every bind, even when the listener is null, so a recycled root drops a
        // listener left from another row.
        binding.getRoot().setOnClickListener(itemClickListener);
    }
}
