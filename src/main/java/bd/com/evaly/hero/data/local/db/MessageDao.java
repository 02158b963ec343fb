/*
 * Room DAO over the messages table.
 */
package bd.com.evaly.hero.data.local.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import bd.com.evaly.hero.models.message.Message;

import java.util.List;

@Dao
public interface MessageDao {

    @Insert
    void insert(Message message);

    /**
     * Returns only rows for the given invoice, in ascending id order; an unknown invoice gives an
     * empty list.
     */
    @Query("SELECT * FROM messages WHERE invoiceId = :invoiceId ORDER BY id")
    List<Message> getAllMessages(String invoiceId);
}
