/*
 * Shows a vertical list of five daily tools and opens the one the user taps. onCreateView first
 * sets up the RecyclerView with a DailyToolAdapter and its click listener. It then builds the
 * items from three parallel resource arrays and requests two access tokens if they have expired. A
 * tap of type 1 opens the ruler at once. Types 2 to 5 check the camera permission first; when it
 * is missing, they go through a tip dialog whose approval opens the tool stored in
 * pendingToolType.
 */
package com.app.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.AccessTokenManager;
import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.core.model.bean.MenuItem;
import app.identify.module.ui.album.activity.OcrTakePicActivity;
import app.pub.identify.ui.tool.adapter.DailyToolAdapter;
import app.toolbox.identify.ui.tools.activity.RuleActivity;
import app.pub.identify.ui.tool.activity.ProtractorActivity;
import app.pub.identify.ui.identify.widget.dialog.PermissionTipDialog;
import app.pub.identify.ui.identify.page.IdentifyImageActivity;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.LinearSpacingDecoration;

import listener.ToolClickListener;

import callback.PermissionCallback;

public class DailyToolFragment extends BaseFragment {

    private RecyclerView recyclerView;


    private DailyToolAdapter adapter;

    private PermissionTipDialog permissionTipDialog;

    // 授权提示通过后要打开的工具类型
    private int pendingToolType;

    /**
     * The three arrays are parallel, with index i of each describing one tool. loadToolList reads
     * icons and backgrounds at the titles' indices, so the arrays must keep the same order and be
     * at least as long as the titles.
     */
    private int[] titleResIds = new int[]{
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_word_identify
    };

    private int[] iconResIds = new int[]{
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_plant_icon_daily_tool,
            R.drawable.pub_identify_4_animal_icon_daily_tool,
            R.drawable.pub_identify_4_word_icon_daily_tool,

    };

    private int[] bgColorResIds = new int[]{
            R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg,

    };

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Puts 12 dp between consecutive rows.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), RecyclerView.VERTICAL, false));

        adapter = new DailyToolAdapter();
        adapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int type) {
                // Only type 1 opens without the camera check, and any type outside 1 to 5 is
                // ignored.
                if (type == 1) {
                    // 打开标尺
                    Intent intent = new Intent(getContext(), RuleActivity.class);
                    startActivity(intent);
                } else if (type == 2 || type == 3 || type == 4 || type == 5) {
                    // 需要相机权限
                    openToolWithPermission(type);
                }

            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void openToolWithPermission(int type) {
        // When the permission is granted the tool opens straight away; otherwise the tip dialog
        // asks first.
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(type);
        } else {
            showPermissionTip(type);
        }
    }

    private void showPermissionTip(int type) {
        // The type is stored in a field because the dialog callback is created only once and reads
        // this field. That way the callback opens the latest requested tool rather than the first
        // one.
        pendingToolType = type;
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
            permissionTipDialog.setCallback(new PermissionCallback() {
                @Override
                public void onPermissionResult(boolean isAllowed) {
                    if (isAllowed) {
                        openTool(pendingToolType);
                    }
                }
            });
        }

        // Showing is skipped when the fragment is detached, when its child manager is destroyed,
        // or when the dialog is already added, so the dialog is never added twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void openTool(int type) {
        if (type == 2) {
            //量角器
            Intent intent = new Intent(getContext(), ProtractorActivity.class);
            startActivity(intent);
        } else if (type == 3 || type == 4) {
            //植物和动物识别
            Intent intent = new Intent(getContext(), IdentifyImageActivity.class);
            intent.putExtra("typeIds", new int[]{4, 5});
            intent.putExtra("isFromDailyTool", true);
            // Both identify tools pass the same typeIds and differ only in IDENTIFY_TYPE: type 3
            // sends 4 and type 4 sends 5.
            intent.putExtra("IDENTIFY_TYPE", (type == 3 ? 4 : 5));
            startActivity(intent);
        } else if (type == 5) {
            OcrTakePicActivity.startFromDailyTool(getContext());
        }
    }

    private void loadToolList() {
        // 凭证失效时提前请求
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
        List<MenuItem> items = new ArrayList<>();
        // Each item is constructed with i + 1, so index 0 yields 1 and index 4 yields 5, with the
        // title, icon and background all taken from index i.
        for (int i = 0; i < titleResIds.length; i++) {
            MenuItem item = new MenuItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgColorResIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    public static DailyToolFragment newInstance() {
        // The arguments bundle is empty; the fragment takes no parameters.
        Bundle arguments = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are set up before the list because loadToolList only hands items to an adapter
        // that already exists.
        initViews();
        loadToolList();
    }

}
