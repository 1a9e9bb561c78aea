package common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sdk.core.splash.lifecycle.ActivityCallbackRegistry;

/**
 * Gives every activity of the process its lifecycle reporter as it is created, so that the process
 * lifecycle hears of activities that do not report themselves. Set up once.
 */
public final class AdManager2 {
    private static final AtomicBoolean initialized = new AtomicBoolean();

    private AdManager2() {
    }

    public static void initialize(Context context) {
        if (initialized.getAndSet(true)) {
            return;
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new IdentifyRefreshEvent() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityCallbackRegistry.forActivity(activity);
            }
        });
    }
}
