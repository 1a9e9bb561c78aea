/*
 * Stand-in for the Sigmob (WindAd) ad SDK, which is not served here. It loads a plain placeholder
 * ad on this machine and calls back as the app expects; no network.
 */
package com.sigmob.windad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * The SDK's start and settings. Its ads show over the activity in front, so once started it keeps
 * track of that activity.
 */
public final class WindAds {
    private static final WindAds SHARED = new WindAds();
    private static volatile String oaidCertPem;

    private volatile WindAdOptions options;
    private volatile Activity resumed;
    private int userAge;
    private boolean adult;
    private boolean personalized;
    private int ageRestricted;
    private int gdprConsentStatus;

    private WindAds() {
    }

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "0.0.0-stub";
    }

    public static void setOAIDCertPem(String pem) {
        oaidCertPem = pem;
    }

    public void setUserAge(int age) {
        userAge = age;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalized = on;
    }

    public void setIsAgeRestrictedUser(int status) {
        ageRestricted = status;
    }

    public void setUserGDPRConsentStatus(int status) {
        gdprConsentStatus = status;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        if (options == null || options.getAppId() == null || options.getAppId().isEmpty()) {
            return false;
        }
        if (this.options == null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Tracker());
        }
        this.options = options;
        if (resumed == null && context instanceof Activity) {
            // Started from an activity: it is in front until the tracker hears otherwise.
            resumed = (Activity) context;
        }
        return true;
    }

    /** Whether the SDK was started; ads load only then. */
    public boolean isStarted() {
        return options != null;
    }

    /** The activity in front, which an ad shows over; null when none is. */
    public Activity getResumedActivity() {
        return resumed;
    }

    private final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            resumed = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumed == activity) {
                resumed = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
