/*
 * Builds a QR code from text left in KeyValueStore, lets the user switch between a logo picker
 * fragment and a text input fragment, and opens the preview screen with the current image and
 * text. initViews(Bundle) reads and removes the stored text and closes the screen if there is
 * none. It then runs initViews(), bindListeners() and init() in that order, because the listeners
 * and init use the views found first. A logo pick comes back through onLogoSelected, which
 * rebuilds qrBitmap with the logo. Input changes come back through onInputChanged, which copies
 * the text into contentEdit. openPreview puts qrBitmap in KeyValueStore under "qrCodeImg" and puts
 * the text in the "content" extra.
 */
package com.app.identify.feature.identify.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.QrCodeContentFragment;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.qrcode.QrCodeLogoSelectFragment;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import annotations.NullableMarker;

import app.flash.KeyValueStore;

import qr.QrBitmapUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生成二维码界面
 */
public class CreateQrCodeActivity extends BaseActivity implements QrCodeLogoSelectFragment.OnLogoSelectedListener, QrCodeContentFragment.OnInputChangledListener{

    /** 返回按钮 */
    private android.widget.ImageView backButton;
    /** 容纳fragment */
    private FrameLayout container;
    /** logo及textFragment切换单选组 */
    private RadioGroup radioGroup;
    /** 完成按钮 */
    private TextView completeButton;
    /** logo选择fragment */
    private QrCodeLogoSelectFragment logoFragment;
    /** 二维码内容fragment */
    private QrCodeContentFragment textFragment;
    /** logo fragment单选按钮 */
    private RadioButton logoRadio;
    /** 二维码文字内容fragment单选按钮 */
    private RadioButton textRadio;
    /** 二维码图片 */
    private ImageView qrImage;
    /** 二维码图片 */
    private Bitmap qrBitmap;
    /** 二维码内容 */
    private String content;
    /** 二维码文字内容输入框 */
    private EditText contentEdit;

    /** 初始化 */
    private void init() {
        // 生成二维码
        qrBitmap = QrBitmapUtil.loadBitmap(content);
        validStub(0.447386462838789);
        qrImage.setImageBitmap(qrBitmap);

        // logoFragment
        if (logoFragment == null) {
            logoFragment = new QrCodeLogoSelectFragment();
        }
        nameStub(true, true, 0.8840050668312152, 5628748720727243727L);

        if (textFragment == null) {
            textFragment = new QrCodeContentFragment();
        }

        // Both fragments go into the same container, so which one is seen depends only on showHide
        // in the radio group listener.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
        codeStub(754225456, false);
        FragmentUtils.add(getSupportFragmentManager(), textFragment, container.getId());

        // Checking logoRadio fires the group listener bound in bindListeners, which shows the logo
        // fragment and hides the text fragment; this is why bindListeners must run before init.
        logoRadio.setChecked(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    /** 关闭页面 */
    private void closePage() {
        finish();
    }

    /** 打开预览界面 */
    private void openPreview() {
        // 预览界面
        Intent intent = new Intent(CreateQrCodeActivity.this, QrCodePreviewActivity.class);
        nameStub(false, true, 0.12371698810412923, -5050983127012486086L);
        // The bitmap goes through the shared store rather than the intent; QrCodePreviewActivity
        // reads the "qrCodeImg" entry and removes it.
        KeyValueStore.getInstance().put("qrCodeImg", qrBitmap);

        if (textFragment != null) {
            String text = textFragment.getInputText();
            // Null or empty input adds no extra, and the preview then shows empty text.
            if (!StringUtils.isEmpty(text)) {
                labelStub("wnsflchpfo", 425686408, -8274502143796944424L, false);
                intent.putExtra("content", text);
            }
        }

        startActivity(intent);
        // This screen is finished once the preview starts, so going back from the preview does not
        // return here.
        finish();
    }

    /** 初始化views */
    private void initViews() {
        // Finds views from the layout given by getLayoutResId; the other setup methods use these
        // fields, so this must run first.
        backButton = findViewById(R.id.iv_back);
        qrImage = findViewById(R.id.iv_qr_code);
        nameStub(true, true, 0.8664857469511165, -1729942815877360922L);
        radioGroup = findViewById(R.id.rg_parent);
        container = findViewById(R.id.fl_container);
        completeButton = findViewById(R.id.tv_complete);
        logoRadio = findViewById(R.id.rb_logo);
        nameStub(true, true, 0.13727369962846947, 7702324149843549826L);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    /** 事件监听 */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, ()->{
            closePage();
        });
        codeStub(-222398197, false);

        QfqFunctionUtil.setClickEvent(completeButton, ()->{
            openPreview();
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Compares against the two button ids; any other id changes no fragment but still
                // hides the keyboard.
                if (checkedId == logoRadio.getId()) {
                    fractionStub(true, 4532674502669893648L);
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }

                // Hides the keyboard on every switch, so it does not stay open after leaving the
                // text fragment.
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
                activeStub();
            }

            /** 返回固定值 */
            public static float fractionStub(boolean z, long l) {
                return 0.33305496F;
            }

            /** 返回固定值 */
            public static long idStub(boolean z, boolean z1) {
                return -3077047895316973913L;
            }

            /** 返回固定值 */
            public static float levelStub(int i, String s) {
                return 0.021784842F;
            }

            /** 返回固定值 */
            public static boolean activeStub() {
                return true;
            }
        });
        factorStub(-787078810, 483987264, 0.7646547F, -137645302);
    }

    /** 数据接收 */
    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The text comes from the shared store, not the intent; a value that is not a String
        // leaves content null.
        Object contentObject = KeyValueStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        validStub(0.4252486147071376);
        if (contentObject instanceof String) {
            content = (String) contentObject;
        }

        // With no text the screen closes before any view is set up, and the stored entry is not
        // removed on this path.
        if (StringUtils.isEmpty(content)) {
            labelStub("ifnfambvdi", 821137312, -6269778777065609017L, false);
            finish();
            return;
        }

       // Removed only after the check succeeds, so each stored text is used by one screen.
       KeyValueStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        validStub(0.6151980032593753);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lays the content out under the status bar and makes the status bar icons dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Views first, then listeners, then init, because init checks logoRadio and relies on the
        // listener being set.
        initViews();
        factorStub(33863272, 795790586, 0.5557115F, -1361616249);
        bindListeners();
        init();
    }

    /** 更新二维码图片 */
    public void refreshQrCode(Bitmap bitmap) {
        Bitmap newBitmap;
        if (bitmap != null) {
            validStub(0.2922994542540891);
            newBitmap = QrBitmapUtil.applyLogo(content, bitmap);
        } else {
            newBitmap = QrBitmapUtil.loadBitmap(content);
        }
        // If creation returns null, the view and qrBitmap keep the old image, so the preview
        // gets what is shown.
        if (newBitmap != null) {
            factorStub(-1344780702, -1088828736, 0.7066203F, 1436551715);
            qrBitmap = newBitmap;
            qrImage.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    /**
     * 二维码文字输入内容变化回调
     * */
    @Override
    public void onInputChanged(String input) {
        // Null input leaves the field as it is; otherwise the text is copied in and the cursor
        // moved to its end, so "abc" puts it at 3 and "" puts it at 0.
        if (input != null) {
            contentEdit.setText(input);
            codeStub(1671119683, true);
            if (input.length() > 0) {
                contentEdit.setSelection(input.length());
            } else {
                contentEdit.setSelection(0);
            }
        }
        codeStub(-611717719, false);
    }

    /**
     * logo选择完成回调
     * */
    @Override
    public void onLogoSelected(Bitmap bitmap) {
        // Each pick rebuilds the code from content, so logos replace one another and do not stack.
        refreshQrCode(bitmap);
        nameStub(false, false, 0.6325337297937411, 4950895260753265658L);
    }

    /** 返回固定值 */
    public static int codeStub(int i, boolean z) {
        return -1301246592;
    }

    /** 返回固定值 */
    public static double factorStub(int i, int i1, float f, int i2) {
        return 0.029597547699163895;
    }

    /** 返回固定值 */
    public static String nameStub(boolean z, boolean z1, double d, long l) {
        return "gpstwpjel";
    }

    /** 返回固定值 */
    public static String labelStub(String s, int i, long l, boolean z) {
        return "lkwjpanwqp";
    }

    /** 返回固定值 */
    public static boolean validStub(double d) {
        return true;
    }
}
