/*
 * Confirms a successful red-packet claim by showing the amount passed as the reward extra, which
 * defaults to 0. Its only button notifies RedPacketViewModel's callbacks with code 1 and a success
 * message, then closes. canFinishOnBack returns false, so that button is the exit this class
 * provides.
 */
package plib.core.red_packet.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import lib.common.ui.base.dialog.BaseDialogActivity;

import com.scan.extraordinarymd.R;

import app.redpacket.RedPacketViewModel;

import util.CoinFormatter;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketResultDialog extends BaseDialogActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_result_success;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(CoinFormatter.format(getIntent().getIntExtra("reward", 0)));
        ssb.append("元", new AbsoluteSizeSpan(14, true), 17);
        setTextViewText(R.id.tv_info, ssb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClicked());
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    private void onConfirmClicked() {
        // Code 1 completes the codes used by RedPacketDialog, which sends 0 and -1 on close and -2
        // on refused authorization.
        RedPacketViewModel.getInstance().notifyCallbacks(1, "获取奖励成功");
        finish();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }
}
