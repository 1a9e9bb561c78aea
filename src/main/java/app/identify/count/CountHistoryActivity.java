/*
 * Shows saved counting records grouped by date, loaded off the main thread and kept in step with
 * deletions broadcast on the event bus. initData sets up the status bar, registers for events,
 * binds views (which creates the adapter) and then starts the load. loadHistory shows a loading
 * dialog, fetches the groups on an IO thread and, on success, hands them to the adapter or shows
 * the empty-state text. deleteHistoryMessageEvent removes matching records from the same in-memory
 * list, drops groups left empty and refreshes the adapter, so historyList is shared state between
 * the load result and the delete handler.
 */
package app.identify.count;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scan.extraordinarymd.R;
import app.identify.adapter.HistoryDateAdapter;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import model.MessageDeleteEvent;
import model.CountGroup;

import app.cartoon.db.EventRecord;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusManager;

import app.identify.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryActivity extends BaseActivity {


    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView noHistoryView;
    /**
     * Stays null until a load returns a non-empty list, so delete events arriving before that are
     * ignored; the adapter is given this same list object, which deletions then change in place.
     */
    private List<CountGroup> historyList;
    private HistoryDateAdapter historyAdapter;
    private LoadingDialogFragment loadingDialog;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void init() {
        loadHistory();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, CountHistoryActivity.this::onBackClicked);
    }


    /**
     * The SimpleTask callbacks run on the main thread, and they touch noHistoryView and
     * historyAdapter, so bindViews must already have run.
     */
    private void loadHistory() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CountGroup>>() {

            @Override
            public List<CountGroup> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getCountGroups();
            }

            @Override
            public void onSuccess(List<CountGroup> result) {
                dismissLoading();
                // A null or empty result only shows the empty-state text; historyList keeps
                // whatever it held before.
                if (result != null && result.size() > 0) {
                    noHistoryView.setVisibility(View.GONE);
                    historyList = result;
                    if (historyAdapter != null ) {
                        historyAdapter.updateRecords(historyList);
                    }
                } else {
                    noHistoryView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure only the dialog is closed; the empty-state text is not shown.
                super.onFail(t);
                dismissLoading();
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // lightStatusBar ends up true only on API 23 and above, the level where
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists, giving dark status bar icons over the white
        // colour from getStatusBarColor.
        boolean lightStatusBar = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            lightStatusBar = true;
        }
        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Checking first avoids registering the same subscriber twice.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
        // Order matters: bindListeners and init both use fields that bindViews sets.
        bindViews();
        bindListeners();
        init();
    }

    private void dismissLoading() {
        // Skips dismissing when the dialog was never created or is not currently attached.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Does not show the dialog once the fragment manager is destroyed, and does not add it a
        // second time while it is already shown.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        noHistoryView = findViewById(R.id.tv_no_history_record);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        historyAdapter = new HistoryDateAdapter(CountHistoryActivity.this);
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(historyAdapter);
    }


    /**
     * Delivered on the main thread, the same thread as onSuccess, so historyList is only ever
     * changed from one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(MessageDeleteEvent event) {
        if (event != null && !StringUtils.isEmpty(event.getName())) {
            if (event.getRecordId() != null) {
                // Only events of type 2 change the list; every other type is ignored.
                if (event.getType() == 2) {
                    if (historyList != null) {

                        Iterator<CountGroup> groupIterator = historyList.iterator();
                        while (groupIterator.hasNext()) {
                            CountGroup group = groupIterator.next();
                            if (group != null && !StringUtils.isEmpty(group.getDate())) {
                                // Groups are matched by their date string against the event name,
                                // so the event's name must carry the group's date.
                                if (group.getDate().equals(event.getName())) {
                                    List<EventRecord> recordList = group.getRecords();
                                    if (recordList != null) {
                                        Iterator<EventRecord> recordIterator = recordList.iterator();
                                        while (recordIterator.hasNext()) {
                                            EventRecord record = recordIterator.next();
                                            if (record != null && record.getRecordId() != null) {
                                                // The ids are compared as primitive longs, because
                                                // == on two Long objects would compare identity:
                                                // record id 42 and event id 42 match here.
                                                if (record.getRecordId().longValue() == event.getRecordId().longValue()) {
                                                    // Removing through the iterator avoids a
                                                    // ConcurrentModificationException, and the loop
                                                    // continues, so every record with that id is
                                                    // removed, not just the first.
                                                    recordIterator.remove();
                                                }
                                            }
                                        }
                                        // Drop the group once all its records are deleted
                                        if (recordList.size() <= 0) {
                                            groupIterator.remove();
                                        }
                                    }
                                }
                            }
                        }
                        if (historyAdapter != null) {
                            historyAdapter.updateRecords(historyList);
                            // The empty-state text is shown once the last group is gone; nothing
                            // in this screen hides it again afterwards.
                            if (historyList.size() <= 0) {
                                noHistoryView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initData, so events are not delivered
        // to a destroyed activity.
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }

}
