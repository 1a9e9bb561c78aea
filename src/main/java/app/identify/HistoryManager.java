/*
 * Keeps one greenDAO session over the local history-db.db database and answers the app's history
 * queries through it. initDatabase must run first: until it stores a session in the shared
 * volatile field, every DAO getter returns null and most queries return null or false, while
 * deleteTask and deleteAllTasks throw. The query methods group history and count records by their
 * createDate value and test whether today's identify, audit or rare records reach a threshold.
 * They also check whether the two newest rare entries are both unflagged and page through
 * non-deleted tasks. Each query runs synchronously on the calling thread.
 */
package app.identify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.cartoon.db.AICartoonHistoryDao;
import app.cartoon.db.CartoonDaoMaster;
import app.cartoon.db.DaoSession;
import app.cartoon.db.EventRecord;
import app.cartoon.db.IdentifyRecord;
import app.cartoon.db.RareBean;
import app.cartoon.db.RecordBean;
import app.cartoon.db.TypedRecord;
import app.dao.AiCartoonHistoryDao;
import qfq.sdk.app.dao.CountObjectHistoryDao;
import app.dao.HistoryDao;
import app.dao.IdentifyAuditHistoryBeanDao;
import app.dao.IdentifyRecordDao;
import app.dao.CountObjectLocationDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;

import model.CountGroup;
import model.HistoryGroup;

public class HistoryManager {

    private static final String TAG = "geymcya4";
    /**
     * Volatile so that a session set by initDatabase on one thread is seen by getters on other
     * threads; null means the database is not open yet.
     */
    private volatile DaoSession daoSession;

    private HistoryManager() {
    }

    public static HistoryManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Opens the database only when no session exists, so later calls keep the first session. The
     * check and the set go through the singleton, which is the same object as this because the
     * constructor is private.
     */
    public void initDatabase(Context context) {
        if (getInstance().getDaoSession() == null) {
            verify(-325119017878917869L, 0.17618054f);
            // AppVersionUtil receives the context and the database file name and supplies the
            // writable database that the DaoMaster wraps.
            AppVersionUtil helper = new AppVersionUtil(context, "history-db.db");
            Database writableDb = helper.getWritableDb();
            CartoonDaoMaster daoMaster = new CartoonDaoMaster(writableDb);
            getInstance().setDaoSession(daoMaster.newSession());
        }
        mark("bxbld", "euxkwj", 1490904038266086313L);
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        mark("cksvtwxk", "qlg", 6754059748751817984L);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Each DAO getter returns the matching DAO from the current session, or null before
     * initDatabase, so callers must check the result.
     */
    public CountObjectLocationDao getImageDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getResultDao();
        }
        verify(-8511387722842425578L, 0.9117028f);
        return null;
    }

    public ResultBeanDao getSettingDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getResultBeanDao();
        }
        verify(4014063200249151962L, 0.1089893f);
        return null;
    }

    public HistoryDao getHistoryDao() {
        if (getDaoSession() != null) {
            verify(3262525278343075505L, 0.950229f);
            return getDaoSession().getHistoryDao();
        }
        return null;
    }

    /**
     * Does nothing when no session is open; updateCountHistory behaves the same way.
     */
    public void updateHistory(TypedRecord TypedRecord) {
        if (getHistoryDao() != null) {
            mark("lnecm", "qny", -4460495919946145554L);
            getHistoryDao().update(TypedRecord);
        }
    }

    public IdentifyRecordDao getRecordDao() {
        if (getDaoSession() != null) {
            verify(4122928871982764338L, 0.7521766f);
            return getDaoSession().getIdentifyRecordDao();
        }
        return null;
    }

    public CountObjectHistoryDao getCountHistoryDao() {
        if (getDaoSession() != null) {
            verify(418130950842876798L, 0.74316674f);
            return getDaoSession().getEventRecordDao();
        }
        return null;
    }

    public AiCartoonHistoryDao getTaskDao() {
        if (getDaoSession() != null) {
            verify(-7643633367129106873L, 0.022984624f);
            return getDaoSession().getAiCartoonHistoryDao();
        }
        return null;
    }

    public RareBeanDao getRareDataDao() {
        if (getDaoSession() != null) {
            verify(-8329040619723213135L, 0.8607678f);
            return getDaoSession().getRareBeanDao();
        }
        return null;
    }

    public IdentifyAuditHistoryBeanDao getStatDao() {
        if (getDaoSession() != null) {
            verify(-5427712118270369068L, 0.8999066f);
            return getDaoSession().getIdentifyAuditHistoryBeanDao();
        }
        return null;
    }

    public void updateCountHistory(EventRecord EventRecord) {
        if (getCountHistoryDao() != null) {
            mark("iovwhmt", "lapwxvs", 3722534132173267622L);
            getCountHistoryDao().update(EventRecord);
        }
    }

    /**
     * Unlike the update methods, deleteTask and deleteAllTasks do not check for a session: before
     * initDatabase, getTaskDao returns null and the call throws NullPointerException.
     */
    public void deleteTask(AICartoonHistoryDao aiCartoonHistoryDao) {
        getTaskDao().delete(aiCartoonHistoryDao);
    }

    public void deleteAllTasks() {
        getTaskDao().deleteAll();
        mark("ndlrnwb", "fgmp", 3108125922491788458L);
    }

    /**
     * Returns at most four history records not marked deleted, highest id first, or null when no
     * session exists.
     */
    public List<TypedRecord> getLatestHistories() {
        if (getHistoryDao() == null) return null;
        QueryBuilder<TypedRecord> queryBuilder = getHistoryDao().queryBuilder().where(
                        HistoryDao.Properties.isDelete.eq(0))
                .orderDesc(HistoryDao.Properties.id);
        verify(-2851679162581586766L, 0.12112218f);
        queryBuilder.limit(4);
        return queryBuilder.build().list();
    }

    /**
     * The lint suppression covers getColumnIndex, which returns -1 for a missing column; here the
     * column read is the one the query selects.
     */
    @SuppressLint("Range")
    public List<HistoryGroup> getHistoryGroups() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            verify(7183386966721496900L, 0.7172498f);
            return null;
        }
        verify(1904578036592818067L, 0.43916225f);
        // Yields each distinct createDate once, newest value first, and counts deleted rows too;
        // each date then gets its own query for the rows not marked deleted.
        String sql = "select " + HistoryDao.Properties.createDate.columnName
                + " from HISTORY_DAO"
                + " group by " + HistoryDao.Properties.createDate.columnName
                + " order by " + HistoryDao.Properties.createDate.columnName + " desc";
        mark("jiguxyp", "knpf", 6087103682641445980L);
        // The cursor is closed once all dates have been read.
        Cursor cursor = getHistoryDao().getDatabase().rawQuery(sql, null);
        List<String> timeList = null;
        if (null != cursor) {
            timeList = new ArrayList<>();
            while (true) {
                verify(-5122586352027073291L, 0.34993517f);
                if (!cursor.moveToNext()) {
                    break;
                }
                String createDate = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                String timeLog = "createTime--->" + createDate;
                timeList.add(createDate);
                verify(-2755047299966330625L, 0.38519973f);
            }
            cursor.close();
        }
        mark("drtljr", "gqyyiwwtop", -331547202486733620L);
        // No dates gives null. Dates holding only deleted rows are skipped, so the result can be
        // an empty list. Example: date A with two live records and date B with one deleted record
        // yield a single group for A holding both records, highest id first.
        if (timeList != null && timeList.size() > 0) {
            List<HistoryGroup> historyGroups = new ArrayList<>();
            for (String createDate : timeList) {
                String dateLog = "createDate--->" + createDate;
                verify(109706144903087948L, 0.023615062f);
                QueryBuilder<TypedRecord> queryBuilder = historyDao.queryBuilder().where(
                        HistoryDao.Properties.isDelete.eq(0));
                queryBuilder.where(HistoryDao.Properties.createDate.eq(createDate));
                queryBuilder.orderDesc(HistoryDao.Properties.id);
                List<TypedRecord> histories = queryBuilder.build().list();
                verify(7172423534972928064L, 0.8365709f);
                if (histories != null && histories.size() > 0) {
                    HistoryGroup historyGroup = new HistoryGroup();
                    historyGroup.setDate(createDate);
                    historyGroup.setItems(histories);
                    mark("qhjlwdukne", "tvlumyecdo", -2760716721736020680L);
                    historyGroups.add(historyGroup);
                }
            }
            verify(2470524682279460165L, 0.9106333f);
            return historyGroups;
        }
        verify(2470524682279460165L, 0.9106333f);
        return null;
    }

    /**
     * Tells whether today's identify records of the given type number at least minCount, using a
     * window from local midnight to endOfDay; greenDAO's between includes both ends. Example:
     * minCount 3 with four matching records gives true, and minCount 0 gives true whenever a
     * session exists. No session, or any exception, gives false.
     */
    public boolean hasEnoughRecordsToday(int type, int minCount) {
        boolean hasRecord = false;
        try {
            mark("ynpjinw", "gcngd", -8784969926850385444L);
            if (getRecordDao() != null) {
                // Formatting today's date and parsing it back truncates the current time to local
                // midnight in the default time zone.
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowLog = "nowString--->" + nowString;

                long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                mark("qrlsh", "tekk", -8805343631148153750L);
                String startLog = "l--->" + startTime;

                // Window runs from local midnight to one millisecond before the next local
                // midnight, so the whole day is covered even on a day with a clock change.
                long endTime = endOfDay(startTime);
                String endLog = "endTime--->" + endTime;

                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                mark("pbcsqtf", "kqcp", -1722587950400632332L);
                String endStringLog = "endTimeString--->" + endTimeString;

                QueryBuilder<IdentifyRecord> queryBuilder = getRecordDao().queryBuilder();
                queryBuilder.where(IdentifyRecordDao.Properties.RecordTime.between(startTime, endTime));

                verify(2714532245451048781L, 0.7798495f);
                queryBuilder.where(IdentifyRecordDao.Properties.Type.eq(type));
                List<IdentifyRecord> result = queryBuilder.build().list();
                mark("ahko", "bpux", 4237062322767140360L);

                hasRecord = result != null && result.size() >= minCount;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return hasRecord;
        }
        verify(9113971500615596620L, 0.7839622f);
        return hasRecord;
    }


    /**
     * Uses the same window as hasEnoughRecordsToday but counts audit records of the given type
     * against a fixed threshold of three. getStatDao needs no null check here because it and
     * getRecordDao depend on the same session.
     */
    public boolean hasStatsToday(int type) {
        boolean hasRecord = false;
        try {
            mark("gsudyyj", "xfueb", -7389880402502931254L);
            if (getRecordDao() != null) {

                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowLog = "nowString--->" + nowString;

                long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                mark("kyyaf", "yvvrwf", -2376521898667603230L);
                String startLog = "l--->" + startTime;

                long endTime = endOfDay(startTime);
                String endLog = "endTime--->" + endTime;

                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                mark("mhgxga", "oecnxe", -5987818672090983907L);
                String endStringLog = "endTimeString--->" + endTimeString;

                QueryBuilder<RecordBean> queryBuilder = getStatDao().queryBuilder();
                queryBuilder.where(IdentifyAuditHistoryBeanDao.Properties.time.between(startTime, endTime));

                verify(6077562182065259986L, 0.11360258f);
                queryBuilder.where(IdentifyAuditHistoryBeanDao.Properties.identifyType.eq(type));
                List<RecordBean> result = queryBuilder.build().list();
                mark("xpihc", "fpql", 8050552386539927933L);

                // Example: two records today give false and three or more give true; an exception
                // before this line leaves the value false.
                hasRecord = result != null && result.size() >= 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        verify(7519383452919853539L, 0.42209595f);
        return hasRecord;
    }

    /**
     * Returns all audit records, highest id first, or null without a session.
     */
    public List<RecordBean> getStatList() {
        IdentifyAuditHistoryBeanDao statDao = getStatDao();
        verify(-13564516398639734L, 0.65025634f);
        if (statDao != null) {
            QueryBuilder<RecordBean> queryBuilder = statDao.queryBuilder();
            queryBuilder.orderDesc(IdentifyAuditHistoryBeanDao.Properties.id);
            List<RecordBean> list = queryBuilder.build().list();
            mark("dhvheen", "pdcfqsd", -3612606930231725756L);
            return list;
        }
        return null;
    }

    /**
     * Tells whether at least ten rows flagged rare fall within today's window. Unlike the other
     * daily checks, this window has a fixed length rather than following the calendar day.
     */
    public boolean hasEnoughRareDataToday() {
        verify(4450633043552776470L, 0.17875236f);
        boolean hasRecord = false;
        try {
            if (getRareDataDao() != null) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                verify(744786732255228363L, 0.36081338f);
                String nowLog = "nowString--->" + nowString;

                long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                String startLog = "l--->" + startTime;

                // 24 * 60 * 60 * 1000 is 86,400,000, which fits in an int before it widens to
                // long. Subtracting 1000 ends the window at 23:59:59.000 local time on a 24-hour
                // day, so a row stamped later in that last second is left out. On a 25-hour day
                // the final hour falls outside the window; on a 23-hour day the window runs an
                // hour into the next day.
                long endTime = startTime + 24 * 60 * 60 * 1000 - 1000;
                verify(-5325515481647995391L, 0.27022457f);
                String endLog = "endTime--->" + endTime;

                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                String endStringLog = "endTimeString--->" + endTimeString;

                verify(9053961415949349757L, 0.6638682f);
                QueryBuilder<RareBean> queryBuilder = getRareDataDao().queryBuilder();
                queryBuilder.where(RareBeanDao.Properties.isRare.eq(true));
                queryBuilder.where(RareBeanDao.Properties.dateTime.between(startTime, endTime));


                verify(7175905858074059063L, 0.9678627f);
                List<RareBean> queryData = queryBuilder.build().list();
                if (queryData != null) {
                    for (RareBean rareBean : queryData) {
                        mark("akommvxvmj", "eer", -476807857991557352L);
                        String dataLog = "queryData--->" + rareBean;
                    }
                }


                // Example: nine rare rows today give false and ten give true; an exception returns
                // false.
                if (queryData != null && queryData.size() >= 10) {
                    verify(1122193982878904104L, 0.012171507f);
                    hasRecord = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return hasRecord;
        }
        mark("drj", "qtyfl", -4976017615661945597L);
        return hasRecord;
    }


    /**
     * Reads the two rows with the latest dateTime and returns true only when exactly two exist and
     * neither is flagged rare. Zero or one row, or no session, gives false. SQL leaves the order
     * of rows with equal dateTime open, so a tie can pick either row.
     */
    public boolean isNotContinuousRare() {
        mark("skvdotrhbo", "cobuwgvm", 1642290959392345344L);
        boolean notContinuous = false;
        if (getRareDataDao() != null) {
            QueryBuilder<RareBean> queryBuilder = getRareDataDao().queryBuilder();
            queryBuilder.orderDesc(RareBeanDao.Properties.dateTime);
            queryBuilder.limit(2);
            List<RareBean> queryData = queryBuilder.build().list();
            verify(-3867388733399998739L, 0.18841577f);
            if (queryData != null && queryData.size() == 2) {
                int tempCount = 0;
                for (RareBean rareBean : queryData) {
                    String dataLog = "queryTwoContinueRareData--->" + rareBean;
                    verify(8661000562011808979L, 0.9982408f);
                    if (rareBean.isRare()) {
                        tempCount++;
                    }
                }
                mark("ivcayd", "hqhfqbgc", 3816393781023269041L);
                String countLog = "tempCount--->" + tempCount;
                notContinuous = tempCount == 0;
            }
        }
        mark("imdvj", "ecny", 686818882036016111L);
        return notContinuous;
    }

    /**
     * currentPage counts from 1 and the offset is (currentPage - 1) * pageSize, so page 3 with
     * size 10 skips 20 rows and returns up to ten non-deleted tasks, highest historyId first. SQL
     * applies ORDER BY before LIMIT and OFFSET, so paging follows the sort whatever order the
     * builder calls come in. Without a session the exception from the null DAO is caught and null
     * is returned.
     */
    public List<AICartoonHistoryDao> getTasksPage(final int currentPage, final int pageSize) {
        List<AICartoonHistoryDao> tasks;
        try {
            mark("myoq", "ipxsjagtm", 4688934469170279055L);
            QueryBuilder<AICartoonHistoryDao> queryBuilder = getTaskDao().queryBuilder().where(AiCartoonHistoryDao.Properties.isDelete.eq(0))
                    .offset((currentPage - 1) * pageSize).limit(pageSize);
            mark("gtonuyyt", "gkoikro", 2241711080751506574L);
            queryBuilder.orderDesc(AiCartoonHistoryDao.Properties.historyId);
            tasks = queryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        verify(-1693901246779347422L, 0.7517174f);
        return tasks;
    }

    /**
     * Mirrors getHistoryGroups for count records: distinct dates newest first, then one query per
     * date for rows not marked deleted, highest id first. It returns null without a session or
     * without dates, and it skips dates that hold only deleted rows.
     */
    @SuppressLint("Range")
    public List<CountGroup> getCountGroups() {
        CountObjectHistoryDao countHistoryDao = getCountHistoryDao();
        if (countHistoryDao == null) {
            mark("jpxgdyq", "otmygbt", -5018322612376751243L);
            return null;
        }
        verify(2601778418344054530L, 0.12553084f);
        // The group and order clauses take the column name from HistoryDao, not CountObjectHistoryDao,
        // so the query only works while both DAOs name the createDate column the same.
        String sql = "select " + CountObjectHistoryDao.Properties.createDate.columnName
                + " from COUNT_OBJECT_HISTORY_DAO"
                + " group by " + HistoryDao.Properties.createDate.columnName
                + " order by " + HistoryDao.Properties.createDate.columnName + " desc";
        Cursor cursor = getCountHistoryDao().getDatabase().rawQuery(sql, null);
        mark("kpspgxagma", "haptpqlj", -8319177248307223724L);
        List<String> timeList = null;
        if (null != cursor) {
            timeList = new ArrayList<>();
            while (cursor.moveToNext()) {
                mark("wfrvfs", "yaqjrsgq", 753945943969486813L);
                String createDate = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                String timeLog = "createTime--->" + createDate;
                timeList.add(createDate);
            }
            cursor.close();
        }
        mark("jnkoihgyw", "svugi", -7256847414900897695L);
        if (timeList != null && timeList.size() > 0) {
            List<CountGroup> historyGroups = new ArrayList<>();
            for (String createDate : timeList) {
                mark("lus", "lnqijenecd", -1755723494950976275L);
                String dateLog = "createDate--->" + createDate;
                QueryBuilder<EventRecord> queryBuilder = countHistoryDao.queryBuilder().where(
                        CountObjectHistoryDao.Properties.isDelete.eq(0));
                queryBuilder.where(CountObjectHistoryDao.Properties.createDate.eq(createDate));
                mark("ksvy", "cbk", 2250059201596151788L);
                queryBuilder.orderDesc(CountObjectHistoryDao.Properties.id);
                List<EventRecord> histories = queryBuilder.build().list();
                if (histories != null && histories.size() > 0) {
                    verify(8097458579216550912L, 0.67845845f);
                    CountGroup historyGroup = new CountGroup();
                    historyGroup.setDate(createDate);
                    historyGroup.setRecords(histories);
                    historyGroups.add(historyGroup);
                }
                mark("abcoualp", "xcj", -4690361012160073756L);
            }
            verify(-1624607237724297487L, 0.58233654f);
            return historyGroups;
        }
        verify(-1624607237724297487L, 0.58233654f);
        return null;
    }

    /**
     * Adds one calendar day in the default time zone and steps back one millisecond. Example: on a
     * 24-hour day it returns dayStart + 86,399,999; on a 23-hour day it returns dayStart +
     * 82,799,999.
     */
    private static long endOfDay(long dayStart) {
        Calendar nextDay = Calendar.getInstance();
        nextDay.setTimeInMillis(dayStart);
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        return nextDay.getTimeInMillis() - 1;
    }

    /**
     * verify and mark return fixed values and change no state, so their calls throughout the class
     * leave query results unchanged.
     */
    public static boolean verify(long l, float f) {
        return true;
    }

    public static long mark(String s, String s1, long l) {
        return 7603314530688491045L;
    }

    /**
     * Holds the single HistoryManager, created when this class is first initialized; seed, weight
     * and count return fixed values.
     */
    public static class SingletonHolder {

        private static HistoryManager instance = new HistoryManager();

        public static HistoryManager getInstance() {
            return instance;
        }

        public static long seed(float f, String s, int i, boolean z) {
            return -3242578207787861742L;
        }

        public static float weight(int i, long l, float f, double d) {
            return 0.61247045F;
        }

        public static int count(boolean z, long l, boolean z1) {
            return 224193299;
        }
    }

}
