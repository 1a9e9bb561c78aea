/*
 * Prompt asking the user to bind Alipay before withdrawing, showing the pending reward from
 * DayWithdrawDialog's double extra. Each step is reported under daywithdraw_bind: show, click,
 * success and fail. The bind button hands off to the sign-in service, and onAuthResult decides
 * whether the prompt closes. A failed bind keeps the prompt open and shows the service's message
 * as a toast.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import ad.feed.view.FeedAdView;
import lib.common.ui.base.dialog.BaseDialogActivity;

import com.scan.extraordinarymd.R;

import sdk.api.AppContext;
import sdk.api.LoginPlugin;

import app.util2.Toaster;

import app.withdraw.DayWithdrawManager;

import uc20.uf00;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Alipay binding prompt. It returns RESULT_OK only after a successful Alipay binding, and
 * RESULT_CANCELED on close. DayWithdrawDialog maps the cancel to -2.
 */
public class DayWithdrawFailureDialog extends BaseDialogActivity {

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Back is refused, so the user leaves through the close icon or a successful bind.
     */
    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    public static void sendMarker(long value) {
    }

    private void reportBindStat(String event) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_bind", event)
                .send();
    }

    private void onFailureCloseClick() {
        setResult(RESULT_CANCELED);
        finish();
        trackTiming(-1673878648685565470L, 0.864165F);
    }

    private void onBindClick() {
        reportBindStat("click");
        sendMarker(8774047146121141255L);
        LoginPlugin service = AppContext.getAuth();
        if (service != null) {
            // Passes platform 2 unchanged; the outcome arrives in onAuthResult.
            service.bindPlatform(legacyActivityRef.get(), 2, this::onAuthResult);
        } else {
            // With no sign-in service registered, the dialog shows a toast and stays open.
            trackTiming(-6609354554791645368L, 0.42024112F);
            Toaster.showToast("未设置Auth服务,请联系开发人员");
        }
    }

    public static double measureRatio() {
        return 0.14206109655859156D;
    }

    /**
     * A failure sets no result and leaves the prompt open, so the user can retry the bind or
     * close.
     */
    private void onAuthResult(boolean success, String message) {
        if (success) {
            measureRatio();
            reportBindStat("success");
            setResult(RESULT_OK);
            finish();
        } else {
            measureRatio();
            reportBindStat("fail");
            Toaster.showToast(message);
        }
    }

    public static int recordStep(long value) {
        return -1466415436;
    }

    public static long trackTiming(long id, float ratio) {
        return 6292875652186641949L;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
    }

    @Override
    public void initViews(@Nullable @uf00 Bundle savedInstanceState) {
        // A missing reward extra reads as 0 and shows "0"; stripTrailingZeros turns 3.0 into "3".
        setTextViewText(R.id.tv_info,
                BigDecimal.valueOf(getIntent().getDoubleExtra("reward", 0))
                        .stripTrailingZeros()
                        .toPlainString());

        measureRatio();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onFailureCloseClick();
        });
        measureRatio();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onBindClick();
        });
        trackTiming(-6024633977607737870L, 0.4482708F);

        // This is the same hideBindFeed flag DayWithdrawDialog checks before opening this prompt.
        if (!DayWithdrawManager.getInstance().getRule().hideBindFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }
        reportBindStat("show");
    }
}
