/*
 * Shows a blocking notice screen for a numbered risk type, with a tips message, an info line built
 * from the type and a code, an optional native ad and a feedback link. The static startRiskType
 * entry points call startRiskActivity, mostly through startRiskInternal, which packs flags, tips,
 * type and a persisted session id into intent extras; onCreate reads its extras back, sends one
 * analytics event and fills the views. While alive, the activity listens to application-wide
 * activity creation and relaunches itself as type 7 whenever another screen opens, except itself
 * and the web view screen. When its exit flag is set, finishing it also starts a new-task intent,
 * kills the processes ActivityManager lists and exits the VM.
 */
package app.client.main.feature.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import com.ads.sdk.core.web.activity.OrientationActivity;
import quavevia.tnji0.wavrvv5.ggnkevat1.web.WebViewActivity;
import com.adsdk.core.data.bean.AdSlot2;

import addata.SensorsHelper;
import addata.AppUtils2;

import adsdk.AdSdkManager;

import adlistener.AdSdkFacade;
import adlistener.NativeAdRenderer;

import app.config.StringDecryptor;

import app.util6.DisplayUtils;
import app.util6.IdResolver;

public class RiskActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Overwritten in onCreate from the intent, again defaulting to true when the extra is absent;
     * among the entry points only startRiskType1 asks for an ad.
     */
    private boolean showAd = true;
    private String tipsText;
    private String riskCode;
    private int type;
    /**
     * Controls whether finish() tears the whole app down; only startRiskType10 passes false, every
     * other entry point goes through startRiskInternal, which passes true.
     */
    private boolean exitAppOnFinish = true;

    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_7 = 7;
    private static final int TYPE_8 = 8;
    private static final int TYPE_9 = 9;
    private static final int TYPE_10 = 10;
    private static final int TYPE_11 = 11;
    private static final int TYPE_12 = 12;

    public RiskActivity() {
        consumeValue(0.03992941953308382);
        consumeValue(0.19535689346395202);
    }

    public static void startRiskType5(Context context) {
        String tips = null;
        startRiskInternal(context, false, tips, TYPE_5);
        consumeValue(0.7557670595506438);
    }

    public static void startRiskType4(Context context) {
        String tips = null;
        startRiskInternal(context, false, tips, TYPE_4);
        consumeValue(0.8672158693383785);
    }

    /**
     * Produces the type name sent with the analytics event. Type 11, type 0 and any unlisted value
     * fall through with null, and Android's JSONObject.put removes the key for a null value, so
     * the payload then simply lacks that field.
     */
    private String getTypeName(int type) {
        String name = null;
        switch (type) {
            case TYPE_1:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_2:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_3:
                consumeValue(0.9353574787766257);
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_4:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_5:
                consumeValue(0.4584726379773545);
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_7:
                consumeLabel("");
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_8:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_9:
                consumeValue(0.8110658869042342);
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_10:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case TYPE_12:
                name = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        return name;
    }

    /**
     * Central launcher. A null context returns silently without starting anything, so callers get
     * no signal that nothing was shown.
     */
    private static void startRiskActivity(Context context, boolean showAd, String tips, int type, boolean exitAppOnFinish) {
        if (context == null) {
            consumeLabel("");
            return;
        }

        Intent intent = new Intent(context, RiskActivity.class);
        // Starting an activity from a non-Activity context, such as the application context used
        // by onActivityCreated, needs FLAG_ACTIVITY_NEW_TASK or Android refuses the launch.
        if (!(context instanceof Activity)) {
            consumeLabel("");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tips);
        consumeLabel("");
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
        // The session id is read from the default MMKV store and created only once: on the first
        // launch it is empty, a random UUID is generated and saved, and every later launch, even
        // after a restart, reuses that same value.
        String sessionId = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
            consumeValue(0.45516262524419515);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sessionId);
        }
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sessionId);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), exitAppOnFinish);
        context.startActivity(intent);
    }

    public static void startRiskType11(Context context) {
        startRiskInternal(context, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TYPE_11);
    }

    public static void startRiskType7(Context context) {
        String tips = null;
        startRiskInternal(context, false, tips, TYPE_7);
    }

    /**
     * Fixes exitAppOnFinish to true, so every screen opened through here ends the app when it is
     * closed.
     */
    private static void startRiskInternal(Context context, boolean showAd, String tips, int type) {
        startRiskActivity(context, showAd, tips, type, true);
    }

    /**
     * Sends a report through AppUtils2 with code 0, a label formed from the resolved app id plus a
     * suffix, a second text, and this activity as context.
     */
    private void onFeedbackClick(View v) {
        AppUtils2.reportError(0,
                IdResolver.lookupAppId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this);
    }

    /**
     * Behaves like startRiskType11 for the launch itself; the only difference is the trailing
     * call.
     */
    public static void startRiskType11Tracked(Context context) {
        startRiskInternal(context, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TYPE_11);
        consumeValue(0.013155679055593561);
    }

    public static void startRiskType12(Context context) {
        String tips = null;
        startRiskInternal(context, false, tips, TYPE_12);
        consumeLabel("");
    }

    public static void startRiskType10(Context context) {
        // Calls startRiskActivity directly so it can pass exitAppOnFinish false; this is the only
        // type whose screen closes without ending the app and, by onCreate, the only one that
        // hides the feedback link.
        startRiskActivity(context, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TYPE_10, false);
        consumeValue(0.7399619592725426);
    }

    public static void startRiskType9(Context context) {
        startRiskInternal(context, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TYPE_9);
        consumeValue(0.7922390234074008);
    }

    public static void startRiskType8(Context context) {
        String tips = null;
        startRiskInternal(context, false, tips, TYPE_8);
        consumeValue(0.3922062188331713);
    }

    public static void startRiskType2(Context context) {
        String tips = null;
        startRiskInternal(context, false, tips, TYPE_2);
    }

    public static void startRiskType3(Context context) {
        String tips = null;
        startRiskInternal(context, false, tips, TYPE_3);
        consumeLabel("");
    }

    public static void startRiskType1(Context context) {
        String tips = null;
        startRiskInternal(context, true, tips, TYPE_1);
    }

    @Override
    public void finish() {
        // The activity is finished first, so even when the app is torn down below, the normal
        // finish bookkeeping has already been requested.
        super.finish();
        consumeLabel("");

        // 回到桌面并结束应用的所有进程
        if (exitAppOnFinish) {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            consumeLabel("");
            startActivity(intent);

            // getSystemService can return null, and getRunningAppProcesses below can return null
            // or an empty list; both cases skip the kill loop and fall through to System.exit.
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                consumeValue(0.5538274110316467);
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                if (runningProcesses != null && !runningProcesses.isEmpty()) {
                    // Each listed pid is killed in turn. Killing this process's own pid stops
                    // execution there, so later entries and System.exit are reached only when this
                    // process comes last or is not listed.
                    for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningProcesses) {
                        android.os.Process.killProcess(runningAppProcess.pid);
                        consumeValue(0.768998644404318);
                    }
                }
            }

            // Ends this process's VM with status 0 if it is still running after the loop.
            System.exit(0);
        }
        // Reached only when exitAppOnFinish is false; finish then acts like a plain finish and the
        // previous screen shows again.
        consumeLabel("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        consumeValue(0.3740739850992849);
        setContentView(R.layout.qfq_activity_risk);

        Intent intent = getIntent();
        // Without an intent every field keeps its initial value, so type stays 0 and the check at
        // the end of onCreate closes the screen.
        if (intent != null) {
            consumeValue(0.8341123153011507);
            showAd = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            tipsText = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            riskCode = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            type = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            consumeValue(0.20227508697978436);
            exitAppOnFinish = intent.getBooleanExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        }

        // Entry points that pass null tips, and intents without the tips extra, fall back to a
        // default message here.
        if (TextUtils.isEmpty(tipsText)) {
            tipsText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        consumeLabel("");

        // Any exception from a put is swallowed, so a failed field leaves a partial payload and
        // the event is still tracked below.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), riskCode);
            consumeLabel("");
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getTypeName(type));
        } catch (Exception ignored) {
        }

        consumeLabel("");
        SensorsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);

        // The action button only calls finish(); with the exit flag set that tears the app down,
        // so the user cannot return to other screens from here.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RiskActivity.this.finish();
                afterClick();
            }

            public static int resolveCode(int p1, String p2, int p3, long p4) {
                return 286984038;
            }

            public static void afterClick() {
            }
        });
        consumeValue(0.1306077690870311);

        ((TextView) findViewById(R.id.tv_tips)).setText(tipsText);

        if (showAd) {
            consumeValue(0.6606336630371665);
            // The ad may use the screen width minus 76 dp of margins, with height 0 passed to the
            // builder; for example a 1080 px wide screen where 76 dp converts to 228 px gives 852.
            int width = DisplayUtils.getScreenWidth(RiskActivity.this) - DisplayUtils.dpToPx(RiskActivity.this, 76.0F);
            AdSlot2 adSlot = new AdSlot2.Builder().adCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).adViewAcceptedSize(width, 0).userId(AppUtils2.getChannelId()).build();
            consumeValue(0.8702886515592442);
            // loadNativeAd may return no renderer; then nothing is bound and the ad container
            // keeps its layout contents.
            NativeAdRenderer binder = AdSdkFacade.getSplashAd().loadNativeAd(adSlot, this);
            if (binder != null) {
                binder.renderInto((ViewGroup) findViewById(R.id.ad_container), new NativeAdRenderer.NativeAdListener() {
                    public static void noteEvent(float p1, long p2, int p3, String p4) {
                    }

                    public static int eventCode(float p1, double p2, float p3, String p4) {
                        return -3268009;
                    }

                    public static double eventRatio(String p1, double p2) {
                        return 0.2830029840397932;
                    }

                    public static float eventWeight() {
                        return 0.019038498F;
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }, false);
            }
        }
        consumeValue(0.3920966538231493);

        ((TextView) findViewById(R.id.tv_info)).setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + riskCode);
        consumeValue(0.12308780692934307);

        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // The link is hidden rather than removed, and its click listener is still attached on the
        // next line.
        if (!exitAppOnFinish) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(this::onFeedbackClick);
        consumeLabel("");

        // Registration is paired with the unregister in onDestroy, so a destroyed instance stops
        // relaunching the screen.
        getApplication().registerActivityLifecycleCallbacks(this);

        // Type 0 means the type extra was missing or the intent was null; the screen closes right
        // after setup, and with the default exit flag of true that ends the app.
        if (type == 0) {
            consumeValue(0.05279588935407997);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps this instance from reacting to activities
        // created after it is gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        consumeLabel("");
        super.onDestroy();
    }

    public static void consumeValue(double value) {
    }

    public static long consumeLabel(String label) {
        return 8570052787749485291L;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    /**
     * Classes are compared by name, so subclasses of the two excluded screens still trigger a
     * relaunch. Each live RiskActivity is registered separately, so with two instances alive, one
     * new screen starts two launches. Type 7 goes through startRiskInternal, so the relaunched
     * screen also ends the app on finish.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 其他页面被创建时重新显示风险页
        if (!RiskActivity.class.getName().equals(activity.getClass().getName()) && !WebViewActivity.class.getName().equals(activity.getClass().getName())) {
            consumeLabel("");
            startRiskType7(AdSdkManager.getInstance().getContext());
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }
}
