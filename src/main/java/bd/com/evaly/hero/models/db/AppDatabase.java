package bd.com.evaly.hero.models.db;

import androidx.room.RoomDatabase;

/**
 * Abstract Room database base class with no members of its own.
 */
public abstract class AppDatabase extends RoomDatabase {
}
