package upgrade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

import app.shell.client.core.update.model.UpdateInfo;
import app.shell.client.core.update.model.UpdateInfoParser;
import app.utils.ToastUtil;
import sdk.api.AppContext;

/**
 * The app-update check of the user centre's "version" row. The update info comes with the app's
 * remote config (read by UpdateInfoParser); a newer version opens its APK link, otherwise the user
 * is told, when asked, that the app is current.
 */
public final class AdParams {
    private static final AdParams INSTANCE = new AdParams();

    private AdParams() {
    }

    public static AdParams getInstance() {
        return INSTANCE;
    }

    public void checkVersion(Activity activity, boolean showTip) {
        AppContext.getConfigService().loadConfig(config -> {
            UpdateInfo info = config == null ? null : ((UpdateInfoParser) new UpdateInfoParser().jsonObjToJavaBean(config)).getModel();
            if (info != null && isNewer(info.getVersion(), AppUtils.getAppVersionName())) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getApk())));
            } else if (showTip) {
                ToastUtil.show("已是最新版本");
            }
        });
    }

    /** Compares dotted version numbers part by part: "1.10.0" is newer than "1.9.3". */
    static boolean isNewer(String remote, String local) {
        if (remote == null || remote.isEmpty()) {
            return false;
        }
        String[] r = remote.split("\\.");
        String[] l = (local == null ? "" : local).split("\\.");
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? parse(r[i]) : 0;
            int b = i < l.length ? parse(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
