/*
 * Fragment that toggles between plant and animal recognition, shows a sample image for the chosen
 * kind, and lists scan history. On creation it registers with EventBus, binds views and clicks,
 * starts an access-token fetch if token 2 has expired, and loads every history record on an IO
 * thread before handing the list to the adapter. An IdentifyRefreshEvent tagged
 * IDENTIFY_AUDIT_REFRESH_HISTORY reloads the list, and registration is undone in onDestroy. The
 * identify button checks camera permission, asks through a reused dialog when it is missing, and
 * then launches the identify activity with the current kind.
 */
package com.obmeren.identify.ui.identify.qrcode.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.sdk.identify.feature.identify.dialog.audit.CameraPermissionAuditDialog;
import app.scanner.core.module.core.ui.audit.AuditAdapter;
import com.app.common.ui.common.activity.identify.IdentifyAuditActivity;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import event.IdentifyRefreshEvent;

import app.cartoon.dao.ScanRecord;

import app.api.HistoryManager;
import app.identify.AccessTokenManager;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别审核页：切换植物/动物识别类型，并展示识别历史。
 */
public class IdentifyAuditFragment extends BaseFragment {

    private RecyclerView historyList;
    private AuditAdapter historyAdapter;
    private ImageView emptyHistoryImage;
    private TextView identifyText;
    private TextView typeNameText;
    private ImageView sampleImage;
    // 4 为植物识别，5 为动物识别
    private int currentType = 5;
    /**
     * Created on first use and kept; each show replaces its callback, so the latest tap decides
     * what follows a grant.
     */
    private CameraPermissionAuditDialog permissionDialog;

    public static IdentifyAuditFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyAuditFragment fragment = new IdentifyAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // EventBus rejects a second register of the same subscriber, and the view can be recreated
        // while this instance lives, because unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        bindClickListeners();
        setupHistoryList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IdentifyRefreshEvent event) {
        // Null events and empty tags are ignored, and any tag other than the refresh tag is
        // dropped.
        if (event == null || StringUtils.isEmpty(event.tag)) {
            return;
        }
        if (event.tag.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
            loadHistory();
        }
    }

    private void initViews() {
        identifyText = (TextView) findViewById(R.id.tv_identify);
        typeNameText = (TextView) findViewById(R.id.tv_current_type_name);
        sampleImage = (ImageView) findViewById(R.id.iv_sample);
        emptyHistoryImage = (ImageView) findViewById(R.id.iv_empty_history);
        historyList = (RecyclerView) findViewById(R.id.rv_history);
    }

    private void bindClickListeners() {
        // 识别按钮 - 检查相机权限后进入识别
        QfqFunctionUtil.setClickEvent(identifyText, () -> onIdentifyClick());
        // 切换植物/动物 类型
        QfqFunctionUtil.setClickEvent(typeNameText, () -> toggleSample());
    }

    private void setupHistoryList() {
        // The fetch gets a null callback, so history loading goes ahead without waiting for it.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are spaced 21 dp apart, converted to pixels, in the vertical list.
        historyList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(21), LinearLayoutManager.VERTICAL, false));
        historyAdapter = new AuditAdapter();
        historyList.setAdapter(historyAdapter);
        loadHistory();
    }

    private void loadHistory() {
        // The records are read on an IO thread, and SimpleTask delivers onSuccess on the main
        // thread, so views are only touched there.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ScanRecord>>() {
            @Override
            public List<ScanRecord> doInBackground() {
                return HistoryManager.getInstance().getAllTimeRecords();
            }

            @Override
            public void onSuccess(List<ScanRecord> result) {
                // A null or empty result shows the empty image. INVISIBLE keeps the row space,
                // unlike GONE. The adapter still receives the result, even null.
                if (result == null || result.size() == 0) {
                    emptyHistoryImage.setVisibility(View.VISIBLE);
                } else {
                    emptyHistoryImage.setVisibility(View.INVISIBLE);
                }
                if (historyAdapter != null) {
                    historyAdapter.setItems(result);
                }
            }
        });
    }

    private void toggleSample() {
        // Any value other than 5 becomes 5, so the kind is always 4 or 5; from the initial 5 the
        // first tap switches to plant.
        if (currentType == 5) {
            currentType = 4;
        } else {
            currentType = 5;
        }
        typeNameText.setText(getString(currentType == 4
                ? R.string.pub_identify_plant_identify
                : R.string.pub_identify_animal_identify));
        sampleImage.setImageResource(currentType == 4
                ? R.drawable.pub_idenitfy_4_plant_sample_img
                : R.drawable.pub_idenitfy_4_animal_sample_img);
    }

    // -------------------------- 识别入口 --------------------------

    private void onIdentifyClick() {
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        // With permission already granted, the tip opens at once; otherwise the dialog's callback
        // decides.
        if (PermissionUtils.isGranted("CAMERA")) {
            openTipDialog();
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionAuditDialog();
        }
        permissionDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // A denial does nothing, so the user stays here and can tap identify again.
                if (granted) {
                    openTipDialog();
                }
            }
        });
        // Shows only while the fragment is attached, its child manager is alive and the dialog is
        // not already added, so the same dialog fragment is never added twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    private void openTipDialog() {
        // Passes the kind chosen by the toggle, 4 or 5.
        IdentifyAuditActivity.launch(getContext(), currentType);
    }


}
