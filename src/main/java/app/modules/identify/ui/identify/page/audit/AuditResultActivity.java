/*
 * Shows the outcome of an image identification for identify types 4 and 5 and stores it as a
 * history record. start packs the source file path and the type into an intent. init reads them
 * back, closes the page for any other type, loads the original picture from disk, and takes the
 * ResultListBean left in DataStore under AUDIT_IDENTIFY_IMG_DATA. The first result entry fills in
 * the name, the similarity percentage and the encyclopedia text and image, and an empty list shows
 * the no-result state instead. saveHistory then inserts a RecordBean and posts a refresh event
 * over the event bus.
 */
package app.modules.identify.ui.identify.page.audit;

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

import com.scan.extraordinarymd.R;
import app.bean.CommonResultBean;
import app.bean.recognition.ResultListBean;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import app.cartoon.db.RecordBean;

import event.EventMessage;

import eventbus.EventBusManager;

import image.ImageLoader;

import app.identify.HistoryManager;

import app.util2.DataStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核页面：识别结果页面
 */
public class AuditResultActivity extends BaseActivity {
    private ImageView originalImage;
    private TextView baikeContent;
    private ImageView baikeImage;
    private TextView nameText;
    private TextView similarityText;
    /**
     * -1 is the default when the extra is missing, and init treats it as an unsupported type.
     */
    private int identifyType = -1;
    private String originalFilePath = null;

    private ImageView refreshButton;
    private ImageView indexButton;

    private TextView noResultText;

    private void init() {
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // 只支持识别类型 4 和 5
        if (identifyType != 4 && identifyType != 5) {
            finish();
            return;
        }

        // A missing path or an unreadable file leaves the original image view unchanged.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        Object data = DataStore.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        // Anything other than a ResultListBean, including null, skips both the display and
        // saveHistory, so no record is written.
        if (data instanceof ResultListBean) {
            ResultListBean resultBean = (ResultListBean) data;
            CommonResultBean commonResultBean = null;
            if (resultBean.getResult() != null && resultBean.getResult().size() > 0) {
                // Only the first result is shown and saved; any later entries are ignored.
                commonResultBean = resultBean.getResult().get(0);
                noResultText.setVisibility(View.INVISIBLE);

                if (!StringUtils.isEmpty(commonResultBean.getName())) {
                    nameText.setText(commonResultBean.getName());
                }
                // The score is scaled to a percentage with at most two decimals. For example,
                // 0.87654 becomes 87.65% and 0.5 becomes 50%.
                String frontScreenAge = new DecimalFormat("0.##").format(commonResultBean.getScore() * 100.0);
                similarityText.setText(frontScreenAge + "%");


                if (commonResultBean.getBaike_info() != null) {
                    CommonResultBean.BaikeInfoBean baikeInfo = commonResultBean.getBaike_info();
                    if (!StringUtils.isEmpty(baikeInfo.getDescription())) {
                        baikeContent.setText(baikeInfo.getDescription());
                    }

                    if (!StringUtils.isEmpty(baikeInfo.getImage_url())) {
                        ImageLoader.with(this).load(baikeInfo.getImage_url()).into(baikeImage);
                    }
                }
            } else {
                // No-result state: the description is cleared and the placeholder image, unknown
                // name and empty similarity text are shown, and saveHistory then gets null.
                baikeContent.setText("");
                noResultText.setVisibility(View.VISIBLE);

                baikeImage.setImageResource(R.drawable.pub_identify_4_defalut_img);
                nameText.setText(getString(R.string.pub_identify_unknown));
                similarityText.setText(getString(R.string.pub_identify_empty_similarity_content));
            }

            // 保存识别记录
            saveHistory(commonResultBean);
        }
    }

    private void bindViews() {
        originalImage = (ImageView) findViewById(R.id.iv_original);
        indexButton = (ImageView) findViewById(R.id.iv_index);
        refreshButton = (ImageView) findViewById(R.id.iv_refresh);
        baikeImage = (ImageView) findViewById(R.id.iv_baike_img);
        nameText = (TextView) findViewById(R.id.tv_name);
        similarityText = (TextView) findViewById(R.id.tv_similarity_value);
        baikeContent = (TextView) findViewById(R.id.tv_baike_content);

        noResultText = (TextView) findViewById(R.id.tv_no_result);
    }

    /**
     * 进入首页
     */
    private void gotoIndex() {
        // Posts IDENTIFY_AUDIT_TO_INDEX with no payload. The navigation itself is left to whoever
        // subscribes, and this page only finishes.
        EventBusManager.getInstance().post(new EventMessage("IDENTIFY_AUDIT_TO_INDEX", null));
        finish();
    }

    /**
     * 关闭当前页面
     */
    private void onRefreshClick() {
        finish();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(indexButton, () -> gotoIndex());
        QfqFunctionUtil.setClickEvent(refreshButton, () -> onRefreshClick());
    }

    /**
     * A null context is ignored rather than failing. The two extras written here are the ones init
     * reads.
     */
    public static void start(Context context, String originalFilePath, int identifyType) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, AuditResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    private void saveHistory(CommonResultBean commonResultBean) {
        RecordBean recordBean = new RecordBean();
        // RecordBean fields are reused here: status holds the identify type, name the source file
        // path, path the recognised name and ratio the score. With no result, path and ratio are
        // left unset.
        recordBean.setStatus(identifyType);
        recordBean.setName(originalFilePath);
        recordBean.setTimestamp(TimeUtils.getNowMills());
        if (commonResultBean != null) {
            recordBean.setPath(commonResultBean.getName());
            recordBean.setRatio(commonResultBean.getScore());
        }

        // Any exception is printed and swallowed, and a failing insert also skips the refresh
        // event. A null dao skips the insert but still posts the refresh.
        try {
            if (HistoryManager.getInstance().getStatDao() != null) {
                HistoryManager.getInstance().getStatDao().insert(recordBean);
            }

            EventBusManager.getInstance().post(new EventMessage("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Views must exist before click wiring, and init both fills the views and may finish the
        // page.
        bindViews();
        bindClickEvents();
        init();
    }
}
