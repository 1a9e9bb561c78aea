/*
 * Lists grouped scan history records that are loaded off the main thread, and keeps the list in
 * step with delete events. On start the activity registers with EventBus, sets up views, then
 * loads history while a loading dialog is shown. If the SDK info service is present and enabled,
 * it also requests an ad. Loaded groups are kept in historyList, which both the adapter and the
 * delete handler work on. The handler removes matching records in place and refreshes the adapter,
 * and registration is undone in onDestroy.
 */
package com.obmeren.identify.ui.identify.page.count;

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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import app.identify.main.ui.main.adapter.HistoryAdapter2;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import app.sdk.ServiceLocator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import model.DeleteHistoryEvent;
import model.HistoryGroup;

import app.ads.AdBuilder;

import app.cartoon.dao.ScanTask;

import app.api.HistoryManager;

import app.callback2.AdCallbacks;
import app.callback2.ConfigHelper;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyHistoryActivity extends BaseActivity {

    private HistoryAdapter2 adapter;
    private ImageView backButton;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private LoadingDialogFragment loadingDialog;
    /**
     * Null until a load succeeds with a non-empty result; while it is null, delete events are
     * ignored.
     */
    private List<HistoryGroup> historyList;

    private void init() {
        loadHistory();
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isEnabled()) {
            showAd();
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new HistoryAdapter2(this);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(25), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void goBack() {
        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> goBack());
    }

    /**
     * Fetches count history groups on an IO thread; the loading dialog is hidden whether the fetch
     * succeeds or fails.
     */
    private void loadHistory() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryGroup>>() {
            @Override
            public List<HistoryGroup> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getCountHistoryGroups();
            }

            @Override
            public void onSuccess(List<HistoryGroup> result) {
                hideLoading();
                // A null or empty result only shows the empty view; the adapter is left untouched
                // and historyList keeps its previous value.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    historyList = result;
                    if (adapter != null) {
                        adapter.setHistoryItems(historyList);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure only the dialog is hidden; the empty view and the list stay as they
                // were.
                super.onFail(t);
                hideLoading();
            }
        });
    }

    private void showAd() {
        if (ServiceLocator.getSocialService() != null) {
            AdBuilder adBuilder = new AdBuilder(this);
            adBuilder.setTitle("historyCount_interaction");
            // Each callback is forwarded to ConfigHelper with the callback object itself as the
            // first argument, not the activity; onDeprecatedResponse is ignored.
            ServiceLocator.getSocialService().requestAd(adBuilder, new AdCallbacks.ResponseCallback() {
                @Override
                public void onResponse(boolean success, String reason) {
                    ConfigHelper.onResponse(this, success, reason);
                }

                @Override
                public void onDeprecatedResponse(boolean success) {
                }

                @Override
                public void onAdShow() {
                    ConfigHelper.onAdShow(this);
                }

                @Override
                public void onAdClicked() {
                    ConfigHelper.onAdClicked(this);
                }

                @Override
                public void onError(int code, String reason) {
                    ConfigHelper.onError(this, code, reason);
                }

                @Override
                public void onSkip() {
                    ConfigHelper.onSkip(this);
                }
            });
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Same guard as the limit dialog: no show after the fragment manager is destroyed, and no
        // second add of a dialog already showing.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void hideLoading() {
        // Dismisses only while added, so a call before show or after dismissal does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Handles only events of type 2 that carry a key and a record id. In a group whose key
     * matches, it removes records with that id, then pushes the updated list to the adapter.
     * Example: group "k" holds ids 5 and 7; an event for id 5 leaves only 7, and a later one for
     * id 7 empties the group, so the group is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(DeleteHistoryEvent deleteHistoryEvent) {
        if (deleteHistoryEvent != null && !StringUtils.isEmpty(deleteHistoryEvent.getKey()) &&
                deleteHistoryEvent.getRecordId() != null && deleteHistoryEvent.getType() == 2) {
            if (historyList != null) {
                Iterator<HistoryGroup> iterator = historyList.iterator();
                while (iterator.hasNext()) {
                    HistoryGroup item = iterator.next();
                    if (item != null && !StringUtils.isEmpty(item.getKey()) && item.getKey().equals(deleteHistoryEvent.getKey())) {
                        List<ScanTask> recordItems = item.getItems();
                        if (recordItems != null) {
                            for (Iterator<ScanTask> iterator1 = recordItems.iterator(); iterator1.hasNext(); ) {
                                ScanTask recordItem = iterator1.next();
                                // Ids are compared by longValue because == on Long objects
                                // compares references; removal goes through the iterator to avoid
                                // ConcurrentModificationException.
                                if (recordItem != null && recordItem.getId() != null && recordItem.getId().longValue() == deleteHistoryEvent.getRecordId().longValue()) {
                                    iterator1.remove();
                                }
                            }
                            // Drop the group once its last record is removed
                            if (recordItems.size() <= 0) {
                                iterator.remove();
                            }
                        }
                    }
                }
                // The empty view is shown only once the last group is gone, and only when the
                // adapter exists.
                if (adapter != null) {
                    adapter.setHistoryItems(historyList);
                    if (historyList.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops holding and calling this activity after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        //方法6.0以上才有的，兼容6.0以下？
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets the layout draw under the status bar and uses dark status bar icons to suit the
            // white theme color.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views and the adapter must exist before init loads data into them.
        initViews();
        bindListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }
}
