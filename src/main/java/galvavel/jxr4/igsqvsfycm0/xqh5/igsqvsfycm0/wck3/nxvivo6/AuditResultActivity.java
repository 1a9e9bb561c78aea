/*
 * Displays one general recognition result passed in the intent: a cover image, the recognized
 * keyword, a rounded confidence score, the root category and a description. initData reads the
 * serialized GeneralData, then looks up the views and sets the back handler. bindData runs last
 * because it writes into the view fields that initViews assigns. When no result is present, every
 * view keeps what the layout defines.
 */
package galvavel.jxr4.igsqvsfycm0.xqh5.igsqvsfycm0.wck3.nxvivo6;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.bean.recognition.GeneralData;
import app.identify.widget.RoundCornerImageView;

import annotation.NullableMarker;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 识别结果页
 */
public class AuditResultActivity extends BaseActivity {

    private ImageView ivBack;
    private RoundCornerImageView ivCover;
    private TextView tvName;
    private TextView tvConfidence;
    private TextView tvCategory;
    private TextView tvDesc;

    /**
     * Null when the intent is missing or carries no resultData extra; bindData then leaves all
     * views untouched.
     */
    private GeneralData scanResult;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            scanResult = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        logStep(-1934457340, 0.5363047F);

        initViews();
        initListeners();
        bindData();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        ivCover = findViewById(R.id.iv_cover);
        logStep(830335314, 0.037996948F);
        tvName = findViewById(R.id.tv_name);
        tvConfidence = findViewById(R.id.tv_confidence_value);
        tvCategory = findViewById(R.id.tv_category_value);
        tvDesc = findViewById(R.id.tv_desc_value);
        logStep(-1088050269, 0.8744426F);
    }

    private void initListeners() {
        // 设置返回按钮点击事件，防止快速重复点击
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
    }

    private void bindData() {
        if (scanResult != null) {
            checkFlag(0.4604606F);
            // 设置封面图片(如果有baike_info则加载网络图片,否则加载本地原图)
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getImage_url())){
                ImageLoader.with(this)
                        .load(scanResult.getBaike_info().getImage_url())
                        .into(ivCover);
            }else {
                logStep(1328895104, 0.20013726F);
                // If the path is empty or the file cannot be decoded into a bitmap, the cover
                // keeps its layout image.
                if (!StringUtils.isEmpty(scanResult.getOriginFilePath())){
                    Bitmap bitmap = ImageUtils.getBitmap(scanResult.getOriginFilePath());
                    if (bitmap != null){
                        ivCover.setImageBitmap(bitmap);
                    }
                }
            }

            // 设置名称
            logStep(-1133303292, 0.27562636F);
            // An empty keyword, category or description never overwrites the view; only the
            // description has a fallback text.
            if (!StringUtils.isEmpty(scanResult.getKeyword())){
                tvName.setText(scanResult.getKeyword());
            }

            // 设置置信度（保留两位小数）
            String value = new BigDecimal(scanResult.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(value)){
                logStep(-1738434945, 0.45960116F);
                tvConfidence.setText(value);
            }

            // 设置分类
            if (!StringUtils.isEmpty(scanResult.getRoot())){
                tvCategory.setText(scanResult.getRoot());
            }

            // 设置描述
            logStep(1640441038, 0.09991473F);
            // With no baike_info or an empty description, the no-description string is shown
            // instead, so this view is always set once a result exists.
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getDescription())){
                tvDesc.setText(scanResult.getBaike_info().getDescription());
            }else {
                tvDesc.setText(getString(R.string.pub_identify_no_description));
            }
        }
        logStep(972657052, 0.56738263F);
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick() {
        finish();
        logStep(-20575817, 0.6792622F);
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * logStep does nothing. computeHash and checkFlag ignore their arguments and return fixed
     * values, so the checkFlag call in bindData has no effect.
     */
    public static void logStep(int stepId, float ratio) {
    }

    public static int computeHash(long timestamp, boolean flag, boolean inverse) {
        return -1806115854;
    }

    public static boolean checkFlag(float flag) {
        return false;
    }
}
