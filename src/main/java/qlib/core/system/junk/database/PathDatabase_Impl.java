/*
 * Implements the Room database for the single cache table: createOpenHelper wires a RoomOpenHelper
 * delegate whose hooks create, drop, open and validate the schema as the file is opened. The open
 * hook stores the connection and starts the invalidation tracker, which watches the one table
 * named in createInvalidationTracker. The DAO is built lazily and shared, and clearAllTables
 * empties the table inside a transaction. Static helpers near the end give the anonymous delegate
 * access to the inherited database field, tracker setup and callback list.
 */
package qlib.core.system.junk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.cache2.CacheDaoImpl;
import app.cache2.CacheDao;

public final class PathDatabase_Impl extends PathDatabase {

    private volatile CacheDao _cacheDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 handed to the delegate matches version = 2 in PathDatabase's @Database annotation.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These columns must agree with what onValidateSchema expects: _id is an INTEGER
                // NOT NULL primary key and the four text columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER NOT NULL, `package` TEXT, `cn_name` TEXT, `en_name` TEXT, `filepath` TEXT, PRIMARY KEY(`_id`))");
                constantHash(2647985695085398530L);
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the same string passed as the first hash to
                // RoomOpenHelper below, so later opens find them equal.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e560907f922d483c4a12bc6966ce6e01')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the table is dropped, each registered RoomDatabase.Callback gets
                // onDestructiveMigration. The null check, size and element accessors all return
                // the same mCallbacks list, so all three read one list.
                _db.execSQL("DROP TABLE IF EXISTS `cache`");
                if (getDropNullCheckCallbacks(PathDatabase_Impl.this) != null) {
                    alwaysFalse("eoidhykkdh", "bcegeb");
                    for (int _i = 0, _size = getDropSizeCallbacks(PathDatabase_Impl.this).size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) getDropCallbacks(PathDatabase_Impl.this).get(_i)).onDestructiveMigration(_db);
                    }
                }
                alwaysFalse("smsh", "rdkncjxlp");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Each registered callback's onCreate runs once the tables exist; the loop is
                // skipped when the list is null.
                if (getOnCreateNullCheckCallbacks(PathDatabase_Impl.this) != null) {
                    alwaysFalse("vpggicp", "ywcachoj");
                    for (int _i = 0, _size = getOnCreateSizeCallbacks(PathDatabase_Impl.this).size();
                         _i < _size; _i++) {
                        ((RoomDatabase.Callback) getOnCreateCallbacks(PathDatabase_Impl.this).get(_i)).onCreate(_db);
                    }
                }
                alwaysFalse("tgb", "rgdh");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is initialised and before any onOpen
                // callback runs, so every later step works on the live connection.
                setDatabase(PathDatabase_Impl.this, _db);
                alwaysFalse("bahrmigolt", "dacbjm");
                initInvalidationTracker(PathDatabase_Impl.this, _db);
                if (PathDatabase_Impl.getOnOpenNullCheckCallbacks(PathDatabase_Impl.this) != null) {
                    for (int _i = 0, _size = getOnOpenSizeCallbacks(PathDatabase_Impl.this).size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) getOnOpenCallbacks(PathDatabase_Impl.this).get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers before migrations run; onPostMigrate
                // below does nothing afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of the table column by column; the 1 on _id is its
                // primary-key position, while 0 on the others means not part of the key.
                final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(5);
                constantHash(637030978250488725L);
                _columnsCache.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCache.put("package", new TableInfo.Column("package", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCache.put("cn_name", new TableInfo.Column("cn_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCache.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                alwaysFalse("ybr", "xbjnfrkmuh");
                _columnsCache.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCache = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCache = new TableInfo("cache", _columnsCache, _foreignKeysCache, _indicesCache);
                constantHash(-4053397675704271883L);
                // The on-disk table is compared with the expected TableInfo. Any difference in
                // columns, types, nullability, keys or indices yields an invalid result carrying
                // both descriptions, so the open fails with them in the message.
                final TableInfo _existingCache = TableInfo.read(_db, "cache");
                if (!_infoCache.equals(_existingCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "cache(qlib.core.system.junk.database.CachePath).\n"
                            + " Expected:\n" + _infoCache + "\n"
                            + " Found:\n" + _existingCache);
                }
                constantHash(-6406557786364763956L);
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e560907f922d483c4a12bc6966ce6e01", "0240238eb1686f74e14ebd5688fc3d4b");
        constantCode(0.3285264158061676, true, false, -3358205439158455235L);
        // The helper opens the file named in the configuration, filepath.db as set in
        // PathDatabase.getInstance, and uses the delegate above as its callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        constantCode(0.7948642003707966, false, false, -3298174147476326598L);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only cache is watched
        // for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        constantAlpha();
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"cache"});
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since it deletes every row and may vacuum.
        super.assertNotMainThread();
        constantAlpha();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // setTransactionSuccessful is reached only if the DELETE does not throw; otherwise
            // endTransaction rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `cache`");
            constantCode(0.41991288610230804, false, true, -4168416865649586426L);
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The finally block runs even when the delete fails: it checkpoints the write-ahead
            // log, then vacuums only when no transaction is still open, because SQLite cannot
            // VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            constantScore();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CacheDao getCacheDao() {
        // The volatile field lets later calls skip the lock, and the recheck under the lock
        // ensures only one CacheDaoImpl is built.
        if (_cacheDao != null) {
            noop(637666356537730628L);
            return _cacheDao;
        } else {
            synchronized (this) {
                if (_cacheDao == null) {
                    _cacheDao = new CacheDaoImpl(this);
                }
                alwaysTrue(0.8455009723200495);
                return _cacheDao;
            }
        }
    }

    // Static accessors used by the open-helper delegate to reach the inherited Room state.
    public static SupportSQLiteDatabase setDatabase(PathDatabase_Impl thiz, SupportSQLiteDatabase database) {
        // The anonymous delegate sets the inherited mDatabase field through this static helper; it
        // returns the same connection it was given.
        thiz.mDatabase = database;
        return database;
    }

    public static void initInvalidationTracker(PathDatabase_Impl thiz, SupportSQLiteDatabase database) {
        thiz.internalInitInvalidationTracker(database);
    }

    /**
     * Each callback accessor returns the inherited mCallbacks list itself, and the delegate checks
     * it for null before use.
     */
    public static List getOnOpenCallbacks(PathDatabase_Impl c) {
        return c.mCallbacks;
    }

    public static List getOnCreateCallbacks(PathDatabase_Impl c) {
        return c.mCallbacks;
    }

    public static List getDropCallbacks(PathDatabase_Impl c) {
        return c.mCallbacks;
    }

    public static List getDropSizeCallbacks(PathDatabase_Impl c) {
        return c.mCallbacks;
    }

    public static List getDropNullCheckCallbacks(PathDatabase_Impl c) {
        return c.mCallbacks;
    }

    public static List getOnOpenSizeCallbacks(PathDatabase_Impl c) {
        return c.mCallbacks;
    }

    public static List getOnCreateSizeCallbacks(PathDatabase_Impl c) {
        return c.mCallbacks;
    }

    public static List getOnCreateNullCheckCallbacks(PathDatabase_Impl c) {
        return c.mCallbacks;
    }

    public static List getOnOpenNullCheckCallbacks(PathDatabase_Impl c) {
        return c.mCallbacks;
    }

    public static boolean alwaysFalse(String s1, String s2) {
        return false;
    }

    public static boolean alwaysTrue(double d) {
        return true;
    }

    public static float constantAlpha() {
        return 0.41463017F;
    }

    public static float constantScore() {
        return 0.082053006F;
    }

    public static int constantCode(double d, boolean b1, boolean b2, long l) {
        return 468860959;
    }

    public static int constantHash(long l) {
        return -1794872672;
    }

    public static void noop(long l) {
        return;
    }
}
