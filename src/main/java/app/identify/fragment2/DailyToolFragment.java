/*
 * Shows a two-column grid of daily tools and sends each tap to the screen that tool needs. On view
 * creation, initView sets up the list and its click listener, then loadTools refetches expired
 * access tokens and fills the adapter from four parallel arrays keyed by a numeric view type. A
 * tap on type 5 opens the flashlight screen at once. Every other type first passes a camera
 * permission check, then openTool picks an activity or ground mode, and for type 100 it asks
 * IdentifyManager whether usage is allowed. The permission tip and limit dialogs are created
 * lazily, kept in fields and reused.
 */
package app.identify.fragment2;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.bean.CategoryItem;
import app.identify.result.IdentifyCameraActivity2;
import com.app.identify.ui.identify.result.scan.CertificateScanActivity;
import app.identify.citysearch.TemperatureMeasureActivity;
import identify.dialog.ReachedLimitDialog;
import app.pub.identify.module.identify.dialog.permission.CameraPermissionTipDialog;
import app.identify.tool.FlashLightActivity;
import app.tools.adapter.DailyTool3Adapter;
import com.app.identify.ui.widget.decoration.StaggeredSpacingDecoration;

import framework.common.ui.page.fragment.BaseFragment;

import app.identify.AccessTokenManager;
import app.identify.IdentifyManager;

import callback.PermissionCallback;

import listener.ToolClickListener;

public class DailyToolFragment extends BaseFragment {

    /**
     * Assigned in initView and stays null until onCreateView has run.
     */
    private RecyclerView contentList;

    /**
     * Created in initView. loadTools checks it for null before handing over items, so its list
     * only reaches the screen when initView ran first.
     */
    private DailyTool3Adapter adapter;

    /**
     * Returns a fragment with an empty argument bundle, since the tool list comes from the fixed
     * arrays below and not from arguments.
     */
    public static DailyToolFragment newInstance() {
        Bundle b = new Bundle();
        fillerTag(0.0017232778737964471, 265267042, 1751681110, 0.48268378F);
        DailyToolFragment r = new DailyToolFragment();
        r.setArguments(b);
        return r;
    }

    /**
     * The titles, bgColors, icons and viewTypes arrays are read with one shared index in
     * loadTools, which loops over viewTypes.length. Entry j of each array describes the same tool,
     * so they must keep the same order and length, or a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] titles = {
            R.string.pub_identify_ar_measure,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_id_card_identify,
            R.string.pub_identify_flashlight
    };



    private int[] bgColors = {
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg,
    };

    private int[] icons = {
            R.drawable.pub_identify_4_daily_tool_measure_icon,
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            R.drawable.pub_identify_4_daily_tool_car_icon,
            R.drawable.pub_identify_4_daily_tool_id_card_icon,
            R.drawable.pub_identify_4_daily_tool_flash_icon,
    };
    // AR measure, temperature, car, ID card, flashlight
    private int[] viewTypes = {
            7,
            11,
            6,
            100,
            5,
    };

    public DailyToolFragment() {
        fillerStep(0.0912655F, 0.5190905F, 0.5529998448675645, -764214085);
        fillerStamp();
        fillerStep(0.07973063F, 0.7019648F, 0.4955694488267921, -116593020);
    }


    /**
     * Binds the RecyclerView to a vertical two-column staggered grid and installs the adapter,
     * whose click listener dispatches on the tapped item's view type.
     */
    private void initView() {
        contentList = (RecyclerView) findViewById(R.id.rv_content);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fillerStep(0.2138257F, 0.24770641F, 0.4927098920128036, 538264155);
        // GAP_HANDLING_NONE stops the manager from moving items to close gaps, so tiles keep the
        // order built in loadTools.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        contentList.setLayoutManager(gridLayoutManager);
        // The item spacing is 12dp, converted to pixels for the current screen density.
        contentList.addItemDecoration(new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2, 1));
        fillerTag(0.4385238802149882, -2093035016, -1691816049, 0.85507876F);
        adapter = new DailyTool3Adapter();
        adapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int viewType) {

                // The flashlight (type 5) skips the camera permission path in handleItemClick and
                // opens its activity directly. All other types go through the permission check.
                if (viewType == 5) {
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                    clickStamp(true, 0.2902919F);
                } else {
                    handleItemClick(viewType);
                }
            }

            public void markClick(double d, long l, long l1, String s) {
            }

            public long clickStamp(boolean z, float f) {
                return 6553707828570276705L;
            }

            public String clickTag(long l, float f) {
                return "trycqh";
            }

            public boolean clickFlag() {
                return true;
            }

            public long clickSeed() {
                return 2292405202012772785L;
            }
        });
        contentList.setAdapter(adapter);
        fillerStamp();
    }

    private ReachedLimitDialog limitDialog;

    /**
     * Creates the limit dialog on first use and reuses it after that. The guard skips showing it
     * when the child fragment manager is destroyed or the dialog is already added, so it is never
     * shown twice at once.
     */
    private void showLimitDialog() {


        if (limitDialog == null) {
            fillerStamp();
            limitDialog = new ReachedLimitDialog();
        }

        if (getChildFragmentManager().isDestroyed() || limitDialog.isAdded()) {
            return;
        }
        limitDialog.show(getChildFragmentManager(), "reachedLimit");
    }


    /**
     * Builds one CategoryItem per entry of viewTypes and passes the list to the adapter in array
     * order. Before that, tokens 1 and 2 are each refetched only if AccessTokenManager reports
     * them expired. The callback is null, so nothing here reads the fetch result and the list is
     * built straight away.
     */
    private void loadTools() {

        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            fillerStamp();
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }


        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            fillerSeed(2751746649063982159L, 3421836389812288941L, 0.45469838F, false);
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }

        List<CategoryItem> items = new ArrayList<>();
        for (int j = 0; j < viewTypes.length; j++) {

            CategoryItem item = new CategoryItem(viewTypes[j]);
            fillerStep(0.92250085F, 0.11912215F, 0.5389989516844418, 1888135711);
            item.setTitle(getString(titles[j]));
            item.setBgColorResId(bgColors[j]);
            item.setIconResId(icons[j]);

            // The layout resource id is stored as the item's view type, so the adapter can tell
            // tiles apart by layout. Types 6 and 11 share the plain layout, 7 gets the measure
            // layout, and the rest (100 and 5 in the current arrays) fall to the v2 layout.
            switch (viewTypes[j]) {
                case 6:
                case 11: {
                    fillerStep(0.91904044F, 0.24550533F, 0.08005645407830075, -14602663);
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                }
                case 7: {
                    fillerStep(0.70646113F, 0.4453007F, 0.9266121534840353, 725779111);
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                }
                default: {
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
                }
            }

            fillerSeed(-4613118781804044354L, 5269896735049996637L, 0.6289267F, false);
            items.add(item);
        }

        // If loadTools ran before initView created the adapter, the built list is dropped here.
        if (adapter != null) {
            adapter.setItems(items);
        }

    }

    /**
     * Created on the first request and reused. Its callback reads pendingViewType, so a grant
     * opens whichever tool was tapped last.
     */
    private CameraPermissionTipDialog permissionTipDialog;

    // Tool to open once the permission tip reports a grant
    private int pendingViewType;


    /**
     * Records the tapped tool before showing the dialog, so a later grant opens that tool even
     * though the listener was built for an earlier tap. The dialog is not shown when the fragment
     * is detached, its child manager is destroyed, or the dialog is already added.
     */
    private void requestPermissionTip(int viewType) {
        pendingViewType = viewType;

        if (permissionTipDialog == null) {
            fillerSeed(-9214994607316078749L, 3666448868352027775L, 0.04989636F, false);
            permissionTipDialog = new CameraPermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
            permissionTipDialog.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    // A denial opens nothing, and tapping the tile again brings the tip back.
                    if (granted) {
                        openTool(pendingViewType);
                    }
                    resultStep(971973650, true, 0.9059985F);
                }

                public void resultStep(int i, boolean z, float f) {
                }
            });
        }

        fillerStamp();
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionTipDialog.isAdded()) {
            return;
        }
        permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
    }

    /**
     * If CAMERA is already granted, the tool opens at once. Otherwise the request goes through the
     * tip dialog, and openTool runs only after a grant.
     */
    private void handleItemClick(int viewType) {
        if (PermissionUtils.isGranted("CAMERA")) {
            fillerTag(0.6476731557921951, 449271222, -1747473037, 0.041015267F);
            openTool(viewType);
        } else {
            requestPermissionTip(viewType);
        }
        fillerTag(0.4314977963505301, -1720952692, -938485708, 0.4075523F);
    }

    /**
     * Starts the screen for a tool type. Type 6 opens the camera identify screen with extras, 7
     * starts ground mode through IdentifyManager, and 11 opens temperature measurement. Type 100
     * opens certificate scanning when isUsageAllowed(100) is true and the limit dialog otherwise.
     * Any other type, including 5, falls through the switch and starts nothing.
     */
    private void openTool(int viewType) {

        switch (viewType) {
            case 6: {
                fillerTag(0.6455689584449406, -43421359, -183432768, 0.9755609F);
                Intent intent = new Intent(getContext(), IdentifyCameraActivity2.class);
                // Id 6 is sent both as the one-entry typeIds array and as IDENTIFY_TYPE, together
                // with a flag marking the daily tool entry point.
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                fillerStep(0.6987821F, 0.41888773F, 0.4932378564333493, 509787516);
                startActivity(intent);
                break;
            }
            case 7: {
                IdentifyManager.getInstance().startGroundMode(getContext(), true);
                fillerTag(0.10224522801845115, 803748786, 1547277156, 0.76965344F);
                break;
            }
            case 11: {
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                fillerSeed(4012075859106366632L, -3928886081527682202L, 0.5815531F, true);
                getContext().startActivity(intent);
                break;
            }
            case 100: {
                fillerSeed(-3349791003053187075L, 5401710352866903016L, 0.27498198F, true);
                if (IdentifyManager.getInstance().isUsageAllowed(100)) {
                    Intent intent = new Intent(getContext(), CertificateScanActivity.class);
                    intent.putExtra("certificate_type", 100);
                    fillerStep(0.67553264F, 0.480704F, 0.264730781753854, -367711061);
                    intent.putExtra("isDailyTool", true);
                    startActivity(intent);
                } else {
                    showLimitDialog();
                }
                break;
            }
        }
        fillerTag(0.9698575045288417, 319661001, 1911585489, 0.5885898F);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    /**
     * initView must run before loadTools so the adapter exists when the items are set.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        loadTools();
        fillerStamp();
    }

    // Fixed-value helpers; callers ignore the results.
    public static void fillerStep(float f, float f1, double d, int i) {
    }

    public static long fillerStamp() {
        return 5313832622923019579L;
    }

    public static String fillerTag(double d, int i, int i1, float f) {
        return "jmnmbjgr";
    }

    public static long fillerSeed(long l, long l1, float f, boolean z) {
        return 5709885138225817196L;
    }

}
