package bd.com.evaly.hero.ui.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;
import bd.com.evaly.hero.data.remote.AppRepository;
import bd.com.evaly.hero.data.remote.ResponseListener;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.hero.delivery.details.Customer;
import bd.com.evaly.hero.models.message.Message;
import bd.com.evaly.hero.models.notification.NotificationRequest;
import bd.com.evaly.hero.models.notification.NotificationResponse;
import bd.com.evaly.hero.ui.base.BaseViewModel;
import bd.com.evaly.hero.util.ToastUtils;
import bd.com.evaly.hero.util.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat state for one invoice: the customer, the message list from local storage, and sending a
 * message as a push notification.
 */
public class MessageViewModel extends BaseViewModel {

    public MutableLiveData<Customer> customerLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Message>> messagesMutable;
    List<Message> messages = new ArrayList<>();

    private String invoiceId;

    public MessageViewModel(AppRepository appRepository, SchedulerProvider schedulerProvider, PreferencesHelper preferencesHelper) {
        super(appRepository, schedulerProvider, preferencesHelper);
    }

    public MutableLiveData<Customer> getCustomerLiveData() {
        return customerLiveData;
    }

    public void setCustomerLiveData(Customer customer) {
        customerLiveData.setValue(customer);
    }

    /**
     * Storage is queried only on the first call, and later calls return the same LiveData.
     * setInvoiceId must therefore run before the first call, or the query runs with a null
     * invoiceId.
     */
    public LiveData<List<Message>> getMessageHistory() {
        if (messagesMutable == null) {
            messagesMutable = new MutableLiveData<>();
            getMessageFromDatabase();
        }
        return messagesMutable;
    }

    private void getMessageFromDatabase() {
        getAppRepository().getAllMessages(getCompositeDisposable(), invoiceId, new ResponseListener<List<Message>, String>() {
            @Override
            public void error(String response) {

            }

            @Override
            public void success(List<Message> response) {
                // The controller shares this list, so the messages it adds are counted here too.
                messages = response;
                messagesMutable.setValue(messages);
            }
        });
    }

    public void sendMessage(Message message) {

        // The message is saved locally before the notification request goes out, so it is stored
        // even if sending fails. The controller has already added it to the shared list.
        saveMessage(message);

        NotificationRequest notificationRequest = new NotificationRequest();

        notificationRequest.setInvoiceNo(invoiceId);
        notificationRequest.setNotificationTopic("efood");
        notificationRequest.setNotificationType("chat");
        notificationRequest.setTo(customerLiveData.getValue().getUsername());
        notificationRequest.setMisc(message);
        notificationRequest.setNotificationTitle(message.getFromUser());
        notificationRequest.setNotificationBody(message.getMessage());

        getAppRepository().sendMessage(notificationRequest, new ResponseListener<CommonSuccessResponse<NotificationResponse>, String>() {
            @Override
            public void error(String response) {
                ToastUtils.show(R.string.error_occurred);
            }

            @Override
            public void success(CommonSuccessResponse<NotificationResponse> response) {

            }
        });
    }

    public void saveMessage(Message message) {

        getAppRepository().addMessage(getCompositeDisposable(), message);
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }
}
