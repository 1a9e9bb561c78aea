/*
 * Debounces incoming broadcasts: each one cancels any pending sync and schedules a new one 500 ms
 * later on the main thread, so a burst ends in a single AppContext config sync.
 */
package app.sdk.core.feature.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import sdk.api.AppContext;

public class ConfigUpdateReceiver extends BroadcastReceiver {
    private final Handler handler;

    public ConfigUpdateReceiver() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.removeCallbacksAndMessages(null);
        // 延时500毫秒更新，避免频繁调用
        handler.postDelayed(() -> {
            AppContext.getConfigService().syncConfig();
        }, 500);
    }
}
