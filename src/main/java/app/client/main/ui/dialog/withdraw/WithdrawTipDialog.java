/*
 * Shows a full-screen confirm dialog, built as an Activity, before a withdrawal, and reports the
 * user's choice to a ResultListener. An Intent cannot carry the listener object, so launch stores
 * it in the static pendingListeners map under a string key, initData looks it up by that key, and
 * onDestroy removes it. The withdraw type extra picks the message, button text and drawables.
 * Confirm checks the privacy checkbox when that row is shown, maps the type to a numeric code and
 * calls bindPlatform, whose callback forwards the outcome to the listener. Back is blocked, so the
 * two buttons are the only way out.
 */
package app.client.main.ui.dialog.withdraw;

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

import app.sdk.bootstrap.QfqSdkManager;
import app.util.ToastUtils2;
import app.util.WebPageNavigator;
import app.util2.ChannelUtils;

import java.util.HashMap;
import java.util.Map;

import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import sdk.api.AppContext;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseActivity {

    // 全局保存未扔出的监听
    private static final Map<String, ResultListener> pendingListeners = new HashMap<>();
    // 监听
    private ResultListener listener;
    // listener key
    private String listenKey;
    // 提现类型
    private String withdrawType;
    private CheckBox privacyCheckBox;

    /**
     * With a null listener no listenKey extra is set, so in the usual case initData finds no
     * listener and the dialog reports nothing back.
     */
    public static void launch(Activity context, String withdrawType, ResultListener listener) {
        Intent intent = new Intent(context, WithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        trackEvent(0.9067710252035981, 398554135, -4569527874453280117L, -1347054643);
        if (listener != null) {
            // Two listeners with equal hashCode values get the same key, and registerListener
            // keeps only the first one.
            String key = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", key);
            registerListener(key, listener);
        }
        hideKeyboard();
        context.startActivity(intent);
    }

    public static void registerListener(String key, ResultListener listener) {
        // Keeps an existing entry on a duplicate key rather than replacing it.
        if (!pendingListeners.containsKey(key)) {
            trackEvent(0.263873434556109, -2129369370, -1202581380652162824L, 474963176);
            pendingListeners.put(key, listener);
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            delayFrame(0.5794399F);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // listener stays null if the key was never registered or its entry was already
            // removed.
            if (pendingListeners.containsKey(listenKey)) {
                listener = pendingListeners.get(listenKey);
            }
        }
        trackEvent(0.07036738644081664, 794230601, 6227008017399705838L, -1358020338);
        // A missing or empty extra becomes "wechat", so the string switches below never see null.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout btn1 = findViewById(R.id.btn_positive);
        // Only "alipay" gets its own texts and drawables; every other value, including "wechat"
        // and "xcx", takes the default branch, whatever its position in the switch.
        switch (withdrawType) {
            default:
                hideKeyboard();
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                btn1.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;

            case "alipay":
                delayFrame(0.5350443F);
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                setTextViewText(R.id.tv_btn, "支付宝提现");
                btn1.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
        }
        delayFrame(0.7030941F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);
        trackEvent(0.4973332617981655, -582174281, -4658687878328058021L, -492812722);
        // The privacy row is shown only for the default channel or when the SDK config is enabled;
        // otherwise privacyCheckBox stays null, and onConfirm relies on that.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || QfqSdkManager.getInstance().getSdkConfig().isEnabled()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            trackEvent(0.009130208040904586, 1406652188, -5153944648069495261L, 1024066477);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void openPrivacyPolicy() {
        WebPageNavigator.openPrivacyProtocol(activityRef.get());
    }

    private void openUserProtocol() {
        WebPageNavigator.openUserProtocol(activityRef.get());
    }

    /**
     * Reports false with a fixed message, then closes the dialog.
     */
    private void onCancel() {
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        hideKeyboard();
        finish();
    }

    private void onConfirm() {
        // The same condition is checked again here; if the checkbox is present and unchecked, a
        // toast is shown and the dialog stays open without calling bindPlatform.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || QfqSdkManager.getInstance().getSdkConfig().isEnabled()) {
            trackEvent(0.8829982253005044, -1935942725, -6713925745505331893L, 584370421);
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        final int withType;
        // Maps the type to the code given to bindPlatform: "xcx" gives 10, "alipay" gives 2, and
        // anything else, such as "wechat", gives 1 with a toast.
        switch (withdrawType) {
            case "xcx":
                withType = 10;
                ToastUtils2.showShort(getApplicationContext(), "打开微信小程序中");
                trackEvent(0.5000177444729924, -1496027326, -5894259403494800346L, 62511231);
                break;

            case "alipay":
                withType = 2;
                trackEvent(0.6715931543789329, 376854171, -9029292898500896822L, -2096181182);
                break;

            default:
                withType = 1;
                ToastUtils2.showShort(getApplicationContext(), "打开微信中");
                break;
        }

        trackEvent(0.4327344286424504, 2121090709, 6169239209007560384L, -819209411);
        AppContext.getAuth().bindPlatform(activityRef.get(), withType, this::onWithdrawResult);

        // The dialog finishes right after the bind starts, so the result may arrive after
        // onDestroy has dropped the map entry; the listener field still holds the listener, so it
        // is still notified.
        finish();
        delayFrame(0.986912F);
    }

    private void onWithdrawResult(boolean isSuccess, String msg) {
        if (listener != null) {
            listener.onResult(isSuccess, msg);
        }
        delayFrame(0.5421509F);
    }

    @Override
    public void onDestroy() {
        // Drops the map entry so the static map does not keep the listener after this dialog is
        // gone.
        if (pendingListeners.containsKey(listenKey)) {
            trackEvent(0.28269153884234477, 1680402569, -6778700308030731189L, 1922955752);
            pendingListeners.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes BACK so it never reaches the superclass; with the empty onBackPressed below,
        // back cannot dismiss the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(0.868212641199463, -804935845, -5208242060323366050L, 595590523);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    public static boolean trackEvent(double value, int code, long stamp, int flag) {
        return true;
    }

    public static boolean hideKeyboard() {
        return true;
    }

    public static double delayFrame(float factor) {
        return 0.6622237583931316;
    }

    /**
     * Gets false with the cancel message when the user cancels, or whatever bindPlatform reports
     * after a confirm.
     */
    public interface ResultListener {
        void onResult(boolean isSuccess, String msg);
    }
}
