/*
 * Records two kinds of ad events, type 0 and type 1, as rows in a local SQLite table and checks
 * the stored counts against limits from the remotely loaded risk indicator. openDatabase must run
 * before any event is recorded or queried, because every query reads the database field it sets.
 * Each insert and its follow-up checkRisk run together on one background thread. checkRisk tests
 * the daily total first and then the checks for the event's type, and it stops after the first
 * warning it sends to the SDK loader. A boolean stored in MMKV can stop recording and open the
 * risk warning screen instead, and the query helpers turn any exception into a count of zero.
 */
package ad;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.sdk.core.feature.risk.RiskWarningActivity;
import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.RemoteConfig;

import org.json.JSONObject;

import app.bridge2.UrlChecker;

import lorveno.AdsSdk;

import app.ads2.AdManager2;

import crypto.StringCipher;

public class AdRiskMonitor {

    /**
     * Query texts, each run through rawQuery by one helper: countInRangeSql by countMatching,
     * sumInRangeSql by countForRange, countSinceSql by countRecentEvents, countByKeySql by
     * checkThreshold, countMatchingSql by countMultiClicks, countForRangeSql by countEvents,
     * countOfSql by countOf and countByKeyOnlySql by queryCountByKey.
     */
    private static final String countInRangeSql = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String sumInRangeSql = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String countSinceSql = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String countByKeySql = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String countMatchingSql = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String countForRangeSql = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String countOfSql = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String countByKeyOnlySql = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /** 每日展示上限 */
    public static final String displayLimitType = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * Warning type passed to showWarning when the recent ecpm check in checkRisk is exceeded.
     */
    public static final String ecpmType = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * Warning type used only by checkThreshold when a key's count reaches the caller's threshold.
     */
    public static final String clickLimitType = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /** 多广告异常点击 */
    public static final String multiAdType = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /** 异常点击率 */
    public static final String ctrType = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * Built in the static initializer. The constructor is public, so other instances can still
     * exist, and each one has its own executor and database.
     */
    private static final AdRiskMonitor INSTANCE;

    /**
     * A single worker thread runs jobs in submission order. This lets checkRisk, which runs right
     * after an insert in the same job, count the row that was just written.
     */
    private final ExecutorService executor;
    /**
     * Null until openDatabase runs. Before that, inserts fail inside recordEvent's job and are
     * sent to reportError, and the query helpers return zero.
     */
    private SQLiteDatabase database;

    static {
        markCheckpoint();
        INSTANCE = new AdRiskMonitor();
    }

    public AdRiskMonitor() {
        markCheckpoint();
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static AdRiskMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Each call creates a new helper and replaces the stored database, so it should run once,
     * before any event is recorded.
     */
    public void openDatabase(Context context) {
        SQLiteOpenHelper helper = new DatabaseHelper(context);
        markCheckpoint();
        database = helper.getWritableDatabase();
    }

    /**
     * Static bridges let the anonymous Runnable in recordEvent read the instance's field and call
     * its private checkRisk.
     */
    public static SQLiteDatabase getDatabase(AdRiskMonitor monitor) {
        return monitor.database;
    }

    public static void checkRiskStatic(AdRiskMonitor monitor, SQLiteDatabase database, int eventType, String unitId) {
        monitor.checkRisk(database, eventType, unitId);
    }

    /**
     * Stores an event of type 0, whose risk check includes the recent ecpm test.
     */
    public void recordAdEvent(String unitId, int ecpm, String extra, String adType) {
        recordEvent(0, unitId, ecpm, extra, adType);
        markCheckpoint();
    }

    /**
     * Stores an event of type 1 with no extra value, so recordEvent leaves that column out of the
     * row.
     */
    public void recordEventWithExtra(String unitId, int ecpm, String adType) {
        recordEvent(1, unitId, ecpm, null, adType);
        markCheckpoint();
    }

    /**
     * Queues checkThreshold behind any pending inserts. adFormat is passed in the ecpm position of
     * checkThreshold's parameters.
     */
    public void checkThresholdAsync(final String unitId, final int eventType, final int adFormat, final int threshold) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                checkThreshold(unitId, eventType, adFormat, threshold);
            }
        });
        markCheckpoint();
    }

    private void recordEvent(final int eventType, final String unitId, final int ecpm, final String extra, final String adType) {
        // An empty or null unitId is reported on the caller's thread and nothing is stored or
        // checked.
        if (TextUtils.isEmpty(unitId)) {
            markCheckpoint();
            reportError(eventType, unitId, ecpm, extra, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        // The flag defaults to false when absent. When it is true, nothing is stored and the
        // warning screen is opened with the context held by AdManager2.
        boolean decodeBool = mmkv.decodeBool(StringCipher.decrypt(new byte[]{}, new byte[]{}), false);
        markCheckpoint();
        if (!decodeBool) {
            markCheckpoint();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ContentValues values = new ContentValues();
                        values.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), unitId);
                        values.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(ecpm));
                        // Extra is put only when non-empty, so a null or empty value leaves that
                        // column unset in the row.
                        if (!TextUtils.isEmpty(extra)) {
                            values.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), extra);
                        }
                        values.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(eventType));
                        // The millisecond timestamp uses the same epoch as the bounds from
                        // todayRange and the cutoff in countRecentEvents.
                        values.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                        values.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), adType);
                        AdRiskMonitor.getDatabase(AdRiskMonitor.this).insert(StringCipher.decrypt(new byte[]{}, new byte[]{}), null, values);
                        // The row is always inserted, but an ecpm value of 3 skips the risk check
                        // for that event.
                        if (ecpm != 3) {
                            AdRiskMonitor.checkRiskStatic(AdRiskMonitor.this, AdRiskMonitor.getDatabase(AdRiskMonitor.this), eventType, unitId);
                        }
                    } catch (Exception e) {
                        // Any failure in the insert or the check is reported with the exception
                        // message appended to a fixed prefix.
                        AdRiskMonitor.this.reportError(eventType, unitId, ecpm, extra, StringCipher.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
                    }
                }
            });
            markCheckpoint();
        } else {
            RiskWarningActivity.launchSource7(AdManager2.getInstance().getContext());
        }
    }

    /**
     * Runs on the executor thread right after an insert. With no risk indicator configured, no
     * check runs.
     */
    private void checkRisk(SQLiteDatabase database, int eventType, final String unitId) {
        RemoteConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        markCheckpoint();
        if (riskIndicator == null) return;

        String[] range = todayRange();
        markCheckpoint();

        boolean isShowExitNow = riskIndicator.isShowExitNow();
        final long dayCount = countForRange(database, range[0], range[1]);
        int displayCount = riskIndicator.getDisplayCount();
        markCheckpoint();
        // A displayCount of zero or below turns off the daily cap. For example, with displayCount
        // 50, the 50th row today triggers the warning, and the return skips every type-specific
        // check.
        if (displayCount > 0 && dayCount >= displayCount) {
            MMKV mmkv = MMKV.defaultMMKV();
            // decodeInt gives 0 when the key is absent, so the number placed in the message starts
            // at 1. Nothing here writes the incremented value back.
            int anInt = mmkv.decodeInt(StringCipher.decrypt(new byte[]{}, new byte[]{})) + 1;
            markCheckpoint();
            showWarning(isShowExitNow, displayLimitType,
                String.format(Locale.getDefault(), StringCipher.decrypt(new byte[]{}, new byte[]{}),
                dayCount, displayCount, anInt, riskIndicator.getLimit()));
            return;
        }

        if (eventType == 0) {
            markCheckpoint();
            int ecpmPeriod = riskIndicator.getEcpmDuration();
            int exceedEcpm = riskIndicator.getEcpm();
            int exceedEcpmCount = riskIndicator.getEcpmCount();
            // All three ecpm settings must be positive. For example, with a duration of 10, an
            // ecpm of 500 and a count of 3, the warning shows once the query counts three matching
            // rows in the last ten minutes.
            if (ecpmPeriod > 0 && exceedEcpm > 0 && exceedEcpmCount > 0) {
                long exceed = countRecentEvents(database, ecpmPeriod, exceedEcpm);
                markCheckpoint();
                if (exceed >= exceedEcpmCount) {
                    showWarning(isShowExitNow, ecpmType,
                            String.format(Locale.getDefault(),
                            StringCipher.decrypt(new byte[]{}, new byte[]{}), exceed, exceedEcpmCount));
                    return;
                }
            }
        }
        else if (eventType == 1) {
            markCheckpoint();
            int multiThreshold = riskIndicator.getMultiAdCount();
            int clickMinCount = riskIndicator.getMultiClickCount();
            // multiThreshold is used twice: as the query argument and as the number of qualifying
            // rows needed. For example, with 3 and clickMinCount 2, rows with counts 2, 5, 1 and 2
            // give three qualifying rows, so the warning is sent.
            if (multiThreshold > 0 && clickMinCount > 0) {
                long multiClicks = countMultiClicks(database, multiThreshold, clickMinCount);
                markCheckpoint();
                if (multiClicks >= multiThreshold) {
                    showWarning(isShowExitNow, multiAdType,
                            String.format(Locale.getDefault(),
                            StringCipher.decrypt(new byte[]{}, new byte[]{}), multiClicks, clickMinCount,
                            multiThreshold));
                    return;
                }
            }

            int ctrPeriod = riskIndicator.getCtrDisplayCount();
            markCheckpoint();
            int ctrThreshold = riskIndicator.getCtr();
            // Requiring dayCount >= ctrPeriod with ctrPeriod > 0 keeps the divisor at least 1. For
            // example, 12 matching rows over a day total of 40 give 12/40*100 = 30, truncated to
            // an int, which meets a ctrThreshold of 30.
            if (ctrPeriod > 0 && ctrThreshold > 0 && dayCount >= ctrPeriod) {
                int clickCount = countMatching(database, range[0], range[1]);
                markCheckpoint();
                int ctr = (int) (clickCount * 1.0F / dayCount * 100.0F);
                if (ctr >= ctrThreshold) {
                    showWarning(isShowExitNow, ctrType,
                            String.format(Locale.getDefault(),
                            StringCipher.decrypt(new byte[]{}, new byte[]{}),
                            clickCount, dayCount, ctr, ctrThreshold));
                    return;
                }
            }

            markCheckpoint();
            int clickManyTimes = riskIndicator.getClickManyTimesInterval();
            // With an interval of 5, the quiet warning screen opens when the unit's count is 5,
            // 10, 15 and so on. It does not return early, but no checks follow.
            if (clickManyTimes > 0) {
                int countForKey = queryCountByKey(database, unitId);
                if (countForKey % clickManyTimes == 0) {
                    markCheckpoint();
                    RiskWarningActivity.launchSource10Quiet(AdManager2.getInstance().getContext());
                }
            }
        }

        markCheckpoint();
    }

    /**
     * The cutoff is periodMin minutes before now. For example, 10 gives 600000 ms earlier. The
     * ecpm value and the cutoff are bound in that order, and any failure yields zero.
     */
    private long countRecentEvents(SQLiteDatabase database, long periodMin, int checkEcpm) {
        long time = System.currentTimeMillis() - periodMin * 60L * 1000L;
        long count = 0;

        try {
            markCheckpoint();
            try (Cursor cursor = database.rawQuery(countSinceSql, new String[]{
                String.valueOf(checkEcpm), String.valueOf(time)})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception e) {
            markCheckpoint();
        }

        return count;
    }

    /**
     * Unlike the other helpers, it reads every result row and counts those whose first column
     * reaches requiredClicks. The manual close-and-rethrow matches try-with-resources. If a read
     * fails, the outer catch returns the count gathered so far.
     */
    private long countMultiClicks(SQLiteDatabase database, long recentCount, long requiredClicks) {
        long count = 0;

        try {
            markCheckpoint();
            Cursor cursor = database.rawQuery(countMatchingSql, new String[]{String.valueOf(recentCount)});
            try {
                while (cursor.moveToNext()) {
                    int clickCount = cursor.getInt(0);
                    if (clickCount >= requiredClicks) count++;
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {
                    e.addSuppressed(ignore);
                }
                throw e;
            }

            markCheckpoint();
            if (cursor != null) cursor.close();
        } catch (Exception e) {
        }

        return count;
    }

    /**
     * Runs on the executor thread and uses the database field rather than a passed handle. The
     * warning shows when the first column of the first row is at least threshold.
     */
    private void checkThreshold(String key, int eventType, int ecpm, int threshold) {
        RemoteConfig.RiskIndicator riskIndicator = loadRiskIndicator();
        markCheckpoint();
        if (riskIndicator == null) return;

        try {
            markCheckpoint();
            // key, eventType and ecpm are bound in that order as the three query arguments.
            Cursor cursor = database.rawQuery(countByKeySql, new String[]{key, String.valueOf(eventType), String.valueOf(ecpm)});
            try {
                if (cursor.moveToNext()) {
                    int countNow = cursor.getInt(0);
                    markCheckpoint();
                    if (countNow >= threshold) {
                        showWarning(riskIndicator.isShowExitNow(), clickLimitType,
                                String.format(Locale.getDefault(),
                                StringCipher.decrypt(new byte[]{}, new byte[]{}), key, eventType, ecpm, threshold));
                    }
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {
                    e.addSuppressed(ignore);
                }
                throw e;
            }

            markCheckpoint();
            if (cursor != null) cursor.close();
        } catch (Exception e) {
        }
    }

    /**
     * Every warning goes through the SDK loader. The type constant is passed in the adType
     * position, and isShowExitNow comes from the risk indicator.
     */
    private void showWarning(boolean isShowExitNow, String adType, String message) {
        AdsSdk.getLoader().display(isShowExitNow, adType, message);
        markCheckpoint();
    }

    /**
     * Public and synchronous: it runs the query on the caller's thread, not on the executor, so it
     * can run at the same time as a queued insert. It returns zero when there is no row or the
     * query fails.
     */
    public long countEvents(String key, String count) {
        long param = 0;

        try {
            markCheckpoint();
            Cursor cursor = database.rawQuery(countForRangeSql, new String[]{key, count});
            try {
                if (cursor.moveToNext()) {
                    param = cursor.getInt(0);
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {
                    e.addSuppressed(ignore);
                }

                throw e;
            }

            markCheckpoint();
            if (cursor != null) cursor.close();
        } catch (Exception e) {
        }

        return param;
    }

    /**
     * Also runs on the caller's thread. unitId and param are bound in that order, and the result
     * is zero on no row or on failure.
     */
    public long countOf(String unitId, String param) {
        long count = 0;

        try {
            markCheckpoint();
            Cursor cursor = database.rawQuery(countOfSql, new String[]{unitId, param});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {
                    e.addSuppressed(ignore);
                }

                throw e;
            }

            markCheckpoint();
            if (cursor != null) cursor.close();
        } catch (Exception e) {
        }

        return count;
    }

    /**
     * The day total used by both the display cap and the click-rate denominator. getInt reads the
     * value as an int before it is widened to long.
     */
    private long countForRange(SQLiteDatabase database, String startTime, String endTime) {
        long count = 0;

        try {
            markCheckpoint();
            Cursor cursor = database.rawQuery(sumInRangeSql, new String[]{startTime, endTime});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {
                    e.addSuppressed(ignore);
                }

                throw e;
            }

            markCheckpoint();
            if (cursor != null) cursor.close();
        } catch (Exception e) {
        }

        return count;
    }

    /**
     * Returns null if the config model, its template or the indicator is missing. Both checkRisk
     * and checkThreshold then do nothing.
     */
    private RemoteConfig.RiskIndicator loadRiskIndicator() {
        AdConfigBean.AdConfigModel model = AdManager2.getInstance().getAdConfig();
        markCheckpoint();
        if (model != null) {
            RemoteConfig template = model.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Supplies the click-rate numerator over the same day bounds as countForRange, and returns
     * zero on failure.
     */
    private int countMatching(SQLiteDatabase database, String startTime, String endTime) {
        int count = 0;

        try {
            Cursor cursor = database.rawQuery(countInRangeSql, new String[]{startTime, endTime});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {
                    e.addSuppressed(ignore);
                }

                throw e;
            }

            markCheckpoint();
            if (cursor != null) cursor.close();
        } catch (Exception e) {
        }

        return count;
    }

    /**
     * Returns local midnight and 23:59:59.999 of the current day as millisecond strings, because
     * rawQuery binds its arguments as strings. Setting the fields on a Calendar keeps the bounds
     * right on days whose length changes with daylight saving.
     */
    private String[] todayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        markCheckpoint();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        markCheckpoint();
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        markCheckpoint();
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());
        return new String[]{startTime, endTime};
    }

    /**
     * The count is read as an int, held as a long and narrowed back to int for the modulo test in
     * checkRisk.
     */
    private int queryCountByKey(SQLiteDatabase database, String unitId) {
        long count = 0;

        try {
            markCheckpoint();
            Cursor cursor = database.rawQuery(countByKeyOnlySql, new String[]{unitId});
            try {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            } catch (Throwable e) {
                try {
                    cursor.close();
                } catch (Throwable ignore) {
                    e.addSuppressed(ignore);
                }

                throw e;
            }

            markCheckpoint();
            if (cursor != null) cursor.close();
        } catch (Exception e) {
        }

        return (int)count;
    }

    /**
     * Called synchronously for an empty unitId and on the executor thread when an insert or check
     * fails. org.json drops a key whose value is null, so a missing unitId or extra is left out of
     * the payload.
     */
    public void reportError(int eventType, String unitId, int ecpm, String extra, String errMsg) {
        JSONObject jsonObject = new JSONObject();

        try {
            markCheckpoint();
            // A put failure is ignored, and whatever fields were added before it are still sent.
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), errMsg);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), unitId);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), eventType);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), ecpm);
            markCheckpoint();
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
        }

        UrlChecker.getApi().reportAbDefault(StringCipher.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * Returns a constant and has no other effect.
     */
    public static int markCheckpoint() {
        return 617609662;
    }

}
