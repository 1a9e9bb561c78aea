package util;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.main.module.ui.dialog.model.InstallCallbackParams;
import common.IdentifyRefreshEvent;
import host.BridgeHost;

/**
 * An SDK web page asks to hear when an app is installed: once the package is added, the page's JS
 * callback is called with the page's options.
 */
public final class UsageAccessHelper {

    private UsageAccessHelper() {
    }

    public static void applyOptions(final InstallCallbackParams params, final BridgeHost host) {
        if (params == null || TextUtils.isEmpty(params.pkgName) || host == null) {
            return;
        }
        final Activity activity = host.getCurrentActivity();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        final Application.ActivityLifecycleCallbacks[] cleanup = new Application.ActivityLifecycleCallbacks[1];
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getData() != null && params.pkgName.equals(intent.getData().getSchemeSpecificPart())) {
                    context.unregisterReceiver(this);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(cleanup[0]);
                    host.callJs(params.callback, params.opt);
                }
            }
        };
        cleanup[0] = new IdentifyRefreshEvent() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    activity.unregisterReceiver(receiver);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(cleanup[0]);
        activity.registerReceiver(receiver, filter);
    }

    /** The same, under the name the other page calls it by. */
    public static void bindInstallCallback(InstallCallbackParams params, BridgeHost host) {
        applyOptions(params, host);
    }
}
