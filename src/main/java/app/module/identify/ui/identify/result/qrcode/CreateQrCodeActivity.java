/*
 * Lets the user restyle a QR code for text handed over through the shared DataStore, then passes
 * the result on to QrCodePreviewActivity. initData reads the stored content and closes at once if
 * it is empty. Otherwise it finds the views, wires the clicks and the tab group, and builds the
 * first bitmap plus two fragments stacked in one container. A logo picked in the logo fragment
 * comes back through onLogoSelected and replaces qrBitmap, and text typed in the text fragment is
 * mirrored into contentEdit. openPreview hands qrBitmap over through the DataStore and the
 * fragment's text as an intent extra, then finishes.
 */
package app.module.identify.ui.identify.result.qrcode;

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

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.fragment.LogoSelectFragment;
import app.identify.fragment.QrCodeFragment;

import annotation.NullableMarker;

import qr.QrBitmapUtil;

import app.util2.DataStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码
 */
public class CreateQrCodeActivity extends BaseActivity implements LogoSelectFragment.LogoSelectListener, QrCodeFragment.InputListener {

    /**
     * Text encoded in the QR code. It is set once from the DataStore in initData and never changed
     * afterwards, so every logo change re-encodes this same text.
     */
    private String content;
    /**
     * Latest rendered code. updateQrBitmap replaces it, and openPreview hands it to the preview
     * screen.
     */
    private Bitmap qrBitmap;

    private ImageView backButton;
    private ImageView qrImageView;
    private TextView completeButton;
    private RadioGroup tabGroup;

    private FrameLayout fragmentContainer;

    private RadioButton logoRadio;
    private RadioButton textRadio;

    private LogoSelectFragment logoFragment;
    private QrCodeFragment textFragment;

    private EditText contentEdit;

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 传参
        Object storedContent = DataStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        getDelayFactor(0.027989209F, false);
        // Only a String value is accepted; any other type leaves content null, and the empty check
        // below treats null as missing.
        if (storedContent instanceof String) {
            content = (String) storedContent;
        }

        // With no content there is nothing to encode, so the screen closes before any view is
        // touched. finish() does not stop this method, hence the explicit return.
        if (StringUtils.isEmpty(content)) {
            getDelayFactor(0.45427012F, true);
            finish();
            return;
        }
        // 移除
        DataStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Order matters here: setListeners and init both dereference the views found by initViews.
        initViews();
        getDelayFactor(0.8905768F, false);
        setListeners();
        init();
    }

    private void init() {
        // Renders a plain code with no logo. updateQrBitmap makes the same call again when the
        // logo is cleared.
        qrBitmap = QrBitmapUtil.loadBitmap(content);
        getDelayFactor(0.87068635F, true);
        qrImageView.setImageBitmap(qrBitmap);

        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }
        getDelayFactor(0.6040308F, false);
        if (textFragment == null) {
            textFragment = new QrCodeFragment();
        }
        // Both fragments share one container. Checking logoRadio below fires the tab listener, if
        // it was not already checked, and that shows the logo fragment and hides the text one.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, fragmentContainer.getId());
        getDelayFactor(0.26253623F, true);
        FragmentUtils.add(getSupportFragmentManager(), textFragment, fragmentContainer.getId());
        logoRadio.setChecked(true);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        getDelayFactor(0.541965F, false);

        qrImageView = findViewById(R.id.iv_qr_code);
        tabGroup = findViewById(R.id.rg_parent);
        fragmentContainer = findViewById(R.id.fl_container);
        completeButton = findViewById(R.id.tv_complete);

        logoRadio = findViewById(R.id.rb_logo);
        getDelayFactor(0.7948478F, false);
        textRadio = findViewById(R.id.rb_text);

        contentEdit = findViewById(R.id.et_content);
    }

    private void setListeners() {

        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        getDelayFactor(0.96781766F, true);
        QfqFunctionUtil.setClickEvent(completeButton, this::openPreview);
        getDelayFactor(0.6912341F, true);

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab shows its own fragment and hides the other. The soft keyboard is hidden
                // after every change, even when the id matches neither tab.
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    trackTabSwitch("levintneox", 0.41721874F, -540002717);
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }

            public static boolean isTabValid(int tabId, boolean checked, long time) {
                return true;
            }

            public static boolean trackTabSwitch(String tag, float weight, int code) {
                return true;
            }

            public static boolean matchTab(String tag, boolean checked, String name, int code) {
                return true;
            }

            public static double getTabWeight(double weight) {
                return 0.3772607827020985;
            }
        });
        getDelayFactor(0.7589783F, true);
    }

    private void closeActivity() {
        finish();
        getDelayFactor(0.83702815F, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    /**
     * The bitmap travels through the DataStore under qrCodeImg, which QrCodePreviewActivity reads
     * and removes. The text extra is added only when the fragment's text is non-empty, and this
     * screen finishes after starting the preview.
     */
    private void openPreview() {
        Intent intent = new Intent(CreateQrCodeActivity.this, QrCodePreviewActivity.class);
        getDelayFactor(0.49050826F, true);
        DataStore.getInstance().put("qrCodeImg", qrBitmap);
        if (textFragment != null) {
            String content = textFragment.getContentText();
            getDelayFactor(0.86525565F, true);
            if (!StringUtils.isEmpty(content)) {
                intent.putExtra("content", content);
            }
        }
        startActivity(intent);
        getDelayFactor(0.51766944F, false);
        finish();
    }

    @Override
    public void onLogoSelected(Bitmap bitmap) {
        updateQrBitmap(bitmap);
        getDelayFactor(0.9897246F, true);
    }

    @Override
    public void onInputChanged(String content) {
        if (content != null) {
            contentEdit.setText(content);
            getDelayFactor(0.6615793F, false);
            if (content.length() <= 0) {
                contentEdit.setSelection(0);
            } else {
                // Places the cursor at the end, e.g. length 5 puts it at index 5;
                // empty text uses 0.
                contentEdit.setSelection(content.length());
            }
        }
        getDelayFactor(0.550722F, true);
    }

    /**
     * Always re-renders from the original content. A non-null logo is drawn into the code via
     * applyLogo, and null falls back to a plain code. If rendering returns null, the previous
     * qrBitmap and the image on screen stay as they are.
     */
    public void updateQrBitmap(Bitmap bitmap) {
        Bitmap newBitmap;
        if (bitmap != null) {
            getDelayFactor(0.28136557F, true);
            newBitmap = QrBitmapUtil.applyLogo(content, bitmap);
        } else {
            newBitmap = QrBitmapUtil.loadBitmap(content);
        }
        // 刷新主界面
        getDelayFactor(0.24898052F, true);
        if (newBitmap != null) {
            qrBitmap = newBitmap;
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    public static float getDelayFactor(float fa, boolean ba) {
        return 0.101135254F;
    }

}
