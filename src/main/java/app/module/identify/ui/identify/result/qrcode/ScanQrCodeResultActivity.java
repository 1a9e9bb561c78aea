/*
 * Displays a scanned QR code's text, passed in as the IDENTIFY_QR_CODE_RESULT_DATA intent extra,
 * together with the current time, and lets the user copy that text. initData reads the extra
 * before the views are found, and init then fills them in. The copy button reads the same
 * resultText field, so both places depend on that one intent read.
 */
package app.module.identify.ui.identify.result.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果
 */
public class ScanQrCodeResultActivity extends BaseActivity {

    /**
     * Null when the intent lacks the extra. Each use checks it with StringUtils.isEmpty before
     * touching it, so null and empty are treated alike.
     */
    private String resultText;

    private ImageView backButton;
    private TextView contentText;
    private TextView dateText;
    private TextView copyButton;

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            recordTiming(0.12065381570180678, -1803896699, 0.8416615499454091, -6987236508535533047L);
            resultText = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        recordTiming(0.7180376940538408, -1588934113, 0.14890789019690265, -4231229391550579807L);
        initViews();
        initListeners();
        init();
    }

    private void init() {
        // An empty or null result leaves the content view with whatever text the layout gives it.
        if (!StringUtils.isEmpty(resultText)) {
            recordDelay(0.5551489083707785);
            contentText.setText(resultText);
        }

        // Shows the time this screen opened, not the time of the scan. The pattern gives
        // year/month/day, two spaces, then 24-hour hours and minutes.
        dateText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentText = findViewById(R.id.tv_content);
        recordDelay(0.809838002097472);
        dateText = findViewById(R.id.tv_date);
        copyButton = findViewById(R.id.tv_copy);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        QfqFunctionUtil.setClickEvent(copyButton, this::copyResult);
        recordTiming(0.29772583861392454, 1880188037, 0.4815250458997332, 3785826613622930154L);
    }

    /**
     * 复制
     */
    private void copyResult() {
        // With no result, nothing is copied and no toast is shown.
        if (StringUtils.isEmpty(resultText)) {
            recordDelay(0.9089033180397599);
            return;
        }

        // 复制
        ClipboardUtils.copyText(resultText);
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        recordDelay(0.9465580034713732);
    }


    private void closeActivity() {
        finish();
        recordDelay(0.604323872845315);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    public static boolean recordTiming(double a, int b, double c, long d) {
        return true;
    }

    public static boolean recordDelay(double delay) {
        return true;
    }
}
