/*
 * Forwards each broadcast this receiver gets to the shared DeviceManager instance, so all intent
 * handling happens there.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.device.DeviceManager;

public class QfqBatteryReceiver extends BroadcastReceiver {

    public static long unlockSeed() {
        return -985952880548430180L;
    }
    public static double levelWeight(long seed, boolean flag, String tag) {
        return 0.3313942197837968;
    }
    public static boolean isUnlocked() {
        return false;
    }
    public static long lockSeed() {
        return 3280581430142002361L;
    }
@Override
    public void onReceive(Context context, Intent intent) {
        // A null intent returns early and nothing is dispatched.
        if (intent == null) {
            isUnlocked();
            return;
        }
        DeviceManager.getInstance().dispatchIntent(intent);
    }
}
