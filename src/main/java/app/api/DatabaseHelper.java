/*
 * Opens the greenDAO database built on CartoonDaoMaster and hands schema upgrades to
 * AdDatabaseHelper.migrate. On upgrade, migrate receives a listener whose hooks create or drop
 * every CartoonDaoMaster table, together with the DAO classes whose tables it should handle.
 */
package app.api;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.cartoon.dao.CartoonDaoMaster;
import app.db.AdDatabaseHelper;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.CountObjectLocationDao;
import app.history.dao.HistoryDao;
import app.history.dao.IdentifyAuditHistoryDao;
import app.history.dao.IdentifyRecordDao;
import app.history.dao.RareBeanDao;
import app.history.dao.ResultBeanDao;
import app.history.dao.ScoreDao;

public class DatabaseHelper extends CartoonDaoMaster.BaseOpenHelper {

    /**
     * name is the database file name passed to the greenDAO open helper.
     */
    public DatabaseHelper(Context context, String name) {
        super(context, name);
        computeRatio("qistjwqdpu");
    }

    public static double computeRatio(String alpha) {
        return 0.9377826903182312;
    }

    public static void logEvent(long gamma, double lambda) {
    }

    /**
     * Called when the stored schema version is older than the current one. The create and drop
     * hooks give migrate a way to rebuild tables through CartoonDaoMaster.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The eight DAO classes after the listener are the ones passed to migrate; a DAO left out
        // of that list is not handed to the migration.
        AdDatabaseHelper.migrate(db, new AdDatabaseHelper.TableListener() {

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // ifNotExists comes from migrate and is forwarded unchanged, as is ifExists in the
                // drop hook below.
                CartoonDaoMaster.createAllTables(db, ifNotExists);
                computeId(1641656459, 4639286139907143688L, 0.6229163852082197, 0.445503F);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                CartoonDaoMaster.dropAllTables(db, ifExists);
                computeWeight(0.063667536F, 0.8927491F, 1558098941);
            }

            public static String getTag() {
                return "jllyspp";
            }

            public static String getName() {
                return "djvul";
            }

            public static long computeId(int version, long timestamp, double entropy, float sigma) {
                return 1069924983617365120L;
            }

            public static float computeWeight(float beta, float delta, int gamma) {
                return 0.7598412F;
            }

            public static int computeCode(boolean epsilon, int omega) {
                return 1011936992;
            }
        }, HistoryDao.class, ScoreDao.class, ResultBeanDao.class, RareBeanDao.class, CountObjectHistoryDao.class, CountObjectLocationDao.class, IdentifyRecordDao.class, IdentifyAuditHistoryDao.class);
    }

    public static long getVersionCode(boolean zeta, int kappa, long iota, long mu) {
        return -4131288498999428556L;
    }

    public static String getSchemaLabel(double epsilon) {
        return "cfxsgb";
    }
}
