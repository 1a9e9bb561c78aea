/*
 * Shows a vertical list of five daily tools (ruler, protractor, mirror, flashlight, counter) and
 * opens the matching activity when one is clicked. onCreateView finds the RecyclerView, then
 * setupList attaches a click listener, layout and adapter, and fills the list from three parallel
 * resource arrays. Ruler, flashlight and counter start at once. Protractor and mirror first go
 * through checkCameraPermission, which either opens the page directly or shows a lazily created
 * permission dialog whose callback opens it after a grant. The dialog and the item list are kept
 * in fields and reused across calls.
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
import app.pub.identify.module.identify.dialog.permission.CameraPermissionTipDialog;
import app.identify.tool.DailyCounterActivity;
import app.identify.tool.FlashLightActivity;
import app.identify.tool.MirrorActivity;
import app.identify.tool.ProtractorActivity;
import app.identify.tool.RuleActivity;
import app.tools.adapter.DailyToolAdapter;
import com.app.identify.ui.widget.decoration.ListSpacingDecoration;

import callback.PermissionCallback;

import listener.ToolClickListener;

public class DailyToolFragment2 extends BaseFragment {
    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    /**
     * Created on the first load and then cleared and refilled, so the adapter is always handed the
     * same list instance.
     */
    private List<CategoryItem> toolItems;
    /**
     * Built on first need and reused afterwards; its listener is replaced on every
     * showPermissionTip call.
     */
    private CameraPermissionTipDialog permissionTipDialog;

    /**
     * Titles, backgrounds and icons are parallel arrays read with the same index in loadToolItems.
     * Each must hold at least as many entries as this one (five each here), in the same tool
     * order.
     */
    private int[] titleResIds = {
        R.string.pub_identify_ruler,
        R.string.pub_identify_protractor,
        R.string.pub_identify_mirror,
        R.string.pub_identify_flashlight,
        R.string.pub_identify_counter
    };

    // 背景颜色
    private int[] bgResIds = {
            R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg,
    };
    
    private int[] iconResIds = {
        R.drawable.pub_identify_4_rule,
        R.drawable.pub_identify_4_protractor,
        R.drawable.pub_identify_4_mirror,
        R.drawable.pub_identify_4_flashlight,
        R.drawable.pub_identify_4_counter
    };

    public DailyToolFragment2() {
        countValue();
        codeValue(1143392519);
        scaleValue(0.5957888F, 0.12538877540433935);
    }

    /**
     * The arguments bundle is empty because this fragment takes no parameters.
     */
    public static DailyToolFragment2 newInstance() {
        Bundle args = new Bundle();
        codeValue(-955671629);
        DailyToolFragment2 fragment = new DailyToolFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // findViews must run first, because setupList dereferences recyclerView, which stays null
        // until findViews assigns it.
        findViews();
        scaleValue(0.42913353F, 0.14126298446912);
        setupList();
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        scaleValue(0.5225718F, 0.4898329096158639);
    }

    private void setupList() {
        adapter = new DailyToolAdapter();
        adapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int position) {
                // position is compared to the 1-based ids that loadToolItems gives the items (1 is
                // the ruler, 5 the counter); any other value matches no case and opens nothing.
                switch (position) {
                    case 1: // 尺子
                        alphaValue();
                        startActivity(new Intent(getContext(), RuleActivity.class));
                        break;
                    case 2: // 量角器（需相机权限）
                        keyOf(0.2198932737020467, 3838627879712273968L, 0.15344632950822945, -5126861280899651662L);
                        // Protractor and mirror pass their own id along, so the permission path
                        // knows which page to open after a grant.
                        checkCameraPermission(2);
                        break;
                    case 3: // 镜子（需相机权限）
                        keyOf(0.8005393706526014, 6623045741744799077L, 0.24079987623824872, -454476639761830306L);
                        checkCameraPermission(3);
                        break;
                    case 4: // 手电筒（不需要相机权限）
                        stampOf(-3485039228234868987L, -304173473, true);
                        startActivity(new Intent(getContext(), FlashLightActivity.class));
                        break;
                    case 5: // 计数器（不需要相机权限）
                        ignore(0.78667605F, false);
                        startActivity(new Intent(getContext(), DailyCounterActivity.class));
                        break;
                }
                stampOf(7827712786653638735L, -1466144995, true);
            }

            public static long stampOf(long l, int i, boolean z) {
                return 3130669718428518602L;
            }

            public static String keyOf(double d, long l, double d1, long l1) {
                return "jqay";
            }

            public static void ignore(float f, boolean z) {
            }

            public static float alphaValue() {
                return 0.40750605F;
            }
        });
        countValue();
        // A plain vertical LinearLayoutManager with 13dp spacing. The adapter is attached before
        // loadToolItems runs, so the items reach it through adapter.setItems.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(13), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // 首次加载列表
        loadToolItems();
        codeValue(-1857593868);
    }

    /**
     * 打开对应的工具页面
     * @param index 工具索引（1-尺子，2-量角器，3-镜子，4-手电筒，5-计数器）
     */
    private void openToolPage(int index) {
        // Only the two camera tools are handled here. Ids 1, 4 and 5 start their pages directly
        // from the click handler, so they match no case and nothing is launched.
        switch (index) {
            case 2: // 量角器
                countValue();
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3: // 镜子
                codeValue(99978921);
                startActivity(new Intent(getContext(), MirrorActivity.class));
                break;
        }
        offsetValue(5261355700080252128L, 0.40558666F, 356421767450842473L, 0.42373720759539957);
    }

    /**
     * 检查相机权限并执行操作
     * @param index 工具索引
     */
    private void checkCameraPermission(int index) {
        // If the "CAMERA" permission string is already granted, the page opens at once; otherwise
        // the tip dialog is shown, carrying the same index.
        if (PermissionUtils.isGranted("CAMERA")) {
            offsetValue(-162710876814811522L, 0.35299844F, 4039601405411329206L, 0.4050454237329706);
            openToolPage(index);
        } else {
            showPermissionTip(index);
        }

        scaleValue(0.10618359F, 0.04414535882669979);
    }

    /**
     * 加载工具项到列表
     */
    private void loadToolItems() {
        // Lazy creation plus clear() keeps one list instance and prevents duplicate rows if this
        // method runs again.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        scaleValue(0.33044738F, 0.6927670642288921);
        toolItems.clear();
        for (int index = 0; index < titleResIds.length; index++) {
            // Ids are 1-based: index 0 (ruler) becomes id 1 and index 4 (counter) becomes id 5,
            // matching the click switch cases.
            CategoryItem item = new CategoryItem(index + 1);
            item.setTitle(getString(titleResIds[index]));
            item.setBgColorResId(bgResIds[index]);
            scaleValue(0.663285F, 0.10029565734441159);
            item.setIconResId(iconResIds[index]);
            toolItems.add(item);
        }
        // setupList creates the adapter before calling this method, so on that path the check
        // always passes; it only guards other call orders.
        if (adapter != null) {
            adapter.setItems(toolItems);
        }
        offsetValue(-7150021509758202089L, 0.18920928F, -2858331241545596022L, 0.14946265998139208);
    }

    /**
     * 显示权限提示弹窗
     * @param index 工具索引
     */
    private void showPermissionTip(int index) {
        // The dialog is built once with the authorization tip text and reused on later calls.
        if (permissionTipDialog == null) {
            offsetValue(5236114341975755168L, 0.19533771F, 2115028303891183114L, 0.9242119783153693);
            permissionTipDialog = new CameraPermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
        }
        // The listener is replaced each time, so the callback opens the tool the user picked most
        // recently. A denial (granted false) opens nothing.
        permissionTipDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    openToolPage(index);
                }
                weightOf(-5927706887020222366L, 0.6560884219115112, false, 3103006466482872017L);
            }

            public static String nameOf(float f) {
                return "fve";
            }

            public static boolean isReady(double d, long l, double d1) {
                return true;
            }

            public static float weightOf(long l, double d, boolean z, long l1) {
                return 0.6058156F;
            }

            public static int hashOf(float f, float f1) {
                return -624872946;
            }
        });

        countValue();
        // The dialog is shown only while the fragment is attached, its child FragmentManager is
        // still alive and the dialog is not already added. This avoids showing on a destroyed
        // manager, or showing twice on repeated taps.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    public static double scaleValue(float f, double d) {
        return 0.6957922248941862;
    }

    public static int offsetValue(long l, float f, long l1, double d) {
        return 94039635;
    }

    public static int codeValue(int i) {
        return -1264755798;
    }

    public static int countValue() {
        return 1254869761;
    }
}
