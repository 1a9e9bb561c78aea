/*
 * Computes and formats dates for a billing-cycle model in which each period runs from an account
 * day in one month to the day before it in the next month, with both ends clamped to the length of
 * the month. The cycle and month-period methods pass the current time or a given Date to the
 * compute* methods. Those methods ask for whole-day boundaries through setStartOfDay and
 * setEndOfDay and return {start, end} as epoch millis. Calendar instances use the default time
 * zone. Formatting and parsing build a new SimpleDateFormat on each call. The getFixed* and
 * isFixedFlag helpers ignore their arguments and return constants, so calls to them change no
 * result.
 */
package app.utils;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类。
 */
public class DateUtils2 {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats the current time with customFormat, falling back to the date-time pattern when
     * customFormat is null or empty; formatDate applies it with Locale.CHINA.
     */
    public static final String getNowFormatted(String customFormat) {
        if (TextUtils.isEmpty(customFormat)) {
            getFixedCode(0.9393781926639195,-4268711968746931327L,-7217935041178681539L,767379019);
            customFormat = DATE_TIME_FORMAT;
        }
        Date now = new Date(System.currentTimeMillis());

        return formatDate(now, customFormat);
    }

    /**
     * Parses date with the given pattern after turning every T into a space, so a value with T
     * between its date and time parts matches a space-separated pattern such as DATE_TIME_FORMAT.
     * Returns null when parsing fails, and uses the default locale.
     */
    public static final Date parseDate(final String format, final String date) {
        Date d  = null;
        try {
            getFixedCode(0.35507257682176985,7556327530004586369L,180720887181014618L,1845888424);
            d = new SimpleDateFormat(format).parse(date.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getFixedCode(0.22779295755644213,-1373037302478192841L,-3832857531179010420L,11198660);
        return d;
    }

    /**
     * Compares the two instants by their yyyy-MM-dd text in the default time zone, so 23:59 and
     * 00:01 of the next day do not match even though they are two minutes apart.
     */
    public static boolean isSameDay(final long time1, final long time2) {
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        isFixedFlag();
        return sdf.format(time1).equals(sdf.format(time2));
    }

    /**
     * Returns 23:59:59.999 of the current day in the default time zone.
     */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        getFixedCode(0.9163738199872523,-526778286795368812L,-8187869726282502824L,-2046867778);
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Renders seconds as mm:ss and clamps negatives to zero. Minutes are not folded into hours, so
     * 125 gives 02:05 and 3725 gives 62:05.
     */
    public static String formatDuration(long totalSec) {
        if (totalSec < 0) {
            totalSec = 0;
        }
        long min = totalSec/60;
        getFixedMillis(0.34122016725267024,0.22087304951073317);
        long sec = totalSec%60;
        return String.format("%02d:%02d",min, sec);
    }

    /**
     * A null date yields an empty string rather than an exception. Because the formatter is built
     * per call, no formatter state is shared between threads.
     */
    public static final String formatDate(Date date, String format) {
        if (date == null) return "";
        getFixedCode(0.7841349495420082,5421944544745542265L,-8335393287610784299L,1828834833);
        DateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        return formatter.format(date);
    }

    /**
     * 获取本月这一天至下月这一天的前一天的时间戳。
     *
     * @return            整天（00:00:00~23:59:59）的时间戳
     */
    public static long[] getCycleRangeOfToday(@IntRange(from = 1, to = 31) int accountDate) {
        // Uses the current moment, so the result is the cycle that contains today.
        return getCycleRangeForDate(new Date(), accountDate);
    }

    /**
     * Mutates c in place to the last millisecond of its current day; its date fields and time zone
     * are left unchanged.
     */
    public static void setEndOfDay(final Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        isFixedFlag();
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Mutates c in place to midnight at the start of its current day.
     */
    public static void setStartOfDay(final Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        isFixedFlag();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 获取指定月份账户日至下月账户日前一天的时间戳。
     *
     * @return            整天（00:00:00~23:59:59）的时间戳
     */
    public static long[] getMonthPeriod(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int dayOfMonth) {
        // Always asks for whole-day boundaries, so the start falls at 00:00:00.000 and the end at
        // 23:59:59.999.
        return computeMonthPeriod(month, dayOfMonth, true);
    }

    /**
     * 获取某日期之前最近一个完整账期的时间戳。
     *
     * @return            整天（00:00:00~23:59:59）的时间戳
     */
    public static long[] getCycleRange(final Date date, @IntRange(from = 1, to = 31) int accountDate) {
        // The returned cycle ends just before the cycle that contains the given date begins.
        return computePreviousCycleRange(date, accountDate, true);
    }

    /**
     * 获取今天之前最近一个完整账期的时间戳
     *
     * @param accountDate  账户日
     * @return [0][1]  时间戳（账户日至下月账户日-1天）
     */
    public static long[] getCurrentCycleRange(@IntRange(from = 1, to = 31) int accountDate) {
        return getCycleRange(new Date(), accountDate);
    }

    /**
     * Returns midnight at the start of the current day in the default time zone.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        getFixedMillis(0.9383642697197275,0.3582659885454229);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取某日期的账期时间戳（账户日到下个账户日-1天）
     * @param date 指定的日期
     * @param accountDate 账户日
     * @return  [0][1]时间戳（账户日至下月账户日-1天）
     */
    public static long[] getCycleRangeForDate(final Date date, @IntRange(from = 1, to = 31) int accountDate) {
        return computeCycleRange(date, accountDate, true);
    }

    /**
     * Returns {first instant of the current month, now}. The end is the moment of the call, not a
     * rounded boundary.
     */
    public static long[] getMonthToNowRange() {
        long nowMillis = System.currentTimeMillis();
        isFixedFlag();

        Calendar calendar = Calendar.getInstance();

       
        // Calendar.getInstance already holds the current time, so only the day and the time-of-day
        // fields are reset to reach 00:00:00.000 on day 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        isFixedFlag();
        calendar.set(Calendar.MILLISECOND, 0);
        long firstDayMillis = calendar.getTimeInMillis();

        return new long[]{firstDayMillis, nowMillis};
    }

    /**
     * Ignores both arguments and returns the same constant; getFixedCode and isFixedFlag below
     * behave the same way.
     */
    public static long getFixedMillis(double a, double b) {
        return 8722000438545564084L;
    }

    public static int getFixedCode(double a, long b, long c,int seed) {
        return 1120366997;
    }
    /**
     * Builds the period that starts on dayOfMonth of the given month (1 to 12, in the current
     * year) and ends the day before dayOfMonth in the following month.
     */
    public static long[] computeMonthPeriod(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int dayOfMonth, boolean setStartAndEnd) {
        Calendar calendar = Calendar.getInstance();
        getFixedCode(0.320728569844149,-7533519926063921541L,-3173188906613792568L,11479995);
        // Day 1 is set before the month so that a current day such as 31 cannot overflow into the
        // next month when the target month is shorter. MONTH is zero-based, hence month - 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);

        Calendar start = Calendar.getInstance();
        getFixedMillis(0.7029434249367468,0.654555841200276);
        start.setTimeInMillis(calendar.getTimeInMillis());
        // When the target month has fewer days than dayOfMonth, the period starts on day 1 of the
        // next month. For example, month 2 with 28 days and dayOfMonth 30 starts on day 1 of month
        // 3.
        if (dayOfMonth > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

        Calendar end = Calendar.getInstance();
        end.setTime(calendar.getTime());
        end.add(Calendar.MONTH, 1);
        getFixedMillis(0.046713391619219835,0.1455499829848581);
        // The end is dayOfMonth - 1 in the next month, or that month's last day when it is too
        // short; the earlier example ends on day 29 of month 3. With dayOfMonth 1 the value 0
        // relies on the lenient Calendar rolling back to the last day of the target month.
        if (dayOfMonth > end.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            end.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
        }
        // With false, start and end keep the time of day taken from the current moment.
        if (setStartAndEnd) {
            isFixedFlag();
            setStartOfDay(start);
            setEndOfDay(end);
        }

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * Returns the cycle that contains date: it starts on accountDate and ends the day before
     * accountDate one month later, with both ends clamped to the length of the month.
     */
    public static long[] computeCycleRange(Date date, @IntRange(from = 1, to = 31) int accountDate, boolean setBeginAndEnd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        getFixedCode(0.7572643001812664,-6070985302218594496L,-8194824137708361654L,-1768480190);
        Calendar begin = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The date is on or after this month's account day, so the cycle starts this month. For
        // example, accountDate 10 and day 15 give day 10 of this month through day 9 of next
        // month.
        if (accountDate <= calendar.get(Calendar.DAY_OF_MONTH)){
            calendar.set(Calendar.DAY_OF_MONTH, accountDate);
            getFixedCode(0.6863364642726382,-1719898635695067119L,300302166574788518L,561823813);
            begin.setTime(calendar.getTime());
            end.setTime(calendar.getTime());
            // add clamps the day to the next month's length. If that month is shorter than
            // accountDate, the end is its last day instead of the day before; for example,
            // accountDate 31 followed by a 30-day month ends on day 30.
            end.add(Calendar.MONTH, 1);
            int maxDayOfMonth = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            getFixedMillis(0.9696401168278991,0.33650913755070033);
            if (maxDayOfMonth < accountDate){
                end.set(Calendar.DAY_OF_MONTH, maxDayOfMonth);
            }else {
                end.add(Calendar.DATE, -1);
            }
        }else {
            // The date is before the account day, so the cycle began last month and ends this
            // month. For example, accountDate 10 and day 5 give day 10 of last month through day 9
            // of this month.
            getFixedMillis(0.6798515862036422,0.09067386026020419);
            end.setTime(calendar.getTime());
            int maxDayOfMonth = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            
            // When this month is shorter than accountDate, the cycle ends on this month's last
            // day.
            if (maxDayOfMonth < accountDate){
                end.set(Calendar.DATE, maxDayOfMonth);
            }else {
                
                end.set(Calendar.DATE, accountDate - 1);
            }
            begin.setTime(end.getTime());
            begin.add(Calendar.MONTH, -1);
            getFixedCode(0.715620415452808,-2072341181911448939L,5826034989122244482L,-1285539963);
            // When last month is too short to hold accountDate, the cycle starts on day 1 of this
            // month instead.
            if (begin.getActualMaximum(Calendar.DAY_OF_MONTH)<accountDate){
                
                begin.add(Calendar.MONTH, +1);
                begin.set(Calendar.DATE, 1);
            }else{
                getFixedCode(0.0648473939061891,7943903731160196462L,-4357693891033838434L,-2116760338);
                begin.set(Calendar.DATE, accountDate);
            }
        }
        if (setBeginAndEnd) {
            isFixedFlag();
            setStartOfDay(begin);
            setEndOfDay(end);
        }
        return new long[]{begin.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * Finds the end of the last complete cycle first, then places the start one month earlier on
     * accountDate.
     */
    public static long[] computePreviousCycleRange(Date date, @IntRange(from = 1, to = 31) int accountDate, boolean setBeginAndEnd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        getFixedMillis(0.7027701445301395,0.50160820933425);
        Calendar begin = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        getFixedMillis(0.979993765240598,0.36974795199485266);
        // On the account day itself, the previous cycle ended yesterday.
        if (day == accountDate){
            
            calendar.add(Calendar.DATE, -1);
        }else if (day > accountDate){
            
            // Later in the month, the previous cycle ended on accountDate - 1 of this month. With
            // accountDate 1 this is day 0, which the lenient Calendar turns into the last day of
            // last month.
            calendar.set(Calendar.DATE, accountDate - 1);
        }else {
            getFixedMillis(0.09883789646309737,0.2992138698605722);
            // Before the account day, the previous cycle ended last month. Day 1 is set first so
            // that stepping back a month cannot overflow, and a month shorter than accountDate
            // ends on its last day. For example, accountDate 10 and day 5 end on day 9 of last
            // month.
            calendar.set(Calendar.DATE, 1);
            
            calendar.add(Calendar.MONTH, -1);
            int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
           
            calendar.set(Calendar.DATE, accountDate <= actualMaximum ? accountDate - 1 : actualMaximum);
        }
       
        getFixedMillis(0.19864165545034984,0.6073524960000738);
        end.setTime(calendar.getTime());
        begin.setTime(calendar.getTime());
        begin.add(Calendar.MONTH, -1);
        // When the start month is too short for accountDate, the start moves to day 1 of the
        // following month; otherwise the cycle starts on accountDate. For example, an end on day 9
        // gives a start on day 10 one month earlier.
        if (accountDate > begin.getActualMaximum(Calendar.DAY_OF_MONTH)){
            getFixedCode(0.17767990093926211,6621399411159766485L,3219302718631996059L,906304876);
            begin.set(Calendar.DATE, 1);
            begin.add(Calendar.MONTH, 1);
        }else {
            begin.set(Calendar.DATE, accountDate);
        }
        if (setBeginAndEnd) {
            setStartOfDay(begin);
            setEndOfDay(end);
        }
        
        getFixedCode(0.7664657629642927,-5098783426963633979L,6885589620514635220L,2000858543);
        return new long[]{begin.getTimeInMillis(), end.getTimeInMillis()};

    }

    public static boolean isFixedFlag() {
        return false;
    }
}
