/*
 * Shows a withdrawal guide dialog whose text, button style and pay type depend on withdrawType
 * ("alipay", "xcx", or wechat by default). A callback cannot travel in an Intent, so start()
 * stores it in a static map keyed by the string form of its hashCode and passes that key as an
 * extra. initViews looks the callback up, and onDestroy removes it from the map. Confirming checks
 * the optional agreement checkbox, then calls the auth service's loginWithType with the pay type
 * and forwards the result to the callback. Cancelling reports failure with the message "用户取消".
 */
package app.module.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.sdk.ServiceLocator;
import app.util2.ChannelUtils;
import app.util7.ToastUtils2;
import app.util7.WebLauncher;

import com.scan.extraordinarymd.R;
import com.example.app.ui.base.BaseActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.core.login.SdkLoginManager;

/**
 * 提现引导弹窗
 */
public class WithdrawTipActivity extends BaseActivity {

    /**
     * onResult gets false with "用户取消" on cancel; otherwise it gets the success flag and error
     * message from loginWithType.
     */
    public interface WithdrawCallback {
        void onResult(boolean success, String message);
    }

    private WithdrawCallback callback;
    /**
     * Stays null or empty only until initViews, which falls back to "wechat", so the switch in
     * onConfirmClick always sees a non-null value.
     */
    private String withdrawType;
    // 这里跳转过来及回调
    private static final Map<String, WithdrawCallback> pendingCallbacks = new HashMap<>();
    /**
     * Null when the dialog was started without a callback. A null key then matches nothing,
     * because start only registers non-null keys.
     */
    private String listenKey;
    /**
     * Assigned only when the agreement row is shown, so null here means no agreement check is
     * needed on confirm.
     */
    private CheckBox privacyCheckBox;

    public static void start(Activity activity, String withdrawType, WithdrawCallback callback){
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        markStep();
        intent.putExtra("withdrawType", withdrawType);
        if(callback!=null) {
            // Two callbacks with equal hash codes share a key. registerCallback keeps the first
            // one, so the second dialog would report to the first caller.
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerCallback(listenKey,callback);
        }
        markStep();
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if(getIntent() != null){
            Intent intent = getIntent();
            listenKey = intent.getStringExtra("listenKey");
            markStep();
            withdrawType = intent.getStringExtra("withdrawType");
            // The callback reference is copied into the field. This lets it survive the map
            // removal in onDestroy, which matters because the login result can arrive after
            // finish().
            if (pendingCallbacks.containsKey(listenKey)) {
                callback = pendingCallbacks.get(listenKey);
            }
        }
        if(TextUtils.isEmpty(withdrawType)) {
            trackEvent("vws");
            withdrawType = "wechat";
        }
        LinearLayout ll_withdraw_tip = (LinearLayout) findViewById(R.id.btn_positive);
        // "xcx" takes the default branch here, so it gets the wechat text and styling, but
        // onConfirmClick still gives it its own pay type.
        switch (withdrawType){
            case "alipay":
                markStep();
                setTextViewText(R.id.tv_message,"支付宝提现立马到账");
                setTextViewText(R.id.tv_btn,"支付宝提现");
                ll_withdraw_tip.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView)findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                trackEvent("ymlfd");
                break;
            case "wechat":default:
                setTextViewText(R.id.tv_message,"微信提现立马到账");
                setTextViewText(R.id.tv_btn,"微信提现");
                markStep();
                ll_withdraw_tip.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView)findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        markStep();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onConfirmClick();
        });
        markStep();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancelClick();
        });

        trackEvent("biojipj");
        // Uses the same condition as onConfirmClick. The agreement row and checkbox exist only for
        // the default channel or when the login config has isPrivacyChecked set.
        if(ChannelUtils.isDefaultChannel(getApplicationContext()) || SdkLoginManager.getInstance().getConfig().isPrivacyChecked()){
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType)?
                    R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector:
                    R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            markStep();
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacyPolicy();
            });

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openUserAgreement();
            });
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        trackEvent("enrkwlmfu");
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    private void onConfirmClick() {
        // 协议勾选框只在这种情况下显示
        boolean showPrivacy = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!showPrivacy) {
            trackEvent("wdutjv");
            showPrivacy = SdkLoginManager.getInstance().getConfig().isPrivacyChecked();
        }
        // The null check covers the case where the condition became true after initViews ran, when
        // the checkbox was never found and there is nothing to check.
        if (showPrivacy && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            return;
        }

        markStep();
        int payType;
        // Maps the type to the pay type for loginWithType: "alipay" gives 2, "xcx" gives 10, and
        // anything else, such as "wechat", gives 1.
        switch (withdrawType) {
            case "alipay":
                payType = 2;
                break;
            case "xcx":
                trackEvent("qoijtdwdd");
                payType = 10;
                ToastUtils2.showToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                payType = 1;
                markStep();
                ToastUtils2.showToast(getApplicationContext(), "打开微信中");
                break;
        }
        // The activity finishes right after this call, so onWithdrawResult may run after
        // onDestroy. It uses the callback field, not the map.
        ServiceLocator.getAuthService().loginWithType(activityRef.get(), payType, (success, errorMsg) -> {onWithdrawResult(success,errorMsg);});
        markStep();
        finish();
    }



    private void onWithdrawResult(boolean success, String errorMsg) {
        if(callback != null){
            callback.onResult(success,errorMsg);
        }
        markStep();
    }

    /**
     * Cancel always reports failure before closing, so a registered caller hears back on either
     * button.
     */
    private void onCancelClick() {
        if(callback != null){
            callback.onResult(false,"用户取消");
        }
        trackEvent("ytwntadeka");
        finish();
    }
    @Override
    public void onDestroy() {
        // Removing the entry stops the static map from holding the callback, and whatever it
        // references, after the dialog is gone.
        if (pendingCallbacks.containsKey(listenKey)) {
            markStep();
            pendingCallbacks.remove(listenKey);
        }
        // 子类重写了 onDestroy 必须要加上这句
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so the dialog closes only through its
        // positive or negative button.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    // 注册回调
    public static void registerCallback(String key, WithdrawCallback callback) {
        // For a key that is already present, the existing callback is kept and the new one is
        // dropped.
        if (!pendingCallbacks.containsKey(key)) {
            pendingCallbacks.put(key, callback);
        }
        trackEvent("bwcsja");
    }

    // 	打开用户协议
    private void openUserAgreement() {
        WebLauncher.openAgreementPage(activityRef.get());
    }

    // 	打开隐私政策
    private void openPrivacyPolicy() {
        WebLauncher.openPrivacyPage(activityRef.get());
    }

    public static double trackEvent(String str) {
        return 0.3867524794126356;
    }

    public static void markStep() {}

}
