/*
 * Warning page opened by static launchers that each pass a numeric source code, an optional tip
 * and a kill flag. Every launcher funnels into startActivityWithExtras, which also attaches a
 * device id kept in MMKV. onCreate reads the extras back, sends a tracking event and fills the
 * tip, info and feedback views, and when enabled it shows a banner ad. While the page is alive it
 * watches activity creation across the application and reopens itself with source 7 whenever
 * another activity appears. Finishing, by button or when mode is 0, can end the app's processes.
 */
package app.sdk.core.feature.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adsdk.client.core.bean.AdSlotConfig;
import com.example.sdk.core.activity.WebViewActivity2;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import com.scan.extraordinarymd.R;
import sdk.ads.app.core.ui.base.FixedOrientationActivity;

import org.json.JSONObject;

import strings.StringDecoder;

import lorveno.AdController;
import lorveno.AdsSdk;

import app.ads2.AdManager2;

import app.launch2.SensorsHelper;
import app.launch2.AdHelper;

import ads2.DisplayUtil;
import util.BuildUrl;

/**
 * 风控页
 */
public class RiskWarningActivity extends FixedOrientationActivity implements Application.ActivityLifecycleCallbacks {


    /**
     * Shown in tv_info after the mode and sent in the tracking event; it may be null.
     */
    private String detail;

    /**
     * Source code of the launch; it is 0 when the extra is missing, and onCreate then finishes
     * right away.
     */
    private int mode;

    /**
     * Text for tv_tips; onCreate replaces an empty or missing value with a default.
     */
    private String tip;
    /**
     * Defaults to true, so the banner shows unless an extra turns it off.
     */
    private boolean showAd = true;

    /**
     * When true, finish() ends the app's processes; when false, the feedback view is hidden.
     */
    private boolean killOnFinish = true;

    /**
     * Codes passed as mode. There is no 6, and codeText has no case for 11.
     */
    private final static int SOURCE_CODE_1 = 1;

    private final static int SOURCE_CODE_2 = 2;

    private final static int SOURCE_CODE_3 = 3;

    private final static int SOURCE_CODE_4 = 4;

    private final static int SOURCE_CODE_5 = 5;
    private final static int SOURCE_CODE_7 = 7;
    private final static int SOURCE_CODE_8 = 8;
    private final static int SOURCE_CODE_9 = 9;
    private final static int SOURCE_CODE_10 = 10;
    private final static int SOURCE_CODE_11 = 11;
    private final static int SOURCE_CODE_12 = 12;

    /**
     * Maps a mode to its label for the tracking event; 0, 6, 11 and any unlisted value return
     * null, and org.json drops a key put with a null value.
     */
    private String codeText(int mode) {
        switch (mode) {
            case SOURCE_CODE_1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_CODE_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_CODE_3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_CODE_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_CODE_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_CODE_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_CODE_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_CODE_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_CODE_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case SOURCE_CODE_12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return null;
    }

    /**
     * The only launcher that passes force as true.
     */
    public static void launchSource1Forced(Context context) {
        startWithSource(context, true, null, SOURCE_CODE_1);
    }

    public static void launchSource2(Context context) {
        startWithSource(context, false, null, SOURCE_CODE_2);
    }

    public static void launchSource3(Context context) {
        startWithSource(context, false, null, SOURCE_CODE_3);
    }

    public static void launchSource4(Context context) {
        startWithSource(context, false, null, SOURCE_CODE_4);
    }

    public static void launchSource5(Context context) {
        startWithSource(context, false, null, SOURCE_CODE_5);
    }

    public static void launchSource7(Context context) {
        startWithSource(context, false, null, SOURCE_CODE_7);
    }

    public static void launchSource8(Context context) {
        startWithSource(context, false, null, SOURCE_CODE_8);
    }


    /**
     * Passes a fixed tip instead of null, so onCreate does not fall back to the default text.
     */
    public static void launchSource9(Context context) {
        startWithSource(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SOURCE_CODE_9);
    }

    /**
     * Passes kill as false, so finishing only closes the page and the feedback view is hidden.
     */
    public static void launchSource10Quiet(Context context) {
        startActivityWithExtras(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SOURCE_CODE_10, false);
    }

    public static void launchSource11(Context context) {
        startWithSource(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SOURCE_CODE_11);
    }

    /**
     * Makes exactly the same call as launchSource11.
     */
    public static void launchSource11WithText(Context context) {
        startWithSource(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), SOURCE_CODE_11);
    }

    public static void launchSource12(Context context) {
        startWithSource(context, false, null, SOURCE_CODE_12);
    }

    /**
     * Always passes kill as true.
     */
    private static void startWithSource(Context context, boolean force, String tip, int mode) {
        startActivityWithExtras(context, force, tip, mode, true);

    }

    /**
     * A null context is ignored. A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
     * because Android rejects starting an activity from it otherwise.
     */
    private static void startActivityWithExtras(Context context, boolean force, String tip, int mode, boolean kill) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), force);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tip);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
        // Reads the stored device id; the first launch creates a random UUID and saves it, so
        // later launches reuse the same value.
        String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), kill);
        context.startActivity(intent);
    }

    /**
     * super.finish() runs first so the page always closes; the process teardown below happens only
     * when killOnFinish is set.
     */
    @Override
    public void finish() {
        super.finish();
        if (killOnFinish) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // NEW_TASK is needed because the intent is started as the app is about to end;
            // CLEAR_TOP clears activities above the target in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            //杀所有进程
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                // Kills every process that getRunningAppProcesses reports; a null or empty list
                // skips the loop.
                List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
                if (processInfo != null && !processInfo.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo pi : processInfo) {
                        android.os.Process.killProcess(pi.pid);
                    }

                }
            }
            // Ends the current process in case the loop did not already kill it.
            System.exit(0);
        }
    }

    /**
     * Extras are read before any view is filled, because tip, mode and detail drive the text, the
     * tracking event and the early finish.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tip = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detail = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mode = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            killOnFinish = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        // Falls back to a default tip when the extra is missing or empty.
        if (TextUtils.isEmpty(tip)) {
            tip = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Fields are added in order and exceptions are swallowed, so the event is still sent with
        // whatever was put before a failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), codeText(mode));
        } catch (Exception e) {
        }
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_tips)).setText(tip);
        if (showAd) {
            // Ad width is the screen width minus 76 dp; for example, if the screen is 1080 px wide
            // and 76 dp comes to 228 px, the width is 852 px. A height of 0 is passed with it.
            int width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76.0F);
            AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(width, 0)
                    .userId(AdHelper.getDeviceId())
                    .build();
            // A null controller means no banner is shown; the listener callbacks do nothing.
            AdController adController = AdsSdk.getManager().createBannerAd(adSlotConfig, this);
            if (adController != null) {
                adController.showAd(findViewById(R.id.ad_container), new AdController.AdListener2() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                }, false);
            }
        }
        ((TextView) findViewById(R.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mode + StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);
        // With killOnFinish false the feedback view is hidden, but it keeps its click listener.
        TextView mFeedbackView = findViewById(R.id.tv_feedback);
        if (!killOnFinish) {
            mFeedbackView.setVisibility(View.GONE);
        }
        mFeedbackView.setOnClickListener(this::onFeedbackClick);
        // Registered here and removed in onDestroy, so the relaunch check below runs only while
        // this page exists.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A missing or zero mode finishes right after setup. With killOnFinish left at its default
        // of true, this also ends the app.
        if (mode == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    /**
     * Any activity created while this page lives, other than this page or WebViewActivity2,
     * reopens the page with source 7 and kill set to true. The page's own class is skipped so that
     * the relaunch does not trigger itself.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebViewActivity2.class.getName().equals(activity.getClass().getName())) {
                launchSource7(AdManager2.getInstance().getContext());
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Builds the target from BuildUrl's base URL plus a fixed path and passes it with 0, a fixed
     * string and this activity to AdHelper.showAdView.
     */
    private void onFeedbackClick(View v) {
        AdHelper.showAdView(0, BuildUrl.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

}
