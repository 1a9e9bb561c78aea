/*
 * Shows a countdown prompt that, when it reaches zero, requests a mixed reward/fullscreen video ad
 * through loadMixVideo and then lets the caller go on with a feature. showDialog stores a feature
 * code. initByType maps that code to storage keys, ad keys and a title, prefetches the video, and
 * picks the tip text from the use count stored in MMKV. onResume starts the timer from
 * remainingMillis, while onPause or onDismiss cancel it, so a paused dialog resumes where it
 * stopped. When the ad call answers, a stored count of 3 or more, or a negative one, is replaced
 * by -1 and the unlock flag is set. The listener then gets onConfirm and the dialog closes.
 */
package identify.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;

import markers.NotNullMarker;
import markers.NullableMarker;

import sdk.api.AppContext;

import app.ads.callback.AdCallbacks;

import adrequest.AdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 广告提示弹窗
 */
public class IdentifyAdTipDialog extends BaseDialogFragment {

    private static final String TAG = IdentifyAdTipDialog.class.getSimpleName();

    // 功能类型
    private int selectedCount = -1;
    // 次数key
    private String usageCountKey = null;
    // 是否永久解锁过的key
    private String firstUnlockKey = null;
    /**
     * Feature name inserted into the tip text; it is set per case in initByType.
     */
    private String title = null;
    // 奖励视频id key
    private String rewardKey = null;
    // 全屏视频id key
    private String fullscreenKey = null;
    /**
     * Countdown length; initByType turns it into remainingMillis, so 5 s gives 5000 ms.
     */
    private int durationSeconds = 5;
    // 是否永久解锁过
    private boolean permanentlyUnlocked = false;


    private ImageView closeView;
    private TextView tipContentView;
    private TextView tipView;
    private TextView thinkAgainView;

    private ResultListener listener;

    // 倒计时
    private CountDownTimer countDownTimer;
    /**
     * Time left on the countdown, updated on each tick, so onResume after onPause restarts from
     * the remaining time rather than the full duration.
     */
    private long remainingMillis = 0;


    /**
     * Created on first use in showWaitDialog and reused afterwards.
     */
    private LoadingDialog waitDialog;


    public IdentifyAdTipDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定view
        bindViews();
        // 绑定点击事件
        bindClickListeners();
        // 根据类型初始化数据
        initByType();
    }

    /**
     * The code is kept before showing because initByType reads it in onViewCreated. It is also
     * passed back unchanged to both listener methods.
     */
    public void showDialog(FragmentManager fragmentManager, int selectValue) {
        this.selectedCount = selectValue;
        super.showDialog(fragmentManager);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定view
     */
    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        tipContentView = rootView.findViewById(R.id.tv_tip_content);
        tipView = rootView.findViewById(R.id.tv_tip);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> onThinkAgainClick());
    }

    /**
     * 关闭点击
     */
    private void onCloseClick() {
        dismiss();
    }

    /**
     * 再想想
     */
    private void onThinkAgainClick() {
        // Reachable only when permanentlyUnlocked is true, since the think-again view is GONE
        // otherwise.
        if (listener != null) {
            listener.onThinkAgain(selectedCount);
        }
        dismiss();
    }

    /**
     * 根据类型初始化
     */
    private void initByType() {
        // Reset on each run so that usageCountKey staying null can mark a code that no case
        // matched.
        permanentlyUnlocked = false;
        usageCountKey = null;
        // 根据不同的类型设置不同的数据
        switch (selectedCount) {
            case 7:
                usageCountKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                // 测距
                title = getString(R.string.pub_identify_measure);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            // Several codes share one branch: 1201, 1202, 1203 and 12 all use the count keys, yet
            // the listener still receives the exact code that was passed in.
            case 1201:
            case 1202:
            case 1203:
            case 12:
                // 扫描计数
                usageCountKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                // 识图
                usageCountKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                break;
            case 2:
                // 文字识别
                usageCountKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            case 9:
            case 10:
                // 换脸
                usageCountKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_special_effects);
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
            case 1:
                // 二维码识别
                usageCountKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(R.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";
                break;
            default:
                break;
        }

        // An unmatched code leaves usageCountKey null, so the dialog closes at once. onResume then
        // skips the countdown for the same reason.
        if (StringUtils.isEmpty(usageCountKey)) {
            dismiss();
            return;
        }

        // 缓存视频
        if (AppContext.getSdkInfo().isEnabled() && !StringUtils.isEmpty(rewardKey)) {
            // 判断是否有全屏视频id
            if (!StringUtils.isEmpty(fullscreenKey)) {
                // Prefetching happens only when the SDK reports enabled and both the reward and
                // fullscreen keys are non-empty.
                AppContext.getVideo().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
            }
        }

        // A missing key reads as 0. The value picks one of three tips: 0; 1 to 2; or everything
        // else, including 3 and above and the -1 written after a permanent unlock.
        int count = MMKV.defaultMMKV().decodeInt(usageCountKey, 0);
        // 赋值
        if (count == 0) {
            String tempStr = getString(R.string.pub_identify_common_ad_tip, title);
            // “解锁”加粗
            SpannableString spannableString = new SpannableString(tempStr);
            // lastIndexOf finds the phrase in the formatted string; if the phrase is absent, the
            // text is shown without bold. The span end adds the phrase length, 2 characters here.
            int start = tempStr.lastIndexOf("解锁");
            if (start != -1) {
                StyleSpan stySpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(stySpan, start, start + 2, 0);
            }
            tipContentView.setText(spannableString);
        } else if (count > 0 && count < 3) {
            String tempStr = getString(R.string.pub_identify_common_ad_tip_2, title);
            // “免费体验3次”加粗
            SpannableString spannableString = new SpannableString(tempStr);
            // Same pattern with a 6-character phrase, so start + 6 covers it exactly.
            int start = tempStr.lastIndexOf("免费体验3次");
            if (start != -1) {
                StyleSpan stySpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(stySpan, start, start + 6, 0);
            }
            tipContentView.setText(spannableString);
        } else {
            String tempStr = getString(R.string.pub_identify_common_ad_tip_3, title);
            // “永久解锁”加粗
            SpannableString spannableString = new SpannableString(tempStr);
            // A 4-character phrase, bolded with start + 4. This branch also marks the dialog as a
            // permanent-unlock offer.
            int start = tempStr.lastIndexOf("永久解锁");
            if (start != -1) {
                StyleSpan stySpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(stySpan, start, start + 4, 0);
            }
            tipContentView.setText(spannableString);
            // 观看广告后永久解锁
            permanentlyUnlocked = true;
        }
        // Think-again is offered only with the permanent-unlock tip. With the other two tips the
        // user can only close the dialog or wait.
        thinkAgainView.setVisibility(permanentlyUnlocked ? View.VISIBLE : View.GONE);

        // 倒计时时长
        remainingMillis = durationSeconds * 1000;

    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始倒计时
        if (!StringUtils.isEmpty(usageCountKey)) {
            // The timer starts here rather than in onViewCreated, so each return to the foreground
            // builds a new timer from remainingMillis.
            startCountDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled and dropped so no tick touches the view while paused; onResume
        // creates a fresh one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @NotNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling here keeps onFinish from requesting an ad after the dialog has gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            // Ticks come once per second, and dividing by 1000 rounds down. Adding 1 therefore
            // shows 5 for a first tick at, say, 4990 ms of 5000.
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新显示
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), (millisUntilFinished / 1000) + 1));
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // At zero the label shows 0, the wait dialog appears, and the video is requested
                // with the same keys used for caching.
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0));
                AdRequest adRequest = new AdRequest(getActivity());
                adRequest.setVideoKeys(rewardKey, fullscreenKey);
                showWaitDialog();
                AppContext.getAdManager().loadMixVideo(adRequest, new AdCallbacks.ActionListener() {

                    @Override
                    public void onResponse(boolean isSuccess, String msg) {
                        // The same steps run whether isSuccess is true or false, and msg is not
                        // read.
                        dismissWaitDialog();
                        // If the dialog is shown again for this feature, the stored -1 lands in
                        // the third tip branch, since -1 is neither 0 nor between 1 and 2.
                        if (permanentlyUnlocked) {
                            // 1 保存永久解锁的数据
                            if (!StringUtils.isEmpty(usageCountKey)) {
                                // 标记为永久解锁
                                MMKV.defaultMMKV().encode(usageCountKey, -1);
                            }
                            if (!StringUtils.isEmpty(firstUnlockKey)) {
                                MMKV.defaultMMKV().encode(firstUnlockKey, true);
                            }
                        }
                        // 2 执行调用方进行下一步动作
                        if (listener != null) {
                            // The listener is told before dismiss and receives the code that was
                            // passed to showDialog.
                            listener.onConfirm(selectedCount);
                        }
                        // 3 关闭当前dialog
                        dismiss();
                    }
                });
            }
        };
        countDownTimer.start();
    }


    private void showWaitDialog() {
        if (waitDialog == null) {
            waitDialog = new LoadingDialog();
        }
        // The wait dialog is shown only while this fragment is attached, its child manager is
        // alive and the wait dialog is not already added, since adding one fragment twice fails.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !waitDialog.isAdded()) {
            waitDialog.showDialog(getChildFragmentManager());
        }
    }

    private void dismissWaitDialog() {
        // Dismisses only when added, so a wait dialog that was never shown is left alone.
        if (waitDialog != null && waitDialog.isAdded()) {
            waitDialog.dismiss();
        }
    }

    /**
     * 结果监听接口
     */
    public interface ResultListener {
        /**
         * 确定
         *
         * @param selectTypeValue 选择类型的值
         */
        void onConfirm(int selectTypeValue);

        /**
         * 再想想
         *
         * @param selectTypeValue 选择类型的值
         */
        void onThinkAgain(int selectTypeValue);
    }
}
