/*
 * Shows one saved count record: its image with the detected boxes, the total and a unit. It also
 * lets the user delete the record. The record arrives through DataStore rather than the intent,
 * and the page closes at once when none is stored. Deleting sets the record's kind to 1 and
 * updates it through the history DAO on an IO thread. On success it shows a toast and posts a
 * MessageDeleteEvent with the record's name and id, and the page closes whether or not the update
 * succeeded.
 */
package app.identify.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.bean.Location2;
import com.scan.extraordinarymd.R;
import app.identify.widget.count.NumberedPhotoView;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import model.MessageDeleteEvent;

import app.cartoon.db.LocationBean;
import app.cartoon.db.EventRecord;

import app.util2.DataStore;

import eventbus.EventBusManager;

import app.identify.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseActivity {
    private ImageView backButton;

    private LinearLayout deleteLayout;

    /**
     * Draws the stored image with the location boxes laid over it.
     */
    private NumberedPhotoView resultView;
    // 历史记录
    private EventRecord historyDetail;

    // 计数结果列表
    private List<Location2> locationBeans;

    private TextView totalCountView;

    private TextView unitView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle bundle) {
        // The light status bar flag only exists from API 23, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        bindViews();
        bindClickEvents();
        init();
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_delete);
        resultView = (NumberedPhotoView) findViewById(R.id.iv_result);
        totalCountView = (TextView) findViewById(R.id.tv_total_count);
        unitView = (TextView) findViewById(R.id.tv_unit);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, new QfqFunctionUtil.ClickedListener() {
            @Override
            public void onClicked() {
                closePage();
            }
        });

        QfqFunctionUtil.setClickEvent(deleteLayout, new QfqFunctionUtil.ClickedListener() {
            @Override
            public void onClicked() {
                deleteHistory();
            }
        });
    }

    private void init() {
        // Any value that is not an EventRecord, including null, leaves historyDetail null, and the
        // page then closes.
        Object objectResult = DataStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (objectResult instanceof EventRecord) {
            historyDetail = (EventRecord) objectResult;
        }

        if (historyDetail == null) {
            finish();
            return;
        }

        if (resultView != null) {
            // getCount() serves as the count type id, using the same 1201 to 1204 codes as the
            // unit switch below. Kind 1 is passed as the sample flag.
            resultView.setCountTypeAndSample(historyDetail.getCount(), historyDetail.getKind() == 1);
        }

        //显示图片
        if (!StringUtils.isEmpty(historyDetail.getTitle())) {
            // getTitle() holds the image file path. If no bitmap can be loaded, no boxes are
            // drawn, but the total and unit below are still set.
            Bitmap bitmap = ImageUtils.getBitmap(historyDetail.getTitle());
            if (bitmap != null) {
                if (resultView != null) {
                    resultView.setImageBitmap(bitmap);

                    // 历史记录详情数据
                    if (historyDetail != null && historyDetail.getDetails() != null) {
                        // Each stored LocationBean is copied field by field into a Location2, the
                        // type the view draws.
                        locationBeans = new ArrayList<>();

                        Location2 location2;
                        for (LocationBean locationBean : historyDetail.getDetails()) {
                            location2 = new Location2();
                            location2.setLeft(locationBean.getLeft());
                            location2.setTop(locationBean.getTop());
                            location2.setHeight(locationBean.getHeight());
                            location2.setWidth(locationBean.getWidth());
                            locationBeans.add(location2);
                        }
                    }
                    // If the record has no details, locationBeans is still null when it is passed
                    // here.
                    resultView.setLocationBeanList(locationBeans);
                }
            }
        }

        int count = 0;
        if (historyDetail != null) {
            // The total is the number of stored boxes. For example, three details show "3", and
            // null details show "0".
            count = historyDetail.getDetails() == null ? 0 : historyDetail.getDetails().size();

            String unit = null;
            // 1201 and 1202 use one unit string, 1203 and 1204 another. Any other code keeps the
            // layout's own unit text.
            switch (historyDetail.getCount()) {
                case 1201:
                case 1202:
                    unit = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unit = getString(R.string.pub_identify_a_unit);
                    break;
            }
            if (!StringUtils.isEmpty(unit)) {
                unitView.setText(unit);
            }
        }
        totalCountView.setText(count + "");
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    /**
     * 删除历史记录
     */
    private void deleteHistory() {
        if (historyDetail != null) {
            // Deletion marks the record instead of removing the row: kind becomes 1 and the record
            // is written back.
            historyDetail.setKind(1);

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {

                    // A missing DAO or an update that throws both end in false.
                    if (HistoryManager.getInstance().getCountHistoryDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountHistoryDao().update(historyDetail);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return false;
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    // The toast and delete event appear only on true. finish runs either way, so a
                    // failed delete closes the page silently.
                    if (aBoolean != null && aBoolean) {
                        ToastUtils.showShort(CountHistoryDetailActivity.this.getResources().getString(R.string.pub_identify_delete_success));
                        MessageDeleteEvent messageDeleteEvent = new MessageDeleteEvent();
                        messageDeleteEvent.setName(historyDetail.getName());
                        messageDeleteEvent.setRecordId(historyDetail.getRecordId());
                        messageDeleteEvent.setType(2);
                        EventBusManager.getInstance().post(messageDeleteEvent);
                    }
                    finish();
                }
            });
        }
    }

}
