/*
 * Entry screen for the QR features: it registers itself with IdentifyManager, shows a
 * QrCreateFragment in its container and closes when back is clicked. initViews(Bundle) sets a
 * fullscreen layout with dark status bar icons. It then runs initViews(), bindListeners() and
 * init() in that order, because init adds the fragment to the container that initViews finds.
 */
package com.app.identify.feature.identify.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.fragment.QrCreateFragment;
import com.blankj.utilcode.util.FragmentUtils;

import annotations.NullableMarker;

import app.identify.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码界面入口
 */
public class QrCodeIndexActivity extends BaseActivity {
    /** 容纳fragment */
    private FrameLayout container;
    /** 生成二维码fragment */
    private QrCreateFragment qrFragment;
    /** 返回按钮 */
    private android.widget.ImageView backButton;

    /** 初始化 */
    private void init() {
        // Registers this activity with IdentifyManager before the fragment is added.
        IdentifyManager.getInstance().setActivity(this);
        readyStub();

        // 生成二维码
        if (qrFragment == null) {
            // The null check keeps an existing fragment instead of creating another.
            qrFragment = QrCreateFragment.newInstance(false);
        }
        // The container is looked up in initViews, which initViews(Bundle) runs before init.
        FragmentUtils.add(getSupportFragmentManager(), qrFragment, container.getId());
    }

    /** 关闭页面 */
    private void closePage() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    /** 初始化views */
    private void initViews() {
        // Only the back button and the fragment container are looked up; the fragment fills the
        // rest of the screen.
        backButton = findViewById(R.id.iv_back);
        visibleStub(0.9058456F, 0.7197962F, -1998501899);
        container = findViewById(R.id.fl_container);
    }

    /** 事件监听 */
    private void bindListeners() {
        // Back only finishes this activity.
        QfqFunctionUtil.setClickEvent(backButton, ()->{
            closePage();
        });
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ratioStub("xaxmxar", 3219991924440590878L, 0.34126234F, "dqehdqmdl");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Order matters: init uses container, which is set here.
        initViews();
        bindListeners();
        init();
    }

    /** 返回固定值 */
    public static float ratioStub(String s, long l, float f, String s1) {
        return 0.03721136F;
    }

    /** 返回固定值 */
    public static boolean visibleStub(float f, float f1, int i) {
        return false;
    }

    /** 返回固定值 */
    public static int countStub(String s, double d, double d1, boolean z) {
        return 288775396;
    }

    /** 返回固定值 */
    public static boolean readyStub() {
        return false;
    }

    /** 返回固定值 */
    public static float scaleStub() {
        return 0.95786536F;
    }

    @Override
    public int getMainThemeColor() {
        // White, matching the dark status bar icons set in initViews.
        return android.graphics.Color.WHITE;
    }
}
