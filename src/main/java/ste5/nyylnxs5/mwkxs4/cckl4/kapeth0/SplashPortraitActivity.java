package ste5.nyylnxs5.mwkxs4.cckl4.kapeth0;

import android.content.pm.ActivityInfo;

import galvavel.jxr4.drypjood6.splash.BaseSplashActivity;

/** The app's splash screen (portrait), the one SplashConfig opens by default. */
public class SplashPortraitActivity extends SplashActivity {

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onSplashReady() {
    }

    /** The user agreed to the privacy policy: the Application's post-consent work, then the splash flow. */
    @Override
    public void onLoginComplete() {
        if (getApplication() instanceof BaseSplashActivity) {
            BaseSplashActivity app = (BaseSplashActivity) getApplication();
            app.onAgreedToPolicy();
            app.initSdkComponents();
        }
        startSplashFlow(false);
    }

    @Override
    public void onSplashDone(boolean loadBackupAd) {
    }
}
