/*
 * Shows a two-column staggered grid of camera and identify tool tiles and opens the tool matching
 * the tapped tile. loadToolItems builds one MenuItem per entry of the parallel resource arrays and
 * refreshes two access tokens first. A tap on type 5 starts the flashlight at once. Every other
 * type passes a camera check first, either directly or through PermissionTipDialog's callback, and
 * then reaches openToolByType. The two dialogs are created on first use and then reused.
 */
package com.app.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.core.model.bean.MenuItem;
import app.pub.identify.ui.tool.adapter.DailyTool3Adapter;
import app.toolbox.identify.ui.tools.activity.FlashLightActivity;
import com.obnevia.app.module.app.dialog.ReachedLimitDialog;
import app.sdk.identify.feature.identify.dialog.permission.PermissionTipDialog;
import app.main.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import app.pub.identify.ui.identify.page.IdentifyImageActivity;
import com.app.identify.ui.identify.page.certificate.CertificateScanActivity;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.StaggeredSpacingDecoration;

import listener.ToolClickListener;

import app.identify.IdentifyManager;
import app.identify.AccessTokenManager;

import callback.PermissionCallback;

/**
 * The four int arrays are parallel: index i in each describes one tile. They must keep the same
 * length and order, because loadToolItems reads all of them by the same index up to
 * toolTypes.length.
 */
public class IdentifyToolFragment extends BaseFragment {

    // 跳转工具
    private int[] titleResIds = new int[]{
            R.string.pub_identify_ar_measure,             // AR测量
            R.string.pub_identify_temperature_measurement,// 测量温度
            R.string.pub_identify_car_identify,           // 车辆识别
            R.string.pub_identify_id_card_identify,       // 证件识别
            R.string.pub_identify_flashlight              // 手电筒
    };

    // 背景资源
    private int[] backgroundResIds = new int[]{
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
    };

    // icon 资源
    private int[] iconResIds = new int[]{
            R.drawable.pub_identify_4_daily_tool_measure_icon,
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            R.drawable.pub_identify_4_daily_tool_car_icon,
            R.drawable.pub_identify_4_daily_tool_id_card_icon,
            R.drawable.pub_identify_4_daily_tool_flash_icon,
    };

    // 工具类型
    private int[] toolTypes = new int[]{7, 11, 6, 100, 5};

    private RecyclerView recyclerView;
    private DailyTool3Adapter toolAdapter;

    /**
     * Created lazily on first use, then kept so later taps reuse the same dialog instance.
     */
    private PermissionTipDialog permissionTipDialog;
    private ReachedLimitDialog reachedLimitDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // setupList must run first, since loadToolItems hands its list to toolAdapter and silently
        // skips that step while the adapter is null.
        setupList();
        loadToolItems();
    }

    private void setupList() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items later to fill column gaps, so
        // tiles keep the order of the item list.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // The 12dp spacing is converted to pixels for the current screen density before it is
        // passed to the decoration.
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2, 1));

        toolAdapter = new DailyTool3Adapter();
        toolAdapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int type) {
                // The flashlight tile skips the camera check. This is also why openToolByType has
                // no case for type 5.
                if (type == 5) {
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                } else {
                    checkPermissionAndOpen(type);
                }
            }
        });

        recyclerView.setAdapter(toolAdapter);
    }

    private void openToolByType(int type) {
        Intent intent;

        // A type with no case here does nothing; with the current toolTypes only 5 lacks a case,
        // and it never reaches this method.
        switch (type) {
            case 7:
                IdentifyManager.getInstance().showMeasureSelectDialog(getActivity());
                break;

            case 6:
                intent = new Intent(getContext(), IdentifyImageActivity.class);
                // The identify screen receives the single type 6 both as a one-element typeIds
                // array and as IDENTIFY_TYPE, plus a flag marking the daily-tool entry point.
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;

            case 100:
                // Certificate scanning is gated on IdentifyManager's usage check for type 100;
                // when it is refused, the limit dialog is shown instead of the scan screen.
                if (IdentifyManager.getInstance().isUsageAllowed(100)) {
                    intent = new Intent(getContext(), CertificateScanActivity.class);
                    intent.putExtra("certificate_type", 100);
                    intent.putExtra("isDailyTool", true);
                    startActivity(intent);
                } else {
                    showReachedLimitTip();
                }

                break;

            case 11:
                intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }

    private void checkPermissionAndOpen(int type) {
        // When the permission is already granted the tool opens at once; otherwise the tip dialog
        // decides, and the tool opens only if the dialog reports success.
        if (PermissionUtils.isGranted("CAMERA")) {
            openToolByType(type);
        } else {
            showPermissionTip(type);
        }
    }

    private void showReachedLimitTip() {
        if (reachedLimitDialog == null) {
            reachedLimitDialog = new ReachedLimitDialog();
        }
        // Showing is skipped once the child fragment manager is destroyed, or while the same
        // dialog is still added, so repeated taps cannot add it twice.
        if (!getChildFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
            reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }

    private void loadToolItems() {
        // token 拉取
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            // Each of tokens 1 and 2 is fetched only when it has expired, with a null callback, so
            // the tool list below is built without waiting for either fetch.
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }

        List<MenuItem> toolItems = new ArrayList<>();

        for (int i = 0; i < toolTypes.length; i++) {
            MenuItem menuItem = new MenuItem(toolTypes[i]);
            menuItem.setTitle(getString(titleResIds[i]));
            menuItem.setBgColorResId(backgroundResIds[i]);
            menuItem.setIconResId(iconResIds[i]);

            // The layout resource id doubles as the view type. For example types 6 and 11 share
            // the daily_tool_3 layout, 7 gets the measure layout, and 100 and 5 fall to the v2
            // layout.
            switch (toolTypes[i]) {
                case 6:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                case 11:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;

                case 7:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                default:
                    menuItem.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }

            toolItems.add(menuItem);
        }

        if (toolAdapter != null) {
            toolAdapter.setItems(toolItems);
        }
    }

    private void showPermissionTip(final int action) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // The callback is replaced on every call because the dialog is reused, so a grant always
        // opens the tool from the latest tap, not an earlier one.
        permissionTipDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    openToolByType(action);
                }
            }
        });

        // Requires the fragment to be attached and its child manager alive, and avoids adding the
        // dialog again while it is already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    public static IdentifyToolFragment newInstance() {
        // The arguments bundle is empty; the fragment reads no arguments.
        Bundle bundle = new Bundle();
        IdentifyToolFragment fragment = new IdentifyToolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
