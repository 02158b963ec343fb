/*
 * DbHelper backed by Room: each method gets the DAO from the database and forwards the call,
 * blocking the calling thread.
 */
package bd.com.evaly.hero.data.local.db;

import bd.com.evaly.hero.models.message.Message;

import java.util.List;

import javax.inject.Inject;

public class AppDbHelper implements DbHelper {

    private final AppDatabase appDatabase;

    @Inject
    public AppDbHelper(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    /**
     * Room rejects queries on the main thread unless the builder allows them, so AppRepository
     * runs these on the io scheduler.
     */
    @Override
    public List<Message> getAllMessages(String invoiceId) {
        return appDatabase.messageDao().getAllMessages(invoiceId);
    }

    @Override
    public void insertMessage(Message message) {
        appDatabase.messageDao().insert(message);
    }
}
