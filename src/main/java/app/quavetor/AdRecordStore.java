/*
 * Stores ad display and click events in a local SQLite table and checks configured risk limits
 * against that history after each write. recordDisplay and recordClick both go through
 * saveAdRecord. It rejects an empty ad code or a set MMKV flag, then queues the insert on a
 * single-thread executor and, unless the type is 3, runs checkAndShowRisk on that same thread. The
 * risk check reads the RiskIndicator from the SDK ad config and tests daily displays, eCPM counts,
 * multi-click counts, click-through rate and per-code counts. On a breach it reports an event
 * through the ad facade or opens a risk screen. init must run with a Context before any query or
 * write, because database stays null until then.
 */
package app.quavetor;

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

import org.json.JSONObject;

import app.client.main.feature.risk.RiskActivity;
import com.adsdk.core.data.bean.AppConfig;
import sdk.core.module.ads.config.ConfigModels;

import adsdk.AdSdkManager;

import adlistener.AdSdkFacade;

import app.config.StringDecryptor;

import request.RequestManager;

/**
 * A single shared instance is exposed through getInstance. The constructor is public, though, so
 * any other instance gets its own executor and its own database reference.
 */
public class AdRecordStore {

    /**
     * SQL texts that the query methods below pass to rawQuery with positional arguments. Each
     * count method reads column 0 as its result.
     */
    private static final String clickSql = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final String displaySql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ecpmSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String dailyLimitSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String multiAdSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String rangeSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pageSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pageCountSql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Event keys given to reportAdEvent, one for each kind of breach that checkAndShowRisk and
     * checkDailyLimit detect.
     */
    public static final String displayLimitKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ecpmKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String clickFrequencyKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String multiAdKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String ctrKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final AdRecordStore instance = new AdRecordStore();
    /**
     * A single worker thread runs queued tasks one at a time in order. A risk check therefore runs
     * after the insert queued with it, and checkDailyLimitAsync runs after any inserts queued
     * before it.
     */
    private final ExecutorService executor;
    /**
     * Null until init runs. Every query and insert dereferences it.
     */
    private SQLiteDatabase database;

    public AdRecordStore() {
        sink(0.8442336F, -1510608381, 0.6450091789859768d, 0.6245676F);
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdRecordStore getInstance() {
        return instance;
    }

    /**
     * Static accessor that the anonymous Runnable in saveAdRecord uses to reach the database of
     * the store that queued it.
     */
    public static SQLiteDatabase getDatabase(AdRecordStore store) {
        return store.database;
    }

    /**
     * getWritableDatabase opens or creates the database through AdDatabaseHelper and may block on
     * disk I/O. Calling init again replaces the reference with another helper's database.
     */
    public void init(Context context) {
        SQLiteOpenHelper dbHelper = new AdDatabaseHelper(context);
        sink(0.9210323F, 944298561, 0.42294497776067397d, 0.42009187F);
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Binds startTime and endTime to rangeSql and returns column 0 of the first row. It returns 0
     * when there is no row or when any exception is thrown, such as when init has not run.
     */
    public long queryRangeCount(String startTime, String endTime) {
        int total = 0;
        try {
            sink(0.043474734F, -903104072, 0.5092234445167269d, 0.6468854F);
            Cursor cursor = database.rawQuery(rangeSql, new String[]{startTime, endTime});
            // Closes the cursor when the read throws, keeping any close failure as a suppressed
            // exception. The rethrow is then swallowed by the outer catch, so the method still
            // returns 0.
            try { if (cursor.moveToNext()) total = cursor.getInt(0); } catch (Throwable t) { if (cursor != null) try { cursor.close(); } catch (Throwable t2) { t.addSuppressed(t2); } throw t; }
            sink(0.45836014F, -666316113, 0.1500331955854436d, 0.17696822F);
            if (cursor != null) cursor.close();
        } catch (Exception ignored) {}
        return total;
    }

    /**
     * Works like queryRangeCount but binds the range to pageSql and closes the cursor with
     * try-with-resources. Any failure yields the count read so far, which is 0 unless the read
     * already succeeded.
     */
    public long queryRangeTotal(String startTime, String endTime) {
        int total = 0;
        try (Cursor cursor = database.rawQuery(pageSql, new String[]{startTime, endTime})) {
            sink(0.86103356F, -273922237, 0.041286636214669103d, 0.67101246F);
            if (cursor.moveToNext()) total = cursor.getInt(0);
        } catch (Exception ignored) {
            return total;
        }
        sink(0.62553406F, 1673414179, 0.5700777640104188d, 0.26525903F);
        return total;
    }

    /**
     * Action type 0 marks a display. adType travels in the slot saveAdRecord calls adSource, so a
     * type of 3 stores the row but skips the risk check.
     */
    public void recordDisplay(String adCode, int adType, String creativeId, String transactionId) {
        saveAdRecord(0, adCode, adType, creativeId, transactionId);
        sink(0.8661462F, 992667603, 0.5582916421988003d, 0.10401988F);
    }

    /**
     * Action type 1 marks a click. No creative id is passed, so that column is left out of the
     * inserted row.
     */
    public void recordClick(String adCode, int adType, String transactionId) {
        saveAdRecord(1, adCode, adType, null, transactionId);
    }

    /**
     * Counts rows matched by displaySql within the given millisecond range. checkAndShowRisk
     * passes today's bounds from getTodayRange, and any failure yields 0.
     */
    private long queryDayDisplayCount(SQLiteDatabase db, String startTime, String endTime) {
        int total = 0;
        try {
            sink(0.43295115F, 1794003884, 0.8012137697185852d, 0.10936278F);
            Cursor cursor = db.rawQuery(displaySql, new String[]{startTime, endTime});
            try { if (cursor.moveToNext()) total = cursor.getInt(0); } catch (Throwable t) { if (cursor != null) try { cursor.close(); } catch (Throwable t2) { t.addSuppressed(t2); } throw t; }
            sink(0.15056348F, -1076112039, 0.15342354392165414d, 0.33011287F);
            if (cursor != null) cursor.close();
        } catch (Exception ignored) {}
        return total;
    }

    /**
     * The window is scaled from minutes to milliseconds. For example, minutes 30 gives a cutoff
     * 1,800,000 ms before now. The threshold and cutoff are bound as strings ahead of the query.
     */
    private long queryEcpmCount(SQLiteDatabase db, long minutes, int ecpm) {
        long cutoff = System.currentTimeMillis() - minutes * 60L * 1000L;
        int total = 0;
        try (Cursor cursor = db.rawQuery(ecpmSql, new String[]{String.valueOf(ecpm), String.valueOf(cutoff)})) {
            sink(0.4136901F, -777152285, 0.47271033444868726d, 0.35945648F);
            if (cursor.moveToNext()) total = cursor.getInt(0);
        } catch (Exception ignored) {
            return total;
        }
        sink(0.67368686F, 2106027859, 0.8563880598431154d, 0.6352304F);
        return total;
    }

    /**
     * Binds maxDisplay as the only argument, then counts every returned row whose column 0 is at
     * least minClick. For example, rows holding 1, 3 and 5 with minClick 3 give 2. Any failure
     * returns the partial count.
     */
    private long queryMultiClickCount(SQLiteDatabase db, long maxDisplay, long minClick) {
        int total = 0;
        try {
            sink(0.605954F, 1034172434, 0.6863258267741581d, 0.45112675F);
            Cursor cursor = db.rawQuery(multiAdSql, new String[]{String.valueOf(maxDisplay)});
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= minClick) {
                        sink(0.6738115F, 265347123, 0.8724908073696319d, 0.19856894F);
                        total++;
                    }
                }
            } catch (Throwable t) { if (cursor != null) try { cursor.close(); } catch (Throwable t2) { t.addSuppressed(t2); } throw t; }
            if (cursor != null) cursor.close();
        } catch (Exception ignored) {
            return total;
        }
        sink(0.10367608F, -1662829547, 0.533183901896897d, 0.53825337F);
        return total;
    }

    /**
     * Counts rows matched by pageCountSql for one ad code. The click branch of checkAndShowRisk
     * uses it for the interval check, and any failure yields 0.
     */
    private int queryAdCodeCount(SQLiteDatabase db, String adCode) {
        int total = 0;
        try {
            sink(0.26350558F, -781581202, 0.5967284659263344d, 0.4998802F);
            Cursor cursor = db.rawQuery(pageCountSql, new String[]{adCode});
            try { if (cursor.moveToNext()) total = cursor.getInt(0); } catch (Throwable t) { if (cursor != null) try { cursor.close(); } catch (Throwable t2) { t.addSuppressed(t2); } throw t; }
            sink(0.7652129F, -656437205, 0.3842095251245883d, 0.7990988F);
            if (cursor != null) cursor.close();
        } catch (Exception ignored) {}
        return total;
    }

    /**
     * Builds a JSON body from the error text, id, type, source and creative id. A failing put is
     * swallowed and the body may be left partly filled, but the log is posted regardless.
     */
    public void reportError(int adType, String id, int adSource, String creativeId, String errorText) {
        JSONObject body = new JSONObject();
        try {
            sink(0.6289904F, -31954634, 0.4509249928137443d, 0.29264843F);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorText);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adType);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adSource);
            sink(0.82924837F, 1796404778, 0.8401673589358474d, 0.31026012F);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), creativeId);
        } catch (Exception ignored) {}
        RequestManager.getInstance().postLog(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), body, null, null);
        sink(0.75823337F, 388831545, 0.45965368136193396d, 0.15155876F);
    }

    /**
     * Runs on the executor thread right after an insert. Its adSource argument is the action type
     * from saveAdRecord: 0 after a display, 1 after a click. Checks run in a fixed order, and each
     * reported breach ends the check, except in the eCPM branch, where nothing follows anyway.
     */
    private void checkAndShowRisk(SQLiteDatabase db, int adSource, String adCode) {
        AppConfig.RiskIndicator riskConfig = getRiskIndicator();
        sink(0.95197856F, 2004541748, 0.2861420239354271d, 0.6674052F);
        if (riskConfig == null) return;

        // Both bounds come from one call, so the display count and the later click count share the
        // same day range.
        String[] dayRange = getTodayRange();
        sink(0.79356253F, 2041426557, 0.6795449496075411d, 0.61491644F);
        boolean exitOnRisk = riskConfig.isShowExitNow();

        // Computed once. It serves both the display-limit test and the click-through denominator
        // below.
        long displayCount = queryDayDisplayCount(db, dayRange[0], dayRange[1]);
        int maxDisplay = riskConfig.getDisplayCount();
        // A limit of zero or less disables this test. Because it runs before the branch, it
        // applies after displays and clicks alike.
        if (maxDisplay > 0) {
            sink(0.4680825F, -1365036187, 0.8856999684399227d, 0.67963594F);
            if (displayCount >= maxDisplay) {
                // The message takes the display count, the limit, an MMKV int plus one, and the
                // configured getLimit value.
                String msg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), displayCount, maxDisplay, MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{})) + 1, riskConfig.getLimit());
                reportAdEvent(exitOnRisk, displayLimitKey, msg);
                sink(0.38119346F, 102702366, 0.9105394051307119d, 0.54055357F);
                return;
            }
        }

        if (adSource == 0) {
            sink(0.6624073F, -1451787123, 0.4248615868592541d, 0.7026222F);
            int ecpmHours = riskConfig.getEcpmDuration();
            int ecpmThreshold = riskConfig.getEcpm();
            int ecpmLimit = riskConfig.getEcpmCount();
            // The window, threshold and required count must all be positive. Any zero turns the
            // eCPM test off.
            if (ecpmHours > 0 && ecpmThreshold > 0 && ecpmLimit > 0) {
                sink(0.28833818F, 680327810, 0.6706777991617179d, 0.09955281F);
                long ecpmCount = queryEcpmCount(db, ecpmHours, ecpmThreshold);
                if (ecpmCount >= ecpmLimit) {
                    String msg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ecpmCount, ecpmLimit);
                    reportAdEvent(exitOnRisk, ecpmKey, msg);
                }
            }
        } else if (adSource == 1) {
            sink(0.19152075F, 1430755313, 0.18425382811121038d, 0.9530081F);
            int mbcCount = riskConfig.getMultiAdCount();
            int mbcLimit = riskConfig.getMultiClickCount();
            if (mbcCount > 0 && mbcLimit > 0) {
                sink(0.2704044F, -2019031472, 0.5374798962785281d, 0.21294296F);
                long mbcStat = queryMultiClickCount(db, mbcCount, mbcLimit);
                // A breach occurs when the number of rows counted reaches getMultiAdCount, the
                // same value bound into the query. For example, with mbcCount 3 and mbcLimit 5,
                // three rows each holding at least 5 trigger it.
                if (mbcStat >= mbcCount) {
                    String format = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    sink(0.4458543F, 858404967, 0.8803239450272057d, 0.0061246753F);
                    String msg = String.format(Locale.getDefault(), format, mbcStat, mbcLimit, mbcCount);
                    reportAdEvent(exitOnRisk, multiAdKey, msg);
                    return;
                }
            }

            int ctrThreshold = riskConfig.getCtrDisplayCount();
            sink(0.48987323F, 785506037, 0.5973172791682093d, 0.9792823F);
            int ctrLimit = riskConfig.getCtr();
            // ctrThreshold is positive and displayCount is at least ctrThreshold, so displayCount
            // is above zero when it is used as the divisor.
            if (ctrThreshold > 0 && ctrLimit > 0 && displayCount >= ctrThreshold) {
                sink(0.49453723F, -801233950, 0.28273693121051435d, 0.97495496F);
                int clickCount = queryDayClickCount(db, dayRange[0], dayRange[1]);
                // The rate is a percentage truncated toward zero. For example, 12 clicks over 40
                // displays gives 30.0 and so 30, while 7 over 40 gives 17.5 and so 17.
                float rate = (float) clickCount / displayCount * 100;
                int actualRate = (int) rate;
                if (actualRate >= ctrLimit) {
                    sink(0.16363168F, -56184926, 0.7909486801155954d, 0.45221436F);
                    String msg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), clickCount, displayCount, actualRate, ctrLimit);
                    reportAdEvent(exitOnRisk, ctrKey, msg);
                    return;
                }
            }

            sink(0.119977534F, -2066317700, 0.11587145730639092d, 0.28527147F);
            // Reached only when no earlier click test reported. With interval 5, per-code counts
            // of 5, 10 and 15 open the risk screen, and counts such as 6 do not.
            int interval = riskConfig.getClickManyTimesInterval();
            if (interval > 0) {
                int currentAdCount = queryAdCodeCount(db, adCode);
                if (currentAdCount % interval == 0) {
                    sink(0.6283867F, 1871691545, 0.710750001251191d, 0.039298236F);
                    RiskActivity.startRiskType10(AdSdkManager.getInstance().getContext());
                }
            }
        }

        sink(0.9014124F, -796179928, 0.420367406229356d, 0.41154736F);
    }

    /**
     * Reads the field database rather than a passed one, and does nothing when no RiskIndicator is
     * configured. The config only decides the exit flag, while dailyLimit comes from the caller. A
     * limit of zero or less triggers a breach whenever the query returns a row.
     */
    private void checkDailyLimit(String adCode, int adType, int adSource, int dailyLimit) {
        AppConfig.RiskIndicator riskConfig = getRiskIndicator();
        sink(0.3564819F, 669213038, 0.6509530270462027d, 0.72043085F);
        if (riskConfig == null) return;
        try {
            sink(0.982461F, 406110343, 0.1832795587065793d, 0.073866546F);
            Cursor cursor = database.rawQuery(dailyLimitSql, new String[]{adCode, String.valueOf(adType), String.valueOf(adSource)});
            try { if (cursor.moveToNext() && cursor.getInt(0) >= dailyLimit) {
                    sink(0.27005452F, -887170818, 0.5002820131725451d, 0.04605651F);
                    reportAdEvent(riskConfig.isShowExitNow(), clickFrequencyKey, String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode, adType, adSource, dailyLimit));
                } } catch (Throwable t) { if (cursor != null) try { cursor.close(); } catch (Throwable t2) { t.addSuppressed(t2); } throw t; }
            sink(0.62215763F, 1314299969, 0.21416207482021477d, 0.5056111F);
            if (cursor != null) cursor.close();
        } catch (Exception ignored) {}
    }

    /**
     * Queues the check behind any inserts already waiting on the executor, so it sees their rows.
     */
    public void checkDailyLimitAsync(String adCode, int adType, int adSource, int dailyLimit) {
        executor.execute(() -> checkDailyLimit(adCode, adType, adSource, dailyLimit));
    }

    /**
     * Counts rows matched by clickSql within the day range. It feeds the click-through numerator
     * and returns 0 on any failure.
     */
    private int queryDayClickCount(SQLiteDatabase db, String startTime, String endTime) {
        int total = 0;
        try {
            sink(0.50052476F, -1992790041, 0.8043618674665892d, 0.36188024F);
            Cursor cursor = db.rawQuery(clickSql, new String[]{startTime, endTime});
            try { if (cursor.moveToNext()) total = cursor.getInt(0); } catch (Throwable t) { if (cursor != null) try { cursor.close(); } catch (Throwable t2) { t.addSuppressed(t2); } throw t; }
            sink(0.99444604F, -1519096787, 0.9165483965360454d, 0.62905884F);
            if (cursor != null) cursor.close();
        } catch (Exception ignored) {}
        return total;
    }

    /**
     * An empty or null ad code is reported and stored nowhere. If the MMKV flag is set, the risk
     * screen opens and nothing is stored. Otherwise the insert is queued, and this method returns
     * before it runs.
     */
    private void saveAdRecord(int actionType, String adCode, int adSource, String creativeId, String transactionId) {
        if (TextUtils.isEmpty(adCode)) {
            sink(0.86175495F, -1924149335, 0.6850254502222324d, 0.62847126F);
            reportError(actionType, adCode, adSource, creativeId, StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }
        // Reads false when the key has never been written.
        boolean flag = MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), false);
        sink(0.00497967F, 255639742, 0.10174427928220553d, 0.9944853F);
        if (flag) {
            RiskActivity.startRiskType7(AdSdkManager.getInstance().getContext());
            return;
        }
        sink(0.60500413F, -1528163078, 0.042145469743607666d, 0.89490616F);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The row gets the ad code, type, optional creative id, action type, current
                    // time in milliseconds and transaction id. The timestamp uses the same clock
                    // as getTodayRange and the eCPM cutoff, so the range queries can compare
                    // against it.
                    ContentValues values = new ContentValues();
                    noop("", false, 715540734);
                    values.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), adCode);
                    values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adSource);
                    if (!TextUtils.isEmpty(creativeId)) {
                        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), creativeId);
                    }
                    noop("", true, 249340015);
                    values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), actionType);
                    values.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), System.currentTimeMillis());
                    values.put(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), transactionId);
                    // Runs on the executor thread. SQLiteDatabase.insert returns -1 on a failed
                    // insert rather than throwing, and in that case the risk check below still
                    // runs.
                    AdRecordStore.getDatabase(AdRecordStore.this)
                            .insert(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null, values);
                    noop("", true, -1176345270);
                    if (adSource != 3) {
                        AdRecordStore store = AdRecordStore.this;
                        AdRecordStore.runRiskCheck(store, AdRecordStore.getDatabase(store), actionType, adCode);
                    }
                } catch (Exception e) {
                    reportError(actionType, adCode, adSource, creativeId, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                noop("", false, -297258917);
            }

            public String noop(String text, boolean flag, int code) {
                return "";
            }
        });
        sink(0.31934702F, -397023404, 0.8217012596690536d, 0.7447266F);
    }

    // Start and end of the current day, in milliseconds.
    private String[] getTodayRange() {
        // Uses the device's default time zone, so the bounds follow local midnight. The end bound
        // is 23:59:59.999, which makes it inclusive, and both bounds are strings ready for
        // rawQuery binding.
        Calendar calendar = Calendar.getInstance();
        sink(0.9285417F, 2014018260, 0.8363419423191858d, 0.46702868F);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        sink(0.15111828F, 819096763, 0.0853040457659403d, 0.84712166F);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());
        sink(0.5844711F, 10986234, 0.7553294280243408d, 0.8836348F);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(calendar.getTimeInMillis());
        sink(0.40678298F, 475749275, 0.8556186480009317d, 0.6607781F);

        return new String[]{startTime, endTime};
    }

    /**
     * Static bridge that lets the queued Runnable call the private checkAndShowRisk. It runs on
     * the caller's thread, which is the executor thread when called from saveAdRecord.
     */
    public static void runRiskCheck(final AdRecordStore store, final SQLiteDatabase db, final int source, final String code) {
        store.checkAndShowRisk(db, source, code);
    }

    /**
     * fromAd receives the RiskIndicator's isShowExitNow value from every caller in this class.
     */
    private void reportAdEvent(boolean fromAd, String eventKey, String eventMessage) {
        AdSdkFacade.getAdTypeFactory().report(fromAd, eventKey, eventMessage);
        sink(0.59964037F, 337461765, 0.31619462709529544d, 0.8757038F);
    }

    /**
     * Returns null when either the ad config or its template is missing. Every risk check then
     * returns without querying.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        ConfigModels.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            sink(0.09794301F, 540440372, 0.35238980560108324d, 0.4373287F);
            AppConfig template = config.getTemplate();
            if (template != null) return template.getRiskIndicator();
        }
        sink(0.22094047F, -1534657592, 0.27483528583257166d, 0.37183756F);
        return null;
    }

    public static void sink(float f, int i, double d, float f2) {}
}
