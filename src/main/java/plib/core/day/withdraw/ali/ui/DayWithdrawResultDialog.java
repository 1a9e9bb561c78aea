/*
 * Result screen opened by DayWithdrawDialog after the withdrawal request, choosing its title and
 * text from the success and errorMsg extras. Both buttons only call finish, and the overridden
 * finish reports the stored outcome to DayWithdrawManager before closing. Because of this, each
 * close from either button reports the outcome once.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import ad.feed.view.FeedAdView;
import lib.common.ui.base.dialog.BaseDialogActivity;

import com.scan.extraordinarymd.R;

import app.withdraw.DayWithdrawManager;

import uc20.uf00;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the withdrawal outcome. Closing it reports 1 with "提现成功" or 0 with "提现失败" to DayWithdrawManager.
 */
public class DayWithdrawResultDialog extends BaseDialogActivity {

    /**
     * Set from the extra in initViews and read by finish; an absent extra counts as failure.
     */
    private boolean success;

    public static void markDone() {
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_result;
    }

    private void onCloseRequest() {
        finish();
    }

    private void onPositiveRequest() {
        finish();
    }

    public static String getStatus() {
        return "fujjdvf";
    }

    public static String buildTag(String category, String action) {
        return "nyhofklmk";
    }

    public static String formatMessage(float ratio, boolean flag, String text) {
        return "gvg";
    }

    @Override
    public void finish() {
        // Listeners are notified before super.finish, while this activity is still open.
        DayWithdrawManager.getInstance().notifyListeners(success ? 1 : 0, success ? "提现成功" : "提现失败");
        buildTag("cgyiu", "wcrr");
        super.finish();
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }


    @Override
    public void initViews(@Nullable @uf00 Bundle savedInstanceState) {
        success = getIntent().getBooleanExtra("success", false);
        logResult("lgtbrovxow", 0.3112028415027418, -1479125076);
        String errorMsg = getIntent().getStringExtra("errorMsg");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseRequest();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onPositiveRequest();
        });

        if (success) {
            buildTag("pgxtgopaug", "nqyt");
            setTextViewText(R.id.tv_title, "提现成功");
            setTextViewText(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextViewText(R.id.tv_title, "提现失败");
            logResult("rovctecn", 0.21605933713192693, 1139719976);
            // An empty or missing errorMsg falls back to a generic request-error text.
            setTextViewText(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }

        // hideResultFeed also gates the success feed that DayWithdrawDialog loads before opening
        // this screen.
        if (!DayWithdrawManager.getInstance().getRule().hideResultFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }
    }

    public static void logResult(String label, double ratio, int code) {
    }

}
