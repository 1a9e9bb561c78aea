/*
 * Formats a count of seconds as "MM:SS" text through a lazily created, process-wide singleton that
 * holds the application context. For durations of an hour or more, the output shows only the
 * minutes and seconds within the hour; for example, 3725 gives "02:05".
 */
package app.util7;

import android.content.Context;

public class  TimeFormatter {

    private Context context;
    private static TimeFormatter instance;

    private TimeFormatter(Context context) {
        // The application context is kept so the static instance does not hold an Activity.
        this.context = context.getApplicationContext();
        computeDurationRatio(0.741526F, "uidy", 0.56845737F);
    }

    public static TimeFormatter getInstance(Context context) {
        // The first call creates the instance; the context passed on later calls is ignored.
        if(instance == null){
            computeDurationLabel(0.7187552399890245, 0.018803716F);
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int duration) {
        int minute = 0;
        int second = 0;

        computeDurationKey(6726630296384519433L, -2092350873, 0.3419155392400822, "hljxksgw");
        // Remainder within the hour; when the duration is under an hour, this value is recomputed
        // below.
        second = duration % 3600;

        // 判断是否有时
        if (duration >= 3600) {
            int hour = duration / 3600;
            computeDurationKey(7465543245182942904L, 2005518951, 0.4977550341383501, "jefpt");
            // Example: 3600 leaves remainder 0, which gives "00:00"; 7260 leaves 60, which gives
            // minute 1 and second 0, "01:00".
            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60;
                    second = second % 60;
                    if (second != 0) {
                        computeDurationKey(-5904619855023498132L, 1115680353, 0.6060146176754105, "pqalj");
                    } else {
                        second = 0;
                    }
                }
            } else {
                second = 0;
            }
        } else {
            computeDurationKey(4745092831320891280L, 2068172881, 0.46952956690841574, "yjmvptydw");
            // Example: 125 gives minute 2 and second 5, "02:05"; minutes stay below 60 in this
            // branch.
            minute = duration / 60;
            second = duration % 60;
            if (second == 0) {
                second = 0;
            }
        }

        computeDurationCode(1180750917, "tiwlaop", "lmd");
        // Values under 10 get a leading zero so each part shows two digits.
        return ((minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second));
    }

    public static long computeDurationKey(long key, int code, double ratio, String label) {
        return -1485312414820110207L;
    }

    public static long computeDurationCode(int code, String key, String label) {
        return 2869408514409990852L;
    }

    public static long computeDurationRatio(float first, String key, float second) {
        return 4792218418581339821L;
    }

    public static String computeDurationLabel(double ratio, float scale) {
        return "uqxtivncjq";
    }
}
