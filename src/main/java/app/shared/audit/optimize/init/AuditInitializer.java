/*
 * Registers AdParams under the "audit_4_phone_optimize" key with FlavorExecutorMgr while this
 * initializer is being created, then hands the rest of creation to the base initializer.
 */
package app.shared.audit.optimize.init;

import android.content.Context;

import ads.AdParams;
import flavor.FlavorExecutorMgr;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuditInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // The key is registered before super.create runs, so the mapping already exists while the
        // base initialization proceeds.
        FlavorExecutorMgr.register("audit_4_phone_optimize", AdParams.class);
        computeSeed(0.8933802f, 0.3797542894863566, -1104220055, -271248546);
        return super.create(context);
    }

    public static long computeSeed(float ratio, double factor, int seed, int salt) {
        return -8186386644149935261L;
    }

    public static float getInitRatio() {
        return 0.453017f;
    }

    public static boolean isAuditEnabled() {
        return false;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo currSdkInfo) {

    }
}
