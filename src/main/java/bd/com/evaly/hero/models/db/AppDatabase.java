/*
 * Empty abstract subclass of Room's RoomDatabase that declares no DAO accessors.
 */
package bd.com.evaly.hero.models.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
