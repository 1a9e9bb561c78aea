/*
 * Shows the reward amount and asks the user to log in through the registered AuthService. It
 * reports show, click, success and fail to statistics. The caller starts it for a result: a
 * successful login sets RESULT_OK, the negative button sets RESULT_CANCELED, and a failed login
 * keeps the dialog open with a toast. canFinishOnBack returns false, leaving the two buttons as
 * the exits this class provides.
 */
package plib.core.red_packet.ali.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import lib.common.ui.base.dialog.BaseDialogActivity;

import com.scan.extraordinarymd.R;

import app.sdk.AuthService;
import app.sdk.ServiceLocator;

import util.CoinFormatter;
import app.util2.Toaster;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketAuthDialog extends BaseDialogActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_result_auth;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The reward defaults to 0 when the extra is absent. CoinFormatter formats it, and a 14dp
        // unit suffix follows.
        ssb.append(CoinFormatter.format(getIntent().getIntExtra("reward", 0)));
        ssb.append("元", new AbsoluteSizeSpan(14, true), 17);
        setTextViewText(R.id.tv_info, ssb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onNegativeClick());

        reportStat("show");
    }

    private void onPositiveClick() {
        reportStat("click");

        AuthService svc = ServiceLocator.getAuthService();

        if (svc != null) {
            // legacyActivityRef comes from the base class. Only the callback sets a result or
            // closes this dialog.
            svc.login(legacyActivityRef.get(), 2, (success, msg) -> onAuthResult(success, msg));
        } else {
            // Without a registered service, the dialog stays open and only a toast is shown.
            Toaster.showToast("未设置Auth服务,请联系开发人员");
        }
    }

    private void onAuthResult(boolean authSuccess, String errorMessage) {
        if (authSuccess) {
            reportStat("success");
            // RedPacketDialog checks for RESULT_OK under request code 18 before it goes on to
            // claim.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            reportStat("fail");
            // The message is shown as given, and the dialog stays open, so the positive button can
            // start another login.
            Toaster.showToast(errorMessage);
        }
    }

    private void onNegativeClick() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    private void reportStat(String resultEncoded) {
        // Each step name is sent as the aliNpReward_bind value of the aliNpReward event.
        QfqStatistics.create("aliNpReward").params("aliNpReward_bind", resultEncoded).send();
    }
}
