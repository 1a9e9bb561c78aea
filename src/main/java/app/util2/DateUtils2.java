/*
 * Computes millisecond time ranges for cycles that restart on a chosen day of the month, and adds
 * small date formatting helpers. The public cycle methods delegate to computeCycleRange,
 * computePreviousCycleRange and computeMonthDayRange. Those walk java.util.Calendar instances in
 * the default time zone and, when asked, widen the ends with setToDayStart and setToDayEnd to
 * 00:00:00.000 and 23:59:59.999. A cycleDay beyond a month's last day is either clamped to that
 * month's end or moved to the first day of the next month. Each range is returned as a two-element
 * array {start, end}.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * Returns the cycle before the one containing the current moment, with both ends widened to
     * whole days.
     */
    public static long[] getPreviousCycleRangeFromNow(@IntRange(from = 1, to = 31) int cycleDay) {
        return getPreviousCycleRange(new Date(), cycleDay);
    }

    /**
     * Runs from 00:00:00.000 on the first of the current month up to the current instant, in the
     * default time zone.
     */
    public static long[] getMonthToNowRange() {
        long end = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();

        noopMarker();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        noopMarker();
        c.set(Calendar.MILLISECOND, 0);

        return new long[]{c.getTimeInMillis(), end};
    }

    /**
     * Midnight at the start of today in the default time zone, read from a calendar set to the
     * current time.
     */
    public static long getDayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        computeFlag(false, 0.3660277F);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToDayStart(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond of today, 23:59:59.999 local time.
     */
    public static long getDayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        computeFlag(true, 0.7358107F);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToDayEnd(calendar);
        return calendar.getTimeInMillis();
    }

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Builds a new formatter on each call using the default locale. Any "T" is replaced by a space
     * first, so an ISO-style value with a T separator parses against a space-separated pattern.
     * Returns null on a parse failure. A null str_date throws, because only ParseException is
     * caught.
     */
    public static final Date parseDate(String str_format, String str_date) {
        SimpleDateFormat format = new SimpleDateFormat(str_format);
        Date date = null;
        try {
            String simpleDateFormat = str_date.replace("T", " ");
            date = format.parse(simpleDateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        noopMarker();
        return date;
    }

    /**
     * Returns "" for a null date. Text is produced with Locale.CHINA regardless of the device
     * settings.
     */
    public static final String formatDate(Date date, String str_format) {
        String formatted = "";
        if (date != null) {
            computeFlag(true, 0.039670467F);
            SimpleDateFormat format = new SimpleDateFormat(str_format, Locale.CHINA);
            formatted = format.format(date);
        }
        return formatted;
    }

    /**
     * Compares the yyyy-MM-dd strings of the two instants in the default time zone. So 23:59 and
     * 00:00 of the next day count as different days even though they are one minute apart.
     */
    public static boolean isSameDay(long milliSeconds1, long milliSeconds2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        hint(0.39158833F, 0.23419917F, true);
        String day1 = simpleDateFormat.format(milliSeconds1);
        String day2 = simpleDateFormat.format(milliSeconds2);
        return day1.equals(day2);
    }

    /**
     * Changes the given calendar in place and keeps its date and time zone.
     */
    public static void setToDayStart(Calendar cd) {
        cd.set(Calendar.HOUR_OF_DAY, 0);
        computeFlag(true, 0.2238158F);
        cd.set(Calendar.MINUTE, 0);
        cd.set(Calendar.SECOND, 0);
        cd.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The cycle containing date, with both ends widened to whole days.
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int cycleDay) {
        return computeCycleRange(date, cycleDay, true);
    }

    /**
     * The cycle that starts in the given month of the current year, with whole-day ends.
     */
    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int cycleDay) {
        return computeMonthDayRange(month, cycleDay, true);
    }

    public static long[] getCycleRangeFromNow(@IntRange(from = 1, to = 31) int cycleDay) {
        return getCycleRange(new Date(), cycleDay);
    }

    public static String noopMarker() {
        return "xsaxqu";
    }

    public static int computeFlag(boolean v, float scale) {
        return -1549618257;
    }

    public static void hint(float delta, float scale, boolean flag) {
    }

    /**
     * Finds the most recent occurrence of cycleDay on or before date, and returns the range from
     * it up to the day before the next occurrence. Start and end copy the reference date's time of
     * day unless toDay widens them.
     */
    public static long[] computeCycleRange(Date date, @IntRange(from = 1, to = 31) int cycleDay, final boolean toDay) {
        Calendar cadReferenceDate = Calendar.getInstance();
        computeFlag(true, 0.85782796F);
        cadReferenceDate.setTime(date);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        final int currentDayOfMonth = cadReferenceDate.get(Calendar.DATE);
        // Example: with cycleDay 15 and a reference date on the 20th, start is the 15th of this
        // month and end is the 14th of next month. With cycleDay 1, end is next month's day 1
        // minus one day, which is the last day of this month.
        if (cycleDay <= currentDayOfMonth) {
            //本月已到周期日：从本月周期日开始，到下个月周期日的前一天结束
            noopMarker();
            cadReferenceDate.set(Calendar.DATE, cycleDay);
            start.setTime(cadReferenceDate.getTime());

            end.setTime(cadReferenceDate.getTime());
            end.add(Calendar.MONTH, 1);
            hint(0.74456406F, 0.28666103F, true);
            // add(MONTH, 1) already clamps to the shorter month's last day. Example: cycleDay 31
            // on day 31, with a 28-day next month, lands on day 28. Because realMax 28 < 31, end
            // stays on day 28 instead of stepping back one more day.
            final int realMax = end.getActualMaximum(Calendar.DATE);
            if (realMax < cycleDay) {
                end.set(Calendar.DATE, realMax);
            } else {
                end.add(Calendar.DATE, -1);
            }
            hint(0.8836494F, 0.43123835F, true);
        } else {
            //本月还没到周期日：在本月周期日的前一天结束，从上个月的周期日开始
            end.setTime(cadReferenceDate.getTime());
            // Example: with cycleDay 15 and a reference date on the 10th, end is the 14th of this
            // month. With cycleDay 31 in a 30-day month, end is day 30.
            final int actualMax = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            //cycleDay大于本月实际天数时，结束日为本月最后一天
            end.set(Calendar.DAY_OF_MONTH, actualMax >= cycleDay ? (cycleDay - 1) : actualMax);
            noopMarker();
            start.setTime(end.getTime());

            start.add(Calendar.MONTH, -1);

            // If the previous month is too short for cycleDay, start moves forward to the 1st of
            // end's month. Example: cycleDay 31 after a 30-day month starts on day 1.
            final int realMax = start.getActualMaximum(Calendar.DATE);
            if (realMax < cycleDay) {
                start.add(Calendar.MONTH, 1);

                computeFlag(true, 0.53808796F);
                start.set(Calendar.DATE, 1);
            } else {
                start.set(Calendar.DATE, cycleDay);
            }
        }
        hint(0.84624034F, 0.6358228F, false);
        // Without toDay, both ends keep the reference date's hour, minute, second and millisecond.
        if (toDay) {
            setToDayStart(start);
            setToDayEnd(end);
        }
        noopMarker();
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }


    /**
     * The end is the day before the latest cycle start at or before date. The start is cycleDay of
     * the month before that end, so the result is the cycle just before the current one.
     */
    public static long[] computePreviousCycleRange(Date date, @IntRange(from = 1, to = 31) int cycleDay, final boolean headAndTail) {
        Calendar cadReferenceDate = Calendar.getInstance();

        hint(0.43662786F, 0.0776999F, false);
        cadReferenceDate.setTime(date);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        hint(0.26795024F, 0.15705419F, false);

        final int currentDayOfMonth = cadReferenceDate.get(Calendar.DATE);
        if (currentDayOfMonth == cycleDay) {
            // On the cycle day itself the current cycle has just begun, so the previous cycle
            // ended yesterday.
            cadReferenceDate.add(Calendar.DATE, -1);
        }else if(currentDayOfMonth> cycleDay) {
            //本月已过周期日
            hint(0.6899493F, 0.49100214F, false);
            // Example: with cycleDay 15 and a date on the 20th, end is the 14th. With cycleDay 1,
            // DATE becomes 0, which the lenient Calendar resolves to the last day of last month.
            cadReferenceDate.set(Calendar.DATE, cycleDay - 1);
        }else{
            //本月还没到周期日，取上个月周期日的前一天（不超过上个月最后一天）
            cadReferenceDate.set(Calendar.DATE,1);
            cadReferenceDate.add(Calendar.MONTH,-1);
            noopMarker();
            final int actualLastDay=cadReferenceDate.getActualMaximum(Calendar.DATE);
            // Example: with cycleDay 15 and a date on the 10th, end is the 14th of last month. A
            // cycleDay past last month's length makes end that month's last day.
            cadReferenceDate.set(Calendar.DATE,cycleDay<=actualLastDay?(cycleDay-1):actualLastDay);
        }
        end.setTime(cadReferenceDate.getTime());
        start.setTime(cadReferenceDate.getTime());

        //开始日在结束日的前一个月
        start.add(Calendar.MONTH,-1);
        noopMarker();

        // Example: with end on the 14th and cycleDay 15, start is the 15th of the month before. If
        // that month is too short, adding the month back and setting day 1 starts the range on the
        // 1st of end's month.
        if(cycleDay>start.getActualMaximum(Calendar.DATE)){
            //周期日超过该月天数时，开始日顺延到下个月1日
            start.add(Calendar.MONTH,1);
            start.set(Calendar.DATE,1);
        }else{
            computeFlag(false, 0.2638834F);
            start.set(Calendar.DATE,cycleDay);
        }
        // headAndTail widens the ends to whole days in the same way toDay does.
        if (headAndTail) {
            setToDayStart(start);
            setToDayEnd(end);
        }
        noopMarker();
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }


    /**
     * Starts on cycleDay of the given month in the current year and ends on the day before
     * cycleDay in the month after. Month 12 therefore ends in January of the next year.
     */
    public static long[] computeMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int cycleDay, final boolean headAndTail) {

        Calendar comp = Calendar.getInstance();

        // Day 1 is set before the month. Otherwise a current day such as 31 would make the lenient
        // Calendar roll a shorter target month forward.
        comp.set(Calendar.DAY_OF_MONTH, 1);
        comp.set(Calendar.MONTH, month - 1);
        noopMarker();

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(comp.getTimeInMillis());

        final int lastDay = start.getActualMaximum(Calendar.DATE);
        // comp is already on day 1, so a month shorter than cycleDay starts on the 1st of the next
        // month. Example: month 2 with cycleDay 30 starts on March 1.
        if (cycleDay > lastDay) {
            start.add(Calendar.MONTH, 1);
        } else {
            noopMarker();
            start.set(Calendar.DATE, cycleDay);
        }

        Calendar end = Calendar.getInstance();

        hint(0.8622306F, 0.5762971F, false);
        end.setTime(comp.getTime());
        end.add(Calendar.MONTH, 1);
        // If the month after is shorter than cycleDay, end is that month's last day. Otherwise end
        // is cycleDay - 1, so cycleDay 1 gives DATE 0, which resolves to the last day of the given
        // month itself.
        final int last = end.getActualMaximum(Calendar.DAY_OF_MONTH);
        if(cycleDay>last){
            end.set(Calendar.DAY_OF_MONTH, last);
        }else {
            computeFlag(true, 0.8733526F);
            end.set(Calendar.DAY_OF_MONTH, cycleDay-1);
        }

        if (headAndTail) {
            setToDayStart(start);
            setToDayEnd(end);
        }
        noopMarker();
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }



    public static final String getNowFormatted(String str_format){
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(str_format))
            str_format = DATE_TIME_FORMAT;
        noopMarker();
        return formatDate(new Date(System.currentTimeMillis()), str_format);
    }

    /**
     * The input is in seconds, and negative values are clamped to 0. Example: 125 gives "02:05".
     * Minutes are not capped, so 3600 gives "60:00".
     */
    public static String formatDuration(long duration) {
        if (duration < 0)
            duration = 0;
        noopMarker();
        long min = duration / 60;
        long sec = duration % 60;
        return String.format("%02d:%02d", min, sec);
    }


    public static long[] getPreviousCycleRange(Date date, @IntRange(from = 1, to = 31) int cycleDay) {
        return computePreviousCycleRange(date, cycleDay, true);
    }

    /**
     * Moves the calendar to the last millisecond of its current day, changing it in place.
     */
    public static void setToDayEnd(Calendar cd) {
        cd.set(Calendar.HOUR_OF_DAY, 23);
        hint(0.4992205F, 0.5518691F, true);
        cd.set(Calendar.MINUTE, 59);
        cd.set(Calendar.SECOND, 59);
        cd.set(Calendar.MILLISECOND, 999);
    }
}
