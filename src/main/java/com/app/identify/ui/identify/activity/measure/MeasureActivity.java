/*
 * Measures an object's height from camera aim angles and the user's body height. The first confirm
 * tap swaps the aim icon for guide lines, sometimes only after a membership check or an ad dialog.
 * Each later tap vibrates and sets a flag, and the next sensor event turns the device pitch into a
 * captured angle. Ground mode captures bottom then top; the other mode captures ground, bottom,
 * then top. After the top angle, finishMeasure computes distance and height, opens
 * MeasureResultActivity and resets the steps, while sensors are registered in onResume and
 * released in onPause.
 */
package com.app.identify.ui.identify.activity.measure;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;
import com.obnevia.app.module.app.dialog.TipConfirmDialog;
import com.obnevia.app.module.app.dialog.VipTipDialog;
import com.app.identify.ui.identify.dialog.measure.ChangeModeDialog;
import com.app.identify.feature.identify.measure.dialog.MeasureGuideDialog;
import com.app.identify.ui.identify.dialog.measure.BodyHeightDialog;
import com.app.identify.ui.widget.measure.MeasureStepView;

import app.sdk.ServiceLocator;

import app.ads.AdBuilder;

import app.api.VipManager;
import app.identify.IdentifyManager;

import app.callback2.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量页
 *
 * @param : isGroundMode : true 地面模式, false 非地面模式
 */
public class MeasureActivity extends BaseActivity {
    private ConstraintLayout parentLayout;
    private CameraPreviewView cameraView;
    private RelativeLayout topLayout;
    private ImageView backButton;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private LinearLayout switchModeView;
    private TextView measureModeText;

    private ImageView confirmButton;
    private ImageView aimIcon;
    private Group lineGroup;
    private TextView partText;
    private MeasureStepView stepView;
    /**
     * Cloned from parentLayout in bindViews. Visibility and margin changes are made on this set
     * and pushed with applyTo, which reapplies every cloned view's stored state, so change these
     * views through the set.
     */
    private ConstraintSet constraintSet;

    /**
     * Latest accelerometer and magnetic-field readings taken from the sensor events; computeAngle
     * does nothing until both have arrived.
     */
    private float[] accelValues;
    private float[] magneticValues;
    /**
     * Read from the isGroundMode extra (true if missing) and flipped by toggleGroundMode. It
     * decides whether a middle point is captured, giving two or three aims.
     */
    private boolean groundMode = true;//是否是地面
    /**
     * Captured pitches in degrees, rounded to two decimals by recordAngle; finishMeasure makes
     * them positive and resetState zeroes them.
     */
    private float bottomAngle, topAngle, middleAngle;
    /**
     * Centimetres, used both as the shown height and as the device's height above the ground in
     * the distance math; 160 until init loads the saved value.
     */
    private int bodyHeight = 160;//身体的高度

    /**
     * True while the aim icon is shown and no measurement has begun; the first confirm tap clears
     * it and resetState sets it back.
     */
    private boolean readyToMeasure = true;
    /**
     * Capture request: onAimReached sets it after vibrating and computeAngle clears it once a
     * reading is recorded, so each raised flag records one angle.
     */
    private boolean vibrated;

    /**
     * Capture progress; recordAngle sets these in order and resetState clears them all.
     */
    private boolean firstAimed;//第一次瞄准
    private boolean middleAimed;//中间身体
    private boolean topAimed;//头顶

    private SensorManager sensorManager;
    private MeasureGuideDialog measureHelpDialog;
    private BodyHeightDialog bodyHeightDialog;
    private TipConfirmDialog tipDialog;
    private VipTipDialog guideDialog;
    /**
     * Set by any video ad response; while true, onConfirmClick skips the membership check.
     * resetState clears it, so each new measurement checks again.
     */
    private boolean adWatched;
    private ChangeModeDialog changeModeDialog;
    /**
     * Set after the result screen is launched so that onResume reapplies the mode to the step view
     * on return.
     */
    private boolean pendingResult;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        //获取数据
        readIntent();
        // Without the needed sensors the screen closes before any view is bound or listener set.
        // readIntent has already run, so the widget statistic is still sent.
        if (!IdentifyManager.getInstance().hasRequiredSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        bindViews();
        setupClickListeners();
        init();
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmButton = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        switchModeView = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        stepView = findViewById(R.id.measure_step_view);
        measureModeText = findViewById(R.id.tv_measure_mode);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(switchModeView, this::onSwitchModeClick);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onBodyHeightClick);
    }

    private void readIntent() {
        if (getIntent() != null) {
            // A missing extra means ground mode.
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    // Only the widget source is counted; any other or empty source sends nothing.
                    case "appWidget": { //功能入口数据统计
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure))
                                .send();
                        break;
                    }
                }
            }
        }

    }

    private void onSwitchModeClick() {
        // After the first capture a toggle would drop the captured angles through resetState, so
        // the user confirms in a dialog; before that the mode flips at once.
        if (firstAimed) {
            showChangeModeDialog();
        } else {
            toggleGroundMode();
        }

    }

    private void onConfirmClick() {
        //会员免广告
        if (readyToMeasure && !adWatched) {
            if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isAvailable()) {
                VipManager.getInstance().refreshVip((isVip) -> {
                    handleAdResult(isVip);
                });
                return;
            }
        }
        startMeasuring();
    }

    private void onBackClick() {
        // Id 7 is passed on every function-name and dialog lookup on this screen; the statistic is
        // sent only when a name comes back.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("measure_desc", "clickback3").send();
        }
        handleBack();
    }

    private void onBodyHeightClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("measure_desc", "setheight").send();
        }
        showBodyHeightDialog();
    }

    private void showChangeModeDialog() {
        // Created once and reused; its callback toggles the mode.
        if (changeModeDialog == null) {
            changeModeDialog = new ChangeModeDialog();
            changeModeDialog.setListener(() -> {
                toggleGroundMode();
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added. The
        // same guard protects every dialog on this screen.
        if (!getSupportFragmentManager().isDestroyed() && !changeModeDialog.isAdded()) {
            changeModeDialog.showWithMode(getSupportFragmentManager(), "changeMode", groundMode);
        }
    }

    private void toggleGroundMode() {
        groundMode = !groundMode;
        // The toast names the new mode. resetState then drops all progress, so a toggle restarts
        // from the first aim, and the step view and label follow the new mode.
        String message = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip), groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(message);
        resetState();
        if (stepView != null) {
            stepView.setGroundMode(groundMode);
        }
        measureModeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName)
                    .params("measure_desc", groundMode ? "state1" : "state2").send();
        }

    }

    private void init() {
        // Offsets the top bar by the status bar height through the constraint set.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
        // Last saved body height, or 160 cm if none was saved.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        showMeasureHelp();
        stepView.setGroundMode(groundMode);
        measureModeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
    }

    // region ========== Dialog显示 ==========
    private void showMeasureHelp() {
        // Shown only once: the flag is cleared right after showing. If the fragment manager is
        // destroyed, the flag stays set and the help shows on a later visit. Its callback opens
        // the body height dialog.
        if (MMKV.defaultMMKV().decodeBool("FIRST_SHOW_MEASURE_HELP", true)) {
            if (measureHelpDialog == null) {
                measureHelpDialog = new MeasureGuideDialog();
            }
            measureHelpDialog.setListener(() -> {
                showBodyHeightDialog();
            });
            if (!getSupportFragmentManager().isDestroyed() && !measureHelpDialog.isAdded()) {
                measureHelpDialog.showWithMode(getSupportFragmentManager(), "measureHelp", groundMode);
                MMKV.defaultMMKV().encode("FIRST_SHOW_MEASURE_HELP", false);
            }
        }
    }

    private void showBodyHeightDialog() {
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new BodyHeightDialog();
            // The listener is attached only when the dialog is first created.
            bodyHeightDialog.setListener(new BodyHeightDialog.OnHeightListener() {
                @Override
                public void setHeight(int height) {
                    // Picking the current height does nothing: no save and no toast.
                    if (bodyHeight == height) {
                        return;
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !bodyHeightDialog.isAdded()) {
            bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    private void showExitTip() {
        if (tipDialog == null) {
            tipDialog = new TipConfirmDialog();
            tipDialog.setListener(new TipConfirmDialog.ConfirmListener() {
                @Override
                public void confirm() {
                }

                @Override
                public void close() {
                    // Logs the back action and closes the screen; confirm() does nothing, so the
                    // dialog is simply dismissed.
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            String message;
            String spannableString;
            // Names the next part to aim at. handleBack shows this tip only after the first
            // capture. In ground mode that part is the top; otherwise it is the bottom until the
            // middle point is taken, then the top.
            if (groundMode) {
                spannableString = getString(R.string.pub_identify_top);
            } else {
                if (middleAimed) {
                    spannableString = getString(R.string.pub_identify_top);
                } else {
                    spannableString = getString(R.string.pub_identify_bottom);
                }
            }
            message = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), spannableString);
            CharSequence spannableMessage = message;
            if (!StringUtils.isEmpty(message) && !StringUtils.isEmpty(spannableString)) {
                // Only the first occurrence of the part name is coloured. If the formatted text
                // does not contain it, the plain message is shown.
                int index = message.indexOf(spannableString);
                if (index != -1) {
                    SpannableString coloredMessage = new SpannableString(message);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                    coloredMessage.setSpan(colorSpan, index, index + spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableMessage = coloredMessage;
                }
            }
            tipDialog.showTip(getSupportFragmentManager(), "stepTip", spannableMessage, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
        }
    }

    private void recordPlace(String place) {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        // Sends only when both the function name and the place are non-empty.
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(place)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", place).send();
        }
    }

    private void showDistanceGuide() {
        if (guideDialog == null) {
            guideDialog = new VipTipDialog();
        }
        // The dialog is reused but its listener is replaced on each call. Neither callback starts
        // measuring, so the user taps confirm again afterwards.
        guideDialog.setListener(new VipTipDialog.VipTipListener() {
            @Override
            public void onVideoClick() {
                showVideoAd();
            }

            @Override
            public void onStateChanged(boolean show) {
            }

            @Override
            public void close() {
                showRewardAds();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.show(getSupportFragmentManager(), 7);
        }
    }

    // endregion

    private void showToast(CharSequence content) {
        // Empty or null content shows no toast.
        if (!StringUtils.isEmpty(content)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(content);
        }
    }


    private void showVideoAd() {
        IdentifyManager.getInstance().showFunctionDialog(7, this, new AdCallbacks.VideoCallback() {

            @Override
            public void onResponse(boolean success, String code) {
                // The success flag is not read, so any response lets the next confirm tap skip the
                // membership check.
                adWatched = true;
            }

            @Override
            public void onVideoShow(String adsUnionId) {

            }
        });

    }

    private void showRewardAds() {
        // Loads an ad for the named placement; its response is ignored.
        AdBuilder config = new AdBuilder(this, "ranging_result_interaction");
        ServiceLocator.getSocialService().loadAd(config, new AdCallbacks.ResponseCallback() {

            @Override
            public void onDeprecatedResponse(boolean success) {

            }
        });
    }

    private void handleAdResult(boolean isVip) {
        if (isVip) {
            // Members start at once; others get the guide dialog instead of a measurement.
            startMeasuring();
        } else {
            //显示距离提示弹窗
            showDistanceGuide();
        }
    }

    /**
     * 开始测量
     */
    private void startMeasuring() {
        if (readyToMeasure) {
            // First tap: hides the aim icon, shows the guide lines and the first part name, and
            // marks step 0. Every later tap goes to onAimReached to capture an angle.
            readyToMeasure = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            updateHintText();
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
        } else {

            onAimReached();
        }
    }

    private void registerSensors() {
        // Fetched again on each resume. Both sensors feed the same listener at the normal rate.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorListener, accelSensor, SensorManager.SENSOR_DELAY_NORMAL);
        Sensor gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(sensorListener, gyroSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        // Null before the first onResume, when nothing has been registered.
        if (sensorManager != null) {
            Sensor accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.unregisterListener(sensorListener, accelSensor);
            Sensor gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.unregisterListener(sensorListener, gyroSensor);
        }
    }


    /**
     * Each event replaces the stored reading for its sensor and recomputes the pitch, which is
     * recorded only while a capture is pending.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }
            computeAngle();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private void computeAngle() {
        if (accelValues == null || magneticValues == null) {
            return;
        }
        float[] R = new float[9];
        float[] values = new float[3];
        // Builds the rotation from gravity and magnetic field; getOrientation fills azimuth, pitch
        // and roll in radians, and only pitch (index 1) is used.
        SensorManager.getRotationMatrix(R, null, accelValues, magneticValues);
        SensorManager.getOrientation(R, values);
        values[1] = (float) Math.toDegrees(values[1]);
        // With the screen facing downward the camera points above the horizon, so the pitch is
        // counted past 90 degrees from straight down.
        if (accelValues[2] < 0) {
            // Example: a pitch of -60° with accelValues[2] >= 0 stays -60, or 60 after
            // finishMeasure takes the absolute value. With it below 0 the pitch becomes 180 - 60 =
            // 120, which computeHeight treats as above the device.
            values[1] = 180 - Math.abs(values[1]);
        }
        // The angle comes from the first complete reading after the vibration, not from the tap
        // itself.
        if (vibrated) {
            recordAngle(values[1]);
            vibrated = false;
        }
    }

    private void recordAngle(float angle) {
        BigDecimal srcValueBigDecimal = new BigDecimal(angle);
        // Two decimals, half-up: 47.256 becomes 47.26.
        float value = srcValueBigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
        // The first capture is the bottom in ground mode or the ground point otherwise; both are
        // stored as bottomAngle and used for the distance.
        if (!firstAimed) {
            bottomAngle = value;
            firstAimed = true;
            recordPlace(groundMode ? "place1" : "place2");
            showToast(groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete) : getString(R.string.pub_identify_aiming_at_the_ground_complete));
            if (stepView != null) {
                stepView.setFinishStep(1);
            }
        } else {
            if (groundMode) {
                //地面模式
                topAngle = value;
                topAimed = true;
                // calculateResult runs finishMeasure, which opens the result screen and resets
                // state before the statistic, toast and step update below, so the step view shows
                // the last step until onResume calls setGroundMode again.
                calculateResult();
                recordPlace("place3");
                showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                if (stepView != null) {
                    stepView.setFinishStep(2);
                }
            } else {
                // In the other mode the second capture is the middle point and the third is the
                // top.
                if (!middleAimed) {
                    //中间身体
                    middleAngle = value;
                    middleAimed = true;
                    recordPlace("place1");
                    showToast(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
                    if (stepView != null) {
                        stepView.setFinishStep(2);
                    }
                } else {
                    //头顶
                    topAngle = value;
                    topAimed = true;
                    calculateResult();
                    recordPlace("place3");
                    showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                    if (stepView != null) {
                        stepView.setFinishStep(3);
                    }
                }
            }
        }
        // After a finished measurement the state is already reset, so this shows the first part's
        // name again.
        updateHintText();
    }

    private void onAimReached() {
        // Before the top is captured a tap vibrates once and raises the capture flag. Further taps
        // while a capture is pending do nothing.
        if (!topAimed) {
            if (!vibrated) {
                // A vibration failure is only logged; the capture flag is still raised.
                try {
                    VibrateUtils.vibrate(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                vibrated = true;
            }
        } else {
            finishMeasure();
        }
    }

    private void updateHintText() {
        String spannableString;
        //地面模式下无中间测量点
        if (groundMode) {
            if (firstAimed) {
                spannableString = getString(R.string.pub_identify_top);
            } else {
                spannableString = getString(R.string.pub_identify_bottom);
            }
        } else {
            //非地面模式下存在中间测量点
            if (middleAimed) {
                spannableString = getString(R.string.pub_identify_top);
            } else if (firstAimed) {
                spannableString = getString(R.string.pub_identify_bottom);
            } else {
                spannableString = getString(R.string.pub_identify_ground);
            }
        }
        partText.setText(spannableString);
    }

    private void calculateResult() {
        finishMeasure();
    }

    private void finishMeasure() {
        // getOrientation's pitch can be negative, so absolute values are used throughout.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        String bottomAngleStr = "bottomAngle--->" + bottomAngle;
        String topAngleStr = "topAngle--->" + topAngle;
        String middleAngleStr = "middleAngle--->" + middleAngle;
        String groundModeStr = "groundMode--->" + groundMode;
        // Horizontal distance in metres is tan(bottomAngle) × bodyHeight / 100, with the device
        // taken to be at body height. Example: 160 cm and 45° give 1.60 m.
        float distance = calculateDistance(bodyHeight, bottomAngle);//地面与设备距离
        // Stays 0 in ground mode, so the object's base is taken as ground level.
        float middleHeight = 0f;
        if (!groundMode) {
            middleHeight = computeHeight(distance, middleAngle);
        }
        // Example: distance 1.60 and top 120° give 1.60 + tan(30°)×1.60 = 2.52. In the other mode
        // a middle of 60° gives 1.60 − 0.92 = 0.68, so the height is 2.52 − 0.68 = 1.84 m.
        float distance1 = computeHeight(distance, topAngle);
        BigDecimal topBigDecimal = new BigDecimal(distance1);
        BigDecimal footBigDecimal = new BigDecimal(middleHeight);
        float value = topBigDecimal.subtract(footBigDecimal).setScale(2, RoundingMode.HALF_UP).floatValue();
        String distance12 = "物体高度--->" + value;

        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Values are sent as display strings with unit suffixes; measureHeight carries no unit.
        intent.putExtra("measureHeight", value + "");
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", (bodyHeight) + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", (topAngle) + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", (bottomAngle) + getResources().getString(R.string.pub_identify_angle));
        // A 7002 result for this request reopens the body height dialog in onActivityResult.
        startActivityForResult(intent, 7001);
        // Angles are cleared right after launch; pendingResult lets onResume refresh the step view
        // on return.
        resetState();
        pendingResult = true;
    }


    private void resetState() {
        // Also re-arms the membership check for the next measurement. The vibrated flag is left
        // unchanged.
        adWatched = false;
        bottomAngle = 0;
        topAngle = 0;
        middleAngle = 0;
        firstAimed = false;
        middleAimed = false;
        topAimed = false;
        readyToMeasure = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 计算头顶高度
     */
    private float computeTopHeight(float distance, float angle) {
        //欧拉角-90
        BigDecimal angleO = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        BigDecimal distanceO = new BigDecimal(distance);
        // The rise above the device is tan(angle − 90°) × distance, rounded to centimetres.
        // Example: 120° and 1.60 m give 0.92, so H = 1.60 + 0.92 = 2.52.
        float h1 = angleO.multiply(distanceO).setScale(2, RoundingMode.HALF_UP).floatValue();
        String h1Str = "h1--->" + h1;
        // Dividing by ten twice converts cm to m; division by ten always terminates, so
        // BigDecimal.divide has an exact result.
        BigDecimal o = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN);
        BigDecimal h2 = new BigDecimal(h1);
        float H = o.add(h2).setScale(2, RoundingMode.HALF_UP).floatValue();
        String HStr = "H--->" + H;
        return H;
    }

    /**
     * 计算身体底部高度
     */
    private float computeBottomHeight(float distance, float angle) {
        //90-欧拉角
        BigDecimal angleO = new BigDecimal(Math.tan(Math.toRadians(90 - angle)));
        BigDecimal distanceO = new BigDecimal(distance);
        // The drop below the device is tan(90° − angle) × distance. Example: 60° and 1.60 m give
        // 0.92, so H = 1.60 − 0.92 = 0.68, and a result near 0 means ground level.
        float h1 = angleO.multiply(distanceO).setScale(2, RoundingMode.HALF_UP).floatValue();
        String h1Str = "h1--->" + h1;
        BigDecimal o = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN);
        BigDecimal h2 = new BigDecimal(h1);
        float H = o.subtract(h2).setScale(2, RoundingMode.HALF_UP).floatValue();
        String HStr = "H--->" + H;
        return H;
    }

    /**
     * 计算距离，米为单位
     *
     * @param bodyHeight 身高 ,厘米为单位
     * @param pitch      水平俯仰角度
     */
    private float calculateDistance(int bodyHeight, float pitch) {
        // A pitch of 0° gives distance 0, and pitches near 90° give very large distances.
        BigDecimal pitchBigDecimal = new BigDecimal(Math.tan(Math.toRadians(pitch)));
        BigDecimal bodyBigDecimal = new BigDecimal(bodyHeight);
        float distance = pitchBigDecimal.multiply(bodyBigDecimal).divide(BigDecimal.TEN).divide(BigDecimal.TEN)
                .setScale(2, RoundingMode.HALF_UP).floatValue();
        String distanceStr = "distance--->" + distance;
        return distance;
    }

    /**
     * 计算高度
     *
     * @param distance 相机距离物体的距离 ,米为单位
     * @param pitch    水平俯仰角度
     */
    private float computeHeight(float distance, float pitch) {
        // Above 90° the point is above the device and its rise is added to device height; at or
        // below 90° its drop is subtracted. Exactly 90° yields the device height itself.
        if (pitch > 90) {
            return computeTopHeight(distance, pitch);
        } else {
            return computeBottomHeight(distance, pitch);
        }
    }

    private void handleBack() {
        // Leaving asks for confirmation only once an angle has been captured.
        if (firstAimed) {
            showExitTip();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7001) {
            // 7002 from the result screen reopens the body height dialog.
            if (resultCode == 7002) {
                showBodyHeightDialog();
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onPause() {
        // Pairs with registerSensors in onResume, so no readings arrive while paused.
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request 800 a grant starts the preview; otherwise a toast says camera permission is
        // needed.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onResume() {
        // Sensors are registered on each resume; the preview also restarts on each resume and is
        // stopped in onStop.
        registerSensors();
        // On return from the result screen the step view gets the current mode again.
        if (pendingResult) {
            pendingResult = false;
            if (stepView != null) {
                stepView.setGroundMode(groundMode);
            }
        }
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
}
