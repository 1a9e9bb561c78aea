/*
 * Acts as the hub of the measuring tools, with a settings shortcut, three fixed entries
 * (protractor, ruler, compass) and a two-column grid of eight more tools built from parallel
 * arrays. Every tool opens through ToolContainerActivity.launch with a numeric id from 1 to 11,
 * after the checks its case needs. A missing sensor shows a toast and stops. A missing camera or
 * microphone grant shows an explanation dialog, and its callback launches the tool once access is
 * granted. The flashlight (10) and the ruler (2) launch with no check at all.
 */
package app.identify.fragment2;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import framework.common.ui.page.fragment.BaseFragment;
import com.app.main.ui.setting.SettingsHostActivity;
import com.scan.extraordinarymd.R;
import app.bean.CategoryItem;
import app.identify.tool.ToolContainerActivity;
import app.tools.adapter.MeasureToolAdapter;
import app.permission.dialog.CallbackDialogFragment;
import app.permission.dialog.ImageDialogFragment;
import com.app.identify.ui.widget.decoration.GridSpacingDecoration;

import callback.PermissionCallback;

import app.util2.ScreenUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureToolFragment extends BaseFragment {
    private ImageView settingView;
    private RecyclerView toolList;

    private ConstraintLayout protractorLayout, rulerLayout, compassLayout;
    /**
     * Both dialogs are created on first use and then reused. Only their callbacks are replaced on
     * each show.
     */
    private ImageDialogFragment permissionDialog;
    private CallbackDialogFragment micDialog;
    private MeasureToolAdapter toolAdapter;
    private List<CategoryItem> tools;
    private int[] toolIds;
    private int[] toolIcons;
    private int[] toolTitles;

    public MeasureToolFragment() {
        // The three arrays are parallel: index i in each describes one grid tool. For example,
        // index 2 pairs id 6 with the lumeter icon and title. setupToolList walks toolIds.length,
        // so the other two arrays must be at least as long. Ids 1 to 3 are left to the fixed
        // protractor, ruler and compass entries.
        toolIds = new int[]{4, 5, 6, 7, 8, 9, 10, 11};
        toolIcons = new int[]{
                R.drawable.pub_identify_4_gradienter_icon,
                R.drawable.pub_identify_4_decibel_meter_icon,
                R.drawable.pub_identify_4_lumeter_icon,
                R.drawable.pub_identify_4_metal_detector_icon,
                R.drawable.pub_identify_4_acceleration_icon,
                R.drawable.pub_identify_4_plumb_line_icon,
                R.drawable.pub_identify_4_flashlight_icon,
                R.drawable.pub_identify_4_magnifier_icon
        };
        toolTitles = new int[]{
                R.string.pub_identify_gradienter,
                R.string.pub_identify_decibel_meter,
                R.string.pub_identify_lumeter,
                R.string.pub_identify_metal_detector,
                R.string.pub_identify_acceleration,
                R.string.pub_identify_plumb_line,
                R.string.pub_identify_flashlight,
                R.string.pub_identify_magnifier
        };
    }

    public static MeasureToolFragment newInstance() {
        Bundle args = new Bundle();

        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setClickListeners();
        setupToolList();
    }

    private void bindViews() {

        settingView = (ImageView) findViewById(R.id.iv_setting);
        toolList = (RecyclerView) findViewById(R.id.rv_more_tool);
        protractorLayout = (ConstraintLayout) findViewById(R.id.cl_protractor);
        rulerLayout = (ConstraintLayout) findViewById(R.id.cl_ruler);
        compassLayout = (ConstraintLayout) findViewById(R.id.cl_compass);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(settingView, this::openSettings);
        QfqFunctionUtil.setClickEvent(protractorLayout, this::openProtractor);
        QfqFunctionUtil.setClickEvent(rulerLayout, this::openRuler);
        QfqFunctionUtil.setClickEvent(compassLayout, this::openCompass);
    }

    private void setupToolList() {
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Spacing is 12 dp. The span count of 2 matches the GridLayoutManager above and must
        // change with it.
        toolList.addItemDecoration(new GridSpacingDecoration(
                SizeUtils.dp2px(12), 2, false));

        toolAdapter = new MeasureToolAdapter();
        toolAdapter.setListener(this::onToolSelected);
        toolList.setAdapter(toolAdapter);

        tools = new ArrayList<>();
        // Builds one CategoryItem per id in order, so the grid shows the tools in array order,
        // starting with the gradienter.
        for (int i = 0; i < toolIds.length; i++) {
            CategoryItem item = new CategoryItem(toolIds[i]);
            item.setIconResId(toolIcons[i]);
            item.setTitle(getString(toolTitles[i]));
            tools.add(item);
        }
        toolAdapter.setItems(tools);
    }

    private void onToolSelected(int toolId) {
        // The cases mirror toolIds, and an id not listed does nothing. Each guard returns before
        // launching, and checkSensor shows its own toast. So a device lacking both sensors for id
        // 4 sees one toast, from the accelerometer check.
        switch (toolId) {
            case 4: // Gradienter
                if (!checkSensor(Sensor.TYPE_ACCELEROMETER)) return;
                if (!checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) return;
                //跳转到 倾斜仪
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 5: // Decibel
                // A missing microphone grant hands the launch to requestMicrophone, whose callback
                // opens id 5 only if access is granted.
                if (!PermissionUtils.isGranted("MICROPHONE")) {
                    requestMicrophone();
                    return;
                }
                //跳转到 噪声仪
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 6: // Light
                if (!checkSensor(Sensor.TYPE_LIGHT)) return;
                //跳转到 光照
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 7: // MetalDetector
                if (!checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) return;
                //跳转到 磁场探测仪
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 8: // Acceleration
                if (!checkSensor(Sensor.TYPE_ACCELEROMETER)) return;
                //跳转到 加速度
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 9: // PlumbLine
                // The sensor is checked before the camera permission, so a device without a
                // rotation vector sensor never sees the permission dialog.
                if (!checkSensor(Sensor.TYPE_ROTATION_VECTOR)) return;
                if (!hasCameraPermission()) {
                    showPermissionDialog(toolId);
                    return;
                }
                //跳转到 铅垂线
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 10: // Flashlight
                // 手电筒不需要传感器检查
                //跳转到 手电筒
                ToolContainerActivity.launch(getContext(), toolId);
                break;
            case 11: // Magnifier
                if (!hasCameraPermission()) {
                    showPermissionDialog(toolId);
                    return;
                }
                //跳转到 放大镜
                ToolContainerActivity.launch(getContext(), toolId);
                break;
        }
    }

    // ==================== 各工具打开方法 ====================

    private void openProtractor() {
        if (hasCameraPermission()) {
            //跳转到 量角器
            ToolContainerActivity.launch(getContext(), 1);
        } else {
            // Passing 1 as the tool type makes the dialog's granted callback open the protractor,
            // the same id the direct launch uses.
            int type = 1; // 量角器
            showPermissionDialog(type);
        }
    }

    /**
     * The ruler launches with id 2, with no sensor or permission check.
     */
    private void openRuler() {
        //跳转到 卷尺
        ToolContainerActivity.launch(getContext(), 2);
    }

    private void openCompass() {
        // The && stops at the first missing sensor, so at most one toast appears and nothing
        // launches.
        if (checkSensor(Sensor.TYPE_ACCELEROMETER) && checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
            //跳转到 指南针
            ToolContainerActivity.launch(getContext(), 3);
        }
    }

    private void openSettings() {
        startActivity(new Intent(getContext(), SettingsHostActivity.class));
    }

    // ==================== 权限和传感器工具方法 ====================

    /**
     * 检查是否有相机权限
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * 检查传感器是否可用，不可用时显示Toast提示
     *
     * @param sensorType 传感器类型
     * @return true表示传感器可用
     */
    private boolean checkSensor(int sensorType) {
        // The toast is a side effect of a failed check, so callers just return on false without
        // telling the user again.
        boolean hasSensor = ScreenUtil.hasSensor(getContext(), sensorType);
        if (!hasSensor) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        return hasSensor;
    }

    /**
     * 显示权限说明对话框
     */
    private void showPermissionDialog(final int toolType) {
        if (permissionDialog == null) {
            permissionDialog = new ImageDialogFragment();

        }
        // The listener is replaced on every call, so a reused dialog launches the tool id of the
        // latest request, not the one it was first created for. A denied result launches nothing.
        permissionDialog.setListener(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    ToolContainerActivity.launch(MeasureToolFragment.this.getContext(), toolType);

                }
            }
        });
        // Showing is skipped when the fragment is not attached, when its child manager is
        // destroyed, or when the dialog is already added, for example after a second quick tap.
        // The listener set above still applies to a dialog already on screen.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 显示麦克风权限说明对话框
     */
    private void requestMicrophone() {
        if (micDialog == null) {
            micDialog = new CallbackDialogFragment();
        }
        // As with the camera dialog, the callback is set each time before showing, and the same
        // attached and already-added checks gate the show.
        micDialog.setCallback(this::onMicrophoneResult);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !micDialog.isAdded()) {
            micDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 处理麦克风权限回调
     */
    private void onMicrophoneResult(boolean granted) {
        // A denial does nothing and leaves the user on this screen. A later tap on the decibel
        // tool asks again, because the grant is still missing.
        if (granted) {
            //跳转到 噪声仪
            ToolContainerActivity.launch(getContext(), 5);
        }
    }
}
