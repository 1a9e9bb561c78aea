package app.audit.phone.optimize.init;

import android.content.Context;

import event.IdentifyRefreshEvent;
import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuditOptimizeInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // The module key is registered with IdentifyRefreshEvent before super.create(context)
        // runs, and the result of super.create(context) is what this initializer returns.
        ModuleRegistry.register("audit_4_phone_optimize", IdentifyRefreshEvent.class);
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
