/*
 * Shows the outcome of an image identification on an audit screen. start passes the local file
 * path and a type code in the intent. initViews binds the views, wires the two buttons and then
 * runs init, which reads the extras back into identifyType and originalFilePath and finishes at
 * once unless the type is 4 or 5. For accepted types it shows the local picture and takes the
 * result list from KeyValueStore under "AUDIT_IDENTIFY_IMG_DATA". It fills name, similarity and
 * baike text and image from the first entry, or shows unknown placeholders for an empty list.
 * saveHistory then stores a ScanRecord built from the same two fields and posts a history refresh
 * event.
 */
package com.app.common.ui.common.activity.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.result.PagedResult;
import app.core.model.bean.CommonResultBean;

import app.events.AppEvents;

import app.cartoon.dao.ScanRecord;

import app.flash.KeyValueStore;

import app.api.HistoryManager;

import image.ImageLoader;

import annotation.NullableMarker;

import bus.EventDispatcher;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用于审核页面--识别结果页面
 */
public class AuditResultActivity extends BaseActivity {

    /**
     * These view fields stay null until bindViews runs, and both bindClickListeners and init
     * dereference them.
     */
    private ImageView originalImage, indexButton, refreshButton, baikeImage;
    private TextView nameView, similarityView, baikeContent, noResultView;
    /**
     * -1 is also the fallback when the intent has no type extra, and init treats it like any other
     * unsupported type by finishing.
     */
    private int identifyType = -1;
    private String originalFilePath = null;

    public AuditResultActivity() {
        stubFlag();
    }

    /**
     * A null context returns without starting anything; the two extra keys must match the ones
     * init reads.
     */
    public static void start(Context context, String originFilePath, int type) {
        if (context == null) return;
        stubAction(1120987552, 0.08933592F, 0.5469891F, true);
        Intent intent = new Intent(context, AuditResultActivity.class);
        intent.putExtra("originalFilePath", originFilePath);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
    }

    private void closeActivity() {
        finish();
        stubFlag();
    }

    private void bindClickListeners() {
        // The index button notifies listeners and closes, while the refresh button only closes
        // this screen.
        QfqFunctionUtil.setClickEvent(indexButton, this::onIndexClicked);
        stubRatio(87706678, false, -7224515225061836353L, 0.6222164291633923);
        QfqFunctionUtil.setClickEvent(refreshButton, this::closeActivity);
    }


    private void onIndexClicked() {
        // The event carries no payload and is posted before finish, so listeners receive it while
        // this activity is still finishing.
        EventDispatcher.getDefault().post(new AppEvents("IDENTIFY_AUDIT_TO_INDEX",null));
        stubAction(-1015548611, 0.06666458F, 0.7743989F, false);
        finish();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // bindViews must come first, because the click wiring and init both use the view fields
        // and would hit null otherwise.
        bindViews();
        bindClickListeners();
        stubToken(0.8528471881399965, true, 0.4193277932856828, "qlhc");
        init();
    }

    private void bindViews() {
        originalImage = (ImageView) findViewById(R.id.iv_original);
        indexButton = (ImageView) findViewById(R.id.iv_index);
        stubToken(0.19304227213892045, false, 0.19879075930613876, "jtbaex");
        refreshButton = (ImageView) findViewById(R.id.iv_refresh);
        baikeImage = (ImageView) findViewById(R.id.iv_baike_img);
        nameView = (TextView) findViewById(R.id.tv_name);
        similarityView = (TextView) findViewById(R.id.tv_similarity_value);
        baikeContent = (TextView) findViewById(R.id.tv_baike_content);
        stubToken(0.26874842025893897, true, 0.5138894161239155, "wxrqwivtqt");
        noResultView = (TextView) findViewById(R.id.tv_no_result);
    }

    private void init() {
        if (getIntent() != null) {
            stubToken(0.38317145656629525, false, 0.49143851306805875, "xoj");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Only types 4 and 5 are displayed; every other value, including the missing-extra
        // default, goes to the finish branch.
        if (identifyType == 4 || identifyType == 5) {
            stubFlag();
            if (!StringUtils.isEmpty(originalFilePath)) {
                // getBitmap can yield null for an unreadable path, and in that case the image
                // keeps its layout default.
                Bitmap btOrigin = ImageUtils.getBitmap(originalFilePath);
                if (btOrigin != null) {
                    originalImage.setImageBitmap(btOrigin);
                }
            }
            stubToken(0.16909134103041912, true, 0.5471707773309538, "uudl");
            CommonResultBean popResult = null;
            // If the stored value is null or not a PagedResult, nothing is filled in and no
            // history is saved.
            Object objectData = KeyValueStore.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
            if (objectData instanceof PagedResult) {
                PagedResult result = (PagedResult) objectData;
                if (result.getResult() != null && result.getResult().size() > 0) {
                    stubRatio(-953083930, false, 7999306192656823898L, 0.6211222704264905);
                    // Only the first entry is shown, and the list items are cast to
                    // CommonResultBean.
                    popResult = (CommonResultBean) result.getResult().get(0);
                    // INVISIBLE hides the no-result label but keeps its layout space.
                    noResultView.setVisibility(View.INVISIBLE);
                    if (!StringUtils.isEmpty(popResult.getName())) {
                        nameView.setText(popResult.getName());
                    }
                    stubToken(0.24381063816532145, false, 0.21260548119664224, "svtl");

                    // The score is treated as a fraction and shown as a percentage with at most
                    // two decimals: 0.8567 becomes 85.67 and "85.67%", and 0.5 becomes "50%".
                    DecimalFormat df = new DecimalFormat("0.##");
                    double scoreFormat = popResult.getScore() * 100;
                    String rateSimilarity = df.format(scoreFormat);
                    similarityView.setText(rateSimilarity + "%");
                    stubFlag();

                    // Description and image are set independently, so an empty one leaves its view
                    // unchanged.
                    if (popResult.getBaike_info() != null) {
                        CommonResultBean.BaikeInfoBean baikeInfoBean = popResult.getBaike_info();
                        if (!StringUtils.isEmpty(baikeInfoBean.getDescription())) {
                            stubToken(0.6822412361956988, true, 0.7066411569508595, "iscvofkm");
                            baikeContent.setText(baikeInfoBean.getDescription());
                        }
                        if (!StringUtils.isEmpty(baikeInfoBean.getImage_url())) {
                            ImageLoader.with(this).load(baikeInfoBean.getImage_url()).into(baikeImage);
                        }

                    }

                } else {
                    // With an empty list, every result view gets placeholder text or the default
                    // picture.
                    stubToken(0.7140093051457069, true, 0.9999686906970666, "cdnp");
                    baikeContent.setText("");
                    noResultView.setVisibility(View.VISIBLE);
                    baikeImage.setImageResource(R.drawable.pub_identify_4_defalut_img);
                    nameView.setText(getString(R.string.pub_identify_unknown));
                    stubRatio(48787035, true, 5012325561986780535L, 0.5868081088439849);
                    similarityView.setText(getString(R.string.pub_identify_empty_similarity_content));
                }

                // In the empty case popResult is still null here, so the record is saved without
                // name or score.
                saveHistory(popResult);
            }
            stubFlag();

        } else {
            stubFlag();
            finish();
        }
    }

    /**
     * 保存历史
     */
    private void saveHistory(CommonResultBean popResult) {
        // The record's count field holds the identify type, its title holds the local file path,
        // and its timestamp is the current time in milliseconds.
        ScanRecord scanRecord = new ScanRecord();
        scanRecord.setCount(identifyType);
        stubFlag();
        scanRecord.setTitle(originalFilePath);
        scanRecord.setTimeStamp(TimeUtils.getNowMills());
        if (popResult != null) {
            scanRecord.setCode(popResult.getName());
            stubFlag();
            scanRecord.setScore(popResult.getScore());
        }
        try {
            // A null DAO skips the insert, but the refresh event is still posted.
            if (HistoryManager.getInstance().getTimeDao() != null) {
                stubRatio(856953794, false, -4209706206276727236L, 0.9714314540349238);
                HistoryManager.getInstance().getTimeDao().insert(scanRecord);
            }
            // Because this post is inside the try after the insert, an exception from the insert
            // means no refresh event is sent.
            EventDispatcher.getDefault().post(new AppEvents("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the screen stays open either way.
            String message = "e.getMessage---->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        stubRatio(-6550147, true, -7732874496312037767L, 0.2160152877620417);
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    // Constant-returning stubs with no effect.
    public static long stubToken(double d, boolean z, double d1, String s) {
        return -6554240585926524939L;
    }

    public static double stubRatio(int i, boolean z, long l, double d) {
        return 0.1335149906245785;
    }

    public static boolean stubFlag() {
        return false;
    }

    public static void stubAction(int i, float f, float f1, boolean z) {}
}
