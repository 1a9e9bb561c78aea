/*
 * Lists five everyday tools in a vertical list and starts the screen for whichever tile is tapped.
 * refreshToolItems numbers the tiles 1 to 5 by their array position, and the click listener
 * switches on that number. The protractor and mirror need the camera, so those taps go through a
 * permission check. The check either opens the tool directly or shows a reused PermissionTipDialog
 * whose success callback opens it. The other three tools start their activity at once.
 */
package com.app.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.core.model.bean.MenuItem;
import app.pub.identify.ui.tool.adapter.DailyToolAdapter;
import app.identify.tool.ProtractorActivity;
import app.toolbox.identify.ui.tools.activity.FlashLightActivity;
import app.toolbox.identify.ui.tools.activity.RuleActivity;
import app.identify.tool.MirrorActivity;
import app.toolbox.identify.ui.tools.activity.DailyCounterActivity;
import app.sdk.identify.feature.identify.dialog.permission.PermissionTipDialog;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import listener.ToolClickListener;

import callback.PermissionCallback;

/**
 *  日用工具主页
 */
public class ToolFragment extends BaseFragment
{

    // 跳转工具
    private int[] titleResIds = new int[]{
            R.string.pub_identify_ruler,       // 尺子
            R.string.pub_identify_protractor,  // 量角器
            R.string.pub_identify_mirror,      // 镜子
            R.string.pub_identify_flashlight,  // 手电筒
            R.string.pub_identify_counter      // 计数器
    };

    // 背景资源
    private int[] backgroundResIds = new int[]{
            R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg
    };

    // icon 资源
    private int[] iconResIds = new int[]{
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_mirror,
            R.drawable.pub_identify_4_flashlight,
            R.drawable.pub_identify_4_counter
    };

    private RecyclerView recyclerView;
    private DailyToolAdapter toolAdapter;
    /**
     * Kept as a field and cleared on each refresh, so calling refreshToolItems again rebuilds the
     * five items instead of appending duplicates.
     */
    private List<MenuItem> toolItems;

    private PermissionTipDialog permissionTipDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must come first, because setupList sets the layout manager and adapter on
        // recyclerView, which is still null before then.
        findViews();
        setupList();
        refreshToolItems();
    }

    private void setupList() {
        toolAdapter = new DailyToolAdapter();

        toolAdapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int type) {
                Intent intent;

                // Types are array position plus one: 1 ruler, 2 protractor, 3 mirror, 4
                // flashlight, 5 counter. Any other value matches no case and does nothing.
                switch (type) {
                    case 1:
                        intent = new Intent(getContext(), RuleActivity.class);
                        startActivity(intent);
                        break;

                    case 2:
                        // Protractor and mirror are the only tools that need the camera check; the
                        // other cases start their activity directly.
                        checkPermissionAndOpen(2);
                        break;

                    case 3:
                        checkPermissionAndOpen(3);
                        break;

                    case 4:
                        intent = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(intent);
                        break;

                    case 5:
                        intent = new Intent(getContext(), DailyCounterActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 13dp is converted to pixels, and the spacing is applied along the vertical axis to match
        // the LinearLayoutManager's default orientation.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(toolAdapter);
    }

    private void refreshToolItems() {
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }

        toolItems.clear();

        // The loop runs over titleResIds.length and indexes the background and icon arrays with
        // the same i, so those arrays must be at least as long.
        for (int i = 0; i < titleResIds.length; i++) {
            // The id is i + 1, so index 0 (ruler) gets 1 and index 4 (counter) gets 5, matching
            // the click switch's cases.
            MenuItem menuItem = new MenuItem(i + 1);
            menuItem.setTitle(getString(titleResIds[i]));
            menuItem.setBgColorResId(backgroundResIds[i]);
            menuItem.setIconResId(iconResIds[i]);
            toolItems.add(menuItem);
        }

        if (toolAdapter != null) {
            toolAdapter.setItems(toolItems);
        }
    }

    private void checkPermissionAndOpen(int action) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openToolActivity(action);
        } else {
            showPermissionTip(action);
        }
    }

    private void openToolActivity(int action) {
        Intent intent;
        // Only 2 and 3 arrive here, from checkPermissionAndOpen; other values fall through without
        // starting anything.
        switch (action) {
            case 2:
                intent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(getContext(), MirrorActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void showPermissionTip(int action) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // Reset on every call because the dialog instance is reused; the latest action is
        // captured, so a grant opens the tool that was tapped last.
        permissionTipDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    openToolActivity(action);
                }
            }
        });

        // Shows the dialog only while attached, with a live child manager, and not already added,
        // so a double tap does not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    public static ToolFragment newInstance() {
        // The arguments bundle is empty; nothing is read from it.
        Bundle bundle = new Bundle();
        ToolFragment fragment = new ToolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
