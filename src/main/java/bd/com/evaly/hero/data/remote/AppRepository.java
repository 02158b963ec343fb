/*
 * Repository used by view models. Local reads and writes run through DbHelper wrapped in RxJava,
 * and their disposables go into the caller's CompositeDisposable, so clearing it cancels pending
 * work. Sending goes through CoreApiHandler. getAllMessages reports to the listener on the ui
 * scheduler, while addMessage reports nothing and only prints a stack trace on failure.
 */
package bd.com.evaly.hero.data.remote;

import bd.com.evaly.hero.data.local.db.DbHelper;
import bd.com.evaly.hero.data.local.prefs.PreferencesHelper;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.message.Message;
import bd.com.evaly.hero.models.notification.NotificationRequest;
import bd.com.evaly.hero.models.notification.NotificationResponse;
import bd.com.evaly.hero.util.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Chat messages: stored and read through DbHelper on the io scheduler with results on the ui one,
 * and sent to the other party through ApiService.
 */
public class AppRepository {

    private final ApiService apiService;
    private final DbHelper dbHelper;
    private final SchedulerProvider schedulerProvider;
    private final CoreApiHandler coreApiHandler;

    public AppRepository(ApiService apiService, PreferencesHelper preferencesHelper, DbHelper dbHelper, SchedulerProvider schedulerProvider, CoreApiHandler coreApiHandler) {
        this.apiService = apiService;
        this.dbHelper = dbHelper;
        this.schedulerProvider = schedulerProvider;
        this.coreApiHandler = coreApiHandler;
    }

    public void getAllMessages(CompositeDisposable compositeDisposable, String invoiceId, ResponseListener<List<Message>, String> listener) {
        // fromCallable defers the query until subscription, so it runs on io rather than on the
        // calling thread. An exception from the DAO reaches error only as its message text, which
        // may be null.
        compositeDisposable.add(Single.fromCallable(() -> dbHelper.getAllMessages(invoiceId))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(listener::success, throwable -> listener.error(throwable.getMessage())));
    }

    public void addMessage(CompositeDisposable compositeDisposable, Message message) {
        // Fire-and-forget: the caller learns nothing of success, and an insert failure is only
        // printed.
        compositeDisposable.add(Completable.fromAction(() -> dbHelper.insertMessage(message))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> {
                }, Throwable::printStackTrace));
    }

    public void sendMessage(NotificationRequest notificationRequest, ResponseListener<CommonSuccessResponse<NotificationResponse>, String> listener) {
        // Returns at once; Retrofit later calls the listener on its callback executor, which on
        // Android is the main thread by default.
        coreApiHandler.handle(apiService.sendNotification(notificationRequest), listener);
    }
}
