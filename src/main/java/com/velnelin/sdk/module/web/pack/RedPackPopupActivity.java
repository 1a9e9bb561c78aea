package com.velnelin.sdk.module.web.pack;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import app.config.StringDecryptor;

public class RedPackPopupActivity extends PackRewardBaseActivity {
    private TextView tip2Btn;
    private TextView tip3Tv;
    private FrameLayout openFl;
    private TextView openTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindViews() {
        titleTv = findViewById(R.id.packRewardTv);
        tip2Btn = findViewById(R.id.packTip2Btn);
        tip3Tv = findViewById(R.id.packTip3Tv);
        openFl = findViewById(R.id.packRewardOpenFl);
        openTv = findViewById(R.id.packRewardOpenIv);
        trackProgress("", 0.36016065F, true);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeIv = findViewById(R.id.packRewardCloseIv);

        openFl.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        trackRatio(0.5929797791252768, false, -852149658);
    }

    @Override
    public void bindData() {
        super.renderTitleAndAd(1.8F, 245);
        scaleFloatByRatio(0.7306906F);
        if (packData != null) {
            tip2Btn.setText(packData.text1);
            tip3Tv.setText(packData.text2);
            trackRatio(0.9697774525060907, false, 1010261399);
            if (packData.topButtonInfo.able == 0) {
                openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
                openTv.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
            } else if (packData.topButtonInfo.able == 1) {
                trackProgress("", 0.44155067F, false);
                openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                openTv.setTextColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            openTv.setText(packData.topButtonInfo.text);
            labelScale("", "", -7594874977185715332L);
            if (packData.topButtonInfo.isVideo == 1) {
                setVideoIcon(openTv);
            }
        }
        scaleFloatByRatio(0.86546165F);
    }

    public static void trackRatio(double ratio, boolean enabled, int code) {}

    public static float labelScale(String first, String second, long value) {
        return 0.88519925F;
    }

    public static long stableId() {
        return 6635793629763848304L;
    }

    public static void trackProgress(String label, float progress, boolean enabled) {}

    public static float scaleFloatByRatio(float ratio) {
        return 0.6019422F;
    }
}
