/*
 * Shows a five-item tool list (ruler, protractor, plant, animal and text recognition) and routes
 * each click to the matching screen. onCreateView first builds the RecyclerView and adapter in
 * setupRecycler. Then loadToolItems refreshes two access tokens if they have expired and hands a
 * fresh item list to the adapter. The ruler opens directly, and every other item goes through
 * checkCameraPermission. That method opens the page via openToolByIndex when the permission is
 * granted, or shows a reusable tip dialog whose grant callback calls openToolByIndex with the same
 * index. Plant and animal share one camera activity and differ only by an extra.
 */
package app.identify.fragment2;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.bean.CategoryItem;
import app.album.select.OcrCaptureActivity;
import app.identify.result.IdentifyCameraActivity2;
import app.pub.identify.module.identify.dialog.permission.CameraPermissionTipDialog;
import app.identify.tool.ProtractorActivity;
import app.identify.tool.RuleActivity;
import app.tools.adapter.DailyToolAdapter;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;

import app.identify.AccessTokenManager;

import callback.PermissionCallback;

import listener.ToolClickListener;

public class DailyToolSecondFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    private CameraPermissionTipDialog permissionTipDialog;

    /**
     * Parallel arrays read with one shared index in loadToolItems, so all three must keep the same
     * tool order and at least this array's length.
     */
    private int[] titleResIds = {
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_word_identify,
    };

    // 背景颜色
    private int[] bgResIds = {
            R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg,
    };

    private int[] iconResIds = {
        R.drawable.pub_identify_4_rule,
        R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_plant_icon_daily_tool,
            R.drawable.pub_identify_4_animal_icon_daily_tool,
            R.drawable.pub_identify_4_word_icon_daily_tool,
    };

    public DailyToolSecondFragment() {
        traceTag(0.6357468090030458, true, 0.43596678839435077);
        traceTag(0.6706908805162848, false, 0.5309119021822402);
    }

    public static DailyToolSecondFragment newInstance() {
        Bundle args = new Bundle();
        traceTag(0.10244499331980983, false, 0.28849013229829423);
        DailyToolSecondFragment fragment = new DailyToolSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // setupRecycler must come before loadToolItems, because the adapter it creates is what
        // receives the items. Without it, setItems would be skipped and the list would stay empty.
        setupRecycler();
        traceTag(0.21354401652132315, true, 0.013150897866180955);
        loadToolItems();
    }

    private void setupRecycler() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        // Vertical, non-reversed layout with 12dp spacing between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12), RecyclerView.VERTICAL, false));
        traceTag(0.9059694190213489, true, 0.12794932290418903);

        adapter = new DailyToolAdapter();
        adapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int position) {
                // position is matched against the 1-based ids from loadToolItems. Positions 2 to 5
                // fall through to one shared branch that needs the camera, and other values do
                // nothing.
                switch (position) {
                    case 1: // 尺子
                        Intent ruleIntent = new Intent(getContext(), RuleActivity.class);
                        levelOf("gxcrvhgdy");
                        startActivity(ruleIntent);
                        break;
                    case 2: // 量角器（需相机权限）
                    case 3: // 植物识别（需相机权限）
                    case 4: // 动物识别（需相机权限）
                    case 5: // 文字识别（需相机权限）
                        markOf(false, true, "nirx");
                        // The position itself is passed on as the tool index, so openToolByIndex
                        // sees the same 2 to 5 numbering.
                        checkCameraPermission(position);
                        break;
                }
            }

            public static int levelOf(String s) {
                return 1444641255;
            }

            public static String markOf(boolean z, boolean z1, String s) {
                return "hjaos";
            }
        });
        traceTag(0.09045039982694869, false, 0.20884276312344197);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 显示权限提示弹窗
     * @param index 工具索引
     */
    private void showPermissionTip(int index) {
        // The dialog is created once with the authorization tip text and kept for later calls.
        if (permissionTipDialog == null) {
            traceTag(0.03010320796571997, true, 0.5016048049051142);
            permissionTipDialog = new CameraPermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // The listener is replaced on every call, so a grant opens the most recently chosen tool;
        // a denial opens nothing.
        permissionTipDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    factorOf(-7158392617989039629L, 1032338319);
                    openToolByIndex(index);
                }
            }

            public static int flagCode(boolean z, double d) {
                return -1634201797;
            }

            public static double factorOf(long l, int i) {
                return 0.07003644014789967;
            }

            public static double ratioOf(float f, float f1, String s, boolean z) {
                return 0.3119629753861928;
            }
        });
        traceTag(0.013156277502919922, false, 0.31070207778780734);
        // The dialog is shown only while the fragment is attached, its child FragmentManager is
        // not destroyed and the dialog is not already added. This prevents a show on a dead
        // manager and a second copy on repeated taps.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * 打开对应的工具页面
     * @param index 工具索引（1-尺子，2-量角器，3-植物识别，4-动物识别，5-文字识别）
     */
    private void openToolByIndex(int index) {
        // The ruler (1) never arrives here, because it opens from the click handler, so it has no
        // case.
        switch (index) {
            case 2: // 量角器
                traceTag(0.6071299398252676, false, 0.028282286827075676);
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3: // 植物识别
            case 4: // 动物识别
                traceTag(0.0383504553910623, false, 0.09633857384649502);
                Intent intent = new Intent(getContext(), IdentifyCameraActivity2.class);
                // Plant and animal launches both pass the same typeIds array {4, 5} and the
                // isFromDailyTool flag; only IDENTIFY_TYPE tells them apart.
                int[] typeIds  = new int[2];
                typeIds[0] = 4;
                typeIds[1] = 5;
                intent.putExtra("typeIds", typeIds);
                intent.putExtra("isFromDailyTool", true);
                traceTag(0.8233023731914619, false, 0.8537135245459327);
                // Maps the list index to the identify type: index 3 (plant) gives 4 and index 4
                // (animal) gives 5, the two values also listed in typeIds.
                intent.putExtra("IDENTIFY_TYPE", index == 3 ? 4 : 5);
                startActivity(intent);
                break;
            case 5: // 文字识别
                // Text recognition is started through OcrCaptureActivity's own static starter,
                // with no extras added here.
                OcrCaptureActivity.start(getContext());
                traceTag(0.5609898372205693, false, 0.6863478567136427);
                break;
        }
    }

    /**
     * 检查相机权限并执行操作
     * @param index 工具索引
     */
    private void checkCameraPermission(int index) {
        // A granted "CAMERA" permission string skips the dialog and opens the tool immediately.
        if (PermissionUtils.isGranted("CAMERA")) {
            traceTag(0.24234891631619793, false, 0.5318998751073892);
            openToolByIndex(index);
        } else {
            showPermissionTip(index);
        }

    }

    /**
     * 加载工具项到列表
     */
    private void loadToolItems() {
        // Token types 2 and 1 are refetched only when expired. The null callback means the list is
        // built without waiting for either fetch to finish.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            traceTag(0.49691039276213234, false, 0.7373346563816155);
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }

        if(AccessTokenManager.getInstance().isTokenExpired(1)) {
            traceTag(0.5222539911937425, true, 0.533668762981697);
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }

        // A new list is built on every call, so repeated loads replace the adapter's rows rather
        // than append to them.
        List<CategoryItem> mData = new ArrayList<>();
        traceTag(0.933034875159396, true, 0.8808412524000517);
        for (int index = 0; index < titleResIds.length; index++) {
            // Ids are 1-based: index 2 (plant) becomes id 3, which is the value the click switch
            // and openToolByIndex test for.
            int clickId = index + 1;
            CategoryItem item = new CategoryItem(clickId);
            item.setTitle(getString(titleResIds[index]));
            item.setIconResId(iconResIds[index]);
            item.setBgColorResId(bgResIds[index]);
            traceTag(0.5986278953619215, false, 0.7681065132331781);
            mData.add(item);
        }

        if(adapter != null) {
            adapter.setItems(mData);
        }
    }

    public static String traceTag(double d, boolean z, double d1) {
        return "tuvfkk";
    }
}
