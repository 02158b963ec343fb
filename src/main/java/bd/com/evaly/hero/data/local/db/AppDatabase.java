/*
 * Room database with one entity, Message, at schema version 1, exposing its DAO; the schema is not
 * exported.
 */
package bd.com.evaly.hero.data.local.db;

import androidx.room.Database;

import bd.com.evaly.hero.models.message.Message;

@Database(entities = {Message.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends bd.com.evaly.hero.models.db.AppDatabase {

    public abstract MessageDao messageDao();
}
