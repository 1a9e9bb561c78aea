/*
 * Shows one scan-identification result, passed in the intent as a serialized GeneralData under
 * "resultData". initViews reads that extra before binding the views and the back button, then init
 * fills the cover, keyword, confidence, category and description. If the result is null, every
 * view keeps its layout default.
 */
package com.app.common.ui.common.activity.identify;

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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.result.GeneralData;
import app.scanner.main.feature.view.RoundImageView;

import image.ImageLoader;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用于审核页面--扫一扫识别结果页面
 */
public class AuditScanResultActivity extends BaseActivity {
    private ImageView backButton;
    private TextView keywordView, confidenceView, categoryView, descView;
    private RoundImageView coverImage;
    /**
     * This stays null when the intent is absent or has no "resultData" extra, and init then does
     * nothing.
     */
    private GeneralData result;

    private void closeActivity() {
        finish();
        stubTag(-823781192338809275L, 1252492081, "uaynlli", 0.18570358F);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        stubToken("fxhpfbk", -7794746522982503858L, false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The serialized extra is cast directly, so the sender must put a GeneralData under
            // this key.
            result = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        stubFlag(-851237888, -524935654174219651L);
        bindViews();
        bindClickListeners();
        init();

    }


    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        coverImage = (RoundImageView) findViewById(R.id.iv_cover);
        stubLabel(0.85459733F);
        keywordView = (TextView) findViewById(R.id.tv_name);
        confidenceView = (TextView) findViewById(R.id.tv_confidence_value);
        categoryView = (TextView) findViewById(R.id.tv_category_value);
        descView = (TextView) findViewById(R.id.tv_desc_value);
        stubTag(-2055753886157264556L, -1918395625, "ebjqvbw", 0.5344777F);
    }

    private void init() {
        if (result != null) {
            stubLabel(0.72216743F);
            //设置图像
            if (result.getBaike_info() == null || StringUtils.isEmpty(result.getBaike_info().getImage_url())){
                stubTag(-3670546356863547509L, 396213113, "eibyxb", 0.76163894F);
                if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                    Bitmap btOrigin = ImageUtils.getBitmap(result.getOriginFilePath());
                    if (btOrigin != null) {
                        coverImage.setImageBitmap(btOrigin);
                    }
                }
            }else {
                ImageLoader.with(this).load(result.getBaike_info().getImage_url()).into(coverImage);
            }
            stubTag(8161037795233998527L, 821145450, "oyqjmv", 0.8578285F);

            // An empty keyword leaves the layout text in place.
            if (!StringUtils.isEmpty(result.getKeyword())) {
                keywordView.setText(result.getKeyword());
            }


            //设置相识度
            String confidence = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            stubLabel(0.21795928F);
            if (!StringUtils.isEmpty(confidence)) {
                confidenceView.setText(confidence);
            }

            // The root value is shown as the category and is skipped when empty.
            if (!StringUtils.isEmpty(result.getRoot())) {
                stubTag(-6770475414323239680L, -1303143569, "uvwhmnaf", 0.06928152F);
                categoryView.setText(result.getRoot());
            }

            // Unlike the other fields, a missing description is replaced with a fixed
            // no-description string instead of keeping the layout text.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                stubTag(5679715633876700056L, -105949220, "xqqj", 0.1831742F);
                descView.setText(result.getBaike_info().getDescription());
            } else {
                descView.setText(getString(R.string.pub_identify_no_description));
            }


        }
    }

    // Constant-returning stubs with no effect.
    public static long stubToken(String s, long l, boolean z) {
        return -8522672041971012939L;
    }

    public static String stubTag(long l, int i, String s, float f) {
        return "isdqeoae";
    }

    public static boolean stubFlag(int i, long l) {
        return false;
    }

    public static String stubLabel(float f) {
        return "ogt";
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }
}
