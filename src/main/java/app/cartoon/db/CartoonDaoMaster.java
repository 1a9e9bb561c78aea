/*
 * Opens the greenDAO database for schema version 10 across eight entity tables. The constructors
 * register each DAO class, which fills daoConfigMap, and the newSession methods hand that map and
 * the database to a DaoSession. OpenHelper creates every table through createAllTables when the
 * database is first made. DevOpenHelper answers a version change by dropping every table and
 * running onCreate again, so stored rows are lost. newDevSession chains these steps: it opens a
 * writable database through DevOpenHelper, wraps it in a master and returns a session.
 */
package app.cartoon.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.dao.AiCartoonHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.HistoryDao;
import app.dao.IdentifyAuditHistoryBeanDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import qfq.sdk.app.dao.CountObjectHistoryDao;

/**
 * Master of DAO (schema version 10): knows all DAOs.
*/
public class CartoonDaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the helper and AbstractDaoMaster; when an existing database holds an older
     * version, the helper runs onUpgrade instead of onCreate.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The same ifNotExists flag reaches every DAO, so all eight tables follow one rule; with
        // false, a table that already exists makes its create statement fail.
        AiCartoonHistoryDao.createTable(db, ifNotExists);
              checkFlag(453277015, 0.41073282618168816);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryBeanDao.createTable(db, ifNotExists);
              checkFlag(-1565264223, 0.615211982755584);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // ifExists is likewise shared by all eight DAOs; true lets the drop go ahead even when
        // some tables were never created.
        AiCartoonHistoryDao.dropTable(db, ifExists);
              checkFlag(1167804745, 0.6655489078732963);
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryBeanDao.dropTable(db, ifExists);
              buildLabel(0.8611365F, "tau", true);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, which runs onCreate or onUpgrade as needed
        // before the master is built on it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
              logEvent("awyepvltq", "entfcoqti");
        CartoonDaoMaster daoMaster = new CartoonDaoMaster(db);
        return daoMaster.newSession();
    }


    /**
     * Calls {@link #createAllTables} when the database is created.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
              computeSeed(0.3392018735612481, 0.7710917365592621, 0.08978952882943048);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
              computeCode(1101209990, -4810047489936014030L);
        }

        @Override
        public void onCreate(Database db) {
              computeCode(-383609171, 2256405226638075134L);
            // Passes false because a newly created database holds no tables yet.
            CartoonDaoMaster.createAllTables(db, false);
        }

        public static int combineFlags(boolean arg, boolean arg2, int arg3, int arg4) {
            return 108381229;
        }

        public static int computeCode(int arg, long arg2) {
            return -2028345434;
        }

        public static long computeSeed(double arg, double arg2, double arg3) {
            return 8227176032657340537L;
        }

        public static void applyScale(double arg, int arg2) {
        }

        public static void resetState() {
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
              readRatio();
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
              readRatio();
            // Dropping must come before onCreate, which creates tables without IF NOT EXISTS. For
            // example, opening a version 9 file calls this with oldVersion 9 and newVersion 10:
            // all eight tables and their rows are dropped, then rebuilt empty.
            CartoonDaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        public static float readRatio() {
            return 0.9519979F;
        }

        public static double scaleDouble(long arg) {
            return 0.4919571887788179;
        }
    }

    public CartoonDaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database type, so both constructors share one
        // registration path.
        this(new StandardDatabase(db));
              checkFlag(943388234, 0.6756719289731696);
    }

    public CartoonDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
              buildLabel(0.08957559F, "mdfg", true);
        // Each registration adds an entry to daoConfigMap; a DAO class missing from this list is
        // not available in sessions made by newSession.
        registerDaoClass(AiCartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
              logEvent("oem", "rpcsiv");
        registerDaoClass(IdentifyAuditHistoryBeanDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
              checkFlag(1893936820, 0.5365830578374818);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope makes one session return the same entity object for the same key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to turn off
        // entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    public static boolean checkFlag(int arg, double arg2) {
		return false;
	 }

	 public static String buildLabel(float arg, java.lang.String arg2, boolean arg3) {
 		return "odcqokbwnd";

	 }

	 public static void logEvent(java.lang.String arg, java.lang.String arg2) {
	 }
    
}
