/*
 * Shows the check-in result dialog. launch packs an amount, a multiplier and a key into the
 * Intent. initData reads the current check-in config from SplashAdController, formats the amount,
 * and wires up the action and close buttons. When the multiplier is positive, the action button
 * opens a rewarded ad through AdUnlockManager, and a success or granted reward posts the key to
 * the server in requestReward; its response either opens RedPacketResultActivity or shows a toast
 * and reschedules the splash. rewardInfo is set in initData and read later by getRemainingCount
 * and sendStatistics, so both depend on initData having run first.
 */
package app.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.ads.AdUnlockManager;
import app.utils.HttpRequest;
import app.utils.ToastUtil;

import com.scan.extraordinarymd.R;
import app.core.feature.splash.SplashAdController;
import app.core.common.ui.base.BaseActivity;

import strings.ByteStringDecoder;

import handler.ActivityClickHandler;

import app.http.callback.ApiCallback;
import sdk.api.AppContext;

import app.ads.callback.AdCallbacks;

import model.CheckinInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity {

    public static void logVisit(boolean shouldCancel, int visitCount, int delayTime, boolean triggerCheck) {
    }

    public static String getLabel(float baseValue, double factor1, double factor2, long timeMillis) {
        return "";
    }

    public static String getTag(boolean value, long baseTime, boolean isNegative) {
        return "noot";
    }

    public static double getRatio() {
        return 0.8011448862210632;
    }

    /**
     * Config snapshot taken once in initData. When it is null the activity finishes before any
     * later reader runs, so every other use treats it as non-null.
     */
    private CheckinInfo rewardInfo;

    private String getPlacementKey() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getSourceKey() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Gives -1 when AdUnlockManager reports that the ad can be skipped, otherwise the adCount from
     * the config. The same value is passed to both onPayResult and openWithDefaults.
     */
    private int getRemainingCount() {
        return AdUnlockManager.getInstance().shouldSkipAd() ? -1 : rewardInfo.adCount;
    }

    /**
     * The three extra keys built here must come out of ByteStringDecoder identical to the ones
     * initData reads back, otherwise initData falls back to 0 for the integers and null for the
     * key.
     */
    public static void launch(Activity activity, int newMoney, int multiple, String key) {
        Intent intent = new Intent(activity, CheckinResultActivity.class)
                .putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), newMoney);

        logVisit(false, 1271631711, -343270538, false);

        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), multiple)
                .putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), key);

        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 获取签到配置
        rewardInfo = SplashAdController.getInstance().getCurrentConfig();
        // Without a config there is nothing to show or report, so the dialog closes before any
        // view is filled or any statistics call reads rewardInfo.
        if (rewardInfo == null) {
            getLabel(0.051644623F, 0.9509591189121304, 0.2999735495640601, -6240474589474513754L);
            finish();
            return;
        }

        getTag(false, 5136191012994574864L, true);

        if (!rewardInfo.isFirst()) {
            AdUnlockManager.getInstance().shouldSkipAd();
        }
        // 获取参数
        int newMoney = getIntent().getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int multiple = getIntent().getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        getRatio();

        // The key can be null if the launcher did not supply it. It is forwarded unchanged to
        // requestReward and ActivityClickHandler.
        String key = getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        String moneyStr;
        String unitStr;

        setTextViewText(R.id.tv_title, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Amounts above 10000 are shown scaled down with a different unit. For example, 25000
        // becomes the float 2.5 before formatting, while exactly 10000 takes the else branch and
        // is shown as the integer 10000.
        if (newMoney > 10000) {
            getRatio();
            moneyStr = String.format(
                    Locale.getDefault(),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    newMoney / 10000.0f
            );

            unitStr = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            moneyStr = String.format(
                    Locale.getDefault(),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    newMoney
            );
            getTag(false, -3639530708729347460L, true);
            unitStr = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }

        setTextViewText(R.id.tv_money, moneyStr);
        setTextViewText(R.id.tv_unit, unitStr);

        // The description combines the streak length and the amount from the config, not the
        // amount passed in through the Intent.
        setTextViewText(
                R.id.tv_desc,
                String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        rewardInfo.consecutiveDays,
                        rewardInfo.amount));

        // A positive multiplier shows multiple + 1 in tv_multiple, so a multiplier of 1 displays
        // 2. It also hands AdUnlockManager the same slot, placement and source keys that the
        // action button later uses to open the ad.
        if (multiple > 0) {
            logVisit(false, 686056923, -82926689, false);

            TextView multipleText = (TextView) findViewById(R.id.tv_multiple);

            multipleText.setText(
                    String.format(
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            multiple + 1
                    )
            );
            multipleText.setVisibility(View.VISIBLE);


            getLabel(0.35776246F, 0.31664688814480035, 0.4501398084705843, 1778452613619091414L);
            getLabel(0.59615606F, 0.9513728997344655, 0.41920040417253435, -4487002862045337810L);

            AdUnlockManager.getInstance().onPayResult(
                    activityRef.get(),
                    getRemainingCount(),
                    getAdSlotId(),
                    getPlacementKey(),
                    getSourceKey()
            );
        }

        ImageView actionBtn = (ImageView) findViewById(R.id.btn_action);
        getTag(false, -3796541623653164715L, true);
        // The button image follows the same multiple > 0 test that showAdOrFinish uses, so the
        // picture and the tap behaviour stay in step.
        actionBtn.setImageResource(multiple > 0 ?
                R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the values read in this call, so later taps use the Intent's values
        // even if the extras change.
        QfqFunctionUtil.setClickEvent(actionBtn, () -> showAdOrFinish(multiple, key, newMoney));

        AdUnlockManager.getInstance().showVipAd(activityRef.get());
        getLabel(0.9046625F, 0.08957733362961173, 0.37464017782971015, 7630045873811154101L);

        ImageView closeButton = (ImageView) findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
        getTag(false, 3586372961669373169L, true);
        // The close button only becomes visible 1000 ms after initData, posted through handler;
        // until then it keeps the visibility the layout declares.
        handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * With a multiplier the activity stays open while the ad runs and is finished later by
     * requestReward's onFinish. Without one it records statistics, reschedules the splash and
     * finishes immediately.
     */
    private void showAdOrFinish(int multiple, String key, int newMoney) {
        if (multiple > 0) {
            getTag(true, -4358347361079843916L, false);
            // Two separate callbacks lead to requestReward: the reward lambda calls
            // onAdRewardGranted, and onResponse with isSuccess calls handleRewardResult.
            // ActivityClickHandler receives this activity and the key.
            AdUnlockManager.getInstance().openWithDefaults(
                    activityRef.get(),
                    getRemainingCount(),
                    getAdSlotId(),
                    getPlacementKey(),
                    getSourceKey(),
                    () -> onAdRewardGranted(key),
                    new AdCallbacks.ActionListener() {
                        @Override
                        public void onResponse(boolean isSuccess, String msg) {
                            handleResultFor(CheckinResultActivity.this, isSuccess, msg, key);
                            shouldRetry(0.0501162699725346, true);
                        }

                        @Override
                        public void onVideoShow(String value) {
                            // The weak reference is raw, so it must be cast back to Activity
                            // before AdUnlockManager can use it.
                            AdUnlockManager.getInstance().showAd((Activity) CheckinResultActivity.getWeakActivity(CheckinResultActivity.this).get());
                            buildTag("", 0.956414F);
                        }

                        public static boolean shouldRetry(double baseValue, boolean isNegative) {
                            return false;
                        }

                        public static String buildTag(String original, float version) {
                            return "lyyqug";
                        }

                        public static double computeScale(int level) {
                            return 0.02220828218279247;
                        }

                        public static int resolveCode(String token, double factor, double threshold, int retryCount) {
                            return -1489881085;
                        }

                        public static boolean isSkippable() {
                            return true;
                        }
                    },
                    new ActivityClickHandler(this, key)
            );

            getLabel(0.06306857F, 0.46365709477483696, 0.7968072579698044, 7232854412621423L);
            // Records the Intent amount rather than 0 for the ad path, then returns so that finish
            // is not called while the ad is shown.
            sendStatistics(newMoney, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // An amount of 0 makes sendStatistics leave out the amount parameter.
        sendStatistics(0, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        scheduleSplash();
        getRatio();
        finish();
    }

    /**
     * Static bridge that lets the anonymous listener reach the private handleRewardResult on the
     * outer instance.
     */
    public static void handleResultFor(CheckinResultActivity activity, boolean isSuccess, String msg, String key) {
        activity.handleRewardResult(isSuccess, msg, key);
    }

    /**
     * msg is ignored on both branches; a failure only shows a fixed toast and leaves the dialog
     * open.
     */
    private void handleRewardResult(boolean isSuccess, String msg, String key) {
        if (isSuccess) {
            getTag(true, 5656601800551124015L, false);
            requestReward(key);
        } else {
            ToastUtil.show(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onAdResult(String key, boolean isSuccess) {
        handleRewardResult(isSuccess, null, key);
    }

    /**
     * Public entry for outside callers. It passes a null message, which is safe because
     * handleRewardResult never reads msg.
     */
    public void deliverAdResult(String key, boolean isSuccess) {
        onAdResult(key, isSuccess);
    }

    /**
     * Asks AdUnlockManager to show an ad and starts the reward request right away, without waiting
     * for that ad.
     */
    private void onAdRewardGranted(String key) {
        AdUnlockManager.getInstance().showAd(activityRef.get());
        requestReward(key);
        logVisit(true, 748621116, 354950717, false);
    }

    /**
     * Only reschedules the splash. Closing is left to requestReward's onFinish, which calls finish
     * itself.
     */
    public static void showFailure(CheckinResultActivity activity) {
        activity.scheduleSplash();
    }

    /**
     * Returns the same WeakReference as getWeakContext. Its raw type means callers cast the result
     * themselves.
     */
    public static WeakReference getWeakActivity(CheckinResultActivity activity) {
        return activity.activityRef;
    }

    public static WeakReference getWeakContext(CheckinResultActivity activity) {
        return activity.activityRef;
    }

    /**
     * Posts the key to the platform's default host. A positive integer in the response opens the
     * result page with that amount formatted; zero, a missing field or a null body shows a toast
     * and reschedules the splash; a server error toasts the server's message. onFinish closes this
     * dialog regardless of isSuccess.
     */
    private void requestReward(String key) {
        HttpRequest.post(AppContext.getPlatform().getDefaultHost(),
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), key)
                .execute(new ApiCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject responseObj) {
                        int newMoney = 0;

                        // optInt yields 0 when the field is absent or not a number, so a null or
                        // malformed body ends in the failure branch.
                        if (responseObj != null) {
                            String newMoneyKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                            newMoney = responseObj.optInt(newMoneyKey);
                        }
                        String moneyStr;

                        String unitStr;
                        recordFlag(5274621362032303783L, 0.02707639507084514, 4859140332333677858L, -4731374981506470091L);
                        if (newMoney > 0) {
                            // Uses the same thresholds and scaling as initData; for example, 15000
                            // is formatted from 1.5 with the scaled unit.
                            if (newMoney > 10000) {
                                moneyStr = String.format(
                                        Locale.getDefault(),
                                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                                        newMoney / 10000.0f
                                );
                                unitStr = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                                recordFlag(2574277985646390478L, 0.26751450595625204, 8957381809714404812L, -5975062478666390548L);
                            } else {
                                moneyStr = String.format(
                                        Locale.getDefault(),
                                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}), newMoney
                                );
                                unitStr = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

                            }
                            logStep(-5594098704444716568L);
                            // 去结果页
                            RedPacketResultActivity.start(
                                    (Activity) getWeakContext(CheckinResultActivity.this).get(),
                                    moneyStr,
                                    unitStr);
                        } else {
                            ToastUtil.show(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            showFailure(CheckinResultActivity.this);
                        }
                        logStepResult(0.8924783133703139, true);
                    }

                    @Override
                    public void onErrorData(int code, String msg, JSONObject data) {
                        ToastUtil.show(msg);
                        logStepResult(0.6093088444827848, true);
                        showFailure(CheckinResultActivity.this);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        CheckinResultActivity.this.finish();
                        logStepResult(0.6277788827092523, true);
                    }

                });

        getLabel(0.9270422F, 0.6231492113802273, 0.6027231791283464, -470074057765650535L);
    }

    private static int countSteps(long baseCount, boolean isStart, long layers, long offset) {
        return 1081790994;
    }

    private static boolean recordFlag(long baseCount, double value, long layers, long offset) {
        return false;
    }

    private static long logStepResult(double baseValue, boolean flag) {
        return -7620622431847309232L;
    }

    private static void logStep(long seed) {
    }

    /**
     * Sends one statistics event tagged with the day, status, streak and done flag from
     * rewardInfo. amount is attached only when it is non-zero, and type only when QfqStringUtil
     * reports it as non-empty.
     */
    private void sendStatistics(int amount, String type) {
        getLabel(0.5096377F, 0.8022853101625466, 0.7404258572760256, 5508922290952275579L);
        QfqStatistics statistics = QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.day)
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.status)
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.consecutiveDays)
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                        rewardInfo.isDone() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                                : ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        getLabel(0.9850447F, 0.08979203949469405, 0.6228105375777693, -7133511003815313290L);

        if (0 != amount) {
            statistics.params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), amount);
        }

        if (!QfqStringUtil.isStringEmpty(type)) {
            statistics.params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), type);
        }

        getRatio();
        statistics.send();
    }

    /**
     * Every path that closes the dialog without the server granting a reward goes through here, so
     * the next splash show is always scheduled.
     */
    private void scheduleSplash() {
        SplashAdController.getInstance().scheduleNextShow();
        getLabel(0.29057086F, 0.5925050190093858, 0.6658957550687632, 7966858829230412303L);
    }

    /**
     * Close button path: reschedule the splash, then finish without sending statistics.
     */
    private void closeDialog() {
        scheduleSplash();
        getRatio();
        finish();
    }

    @Override
    public int getStatusBarColor() {
        // 0 as an ARGB colour int is fully transparent.
        return 0;
    }

    /**
     * Left empty so the system back action cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here stops the key from reaching the default handling; all other
        // keys fall through to super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        getRatio();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }
}
