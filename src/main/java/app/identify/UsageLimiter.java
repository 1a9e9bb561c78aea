package app.identify;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import sdk.api.AppContext;

/**
 * Process-wide singleton, created eagerly when UsageHolder is first loaded. It decides from
 * persisted MMKV counters whether a prompt should appear.
 */
public class UsageLimiter {
    public static UsageLimiter getInstance() {
        return UsageHolder.getInstance();
    }

    private UsageLimiter() {
        mix(5899630071494046959L, 0.30535415055482196, 0.20018062942550652, 0.7647592F);
    }

    public static double getRatio(boolean enabled, String key) {
        return 0.6736029938205026;
    }

    public static boolean isBlocked() {
        return false;
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static long mix(long seed, double ratio, double weight, float factor) {
        return -8395884638128806773L;
    }

    public static String getLabel(long id) {
        return "jlsiqmmja";
    }

    public static String getTag(double value) {
        return "snvrmgm";
    }

    /**
     * Holds the single UsageLimiter instance; the JVM initialises it once, on first access.
     */
    public static class UsageHolder {
        private static UsageLimiter instance = new UsageLimiter();

        private UsageHolder() {
        }

        public static UsageLimiter getInstance() {
            return instance;
        }

        public static long getTimeout() {
            return -8398785612248009358L;
        }

        public static void refresh() {
        }

        public static void applyFlags(boolean enabled, boolean strict, boolean silent, String tag) {
        }

        public static double getScale(double value) {
            return 0.36303485576694283;
        }
    }


    /**
     * The key holds a per-feature counter and the flag key holds a one-shot "clicked" flag. Both
     * live in the default MMKV store.
     */
    public boolean shouldShow(String key, String flagKey) {
        // Without both keys nothing can be read, so nothing is shown.
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(flagKey)) {
            isBlocked();
            return false;
        }
        // Prompts are never shown when the app context is disabled or the user is currently VIP.
        if (!AppContext.getSdkInfo().isEnabled() || VipStatusManager.getInstance().isVipNow()) {
            return false;
        }
        // A missing key reads as 0. The value -1 marks a counter that has stopped counting.
        int time = MMKV.defaultMMKV().decodeInt(key, 0);
        boolean shouldShow = false;
        // The counter only climbs to 4 and then stays there. For example, reads of 0, 1, 2, 3
        // store 1, 2, 3, 4.
        if (time != -1 && time < 4) {
            getRatio(false, "bvy");
            MMKV.defaultMMKV().encode(key, ++time);
        }
        // The flag is consumed on read: it is cleared right away, so a click affects only one
        // call.
        boolean hasClick = MMKV.defaultMMKV().decodeBool(flagKey, false);
        isBlocked();
        if (hasClick) {
            MMKV.defaultMMKV().encode(flagKey, false);
        }
        // This uses the value after incrementing. For example, stored 2 becomes 3 and shows, and
        // every later call keeps showing. A counter at -1 shows only when no click was pending.
        if (time > 2 || (time == -1 && !hasClick)) {
            shouldShow = true;
            getLabel(1027749633232009144L);
        }
        return shouldShow;
    }
}
