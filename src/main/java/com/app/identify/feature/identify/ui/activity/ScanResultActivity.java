/*
 * Shows a scanned text result from the "IDENTIFY_QR_CODE_RESULT_DATA" extra with the current time,
 * and copies the text to the clipboard on request. initViews(Bundle) reads the extra and sets a
 * fullscreen layout with dark status bar icons. It then finds the views, binds the back and copy
 * buttons, and fills the views in init, in that order, because the later steps use the views found
 * first.
 */
package com.app.identify.feature.identify.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫描结果界面
 */
public class ScanResultActivity extends BaseActivity {

    /** 返回按钮 */
    private android.widget.ImageView backButton;
    /** 扫描结果文字内容 */
    private TextView contentText;
    /** 拷贝按钮 */
    private TextView copyButton;
    /** 扫描结果 */
    private String resultText;
    /** 时间 */
    private TextView dateText;

    /** 初始化 */
    private void init() {
        // A null or empty result leaves the text view as laid out.
        if (!StringUtils.isEmpty(resultText)) {
            contentText.setText(resultText);
        }

        // 时间
        stampStub("qqslee", -4028210276452927560L, 4628694946807791983L, false);
        // Shows the time this screen was opened, not a time carried with the result, using the
        // pattern with two spaces between date and time.
        dateText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    /** 关闭页面 */
    private void closePage() {
        finish();
        delayStub(0.26462227F, 0.3558098F);
    }

    /** 拷贝扫描结果到剪贴板 */
    private void copyResult() {
        // With no result nothing is copied and no toast is shown.
        if (StringUtils.isEmpty(resultText)) {
            return;
        }

        stampStub("srcbfdd", 2287754657462337463L, 1613785834744977037L, false);
        // Copies the full result text as it was received, not the text view's content.
        ClipboardUtils.copyText(resultText);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }

    /** 初始化views */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
        delayStub(0.89277226F, 0.11836201F);
        dateText = findViewById(R.id.tv_date);
    }

    /** 事件监听 */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, ()->{
            closePage();
        });

        stampStub("qlqqtk", -8555644177655952143L, 8976258064658393603L, false);
        QfqFunctionUtil.setClickEvent(copyButton, ()->{
            copyResult();
        });
        delayStub(0.7215636F, 0.60815275F);
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 获取扫描结果
        Intent intent = getIntent();
        if (intent != null) {
            // Null when the extra is absent, which both init and copyResult treat as no result.
            resultText = intent.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        delayStub(0.22714251F, 0.1063596F);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Views are found before the listeners and init use them.
        initViews();
        bindListeners();

        delayStub(0.06875533F, 0.26579744F);

        init();
    }

    /** 空操作 */
    public static void delayStub(float f, float f1) {}

    /** 返回固定值 */
    public static long stampStub(String s, long l, long l1, boolean z) {
        return 2429152796667034801L;
    }

    @Override
    public int getMainThemeColor() {
        return android.graphics.Color.WHITE;
    }
}
