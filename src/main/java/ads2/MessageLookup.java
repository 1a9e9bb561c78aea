package ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import app.init.BaseApplication;

/**
 * The hosts of the app's own servers, read from the manifest's meta-data by key (QFQ_DM for the
 * API, QFQ_DM_WEB for the web pages, QFQ_DM_H5 for the H5 pages, QFQ_DM_DATA*_API ...).
 */
public final class MessageLookup {

    private MessageLookup() {
    }

    /** The host under the key, or "" when the manifest has none (logged when asked). */
    public static String lookup(Context context, String key, boolean logMissing) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String value = metaData == null ? null : metaData.getString(key);
            if (value != null) {
                return value;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (logMissing) {
            Log.w("MessageLookup", "no host for " + key);
        }
        return "";
    }

    /** The API base host. */
    public static String getSummary() {
        return lookup(BaseApplication.instance, "QFQ_DM", true);
    }

    /** The web pages' base host. */
    public static String getTitle() {
        return lookup(BaseApplication.instance, "QFQ_DM_WEB", true);
    }

    /** The H5 pages' base host. */
    public static String getDescription() {
        return lookup(BaseApplication.instance, "QFQ_DM_H5", true);
    }
}
