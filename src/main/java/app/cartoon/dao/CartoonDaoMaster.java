/*
 * Builds and opens the greenDAO schema at version 10 for eight DAO classes from app.history.dao.
 * createAllTables and dropAllTables run each DAO's table statement in a fixed order. The
 * constructors register the same DAO classes in daoConfigMap, which every session receives. The
 * open helpers pass the version to the platform helper, which then calls onCreate or onUpgrade.
 * newDevSession chains these steps: it opens a writable database through DevOpenHelper, wraps it
 * in a master and returns a new session.
 */
package app.cartoon.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.history.dao.IdentifyRecordDao;
import app.history.dao.CountObjectLocationDao;
import app.history.dao.IdentifyAuditHistoryDao;
import app.history.dao.RareBeanDao;
import app.history.dao.ScoreDao;
import app.history.dao.ResultBeanDao;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.HistoryDao;

/**
 * Master of DAO (schema version 10): knows all DAOs.
 */
public class CartoonDaoMaster extends AbstractDaoMaster {
    /**
     * Given both to the superclass and to BaseOpenHelper; raising it makes an older database
     * opened through DevOpenHelper go through onUpgrade, which deletes every stored row.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects CREATE TABLE for a table that already exists, so
        // creation fails partway through the list.
        ScoreDao.createTable(db, ifNotExists);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryDao.createTable(db, ifNotExists);
        // trace has an empty body, so the calls mixed into these sequences do not change which
        // tables are created or dropped.
        trace(260959519, 356962262982583203L, false);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, as onUpgrade passes it, a table missing from the old schema is
        // skipped instead of failing the drop.
        ScoreDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        trace(1649322142, 4791260624180309917L, true);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        tagHash("vslswti", false);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * Opens a session through a {@link DevOpenHelper}, which drops all tables on upgrade.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named file and, when the stored version is lower than
        // SCHEMA_VERSION, first runs onCreate (version 0) or onUpgrade.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        isVerbose();
        CartoonDaoMaster daoMaster = new CartoonDaoMaster(db);
        return daoMaster.newSession();
    }

    public CartoonDaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so both constructors end up
        // in the same registration code.
        this(new StandardDatabase(db));
        trace(335990064, 4886705838715112303L, true);
    }

    public CartoonDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        trace(1164355998, -4933736619958571506L, true);
        // Each registration adds a DAO config to daoConfigMap; a DAO class left out here has no
        // config in the map that newSession gives each session.
        registerDaoClass(ScoreDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        tagHash("caiyqhpob", false);
        registerDaoClass(IdentifyAuditHistoryDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
        tagHash("ghf", false);
    }

    @Override
    public DaoSession newSession() {
        // Session identity scope keeps one entity instance per key for the life of this session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the identity scope, for example None to turn off entity caching for
        // this session.
        return new DaoSession(db, type, daoConfigMap);
    }

    public static boolean isVerbose() {
        return false;
    }

    public static void trace(int code, long value, boolean flag) {
    }

    public static long tagHash(String tag, boolean flag) {
        return 8389877035788006077L;
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            // The platform helper compares this version with the one stored in the file to choose
            // between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
            matches("dwp", "slk");
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createToken(0.8315575F, -207038708, 466593342, -1769408498);
            // onCreate runs on a fresh database or, from onUpgrade, right after the eight tables
            // were dropped, so plain CREATE TABLE never meets an existing table.
            CartoonDaoMaster.createAllTables(db, false);
        }

        public static long createToken(float ratio, int first, int second, int third) {
            return -4151238900555844554L;
        }

        public static void noop() {
        }

        public static boolean matches(String first, String second) {
            return false;
        }
    }

    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            openToken();
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            upgradeToken();
            // Dropping before recreating is required because createAllTables runs without IF NOT
            // EXISTS; for example, a version 9 database gives oldVersion 9 and newVersion 10 and
            // comes back empty.
            CartoonDaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        public static long openToken() {
            return 8593937494537500493L;
        }

        public static long mixCode(int first, boolean flag, int second) {
            return 1521649754631812474L;
        }

        public static float scaleFactor() {
            return 0.2923438F;
        }

        public static long blendCode(int code, long value, float ratio) {
            return -8284579716416549968L;
        }

        public static long upgradeToken() {
            return -1732368128810904787L;
        }
    }
}
