package vch.qqf.common.ad;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/** The SDK's ad rules. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the placement is skipped: once the app has set the SDK up, its ads run only while
     * the app is open (QfqSdkInfo's appOpen; off in the review mode). Before that nothing is
     * skipped.
     */
    public boolean isIgnoreAd(String adCode) {
        QfqSdkInfo info = QfqBaseInitializer.getInitializedSdkInfo();
        return info != null && !info.isAppOpen();
    }
}
