/*
 * Offers a red-packet reward. On confirm, it asks the server whether Alipay is already linked,
 * then either claims at once or first starts RedPacketAuthDialog for a result. A successful claim
 * posts true to RedPacketViewModel and replaces this dialog with RedPacketResultDialog. Closing,
 * or refused authorization, posts false and notifies the view model's callbacks with a code and
 * reason. The claimed flag records whether the latest claim request failed, which changes the code
 * sent on close.
 */
package plib.core.red_packet.ali.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import lib.common.ui.base.dialog.BaseDialogActivity;

import com.scan.extraordinarymd.R;

import app.http.callback.ApiCallback;
import app.utils.HttpRequest;
import sdk.api.AppContext;

import util.CoinFormatter;
import app.util2.Toaster;

import app.redpacket.RedPacketViewModel;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketDialog extends BaseDialogActivity {

    /**
     * Set true only when a claim request fails, and reset when each claim starts. onCancelClicked
     * uses it to choose code 0 over -1.
     */
    private boolean claimed;
    /**
     * Read once from the intent. It is also passed to the auth and result dialogs and to
     * statistics.
     */
    private int coin;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_main;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent or missing extra both give 0.
        coin = getIntent() != null ? getIntent().getIntExtra("coin", 0) : 0;

        // With no positive amount there is nothing to claim. The dialog closes before binding any
        // views and without notifying the view model.
        if (coin <= 0) {
            finish();
            return;
        }

        SpannableStringBuilder coinText = new SpannableStringBuilder();
        coinText.append("￥", new AbsoluteSizeSpan(21, true), 17);
        coinText.append(CoinFormatter.format(coin));
        setTextViewText(R.id.tv_info, coinText);

        SpannableStringBuilder desc1Text = new SpannableStringBuilder();
        desc1Text.append("入账账户   ");
        desc1Text.append("零钱", new ForegroundColorSpan(Color.parseColor("#515151")), 17);
        setTextViewText(R.id.tv_desc1, desc1Text);

        SpannableStringBuilder desc2Text = new SpannableStringBuilder();
        desc2Text.append("入账详情   ");
        desc2Text.append("待提现", new ForegroundColorSpan(Color.parseColor("#FF4F02")), 17);
        setTextViewText(R.id.tv_desc2, desc2Text);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClicked());

        reportStat("show");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 18 is the request code used in openAuthDialog; other request codes are ignored here.
        if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                claimReward();
            } else {
                // Any result other than RESULT_OK, including the auth dialog's negative button,
                // ends with code -2.
                finishWithResult(-2, "用户拒绝支付宝授权");
            }
        }
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 和zfb绑定关联
     */
    private void checkAlipayBinding() {
        HttpRequest.post(AppContext.getPlatform().getDefaultHost(),
                "v1/getuser").send(new ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // Only an alipay field equal to 1 counts as linked. A null body, a missing field
                // or any other value leads to authorization.
                boolean alipayLinked = result != null && result.optInt("alipay") == 1;
                if (alipayLinked) {
                    // 后续直接领取
                    claimReward();
                } else {
                    // 未关联到zfb
                    openAuthDialog();
                }
            }

            @Override
            public void onError(String errorMessage) {
                // 接口失败时走授权流程
                openAuthDialog();
            }
        });
    }

    private void onCancelClicked() {
        reportStat("close");
        // Example: a claim request failed and the user then closes, giving code 0. Closing before
        // any failed claim gives code -1.
        if (claimed) {
            finishWithResult(0, "获取奖励失败," + "用户关闭");
        } else {
            finishWithResult(-1, "用户取消");
        }
    }

    /**
     * Each confirm asks the server again instead of relying on an earlier check.
     */
    private void onConfirmClicked() {
        // 先检查支付宝授权
        checkAlipayBinding();
    }

    private void openAuthDialog() {
        // The auth dialog shows the same amount under the reward extra and answers through
        // onActivityResult.
        Intent intent = new Intent(legacyActivityRef.get(), RedPacketAuthDialog.class);
        intent.putExtra("reward", coin);
        startActivityForResult(intent, 18);
    }

    private void claimReward() {
        // Reset so that a failure from an earlier attempt does not count while this one is pending
        // or after it succeeds.
        claimed = false;
        HttpRequest.get(AppContext.getPlatform().getDefaultHost(), "ali" + "/" +
                "ali-np-award").send(new ApiCallback<String>() {
            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            @Override
            public void onSuccess(String result) {
                // The view model is told of success before the result dialog starts. The callback
                // notification with code 1 comes later, from RedPacketResultDialog's button.
                RedPacketViewModel.getInstance().postResult(true);

                QfqStatistics.create("aliNpReward").params("aliNpReward_don", coin).send();

                Intent intent = new Intent(legacyActivityRef.get(), RedPacketResultDialog.class);
                intent.putExtra("success", true);
                intent.putExtra("reward", coin);
                startActivity(intent);
                // This dialog finishes so that the result dialog takes its place.
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                claimed = true;
                // On failure the dialog stays open, so the user can confirm again or close. An
                // empty error message is replaced with a generic one.
                Toaster.showToast(TextUtils.isEmpty(errorMessage) ? "请求异常" : errorMessage);
            }

            @Override
            public void onFinish(boolean success) {}
        });
    }

    private void finishWithResult(int resultCode, String reason) {
        // Used by the close and refused-authorization exits: false is posted first, then the code
        // and reason go to the registered callbacks, and then the dialog closes.
        RedPacketViewModel.getInstance().postResult(false);
        RedPacketViewModel.getInstance().notifyCallbacks(resultCode, reason);
        finish();
    }

    private void reportStat(String resultEncoded) {
        // Each step name is sent as the aliNpReward_win value; successful claims use the separate
        // aliNpReward_don parameter.
        QfqStatistics.create("aliNpReward").params("aliNpReward_win", resultEncoded).send();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }
}
