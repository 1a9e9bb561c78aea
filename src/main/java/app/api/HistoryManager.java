/*
 * Keeps one process-wide greenDAO DaoSession behind a lazily created singleton and exposes its
 * DAOs together with query helpers for history, count, daily, audit and rare records. initDatabase
 * must run before the other methods, because every DAO getter returns null until a session is set.
 * The grouping methods read distinct creation dates with a raw SQL query, then load each date's
 * non-deleted rows through a QueryBuilder. The daily checks compute today's local midnight,
 * stretch it to the end of the day with endOfDay, and count matching rows in that inclusive range.
 */
package app.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import app.cartoon.dao.CartoonDaoMaster;
import app.cartoon.dao.CartoonHistory;
import app.cartoon.dao.CartoonItem;
import app.cartoon.dao.DaoSession;
import app.cartoon.dao.IdentifyRecord;
import app.cartoon.dao.RareBean;
import app.cartoon.dao.ScanRecord;
import app.cartoon.dao.ScanTask;
import app.history.dao.CartoonHistoryDao;
import app.history.dao.CountObjectHistoryDao;
import app.history.dao.CountObjectLocationDao;
import app.history.dao.HistoryDao;
import app.history.dao.IdentifyAuditHistoryDao;
import app.history.dao.IdentifyRecordDao;
import app.history.dao.RareBeanDao;
import app.history.dao.ResultBeanDao;
import app.history.model.HistoryGroup;
import app.history.model.RecordItem;

public class HistoryManager {
    private static final String TAG = "suwllovt4";
    /**
     * Volatile so that a session set by initDatabase on one thread is seen by readers on other
     * threads.
     */
    private volatile DaoSession daoSession;

    private HistoryManager(){

    }
    public static class InstanceHolder{
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call, so the singleton is built lazily without explicit locking.
         */
        private static HistoryManager instance = new HistoryManager();
        public static HistoryManager getInstance() {
            return instance;
        }
        public static float getFactorA() { return 0.5913391F; }
        public static float getFactorB() { return 0.59324366F; }

    }
    public static HistoryManager getInstance(){
        return InstanceHolder.getInstance();
    }
    public DaoSession getDaoSession() {
        return daoSession;
    }
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
    /**
     * Builds the session only when none is set yet, so repeated calls keep the first session and
     * reuse the same database file.
     */
    public void initDatabase(Context context) {
        DaoSession session = HistoryManager.getInstance().getDaoSession();
        if (session == null) {
            DatabaseHelper helper = new DatabaseHelper(context, "history-db.db");
            Database db = helper.getWritableDb();
            CartoonDaoMaster master = new CartoonDaoMaster(db);
            HistoryManager.getInstance().setDaoSession(master.newSession());
        }
    }
    /**
     * Like the other DAO getters below, returns the matching DAO from the current session, or null
     * when initDatabase has not set one yet.
     */
    public HistoryDao getHistoryDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            return session.getDecodeResultDao();
        }
        return null;
    }

    public CartoonHistoryDao getRecordDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            return session.getRecordDao();
        }
        return null;
    }

    public IdentifyRecordDao getDailyRecordDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            return session.getProfileDao();
        }
        return null;
    }

    public CountObjectHistoryDao getCountObjectDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            return session.getScanTaskDao();
        }
        return null;
    }

    public RareBeanDao getRareDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            return session.getRareDao();
        }
        return null;
    }

    public IdentifyAuditHistoryDao getTimeDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            return session.getRecordDao2();
        }
        return null;
    }

    public ResultBeanDao getSettingDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            return session.getLocationDao();
        }
        return null;
    }

    public CountObjectLocationDao getStatDao() {
        DaoSession session = getDaoSession();
        if (session != null) {
            return session.getBeanDao();
        }
        return null;
    }

    /**
     * Relies on a session being set, since getRecordDao returns null before initDatabase and this
     * call does not check for it.
     */
    public void clearAll() {
        getRecordDao().deleteAll();
    }

    @SuppressLint("Range")
    public List<RecordItem> getHistoryGroups() {
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {

            return null;
        }
        /**
         * group by create_date
         * and sort by id desc
         */
        Property createDateProperty = HistoryDao.Properties.createDate;
        // Lists each distinct creation date once, newest first, so the groups built below come out
        // in descending date order.
        String sql = "select " + createDateProperty.columnName + " from "
                + "HISTORY_DAO" + " group by "
                + createDateProperty.columnName + " order by "
                + createDateProperty.columnName + " desc";
        Cursor cursor = getHistoryDao()
                .getDatabase().rawQuery(sql, null);
        // Stays null when the cursor is null, which makes the method return null rather than an
        // empty list.
        List<String> createDates = null;
        if (cursor != null) {
            createDates = new ArrayList<>();
            while (cursor.moveToNext()) {
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                createDates.add(createTime);
            }
            cursor.close();
        }
        List<RecordItem> historyGroups = null;
        // With no dates at all the result is null, not an empty list, so callers must handle both.
        if (createDates != null && createDates.size() > 0) {
            historyGroups = new ArrayList<>();
            for (String createDate : createDates) {
                // Loads one date's non-deleted items, newest id first; a date whose rows are all
                // deleted yields no group, so two stored dates with one fully deleted give a
                // single group.
                QueryBuilder<CartoonItem> builder = getHistoryDao().queryBuilder();
                builder.where(HistoryDao.Properties.isDelete.eq(0));
                builder.where(HistoryDao.Properties.createDate.eq(createDate));
                builder.orderDesc(HistoryDao.Properties.id);
                List<CartoonItem> items = builder.build().list();
                if (items != null && items.size() > 0) {
                    RecordItem group = new RecordItem();
                    group.setCreateDate(createDate);
                    group.setItems(items);
                    historyGroups.add(group);
                }
            }
        }
        return historyGroups;
    }


    /**
     * Same two-step grouping as getHistoryGroups, applied to ScanTask rows of the count DAO and
     * returning HistoryGroup objects.
     */
    @SuppressLint("Range")
    public List<HistoryGroup> getCountHistoryGroups() {
        CountObjectHistoryDao countDao = getCountObjectDao();
        if (countDao == null) {
            return null;
        }
        /**
         * group by create_date
         * and sort by id desc
         */
        String createDateColumn = CountObjectHistoryDao.Properties.CreateDate.columnName;
        Property createDateProperty = HistoryDao.Properties.createDate;
        String sql = "select " + createDateColumn + " from "
                + "COUNT_OBJECT_HISTORY_DAO" + " group by "
                + createDateProperty.columnName + " order by "
                + createDateProperty.columnName + " desc";
        Cursor cursor = getCountObjectDao()
                .getDatabase().rawQuery(sql, null);
        List<String> createDates = null;
        if (cursor != null) {
            createDates = new ArrayList<>();
            while (cursor.moveToNext()) {
                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.CreateDate.columnName));
                createDates.add(createTime);
            }
            cursor.close();
        }
        List<HistoryGroup> historyGroups = null;
        if (createDates != null && createDates.size() > 0) {
            historyGroups = new ArrayList<>();
            for (String createDate : createDates) {
                QueryBuilder<ScanTask> builder = getCountObjectDao().queryBuilder();
                builder.where(CountObjectHistoryDao.Properties.IsDelete.eq(0));
                builder.where(CountObjectHistoryDao.Properties.CreateDate.eq(createDate));
                builder.orderDesc(CountObjectHistoryDao.Properties.Id);
                List<ScanTask> items = builder.build().list();
                if (items != null && items.size() > 0) {
                    HistoryGroup group = new HistoryGroup();
                    group.setCreateDate(createDate);
                    group.setItems(items);
                    historyGroups.add(group);
                }
            }
        }
        return historyGroups;
    }

    /**
     * get latest history by limit 4
     */
    public List<CartoonItem> getLatestHistory() {
        // Returns null before a session exists; otherwise at most the four newest non-deleted
        // items by id, or fewer when fewer exist.
        if (getHistoryDao() == null) {

            return null;
        }
        QueryBuilder<CartoonItem> builder = getHistoryDao().queryBuilder();
        builder.where(HistoryDao.Properties.isDelete.eq(0));
        builder.orderDesc(HistoryDao.Properties.id);
        builder.limit(4);
        return builder.build().list();
    }

    /**
     * update history
     */
    public void updateHistory(CartoonItem cartoonItem) {
        // Does nothing when no session is set, so an update before initDatabase is dropped without
        // error.
        if (getHistoryDao() != null) {
            getHistoryDao().update(cartoonItem);
        }
    }

    /**
     * Updates the ScanTask through the count DAO, and likewise skips the write when no session is
     * set.
     */
    public void updateRecord(ScanTask cartoonHistory) {
        if (getCountObjectDao() != null) {
            getCountObjectDao().update(cartoonHistory);
        }
    }
    /**
     * delete record
     */
    public void deleteRecord(CartoonHistory cartoonItem) {
        // Has no null check, so it needs initDatabase to have set the session first.
        getRecordDao().delete(cartoonItem);
    }

    /**
     * query history by pageNo pageSize sort by id desc
     */
    public List<CartoonHistory> getPagedRecords(int pageNo, int pageSize) {
        List<CartoonHistory> recordList = null;
        try {
            QueryBuilder<CartoonHistory> builder = getRecordDao().queryBuilder();
            // Pages are numbered from 1: pageNo 3 with pageSize 20 gives offset 40, so rows 41 to
            // 60 of the non-deleted list, newest historyId first.
            int offset = (pageNo - 1) * pageSize;
            builder.where(CartoonHistoryDao.Properties.isDelete.eq(0))
                    .offset(offset)
                    .limit(pageSize)
                    .orderDesc(CartoonHistoryDao.Properties.historyId);
            recordList = builder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            recordList = null;
        }
        return recordList;
    }

    /**
     * query whether today has at least minCount records of the given type
     */
    public boolean hasRecordsToday(int identifyType, int minCount) {
        boolean result = false;
        try {
            IdentifyRecordDao recordDao = getDailyRecordDao();
            if (recordDao != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                // Formatting now as a bare date and parsing it back drops the time of day, leaving
                // the millis of today's local midnight.
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                // One millisecond before the next local midnight, so the whole day is covered even
                // on a day with a clock change. The between bounds include both ends.
                long endTime = endOfDay(l);
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                QueryBuilder<IdentifyRecord> builder = getDailyRecordDao().queryBuilder();
                builder.where(IdentifyRecordDao.Properties.time.between(l, endTime));
                builder.where(IdentifyRecordDao.Properties.identifyType.eq(identifyType));
                List<IdentifyRecord> records = builder.build().list();
                // A null list or fewer than minCount rows means false; with minCount 0 any
                // successful query gives true.
                if (records == null || records.size() < minCount) {
                    result = false;
                } else {
                    result = true;
                }
            }
        } catch (Exception e) {
            // Any failure in building or running the query is reported as false.
            e.printStackTrace();
            return false;
        }
        return result;
    }

    /**
     * query whether today has at least 3 records of the given type
     */
    public boolean hasThreeRecordsToday(int locationId) {
        boolean result = false;
        try {
            IdentifyRecordDao recordDao = getDailyRecordDao();
            if (recordDao != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                long endTime = endOfDay(l);
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                // Counts ScanRecord rows from the audit DAO whose time lies within today and whose
                // identifyType equals the argument; three or more gives true.
                IdentifyAuditHistoryDao timeDao = getTimeDao();
                QueryBuilder<ScanRecord> builder = timeDao.queryBuilder();
                builder.where(IdentifyAuditHistoryDao.Properties.time.between(l, endTime));
                builder.where(IdentifyAuditHistoryDao.Properties.identifyType.eq(locationId));
                List<ScanRecord> scanHistories = builder.build().list();
                if (scanHistories == null || scanHistories.size() < 3) {
                    result = false;
                } else {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return result;
    }


    /**
     * query whether today has at least 10 rare records
     */
    public boolean hasTenRecentDays() {
        boolean result = false;
        try {
            RareBeanDao rareDao = getRareDao();
            if (rareDao != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);

                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                long endTime = endOfDay(l);
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd");

                QueryBuilder<RareBean> builder = getRareDao().queryBuilder();
                // Counts only rows flagged rare whose dateTime falls within today, from midnight
                // to the end of the day.
                builder.where(RareBeanDao.Properties.isRare.eq(Boolean.TRUE));
                builder.where(RareBeanDao.Properties.dateTime.between(l, endTime));
                List<RareBean> list = builder.build().list();
                if (list != null) {
                    for (RareBean queryData : list) {
                        String queryLog = "queryData--->" + queryData;
                    }
                }
                // Exactly ten rare rows today already gives true, since the check is at least ten.
                if (list != null && list.size() >= 10) {
                    result = true;
                } else {
                    result = false;
                }
            }
        } catch (Exception e) {
            // The exception is only printed, and result keeps its false value.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * query whether neither of the two latest records is rare
     */
    public boolean isContinuousRare() {
        // Returns true only when at least two rows exist and both of the two with the latest
        // dateTime are not rare; with fewer than two rows it stays false.
        boolean result = false;
        RareBeanDao rareDao = getRareDao();
        if (rareDao != null) {

            QueryBuilder<RareBean> builder = getRareDao().queryBuilder();
            builder.orderDesc(RareBeanDao.Properties.dateTime);
            builder.limit(2);
            List<RareBean> list = builder.build().list();

            // Example: if the latest two are rare then not rare, tempCount becomes 1 and the
            // result is false; two non-rare rows leave tempCount 0 and give true.
            if (list != null && list.size() == 2) {
                int tempCount = 0;
                for (RareBean data : list) {
                    if (data.isRare()) {
                        tempCount++;
                    } else {
                        continue;
                    }
                }
                if (tempCount == 0) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }


    public List<ScanRecord> getAllTimeRecords() {
        // Returns every audit ScanRecord, newest id first, with no delete flag or date filter;
        // null before a session exists.
        AbstractDao timeDao = getTimeDao();
        if (timeDao != null) {
            QueryBuilder builder = timeDao.queryBuilder();
            builder.orderDesc(IdentifyAuditHistoryDao.Properties.id);
            return builder.build().list();
        }
        return null;
    }

    /**
     * Ignores all three arguments and returns the same fixed string each time.
     */
    public static String checkpoint(boolean flag, int code, long stamp) {
        return "thiublhq";
    }

    /**
     * Uses the device's default time zone, matching how dayStart was parsed as local midnight.
     */
    private static long endOfDay(long dayStart) {
        Calendar nextDay = Calendar.getInstance();
        nextDay.setTimeInMillis(dayStart);
        // Adding one calendar day instead of a fixed 86,400,000 ms lands on the next local
        // midnight even when that day is 23 or 25 hours long; subtracting 1 ms gives 23:59:59.999
        // of the same day.
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        return nextDay.getTimeInMillis() - 1;
    }
}
