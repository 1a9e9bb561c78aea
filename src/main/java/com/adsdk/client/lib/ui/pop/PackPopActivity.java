package com.adsdk.client.lib.ui.pop;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.scan.extraordinarymd.R;

import ads2.ActivityRouter;
import app.main.module.ui.dialog.model.AdDialogInfo;
import lorveno.AdsSdk;
import lorveno.RewardLoadCallback;

/**
 * 网页发起的红包弹窗：展示文案；按钮为视频时先看完激励视频，再通知发起的网页
 */
public class PackPopActivity extends Activity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdDialogInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_pack_pop);
        info = (AdDialogInfo) getIntent().getSerializableExtra(Strings.ShowPop.decode(new byte[]{}, new byte[]{}));
        if (info == null) {
            finish();
            return;
        }
        setText(R.id.ads_pop_title, info.title);
        setText(R.id.ads_pop_text1, info.text1);
        setText(R.id.ads_pop_text2, info.text2);
        setText(R.id.ads_pop_text3, info.text3);
        Button action = findViewById(R.id.ads_pop_action);
        if (info.topButtonInfo != null && !TextUtils.isEmpty(info.topButtonInfo.text)) {
            action.setText(info.topButtonInfo.text);
        }
        action.setEnabled(info.topButtonInfo == null || info.topButtonInfo.able != 0);
        action.setOnClickListener(v -> onAction());
        View close = findViewById(R.id.ads_pop_close);
        close.setOnClickListener(v -> finish());
        if (info.closeButton != null && info.closeButton.visible == 0) {
            close.setVisibility(View.GONE);
        } else if (info.closeButton != null && info.closeButton.time > 0) {
            close.setVisibility(View.INVISIBLE);
            handler.postDelayed(() -> close.setVisibility(View.VISIBLE), info.closeButton.time * 1000L);
        }
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void onAction() {
        if (info.topButtonInfo != null && info.topButtonInfo.isVideo == 1) {
            AdsSdk.getManager().loadRewardVideo(this, info.adCode, new RewardLoadCallback() {
                @Override
                public void onVideoShow() {
                }

                @Override
                public void onVideoComplete() {
                    done();
                }

                @Override
                public void onVideoError() {
                    finish();
                }
            });
        } else {
            done();
        }
    }

    /** 通知发起弹窗的网页，然后关闭 */
    private void done() {
        if (!TextUtils.isEmpty(info.fromUrl)) {
            ActivityRouter.sendReport(info.fromUrl);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
