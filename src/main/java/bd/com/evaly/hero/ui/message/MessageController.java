/*
 * Turns the message list into chat rows: a skeleton placeholder while loading, otherwise one sent
 * or received row per message in list order, plus an empty-state row when loaded with no messages.
 * Callers set the loading state and list, then request a build; addMessage appends and rebuilds on
 * its own.
 */
package bd.com.evaly.hero.ui.message;

import android.view.View;

import bd.com.evaly.hero.models.message.Message;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class MessageController extends EpoxyController {


    private List<Message> messages = new ArrayList<>();
    private String userImage;
    private boolean isLoading = true;

    @AutoModel
    MessageSkeletonModel_ messageSkeletonModel_;

    @AutoModel
    MessageEmptyModel_ emptyModel_;

    private View.OnClickListener onClickListener;

    @Override
    protected void buildModels() {

        // While loading, only the skeleton is added; messages are skipped even when the list holds
        // some.
        messageSkeletonModel_.addIf(isLoading, this);

        for (Message message : messages) {
            if (message.isReceived()) {
                // The received flag picks the row type; the time string is the id, so equal times
                // give equal ids.
                new MessageReceivedModel_()
                        .id(message.getTime())
                        .message(message)
                        .addIf(!isLoading, this);
            } else {
                new MessageSendModel_()
                        .id(message.getTime())
                        .message(message)
                        .addIf(!isLoading, this);
            }
        }


        // Shown only after loading ends with an empty list, e.g. history arriving as zero
        // messages.
        emptyModel_.addIf(messages.size() == 0 && !isLoading, this);

    }

    public void setNotificationRetryListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public void setMessageList(List<Message> messages) {
        // Keeps the caller's list itself, so addMessage appends to that same list object.
        this.messages = messages;
    }

    public void addMessage(Message message) {
        messages.add(message);
        requestModelBuild();
    }

    public void setUserImage(String image) {
        this.userImage = image;
    }

    public void setLoadingStatus(boolean isLoading) {
        this.isLoading = isLoading;
    }

}
