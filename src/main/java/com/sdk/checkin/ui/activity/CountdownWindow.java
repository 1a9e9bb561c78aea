/*
 * Shows a coin amount and unit taken from intent extras, then counts down once a second on the
 * main handler. When the count ends, the coin text replaces the countdown and the close button is
 * made visible. Subclasses supply both texts through getCoinText and formatCountdown. finish
 * removes any pending tick and records the close with AppConfigManager, and back presses are
 * swallowed.
 */
package com.sdk.checkin.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.sdk.checkin.manager.AppConfigManager;
import com.example.app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时签到窗口，倒计时结束后展示关闭按钮。
 */
public abstract class CountdownWindow extends BaseActivity {

    public TextView countdownView;
    /**
     * Starting at 1, the first tick shows formatCountdown and drops the count to 0; the tick a
     * second later shows the end state.
     */
    public int secondsLeft = 1;

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    /**
     * 点击关闭
     */
    private void onCloseClicked() {
        this.finish();
    }

    public abstract String getCoinText();

    public abstract String formatCountdown();

    @Override
    public void finish() {
        // Dropping the pending tick keeps it from updating views after the window closes.
        handler.removeCallbacksAndMessages(null);
        AppConfigManager.getInstance().recordWindowClosed(legacyActivityRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截物理返回
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showCountdownEnd() {
        countdownView.setText(getCoinText());
        View closeBtn = findViewById(R.id.iv_close);
        closeBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 设置固定金额
        String coin = getIntent().getStringExtra("coin");
        setTextViewText(R.id.tv_money, coin);
        // 设置固定单位
        String unit = getIntent().getStringExtra("unit");
        setTextViewText(R.id.tv_unit, unit);
        // 绑定倒计时文本和关闭按钮
        countdownView = findViewById(R.id.tv_countdown);
        View closeBtn = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClicked);
        // 开始倒计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (secondsLeft <= 0) {
                    showCountdownEnd();
                } else {
                    countdownView.setText(formatCountdown());
                    handler.postDelayed(this::run, 1000);
                }
                // The count is decremented on the end tick too, going to -1, but nothing is
                // reposted, so the loop stops.
                secondsLeft--;
            }
        });
    }
}
