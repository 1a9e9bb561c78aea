/*
 * Debug screen that stays hidden until a password digest matches, then shows app and SDK
 * identifiers as one copyable text block and fills five InfoListView panels with configuration
 * JSON. Three of those panels are filled later by asynchronous callbacks, while the other two are
 * filled at once. Tapping any shown value copies it to the clipboard. Separately, seven rapid taps
 * on a toggle view clear stored WeChat login state. Use start to open the screen from any Context.
 */
package app.module.component.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import app.launch2.ServiceLocator;
import app.launch2.AdHelper;

import sdk.api.AppContext;

import app.ads2.AdManager2;

import remote.WithdrawInfoSource;
import remote.AccountSession;

import app.util7.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import com.scan.extraordinarymd.R;
import app.module.component.debug.widget.item.InfoRowItem;
import app.module.component.debug.widget.InfoListView;
import app.sdk.bootstrap.QfqSdkManager;

/**
 * 测试信息
 */
public class TestInfoActivity extends AppCompatActivity {

    /**
     * Time of the previous tap on the toggle view, in milliseconds. Together with clickCount it
     * tracks the current rapid-tap streak.
     */
    private long lastClickTime;
    /**
     * Number of taps in the current streak. It restarts at 1 after a gap longer than 800 ms and
     * returns to 0 once the seventh tap fires.
     */
    private int clickCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);

        // The info panels are filled only through this handler, so nothing is shown until the
        // password matches.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::checkPasswordAndReveal);

        // The tap gesture is bound at creation, so it works whether or not the password has been
        // entered.
        bindWechatToggle();
    }

    private void checkPasswordAndReveal() {
        EditText passwordEditText = findViewById(R.id.edit_pwd);
        String password = passwordEditText.getText().toString();

        // The MD5 hex of the input is compared with a fixed digest, ignoring case. A mismatch does
        // nothing and gives no feedback.
        if ("c0dc15ce093469c18646d44e9268b0d1".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(password))) {
            showAppInfo();
            // Hiding the input and the button stops a second call to showAppInfo, which would
            // register all the callbacks again.
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    private void showAppInfo() {
        String newLine = "\n";
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        StringBuilder builder = new StringBuilder();
        // Each entry is a "label: value" line, and the last entry has no trailing newline.
        // StringBuilder writes a null value as "null".
        builder.append("应用信息:").append(newLine)
                .append("appId: ").append(AdHelper.getSessionKey()).append(newLine)
                .append("packageName: ").append(getPackageName()).append(newLine)
                .append("channelId: ").append(QfqSdkManager.getInstance().getSdkConfig().getChannel()).append(newLine)
                .append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append(newLine)
                .append("memberId: ").append(AdHelper.getDeviceId()).append(newLine)
                .append("token: ").append(AdHelper.getCachedToken()).append(newLine)
                .append("sdkVersion: ").append(AdHelper.getSdkVersion()).append(newLine)
                .append("componentVersion: ").append("wmcefr3.qhycvfu9.xmwltbui2").append("-").append("5.8.7").append(newLine)
                .append("ExAdVersion: ").append(getExAdVersion()).append(newLine)
                .append("hasDaemon: ").append(isDaemonPresent()).append(newLine)
                .append("oaid: ").append(AdManager2.getInstance().getConfigToken()).append(newLine)
                .append("_gmMediationAdSdk: ").append(TTAdSdk.getAdManager().getSDKVersion());
        tvAppInfo.setText(builder);
        // A tap copies the whole block, not a single line.
        bindCopyOnClick(tvAppInfo);

        InfoListView templateInfoItem = findViewById(R.id.rv_template_info);
        templateInfoItem.setTextSize(16);
        String templateCacheInfo = QfqStringUtil.toJson(ServiceLocator.getDefaultService().getConfig());
        // If the JSON is empty, setJsonString is skipped, but the click listener below is still
        // bound.
        if (!TextUtils.isEmpty(templateCacheInfo)) {
            templateInfoItem.setJsonString(templateCacheInfo);
        }
        bindValueClick(templateInfoItem);

        InfoListView adInfoItem = findViewById(R.id.rv_ad_info);
        adInfoItem.setTextSize(16);
        String adInfo = AdHelper.getUniqueId();
        if (!TextUtils.isEmpty(adInfo)) {
            adInfoItem.setJsonString(adInfo);
        }
        bindValueClick(adInfoItem);

        InfoListView funcInfoItem = findViewById(R.id.rv_function_info);
        funcInfoItem.setTextSize(16);
        // The panel fills only when this callback runs. The listener is bound right away, before
        // any data arrives.
        AppContext.getConfigService().loadConfig(pages -> {
            String info = QfqStringUtil.toJson(pages);
            if (!TextUtils.isEmpty(info)) {
                funcInfoItem.setJsonString(info);
            }
        });
        bindValueClick(funcInfoItem);

        InfoListView funcInfoItem2 = findViewById(R.id.rv_function_info2);
        funcInfoItem2.setTextSize(16);
        // 第二组配置
        AccountSession.getInstance().requestConfig(data -> {
            // A null result leaves the panel unchanged.
            if (data != null) {
                funcInfoItem2.setJsonData(data);
            }
        });
        bindValueClick(funcInfoItem2);

        InfoListView withdrawInfoItem = findViewById(R.id.rv_withdraw_info);
        withdrawInfoItem.setTextSize(16);
        // 提现配置
        WithdrawInfoSource.getInstance().requestConfig(data -> {
            if (data != null) {
                withdrawInfoItem.setJsonData(data);
            }
        });
        bindValueClick(withdrawInfoItem);
    }

    private void bindValueClick(InfoListView item) {
        item.setOnValueClickListener(this::onValueClick);
    }

    private void bindWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::handleWechatToggleClick);
    }

    private void handleWechatToggleClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Example: taps at 0, 500 and 1000 ms give counts 1, 2 and 3. A tap at 2000 ms (a gap of
        // 1000 ms) sets the count back to 1. A gap of exactly 800 ms still continues the streak.
        if (currentTime - lastClickTime > 800) {
            clickCount = 1;
        } else {
            ++clickCount;
            // 连续点击 7 次后重置微信登录状态
            if (clickCount == 7) {
                // After the reset, another seven taps, each within 800 ms of the one before, are
                // needed to trigger this again.
                clickCount = 0;
                QfqSdkManager.getInstance().clearWeChatInfo(getApplicationContext());
                // The preference is set only after the stored WeChat info has been cleared.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtils2.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // This is updated on every tap, so each gap is measured from the previous tap and not from
        // the start of the streak.
        lastClickTime = currentTime;
    }

    private void bindCopyOnClick(TextView textView) {
        textView.setOnClickListener(v -> onCopyClick(textView, v));
    }

    private void onCopyClick(TextView appInfoTV, View view) {
        copyToClipboard(appInfoTV.getText());
    }

    private void onValueClick(InfoRowItem item) {
        // Only the row's right-hand text is copied.
        copyToClipboard(item.getRightText());
    }

    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // If no clipboard service is available, nothing is copied and no toast is shown.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private String getExAdVersion() {
        // Reads the "ev" string from the default MMKV store. A missing value is shown as "null".
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private boolean isDaemonPresent() {
        // The result depends only on whether this class can be loaded. A thrown exception means
        // false.
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void start(Context context) {
        // A null context returns without launching anything.
        if (context == null) return;

        Intent intent = new Intent(context, TestInfoActivity.class);
        // NEW_TASK lets the screen start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
