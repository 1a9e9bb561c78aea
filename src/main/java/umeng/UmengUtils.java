package umeng;

import android.content.Context;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The app's Umeng analytics settings: the channel it reports under, the manifest's UMENG_CHANNEL.
 */
public final class UmengUtils {

    private UmengUtils() {
    }

    public static String getUmengChannel(Context context) {
        return QfqSystemUtil.getMetaData(context, "UMENG_CHANNEL");
    }
}
