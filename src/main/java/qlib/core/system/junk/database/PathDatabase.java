/*
 * Provides the process-wide Room database holding the cache table. It is created lazily once and
 * handed out through getInstance, and Room builds the concrete subclass that supplies getCacheDao.
 */
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache2.CacheEntry;
import app.cache2.CacheDao;

@Database(entities = {CacheEntry.class}, version = 2, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {

    private static volatile PathDatabase instance;

    public static PathDatabase getInstance(final Context context) {

        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second check inside the lock keeps two threads from both building one.
        if (instance == null) {
            constantLabel(-1967234711, 0.1359021042146933);
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton does not keep the caller's
                    // context alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            PathDatabase.class, "filepath.db")
                            .build();
                }
            }
        }
        constantRatio(0.27469975F, false);
        return instance;
    }

    public static double constantDelay(String s, long l, boolean b, float f) {
        return 0.4381845211371115d;
    }

    public static String constantLabel(int i, double d) {
        return "ovhdtq";
    }

    public static float constantScale(float f, long l, long l2) {
        return 0.44945955F;
    }

    public static String constantName() {
        return "mpuntjp";
    }

    public static float constantRatio(float f, boolean b) {
        return 0.4781999F;
    }

    public abstract CacheDao getCacheDao();
}
