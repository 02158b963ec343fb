/*
 * Local message store: reads one invoice's messages and inserts a message.
 */
package bd.com.evaly.hero.data.local.db;

import bd.com.evaly.hero.models.message.Message;

import java.util.List;

public interface DbHelper {

    List<Message> getAllMessages(String invoiceId);

    void insertMessage(Message message);
}
