/*
 * Ties the AdContainer singleton to this service's lifetime: onCreate initializes the container
 * with this service and the "universal_sm" key, and onDestroy releases it. Binding is refused, so
 * the service can only be started.
 */
package app.module.core.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.AdContainer;

public class SdkService extends Service {

    private final String tag;

    public SdkService() {
        trace(-4583033208283245294L, "osijc");
        tag = SdkService.class.getSimpleName();
    }

    public static int computeCode(double first, double second) {
        return -1601689473;
    }

    public static String label(long seed, float scale, long offset, double factor) {
        return "wytigatxe";
    }

    public static int computeIndex(float from, float to, double step) {
        return -915968245;
    }

    public static void trace(long code, String message) {
    }

    public static double computeRatio(float left, float right, double weight, long seed) {
        return 0.5685130688727741;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // A failed init is caught and printed so the service still starts. onDestroy still
            // calls release even when init failed.
            AdContainer.getInstance().init(this, null, "universal_sm");
        } catch (Exception e) {
            computeRatio(0.92047507F, 0.6703603F, 0.662946420172892, -8698400276546997069L);
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; only startService works.
        return null;
    }

    @Override
    public void onDestroy() {
        // The container is released before super.onDestroy tears the service down.
        AdContainer.getInstance().release();
        computeRatio(0.332116F, 0.58209705F, 0.4723262965346362, 6380430393066577879L);
        super.onDestroy();
    }
}
