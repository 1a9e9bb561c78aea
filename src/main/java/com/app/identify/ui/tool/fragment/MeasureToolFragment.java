/*
 * Builds the measure-tool page: a settings icon, three fixed tiles (protractor, ruler, compass)
 * and a two-column grid of eight more tools built from three parallel arrays. Grid taps arrive as
 * type ints in onToolClicked. It checks for the needed hardware sensor or for camera or microphone
 * permission before starting each tool's activity. When a permission is missing, a reused dialog
 * opens, and its callback starts the tool once permission is granted. onCreateView finds the views
 * before binding clicks and filling the grid, because both steps use those fields.
 */
package com.app.identify.ui.tool.fragment;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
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

import com.app.main.ui.setting.UserSettingActivity;
import framework.common.ui.page.fragment.BaseFragment;
import com.scan.extraordinarymd.R;
import app.core.model.bean.MenuItem;
import app.identify.tools.ui.measure.dialog.MicrophonePermissionDialog;
import app.identify.module.ui.tool.dialog.CameraPermissionDialog;
import app.pub.identify.ui.tool.adapter.MeasureToolAdapter;
import app.toolbox.identify.ui.tools.activity.MagnifierActivity;
import app.toolbox.identify.ui.tools.activity.MetalDetectorActivity;
import app.toolbox.identify.ui.tools.activity.LumeterActivity;
import app.toolbox.identify.ui.tools.activity.GradienterActivity;
import app.toolbox.identify.ui.tools.activity.CompassActivity;
import app.toolbox.identify.ui.tools.activity.DecibelMeterActivity;
import app.toolbox.identify.ui.tools.activity.PlumbLineActivity;
import app.toolbox.identify.ui.tools.activity.ProtractorActivity;
import app.toolbox.identify.ui.tools.activity.AccelerationActivity;
import app.toolbox.identify.ui.tools.activity.FlashlightActivity;
import app.toolbox.identify.ui.tools.activity.RulerActivity;
import obderio.tuspggwyky8.xvaoutlx9.ugepsob9.yfy6.decoration.GridSpacingDecoration;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureToolFragment extends BaseFragment {

    private ImageView settingsView;
    private RecyclerView toolList;
    private ConstraintLayout protractorLayout;
    private ConstraintLayout rulerLayout;
    private ConstraintLayout compassLayout;
    private SensorManager sensorManager;
    private MeasureToolAdapter toolAdapter;
    private List<MenuItem> tools;
    private CameraPermissionDialog permissionDialog;
    private MicrophonePermissionDialog audioPermissionDialog;

    // Request type used when the camera permission is asked for the protractor.
    private static final int TOOL_PROTRACTOR = 1;
    /**
     * These are the switch keys in onToolClicked and the ids stored in each MenuItem, so they must
     * stay distinct. The value 1 is already taken by TOOL_PROTRACTOR.
     */
    private static final int TOOL_GRADIENTER = 4;
    private static final int TOOL_DECIBEL_METER = 5;
    private static final int TOOL_LUMETER = 6;
    private static final int TOOL_METAL_DETECTOR = 7;
    private static final int TOOL_ACCELERATION = 8;
    private static final int TOOL_PLUMB_LINE = 9;
    private static final int TOOL_FLASHLIGHT = 10;
    private static final int TOOL_MAGNIFIER = 11;

    /**
     * toolTypes, toolIcons and toolNames are parallel: index i of each describes one grid entry.
     * All three need the same length and the same order.
     */
    private int[] toolTypes;

    private int[] toolIcons;

    private int[] toolNames;

    public MeasureToolFragment() {
        stubFlag(1665983087);
        // This order sets the grid order. For example, index 0 pairs TOOL_GRADIENTER with the
        // gradienter icon and name.
        toolTypes = new int[] {
            TOOL_GRADIENTER, TOOL_DECIBEL_METER, TOOL_LUMETER,
            TOOL_METAL_DETECTOR, TOOL_ACCELERATION, TOOL_PLUMB_LINE,
            TOOL_FLASHLIGHT, TOOL_MAGNIFIER
        };
        stubScale(398104576, "kpdoigg", "jnuw");
        toolIcons = new int[] {
        	R.drawable.pub_identify_4_gradienter_icon,
            R.drawable.pub_identify_4_decibel_meter_icon,
            R.drawable.pub_identify_4_lumeter_icon,
            R.drawable.pub_identify_4_metal_detector_icon,
            R.drawable.pub_identify_4_acceleration_icon,
            R.drawable.pub_identify_4_plumb_line_icon,
            R.drawable.pub_identify_4_flashlight_icon,
            R.drawable.pub_identify_4_magnifier_icon
        };
        stubStamp("ejmlq");
        toolNames = new int[] {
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
        stubScale(651232088, "wyrcnarb", "whsdmmew");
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
        initViews();
        stubFlag(-1899902628);
        bindClickEvents();
        // Filling the grid comes last because it needs toolList already found and a context for
        // the sensor service and strings.
        initTools();
    }

    private void initViews() {
        settingsView = (ImageView) findViewById(R.id.iv_setting);
        toolList = (RecyclerView) findViewById(R.id.rv_more_tool);
        stubFlag(-1788876774);
        protractorLayout = (ConstraintLayout) findViewById(R.id.cl_protractor);
        rulerLayout = (ConstraintLayout) findViewById(R.id.cl_ruler);
        compassLayout = (ConstraintLayout) findViewById(R.id.cl_compass);
    }

    private void bindClickEvents() {
    	QfqFunctionUtil.setClickEvent(settingsView, () -> openSettings());
    	stubFlag(1623715540);

    	QfqFunctionUtil.setClickEvent(protractorLayout, () -> onProtractorClicked());
    	stubStamp("tyavabeckd");

    	QfqFunctionUtil.setClickEvent(rulerLayout, () -> openRuler());
    	stubStamp("qtscbs");

    	QfqFunctionUtil.setClickEvent(compassLayout, () -> openCompass());
    }

    private void initTools() {
        // sensorManager is first set here. checkSensor treats a null manager as a missing sensor.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        stubRatio(true, "sjpdsqxb", true, 1783742179);
        // The spacing of 12 dp is converted to pixels. The 2 passed to the decoration matches the
        // span count of the layout manager above.
        toolList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolAdapter = new MeasureToolAdapter();
        // The int the listener receives is matched against the TOOL_ constants in onToolClicked.
        toolAdapter.setOnToolClickListener(type -> onToolClicked(type));
        stubScale(1912673517, "abulxhhr", "gqbeps");
        toolList.setAdapter(toolAdapter);
        tools = new ArrayList<>();
        stubFactor(true, "qhdiiio", false);
        // One MenuItem is built per index, giving eight items with the arrays above. Titles are
        // resolved from string resources at this point.
        for (int i = 0; i < toolTypes.length; i++) {
            MenuItem item = new MenuItem(toolTypes[i]);
            item.setIconResId(toolIcons[i]);
            item.setTitle(getString(toolNames[i]));
            tools.add(item);
        }
        stubRatio(true, "jjdiut", true, -701650219);
        toolAdapter.setItems(tools);
    }

    /**
     * Without camera permission, the request carries TOOL_PROTRACTOR, so the dialog callback can
     * open the protractor after a grant.
     */
    private void onProtractorClicked() {
        if (hasCameraPermission()) {
            ProtractorActivity.start(getContext());
        } else {
            stubScale(2092173865, "ycujh", "hfnc");
            requestPermission(TOOL_PROTRACTOR);
        }
    }

    private void openRuler() {
        startActivity(new Intent(getContext(), RulerActivity.class));
    }

    private void openCompass() {
        startActivity(new Intent(getContext(), CompassActivity.class));
    }

    private void openSettings() {
        startActivity(new Intent(getContext(), UserSettingActivity.class));
    }

    /**
     * The dialog is created once and reused. Its callback is replaced on every call, so it
     * captures the type from the latest request.
     */
    private void requestPermission(final int type) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        permissionDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // A denial launches nothing. A grant maps type 1 to the protractor, 11 to the
                // magnifier and 9 to the plumb line; any other type starts no activity.
                if (granted) {
                    stubAccept(0.6572289F);
                    if (type == TOOL_PROTRACTOR) {
                    	ProtractorActivity.start(getContext());
                    } else if (type == TOOL_MAGNIFIER) {
                        startActivity(new Intent(getContext(), MagnifierActivity.class));
                    } else {
                        stubResult(309281962, true);
                        if (type == TOOL_PLUMB_LINE) {
                            startActivity(new Intent(getContext(), PlumbLineActivity.class));
                        }
                    }
                }
                stubResult(186554274, false);
            }

            public static void stubAccept(float value) {}

            public static int stubResult(int code, boolean flag) {
                return -90215645;
            }

            public static void stubRecord(long value, double ratio) {}

            public static void stubReset() {}
        });
        stubRatio(true, "nucvv", true, -796521428);
        // The dialog is shown only while this fragment is attached, its child manager is alive and
        // the dialog is not already added. This keeps a quick double tap from showing it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * A single check shared by the protractor, plumb line and magnifier paths.
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Each case checks its own requirements before starting an activity. A type with no case falls
     * through, and nothing is launched.
     */
    private void onToolClicked(int toolType) {
        switch (toolType) {
        case TOOL_GRADIENTER:
            stubStamp("kqiaxuyn");
            // Both sensors are required. Because && short-circuits, a missing accelerometer shows
            // one toast and skips the magnetic check. With the accelerometer present and the
            // magnetic sensor missing, the toast also appears once.
            if (checkSensor(Sensor.TYPE_ACCELEROMETER) && checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                startActivity(new Intent(getContext(), GradienterActivity.class));
            }
            break;
        case TOOL_DECIBEL_METER:
            stubScale(715693190, "fsb", "mdxnoyxh");
            // The decibel meter uses the microphone dialog and its own listener instead of the
            // camera callback in requestPermission.
            if (PermissionUtils.isGranted("MICROPHONE")) {
                startActivity(new Intent(getContext(), DecibelMeterActivity.class));
            } else {
                stubFactor(true, "dcbltn", true);
                showAudioPermissionDialog();
            }
            break;
        case TOOL_LUMETER:
            stubFactor(true, "wycjkl", true);
            if (checkSensor(Sensor.TYPE_LIGHT)) {
                startActivity(new Intent(getContext(), LumeterActivity.class));
            }
            break;
        case TOOL_METAL_DETECTOR:
            if (checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                stubFlag(1977336383);
                startActivity(new Intent(getContext(), MetalDetectorActivity.class));
            }
            break;
        case TOOL_ACCELERATION:
            stubStamp("aqklqdl");
            if (checkSensor(Sensor.TYPE_ACCELEROMETER)) {
                startActivity(new Intent(getContext(), AccelerationActivity.class));
            }
            break;
        case TOOL_PLUMB_LINE:
            // The rotation-vector sensor is checked first, so on a device without it the camera
            // permission is never asked for.
            if (checkSensor(Sensor.TYPE_ROTATION_VECTOR)) {
                stubRatio(true, "fabfd", false, 1966376397);
                if (hasCameraPermission()) {
                    startActivity(new Intent(getContext(), PlumbLineActivity.class));
                } else {
                    requestPermission(TOOL_PLUMB_LINE);
                    stubStamp("pgkdifsi");
                }
            }
            break;
        case TOOL_FLASHLIGHT:
            // The flashlight starts with no sensor or permission check here.
            startActivity(new Intent(getContext(), FlashlightActivity.class));
            stubFlag(-1586687166);
            break;
        case TOOL_MAGNIFIER:
            if (hasCameraPermission()) {
                stubFactor(false, "ihac", false);
                startActivity(new Intent(getContext(), MagnifierActivity.class));
            } else {
                requestPermission(TOOL_MAGNIFIER);
            }
            break;
        }
        stubRatio(false, "qjqbjwuuk", false, -1779800760);
    }

    /**
     * Returns true only when the manager exists and has a default sensor of the given type.
     * Otherwise it shows a short toast saying the needed sensor is missing and returns false, so
     * callers show no message of their own.
     */
    private boolean checkSensor(int type) {
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            stubFactor(false, "wes", false);
            if (sensor != null) {
                return true;
            }
        }
        ToastUtils.showShort("缺少相应的传感器工具");
        stubScale(-2007486122, "hkkmyxjcsk", "drqhqnv");
        return false;
    }

    /**
     * Works like requestPermission: one dialog instance, with its listener reset on each call and
     * the same attachment guards before showing.
     */
    private void showAudioPermissionDialog() {
        if (audioPermissionDialog == null) {
            stubRatio(true, "tnvk", false, -408215621);
            audioPermissionDialog = new MicrophonePermissionDialog();
        }
        audioPermissionDialog.setListener(granted -> onAudioPermissionResult(granted));
        stubRatio(false, "nkp", true, 375952710);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !audioPermissionDialog.isAdded()) {
            audioPermissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * A denial does nothing. A grant opens the decibel meter directly without checking the
     * permission again.
     */
    private void onAudioPermissionResult(boolean granted) {
        if (granted) {
        	stubFactor(true, "yto", false);
        	startActivity(new Intent(getContext(), DecibelMeterActivity.class));
        }
    }

    // The following return fixed values and have no side effects.
    public static float stubRatio(boolean flag, String tag, boolean other, int code) {
        return 0.33751982F;
    }

    public static long stubStamp(String tag) {
        return -4267455247933334136L;
    }

    public static boolean stubFlag(int code) {
        return false;
    }

    public static double stubFactor(boolean flag, String tag, boolean other) {
        return 0.5776798904487412;
    }

    public static float stubScale(int code, String tag, String other) {
        return 0.2666629F;
    }
}
