/*
 * Shows the chat thread for one invoice. The launching intent's message extra supplies the invoice
 * id and the other party, which go into the view model. History from the view model and later
 * messages are rendered through a MessageController. While the activity is between onResume and
 * onStop it is registered on EventBus, and incoming messages for the same invoice are appended.
 * Outgoing text is built into a Message from the current user's credentials, appended locally and
 * handed to the view model to send.
 */
package bd.com.evaly.hero.ui.message;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bd.com.evaly.hero.BR;
import bd.com.evaly.hero.R;
import bd.com.evaly.hero.ViewModelProviderFactory;
import bd.com.evaly.hero.databinding.FragmentMessageBinding;
import bd.com.evaly.hero.manager.CredentialManager;
import bd.com.evaly.hero.models.hero.delivery.details.Customer;
import bd.com.evaly.hero.models.message.Message;
import bd.com.evaly.hero.ui.base.BaseActivity;
import bd.com.evaly.hero.ui.food.FoodActivity;
import bd.com.evaly.hero.util.Utils;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity
        extends BaseActivity<FragmentMessageBinding, MessageViewModel>
        implements HasSupportFragmentInjector {

    @Inject
    ViewModelProviderFactory factory;

    /**
     * Used by setup, the EventBus handler, the delayed first message and sending, so it must exist
     * before any of them run.
     */
    MessageController controller;
    private MessageViewModel viewModel;

    private FragmentMessageBinding binding;
    private MediaPlayer mp;

    /**
     * Set from the "from_notification" extra; while false, going back also reopens FoodActivity.
     */
    private boolean fromActivity = false;

    /**
     * Created with the looper of the thread that builds the activity, so delayed posts run on that
     * thread.
     */
    private final Handler handler = new Handler();

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    /**
     * Stores the view model in the field as well as returning it; every other method reads the
     * field, so it stays null until this has run.
     */
    @Override
    public MessageViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, factory).get(MessageViewModel.class);
        return viewModel;
    }

    /**
     * Runs on the main thread. Messages for other invoices are dropped; Objects.equals treats two
     * null ids as a match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message message) {
        if (Objects.equals(message.getInvoiceId(), viewModel.getInvoiceId()))
            addMessageToView(message);
    }

    private void addMessageToView(Message message) {
        controller.addMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();

        // setupAdapter must come first because getArguments may post a delayed addMessage on the
        // controller.
        setupAdapter();
        getArguments();
        subscribeLiveDataEvent();
        setOnClickListener();
    }

    private void setupAdapter() {
        controller = new MessageController();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvChatDetails.setLayoutManager(linearLayoutManager);
        binding.rvChatDetails.setAdapter(controller.getAdapter());

        // Epoxy drops models with a repeated id, and rows use the message time as id, so two
        // messages with the same time string show once.
        controller.setFilterDuplicates(true);

        controller.requestModelBuild();
    }

    private void subscribeLiveDataEvent() {
        viewModel.getCustomerLiveData().observe(this, this::setUserInformation);
        viewModel.getMessageHistory().observe(this, this::setMessageData);
    }

    /**
     * Arrival of history ends the skeleton state and replaces the controller's list before
     * rebuilding.
     */
    private void setMessageData(List<Message> messages) {
        controller.setLoadingStatus(false);
        controller.setMessageList(messages);
        controller.requestModelBuild();
        scrollToNew();
    }

    private void getArguments() {
        // Requires the intent to carry extras; getString is called on the bundle directly.
        Bundle bundle = getIntent().getExtras();

        if (bundle.getString("message") != null) {
            // The sender of the launching message becomes the customer whose name fills the
            // header.
            Message message = new Gson().fromJson(bundle.getString("message"), Message.class);
            viewModel.setInvoiceId(message.getInvoiceId());

            Customer customer = new Customer();

            customer.setFullName(message.getFromUser());
            customer.setUsername(message.getFromUserPhoneNumber());

            viewModel.setCustomerLiveData(customer);

            // Only a message with a body is shown; it is marked received so it renders as a
            // received row, posted 500 ms later on the handler.
            if (message.getMessage() != null) {
                message.setReceived(true);
                handler.postDelayed(() -> addMessageToView(message), 500);
            }
        }

        // fromActivity becomes true only when the extra is true and otherwise stays false.
        if (bundle.getBoolean("from_notification")) {
            fromActivity = bundle.getBoolean("from_notification");
        }
    }

    private void setUserInformation(Customer customer) {
        if (customer == null) return;

        binding.tvName.setText(customer.getFullName());
    }

    private void setOnClickListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.ivSend.setOnClickListener(v -> validateMessage());
    }

    @Override
    public void onBackPressed() {
        // When the flag is false, FoodActivity is started with CLEAR_TOP before the normal back
        // handling finishes this activity.
        if (!fromActivity) {
            Intent in = new Intent(this, FoodActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        }
        super.onBackPressed();
    }

    /**
     * Empty text is ignored, but whitespace-only text is sent. The send sound needs mp, which
     * onResume creates. The recipient comes from the customer live data, and requireNonNull throws
     * if it holds no customer yet.
     */
    private void validateMessage() {
        String message = binding.etCommentsBox.getText().toString();
        if (!message.isEmpty()) {
            mp.start();
            Message model = new Message();
            // The time in milliseconds as a string also becomes this message's row id in the
            // controller.
            model.setTime(String.valueOf(Utils.getCurrentTimeInMillis()));
            model.setReceived(false);
            model.setMessage(message);
            model.setInvoiceId(viewModel.getInvoiceId());
            model.setFromUser(CredentialManager.getUserData().getFirstName() + " " + CredentialManager.getUserData().getLastName());
            model.setFromUserPhoneNumber(CredentialManager.getUserName());
            model.setToUser(Objects.requireNonNull(viewModel.customerLiveData.getValue()).getFullName());

            // The box is cleared before the message is appended and sent.
            binding.etCommentsBox.setText("");

            controller.addMessage(model);

            viewModel.sendMessage(model);

            scrollToNew();
        }
    }

    private void scrollToNew() {
        // Scrolls by the size of the view model's messages list, not the controller's list.
        if (!viewModel.messages.isEmpty())
            binding.rvChatDetails.smoothScrollToPosition(viewModel.messages.size() - 1);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreated on every resume because onStop releases it. validateMessage plays it, so
        // sending relies on a resume having run. A resume after a pause alone releases the old one.
        if (mp != null)
            mp.release();
        mp = MediaPlayer.create(this, R.raw.send);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Released here and recreated in onResume, so a stopped activity holds no player.
        mp.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Makes getIntent return the new intent; getArguments runs only in onCreate, so these
        // extras are not read here.
        setIntent(intent);
        super.onNewIntent(intent);
    }
}
