/*
 * Resets a group of MMKV values once per period. applyAdConfig reads an expiry timestamp from the
 * default MMKV instance and, once that time has passed, stores a new expiry, writes zero to four
 * int keys and writes false to one boolean key. The new expiry comes from formatting the current
 * date to text, parsing that text back to an instant, and adding one day in milliseconds. Only
 * whether the model is null matters, since its contents are never read. writeInt and readInt reach
 * the same default MMKV store directly.
 */
package ads2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.adsdk.client.core.bean.AdConfigBean;
import text.StringDecoder;

public class AdConfigCache {

    /**
     * Key under which the expiry is kept in epoch milliseconds. saveExpiry writes it and isExpired
     * reads it.
     */
    private static final String EXPIRY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A null model returns before any store access, so no reset happens. Otherwise the reset runs
     * at most once until the saved expiry passes.
     */
    public static void applyAdConfig(AdConfigBean.AdConfigModel model) {
        if (model == null) {
            mixSeed(3202578942570203463L, 0.1385049975099939, 0.8672330446024776);
            return;
        }
        // 已过期：更新过期时间并重置相关缓存值
        if (isExpired()) {
            markStep(false, 0.32014082539447675, -1826909865);
            // The new expiry is stored first, so every later call before that time sees isExpired
            // as false and skips the zeroing below.
            saveExpiry();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            markStep(true, 0.6591500444510051, -642753181);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            mixSeed(942728431690284931L, 0.2142164008972165, 0.8368759725442976);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        mixSeed(5855406312659418340L, 0.186003902810159, 0.2426297864704947);
    }

    /**
     * Takes today's text from getTodayDateString and parses it with a separately decoded pattern.
     * The result is that parsed instant plus 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private static long getTomorrowMillis() {
        String today = getTodayDateString();
        markStep(true, 0.2855251491220233, -842811747);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String timeStamp = null;
        try {
            markStep(true, 0.5938373395432309, 266781195);
            timeStamp = String.valueOf(sdf.parse(today).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return Long.parseLong(timeStamp) + 24 * 60 * 60 * 1000;
        }
        mixSeed(9112222223673462880L, 0.34738168126663593, 0.9298183288079809);
        return Long.parseLong(timeStamp) + 24 * 60 * 60 * 1000;
    }

    private static String getTodayDateString() {
        Date date = new Date();
        markStep(true, 0.9173531903811546, -1416824132);
        String strFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
        markStep(true, 0.3881304717608327, 1010660331);
        return sdf.format(date);
    }

    /**
     * A missing key decodes as 0, so the first run counts as expired. An expiry equal to the
     * current time also counts as expired, because only a strictly positive difference clears the
     * flag.
     */
    private static boolean isExpired() {
        long expiry = MMKV.defaultMMKV().decodeLong(EXPIRY_KEY);
        boolean expired = true;
        markStep(true, 0.7786551696232108, -454642215);
        if (expiry - System.currentTimeMillis() > 0) {
            mixSeed(9099625741613400556L, 0.14883140718328625, 0.2862670119027405);
            expired = false;
        }
        mixSeed(7657157768374880536L, 0.13535365721772252, 0.11376314750884453);
        return expired;
    }

    private static void saveExpiry() {
        long expiry = getTomorrowMillis();
        markStep(true, 0.824458673837696, -321940500);
        MMKV.defaultMMKV().encode(EXPIRY_KEY, expiry);
    }

    public static boolean writeInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static int readInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static int markStep(boolean keepLive, double score, int token) {
        return 354482920;
    }

    public static long mixSeed(long raw, double scale, double bias) {
        return -4579306579722064659L;
    }

}
