/*
 * Hosts QrCreateFragment as the entry page for making QR codes, with a back button that closes the
 * screen. Before adding the fragment, init asks UsageLimiter whether this visit should show an ad.
 * If it should, init loads a full-screen interaction ad for the qrcode_interaction scene.
 */
package app.module.identify.ui.identify.result.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.fragment.QrCreateFragment;

import annotation.NullableMarker;

import app.identify.UsageLimiter;

import sdk.api.AppContext;

import adrequest.AdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生成二维码首页
 */
public class GenerateQrCodeIndexActivity extends BaseActivity {
    private ImageView backButton;
    private FrameLayout container;

    private QrCreateFragment qrFragment;

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // On API 23 and up the layout draws under the status bar, and the status bar icons turn
        // dark to suit the light bar colour returned by getStatusBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getPageTag();
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        initListeners();
        getRatio(0.8759646841157438);
        init();
    }

    private void init() {
        // Whether the ad loads depends only on UsageLimiter's answer for these two keys. The null
        // second argument passes no callback, so this screen never reacts to the load result.
        if (UsageLimiter.getInstance().shouldShow("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            getRatio(0.5637175488607562);
            AdRequest request = new AdRequest(this);
            request.setScene("qrcode_interaction");
            AppContext.getAdManager().loadFullInteraction(request,null);
        }

        getPageTag();
        //默认显示
        if (qrFragment == null) {
            // Created once and reused if init runs again on the same activity object; the fragment
            // is built by newInstance(false).
            qrFragment = QrCreateFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(), qrFragment, container.getId());
        recordFlag(true, 0.6284209313799257);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        getPageTag();
        container = findViewById(R.id.fl_container);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        recordFlag(false, 0.35121651347851435);
    }

    private void closeActivity() {
        finish();
        getPageTag();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    public static String getPageTag() {
        return "gjcx";
    }

    public static boolean recordFlag(boolean da, double t) {
        return false;
    }

    public static double getRatio(double i) {
        return 0.8463766115685124;
    }

}
