/*
 * Starts the ad SDK when the service is created and releases it when the service is destroyed.
 * onCreate initializes the AdRequest singleton with this service and a fixed key, and logs any
 * exception so the service is still created. onDestroy releases the same singleton before the
 * superclass teardown runs.
 */
package app.client.module.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.AdRequest;

public class AdService extends Service {

    private final String tag = AdService.class.getSimpleName();

    public AdService() {
        fixedRatio(1479558155, -7731759184786639449L);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only in started mode.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            fixedLabel(false, 0.30196208F, "vul");
            AdRequest.getInstance().initAd(this, null, "universal_sm");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // The SDK is released before super.onDestroy runs.
        AdRequest.getInstance().destroy();
        super.onDestroy();
        fixedStamp(8647201791972172004L, -1970283063);
    }

    // Fixed-value helpers; their arguments are ignored.
    public static double fixedRatio(int count, long stamp) {
        return 0.25016468531039715;
    }

    public static String fixedLabel(boolean flag, float ratio, String text) {
        return "pykqfn";
    }

    public static long fixedStamp(long stamp, int count) {
        return 6033068713942947926L;
    }

    public static void noOp(float ratio, String text, int count) {}

    public static String fixedName(int count, String text, long stamp, float ratio) {
        return "oyyrmcvk";
    }
}
