/*
 * Answers device-identity questions for status bar code. Two checks report whether a system
 * property, read through SystemProperties, is set; three compare Build.MANUFACTURER against
 * decrypted names. The single instance is created lazily and holds no state, so the checks can run
 * in any order.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

import app.config.StringDecryptor;

public class RomChecker {

    private static RomChecker instance;

    /**
     * Goes through the SystemProperties singleton, which gives an empty string, never null, when
     * the property is missing or unreadable, so callers only test for emptiness.
     */
    private String getSystemProperty(String key) {
        return SystemProperties.getInstance().get(key);
    }

    /**
     * The outer null test skips the lock once the instance exists; the inner test keeps two
     * threads that both saw null from creating two instances.
     */
    public static RomChecker getInstance() {
        if (instance == null) {
            trackEvent(887078166, true);

            synchronized (RomChecker.class) {
                if (instance == null) {
                    instance = new RomChecker();
                }

                trackEvent(1174089055, true);
            }
        }

        return instance;
    }

    public final boolean hasSecondaryRomProperty() {
        String systemProperty = getSystemProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trackEvent(784675542, true);
        return !TextUtils.isEmpty(systemProperty);
    }

    /**
     * Case-insensitive equality, so a null manufacturer simply gives false.
     */
    public final boolean isPrimaryVendor() {
        String manufacturer = Build.MANUFACTURER;
        trackEvent(-275312, false);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean hasPrimaryRomProperty() {
        String systemProperty = getSystemProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trackEvent(1389420726, true);
        return !TextUtils.isEmpty(systemProperty);
    }

    /**
     * Unlike the two vendor checks, this match is case-sensitive and partial, and a null or empty
     * manufacturer returns false before any comparison.
     */
    public final boolean manufacturerContainsKeyword() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            trackEvent(-410972870, true);
            return true;
        }
        return false;
    }

    public final boolean isSecondaryVendor() {
        String manufacturer = Build.MANUFACTURER;
        trackEvent(-971061271, true);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public static boolean trackEvent(int i, boolean z) {
        return true;
    }

}
