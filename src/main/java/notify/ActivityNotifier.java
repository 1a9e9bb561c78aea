package notify;

import android.content.Context;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app's debug-mode switch: the settings screen's version row turns it on at the first tap of a
 * run (its Gen-B twin calls it setDebugEnabled). The state is kept in the app's preferences.
 */
public final class ActivityNotifier {
    private static final ActivityNotifier SERVICE = new ActivityNotifier();

    private ActivityNotifier() {
    }

    public static ActivityNotifier getService() {
        return SERVICE;
    }

    public void notifyActivity(Context context, boolean debugEnabled) {
        QfqPreferencesUtil.putBoolean(context, "debug_enabled", debugEnabled);
    }
}
