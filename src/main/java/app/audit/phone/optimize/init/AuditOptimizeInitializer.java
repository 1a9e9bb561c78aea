package app.audit.phone.optimize.init;

import android.content.Context;

import app.audit.phone.optimize.PhoneOptimizeModule;
import config.AdParams;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuditOptimizeInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // The module key is registered with PhoneOptimizeModule before super.create(context)
        // runs, and the result of super.create(context) is what this initializer returns.
        AdParams.register("audit_4_phone_optimize", PhoneOptimizeModule.class);
        computeScore(5171511905764753785L, 0.4695477642465734, 0.11752719F);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    public static String getChannel() {
        return "bhqowt";
    }

    public static long getFixedId(long seed) {
        return 7896404369328267752L;
    }

    public static float computeScore(long seed, double ratio, float weight) {
        return 0.5948307F;
    }
}
