package util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.main.module.ui.dialog.model.InstallCallbackParams;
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
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getData() != null && params.pkgName.equals(intent.getData().getSchemeSpecificPart())) {
                    context.unregisterReceiver(this);
                    host.callJs(params.callback, params.opt);
                }
            }
        }, filter);
    }

    /** The same, under the name the other page calls it by. */
    public static void bindInstallCallback(InstallCallbackParams params, BridgeHost host) {
        applyOptions(params, host);
    }
}
