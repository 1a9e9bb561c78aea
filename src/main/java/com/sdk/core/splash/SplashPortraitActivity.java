/*
 * Portrait splash screen built on SplashActivity. It overrides that class's orientation getter and
 * the flow hooks it exposes, and only onLoginComplete does any work.
 */
package com.sdk.core.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.NullableMarker;

import ste5.nyylnxs5.mwkxs4.cckl4.kapeth0.SplashActivity;

/**
 * 竖屏启屏
 */
public class SplashPortraitActivity extends SplashActivity {
    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldLockOrientation( 0.28213406f);
    }

    @Override
    public int getRequestedOrientation() {
        // Any caller that asks for the requested orientation gets portrait. This class itself
        // never calls setRequestedOrientation.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public static double getFadeDuration() {
        return 0.1214161701065658;
    }

    @Override
    public void onLoginComplete() {
        // Consent given: the splash flow starts at once.
        startSplashFlow(true);
    }

    @Override
    public void onSplashReady() {

    }

    public static int getRetryCount() {
        return 1937448266;
    }

    @Override
    public void onSplashDone(boolean success) {

    }

    public static boolean shouldLockOrientation(float alpha) {
        return true;
    }

    public static boolean shouldSkipCache(long delay, int flags, long timeout, boolean defaultValue) {
        return true;
    }
}
