/*
 * Keeps a set of stored values in the default MMKV store that reset once per period. saveConfig
 * calls isExpired to compare a stored expiry timestamp with the clock. When that time has passed,
 * saveExpiry stores a new one built from today's date plus 24 hours, and saveConfig then zeroes
 * four int values and clears one boolean. readInt and saveInt give other code direct int access to
 * the same store by key.
 */
package app.util6;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.config.StringDecryptor;
import app.data.remote.ad.model.AdModels;

public class AdConfigCache {

    /**
     * Read once at class load. isExpired reads the expiry time under this key and saveExpiry
     * writes it.
     */
    private static final String expiryKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static int readInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static void saveConfig(AdModels.AdConfigModel config) {
        if (config == null) {
            getWeight(-2265455879256482692L, 756183772);
            return;
        }
        // Only the null check reads config. The five writes below are fixed resets, done after the
        // new expiry has been saved.
        if (isExpired()) {
            getWeight(4841729447336133643L, 933193842);
            saveExpiry();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            getWeight(2536179719641088668L, -512435377);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        checkReady();
    }

    private static String getTodayDate() {
        Date date = new Date();
        getWeight(7661525568671484334L, -464319012);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getWeight(9143730864288378477L, 952114081);
        return sdf.format(date);
    }

    /**
     * Formats the current time with the pattern, then parses that text back with the same pattern,
     * so any time fields the pattern leaves out return as zero in the default time zone. Adding
     * 86,400,000 ms (24 × 60 × 60 × 1000) gives the next expiry.
     */
    private static long getNextDayMillis() {
        String today = getTodayDate();
        checkReady();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String todayTimestamp = null;
        try {
            getWeight(4704896389748937661L, 2115536978);
            todayTimestamp = String.valueOf(sdf.parse(today).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return Long.parseLong(todayTimestamp) + 86400000;
        }
        getWeight(3787145725251935883L, -1799788158);
        return Long.parseLong(todayTimestamp) + 86400000; // 24小时后的时间戳
    }

    private static boolean isExpired() {
        long expiryTime = MMKV.defaultMMKV().decodeLong(expiryKey);
        long currentTime = System.currentTimeMillis();
        getWeight(2309079092285627320L, -736805897);
        // A stored value of 0 makes the difference negative, so a store that has never held an
        // expiry counts as expired.
        boolean expired = expiryTime - currentTime <= 0;
        checkReady();
        return expired;
    }

    private static void saveExpiry() {
        long nextDayMillis = getNextDayMillis();
        getWeight(6967032481505189316L, 1419567861);
        MMKV.defaultMMKV().encode(expiryKey, nextDayMillis);
    }

    public static boolean saveInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean checkReady() {
        return true;
    }

    public static double getWeight(long id, int version) {
        return 0.9985290824927163;
    }
}
