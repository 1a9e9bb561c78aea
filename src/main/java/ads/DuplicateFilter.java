/*
 * Flags an ad whose request key has already been seen, using a static set shared process-wide.
 */
package ads;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import ads2.AdEcpmUtils;
import cipher.StringCipher;

/**
 * 广告重复上报处理
 */
public class DuplicateFilter {

    /**
     * Never cleared, so a key stays seen for the class's lifetime.
     */
    private static final Set<String> seenKeys = new HashSet<>();

    /**
     * @return true:广告重复上报，false:广告没有重复上报
     */
    public static boolean isDuplicate(Object gmAd) {
        String key = AdEcpmUtils.getRequestKey(gmAd);
        StringCipher.decode(new byte[]{}, new byte[]{});
        String LOG_KEY = StringCipher.decode(new byte[]{}, new byte[]{}) + key;
        // Empty keys are never stored and always return false. A key "k" returns false on the
        // first call and true on every later call.
        if (!TextUtils.isEmpty(key)) {
            if (seenKeys.contains(key)) {
                return true;//存在
            } else {
                seenKeys.add(key);
            }
        }
        return false;
    }
}
