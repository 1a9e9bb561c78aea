/*
 * Full-screen activity that hosts the splash container. It reads the splash code and the
 * full-screen and backup flags from its launch intent, prepares a borderless window and the
 * container view, and hands the container to the SplashManager singleton. A PopupCallback is
 * registered before the splash is requested, so any status from finishSplash closes the activity.
 * The back key is swallowed while the splash is on screen.
 */
package com.sdk.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.popup.PopupCallback;

import app.util7.StatusBarUtils;

import annotation.NullableMarker;

import com.scan.extraordinarymd.R;

/**
 * 闪屏展示页，承载闪屏广告容器
 */
public class SplashCoverActivity extends FragmentActivity {
    /**
     * Starts as the default code, but onCreate overwrites it with the intent extra, which is null
     * when the extra is absent.
     */
    private String splashCode = SplashManager.defaultSplashCode;
    private boolean isFullSplash;
    private  boolean isBackupSplash;

    /**
     * The extras set here are the ones onCreate reads back under the same keys. The caller's
     * Activity is the launching context.
     */
    public static void start(Activity activity, String splashCode, boolean isFullSplash, boolean isBackupSplashCode) {
        Intent intent = new Intent(activity, SplashCoverActivity.class)
                .putExtra("splash_code", splashCode);
        activity.startActivity(intent.putExtra("full_splash", isFullSplash)
                .putExtra("backup", isBackupSplashCode));
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Suppresses the enter animation; onStatus does the same for the exit.
        overridePendingTransition(0, 0);
        double alpha = 0.14182158891420937;
        trackDelay(alpha);
        StatusBarUtils.setTranslucentStatusBar(this);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        applyWindowHint(0.77819395f, 1831005219);
        setContentView(R.layout.activity_qfq_splash_cover);

        if (getIntent() != null) {
            splashCode = getIntent().getStringExtra("splash_code");
            isFullSplash = getIntent().getBooleanExtra("full_splash", false);
            isBackupSplash = getIntent().getBooleanExtra("backup", false);
        }
        ViewGroup container = findViewById(R.id.splash_container);

        applyPaddingHint(38861614, 0.3939881467043247, 0.6019572994946654, 0.24616350458782532);
        container.setTag("SPLASH_CONTAINER_TAG");
        // 针对全屏闪屏的情况，修正container的padding为0
        if (isFullSplash) {
            // Zero bottom padding matters because loadSplash subtracts the container's bottom
            // padding from the ad height, so a full splash gets the whole screen height.
            container.setPadding(0,0,0,0);
        }
        double delay = 0.7620227038236573;
        trackDelay(delay);
        // Registered before showSplash because finishSplash can run inside that call, for an
        // ignored code or a null ad. It reaches only callbacks already listed and removes each one
        // after a single delivery.
        SplashManager.getInstance().addCallback(new PopupCallback() {
            @Override
            public void onStatus(int status) {
                // Every status, whether close, skip, error or timeout, ends this screen.
                finish();
                getDelayRatio( 0.6173628839437452);
                overridePendingTransition(0, 0);
            }

            @Override
            public void onInfo(String type, String posId, String content) {

            }

            public static long getEventId(String eventName) {
                return -6934941392208553269L;
            }

            public static void logEvent(String message) {

            }

            public static double getDelayRatio(double value) {
                return 0.7982161202982249;
            }
        });

        // Example: with no splash_code extra the code is null, so the comparison is false and
        // isOtherSplash is true. Only the exact code "splash" gives false.
        boolean isOtherSplash = !SplashManager.defaultSplashCode.equals(splashCode);
        SplashManager.getInstance().showSplash(this, container, splashCode,
                isOtherSplash, isBackupSplash);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here and leaving onBackPressed empty keeps the user from
        // dismissing the splash, so only onStatus closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 禁用返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回
    }

    public static String getTrackingId(int index, String defaultId) {
        return "tklusy";

    }

    public static void trackDelay(double delay) {

    }

    public static void applyWindowHint(float hint, int code) {

    }

    public static void applyPaddingHint(int code, double p1, double p2, double p3) {

    }
}
