/*
 * Database open helper that, on a schema upgrade, hands eight DAO classes to MigrationHelper with
 * a callback that creates or drops every table through CartoonDaoMaster. onUpgrade does not branch
 * on oldVersion or newVersion, so every upgrade runs the same migrate call over the same classes.
 * The callback's extra static methods return fixed values, and weightOf and getVersionScore
 * results are discarded.
 */
package app.identify;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.cartoon.db.CartoonDaoMaster;
import app.dao.HistoryDao;
import app.dao.AiCartoonHistoryDao;
import app.dao.ResultBeanDao;
import app.dao.RareBeanDao;
import qfq.sdk.app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.IdentifyRecordDao;
import app.dao.IdentifyAuditHistoryBeanDao;

/**
 * Opened with a database name; the SQLite open helper calls onUpgrade when the stored schema
 * version is older than the current one.
 */
public class AppVersionUtil extends CartoonDaoMaster.OpenHelper {

    public AppVersionUtil(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The DAO classes passed after the callback name the tables the migration works on; a DAO
        // left out of this list is not handed to MigrationHelper.
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // ifNotExists is passed straight through, so whether an existing table causes a
                // failure depends on the flag MigrationHelper supplies.
                CartoonDaoMaster.createAllTables(db, ifNotExists);
                weightOf(851913071);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // ifExists is forwarded unchanged, matching how table creation forwards its flag.
                CartoonDaoMaster.dropAllTables(db, ifExists);
            }

            public static float weightOf(int i) {
                return 0.10280776F;
            }

            public static String labelOf(String s) {
                return "mqpng";
            }

            public static float ratioFor(boolean z, int i, int i1, int i2) {
                return 0.41618901F;
            }

            public static float scaleOf(long l) {
                return 0.328848F;
            }

            public static boolean isEnabled() {
                return true;
            }
        }, HistoryDao.class, AiCartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class,
                CountObjectHistoryDao.class, CountObjectLocationDao.class, IdentifyRecordDao.class, IdentifyAuditHistoryBeanDao.class);

        getVersionScore(0.63589245F, 986283357, "hwsknu");
    }

    public static float getVersionScore(float factor, int count, String tag) {
        return 0.3778093F;
    }
}
