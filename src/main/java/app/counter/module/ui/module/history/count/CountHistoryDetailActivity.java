/*
 * Shows one saved counting result and lets the user delete it. init reads a ScanTask from
 * KeyValueStore under a fixed key and finishes at once if none is there. Otherwise it loads the
 * image at the task's name path into the PhotoMarkerView with one box per stored location, then
 * shows the location count and a unit chosen from the task type. Delete sets the record's count to
 * 1 and writes it through HistoryManager's DAO on an IO thread. On success it toasts and posts a
 * DeleteHistoryEvent, and it finishes the screen in every case.
 */
package app.counter.module.ui.module.history.count;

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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.core.model.bean.LocationBean2;
import app.scan.core.identify.ui.view.PhotoMarkerView;

import bus.EventCenter;

import event.DeleteHistoryEvent;

import app.cartoon.dao.LocationBean;
import app.cartoon.dao.ScanTask;

import app.flash.KeyValueStore;

import app.api.HistoryManager;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseActivity {
    private ImageView backView;
    private LinearLayout deleteView;
    private PhotoMarkerView resultView;
    private TextView totalCountView, unitView;
    private ScanTask historyRecord;
    private List<LocationBean2> locationBeans;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, hence the guard; layout fullscreen
        // lets content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Order matters: the listeners and init both use the fields that findViews fills, and
        // would hit nulls if run first.
        findViews();
        bindClickListeners();
        init();
    }

    private void findViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        deleteView = (LinearLayout) findViewById(R.id.ll_delete);
        resultView = (PhotoMarkerView) findViewById(R.id.iv_result);

        totalCountView = (TextView) findViewById(R.id.tv_total_count);
        unitView = (TextView) findViewById(R.id.tv_unit);
    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(backView, () -> goBack());
        QfqFunctionUtil.setClickEvent(deleteView, () -> deleteHistory());
    }

    private void init() {
        int len = 0;
        // The record arrives through a shared store rather than the Intent. If the stored value is
        // missing or not a ScanTask, historyRecord stays null and the check below closes the
        // screen.
        Object historyRecord1 = KeyValueStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (historyRecord1 instanceof ScanTask) {
            this.historyRecord = (ScanTask) historyRecord1;
        }
        if (this.historyRecord == null) {
            finish();
            return;
        }
        if (resultView != null) {
            // Flags are reduced to a boolean: only the value 1 gives true.
            resultView.setCountTypeAndSample(historyRecord.getType(), historyRecord.getFlags() == 1);
        }
        if (!StringUtils.isEmpty(this.historyRecord.getName())) {
            // The task's name is used as an image file path. If it is empty or the bitmap fails to
            // load, no image or boxes are shown, but the count below is still set.
            Bitmap bitmap = ImageUtils.getBitmap(this.historyRecord.getName());
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);

                // If locations is null, locationBeans stays null and that null is passed to
                // setLocationBeanList.
                if (historyRecord != null && historyRecord.getLocations() != null) {
                    locationBeans = new ArrayList<>();
                    // Each stored LocationBean is copied field by field into a LocationBean2, the
                    // type the marker view takes.
                    for (LocationBean location : historyRecord.getLocations()) {
                        LocationBean2 locationBean2 = new LocationBean2();
                        locationBean2.setLeft(location.getLeft());
                        locationBean2.setTop(location.getTop());
                        locationBean2.setHeight(location.getHeight());
                        locationBean2.setWidth(location.getWidth());
                        locationBeans.add(locationBean2);
                    }
                }
                resultView.setLocationBeanList(locationBeans);
            }
        }

        String unit = null;

        if (historyRecord != null) {
            // The shown total is the number of location boxes, not the stored count field. Twelve
            // locations show "12", and a null list shows "0".
            len = historyRecord.getLocations() != null ? historyRecord.getLocations().size() : 0;
            // Types 1201 and 1202 share one unit string, and 1203 and 1204 share another. Any
            // other type leaves unit null, so unitView keeps whatever text the layout gives it.
            switch (historyRecord.getType()) {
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
        totalCountView.setText("" + len);
    }

    private void deleteHistory() {
        if (historyRecord != null) {
            // The count is changed in memory before the background update, and it stays changed
            // even if the write fails.
            historyRecord.setCount(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {

                    // A missing DAO or any exception during update gives false, so no toast or
                    // event follows.
                    if (HistoryManager.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountObjectDao().update(historyRecord);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // The Boolean is checked for null before unboxing.
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        final DeleteHistoryEvent event = new DeleteHistoryEvent();
                        // The event carries the record's id and type, and it is posted with action
                        // 2.
                        event.setRecordId(historyRecord.getRecordId());
                        event.setRecordType(historyRecord.getRecordType());
                        event.setAction(2);
                        EventCenter.getInstance().post(event);

                    }
                    // The screen closes whether or not the update succeeded.
                    finish();

                }
            });
        }
    }

    private void goBack() {
        finish();
    }

    /**
     * Returns the given instance's record, which is null until init has loaded it or if loading
     * failed.
     */
    public static ScanTask getHistoryRecord(CountHistoryDetailActivity instance) {
        return instance.historyRecord;
    }
}
