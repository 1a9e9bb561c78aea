/*
 * Measures an object's height with the camera. It reads the phone's tilt from the accelerometer
 * and magnetic field sensors and uses trigonometry with the user's stored body height. Each
 * confirm press after the first arms the vibrated flag, and the next sensor event records the
 * current pitch for the step in progress: bottom then top in ground mode, or ground, bottom and
 * top otherwise. Once the top angle is taken, finishMeasure computes distance and height, opens
 * the result screen and resets the aiming flags, so the next measurement starts from the first
 * step. Mode switches, height changes and exits go through dialogs that are created once and
 * reused, and usage events are sent to statistics.
 */
package app.measure.height;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import identify.dialog.ConfirmDialog;
import identify.measure.BodyHeightInputDialog;
import identify.measure.SwitchMeasureModeDialog;
import app.measure.step.MeasureStepView;
import app.core.common.ui.base.BaseActivity;

import app.identify.IdentifyManager;
import app.identify.UsageLimiter;

import sdk.api.AppContext;

import app.ads.callback.AdCallbackHelper2;
import app.ads.callback.AdCallbacks;

import adrequest.AdRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclass of BaseActivity that supplies its layout through getLayoutId and starts its setup in
 * initData; status-bar padding is turned off, so init moves the top bar down itself.
 */
public class MeasureHeightActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private CameraView cameraView;
    private RelativeLayout topLayout;
    private ImageView backView;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmView;
    private ImageView aimIcon;
    private LinearLayout switchModeLayout;
    private Group lineGroup;
    private TextView partText;
    private MeasureStepView stepView;
    private TextView modeText;

    /**
     * Pitch angles in degrees, rounded to two decimals when captured: bottom is the first aim,
     * middle the second in non-ground mode, top the last. finishMeasure uses their absolute values
     * and resetMeasure sets them to zero.
     */
    private float bottomAngle;
    private float topAngle;
    private float middleAngle;

    private SensorManager sensorManager;
    /**
     * Latest accelerometer and magnetic field readings, kept as the event value arrays;
     * orientation is computed only once both have arrived.
     */
    private float[] gravity;
    private float[] geomagnetic;
    private ConstraintSet constraintSet;

    /**
     * Set by a confirm press after the vibration and cleared by updateOrientation once the next
     * sensor event has recorded an angle, so each press captures one angle.
     */
    private boolean vibrated;
    /**
     * True means two angles (bottom, top) suffice; false adds a ground aim before the bottom. Read
     * from the isGroundMode extra, which defaults to true.
     */
    private boolean groundMode = true;
    /**
     * Body height in centimetres, loaded from MMKV under BODY_HEIGHT_KEY with 160 as the default,
     * and divided by 100 to get metres in the calculations.
     */
    private int bodyHeight = 160;
    private SwitchMeasureModeDialog modeSwitchDialog;
    /**
     * Cleared by resetMeasure and set by the dialog callback in loadRewardAd.
     */
    private boolean rewarded = false;

    /**
     * The first confirm press only reveals the aiming lines; later presses capture angles.
     * bottomAimed, middleAimed and measureDone track progress within one measurement.
     */
    private boolean firstStep = true;
    private boolean bottomAimed;
    private boolean middleAimed;
    private boolean measureDone;
    private BodyHeightInputDialog heightDialog;
    private ConfirmDialog exitDialog;
    /**
     * Set after the result screen is launched, so onResume reloads the step view; the reset in
     * finishMeasure runs before onAngleMeasured marks the final step as finished.
     */
    private boolean pendingModeRefresh = false;

    private void init() {
        // Preloads a full-screen interaction ad for the result placement only when the usage
        // limiter allows it; null is passed in place of a load callback.
        if (UsageLimiter.getInstance().shouldShow("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequest adRequest = new AdRequest(this);
            adRequest.setPlacement("ranging_result_interaction");
            AppContext.getAdManager().loadFullInteraction(adRequest, null);
        }

        // Since isStatusBarPaddingEnabled returns false, the top bar is pushed below the status
        // bar by giving it a top margin in the cloned ConstraintSet.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // Restores the height last saved by the height dialog, which writes the same key in
        // showHeightDialog.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }

        // Step labels and the mode text follow groundMode as already read from the intent extras.
        stepView.loadSteps(groundMode);

        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras are read first so groundMode is known before init loads the steps.
        readIntentExtras();

        // Without the required sensors the activity finishes before any view is bound; onResume
        // and onStop null-check cameraView, and onResume also stepView.
        if (!IdentifyManager.getInstance().hasRequiredSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }

        bindViews();
        bindClickListeners();

        init();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backView = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmView = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);

        switchModeLayout = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        stepView = findViewById(R.id.measure_step_view);
        modeText = findViewById(R.id.tv_measure_mode);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, this::onSwitchModeClick);
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onSetHeightClick);
    }

    private void onSwitchModeClick() {
        if (bottomAimed) {
            // 已经开始测量，弹出切换模式对话框
            showModeDialog();
            return;
        }
        // Before the first angle is captured, the mode switches at once with no confirmation;
        // afterwards the dialog asks first.
        toggleGroundMode();
    }

    private void onBackClick() {
        // Function id 7 names this feature for statistics; the event is sent only when a non-empty
        // name comes back.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", "clickback3").send();
        }

        onExitRequested();
    }

    private void onSetHeightClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", "setheight").send();
        }
        showHeightDialog();
    }

    private void onConfirmClick() {
        advanceStep();
    }

    @Override
    public void onResume() {
        // Sensors are registered on every resume and unregistered in onPause, so orientation
        // events stop while the activity is paused.
        registerSensors();

        // After a finished measurement the step view is reloaded once on return, clearing the
        // finished-step marks set during the last aim.
        if (pendingModeRefresh) {
            pendingModeRefresh = false;
            if (stepView != null) {
                stepView.loadSteps(groundMode);
            }
        }

        super.onResume();
        // cameraView stays null when initData finished early for missing sensors.
        if (cameraView != null) {
            cameraView.resumePreview();
        }
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The camera is released on stop and brought back through resumePreview in onResume.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On request code 800, a granted first permission resumes the preview; a denial or empty
        // result shows a short toast.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.resumePreview();
                }
            } else {
                ToastUtils.showShort("\u672c\u529f\u80fd\u9700\u8981\u76f8\u673a\u6743\u9650");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the on-screen back button, which asks before
        // leaving a measurement in progress.
        onExitRequested();
    }

    /**
     * 如果已经瞄准底部，那么弹出提示框，否则直接退出
     */
    private void onExitRequested() {
        if (bottomAimed) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void advanceStep() {
        // The first press swaps the aim icon for the line group and marks step 0 as started; no
        // angle is taken yet.
        if (firstStep) {
            firstStep = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            updateAimText();

            // 开始测量
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
        } else {
            // Every later press arms capture of the next angle.
            vibrateOnAim();
        }
    }

    private void vibrateOnAim() {
        // Once the measurement is done, a press finishes it instead of arming another capture.
        if (measureDone) {
            finishMeasure();
            return;
        }

        // A second press before a sensor event has consumed the flag does nothing, so each press
        // yields one angle.
        if (vibrated) {
            return;
        }

        // A vibration failure is only logged; the flag is still set, so the angle is still
        // captured.
        try {
            VibrateUtils.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        vibrated = true;
    }

    private void finishMeasure() {
        // Angles are used as magnitudes; computeHeight tells above from below the horizontal by
        // whether the angle exceeds 90.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);

        // 计算物高（米制单位）
        float distance = computeDistance(bodyHeight, bottomAngle);
        // In ground mode the base sits at ground level, so only the top height counts; otherwise
        // the height at the middle angle is subtracted from the top height.
        float bottomHeight = 0f;
        if (!groundMode) {
            bottomHeight = computeHeight(distance, middleAngle);
        }
        float topHeight = computeHeight(distance, topAngle);
        // Example: bodyHeight 160 and bottomAngle 45 give distance 1.60; topAngle 135 gives a top
        // height of 1.60 + 1.60 = 3.20, and in ground mode the result is 3.20 - 0 = 3.20.
        BigDecimal decimal = new BigDecimal(topHeight).subtract(new BigDecimal(bottomHeight)).setScale(2, RoundingMode.HALF_UP);

        float height = decimal.floatValue();
        // 跳转结果页
        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Values reach the result screen as display strings, with unit strings appended to
        // distance, body height and both angles.
        intent.putExtra("measureHeight", "" + height);
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        startActivityForResult(intent, 7001);

        // The reset runs right after the result screen is launched, so returning starts a new
        // measurement at the first step.
        resetMeasure();
        pendingModeRefresh = true;
    }

    /**
     * Clears every angle and capture flag and shows the aim icon again in place of the lines;
     * groundMode and bodyHeight are kept.
     */
    private void resetMeasure() {
        rewarded = false;
        bottomAngle = 0;
        topAngle = 0;
        middleAngle = 0;
        bottomAimed = false;
        middleAimed = false;
        measureDone = false;
        firstStep = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Horizontal distance in metres: tan(angle) times the height in cm, divided by 100 and rounded
     * to two places. With 160 cm and 45 degrees, tan is 1, giving 1.60; at 60 degrees, tan 1.732
     * gives 2.77.
     */
    private float computeDistance(int height, float topAngle) {
        BigDecimal topAngleDecimal = new BigDecimal(Math.tan(Math.toRadians(topAngle)));
        BigDecimal heightDecimal = new BigDecimal(height);

        float distance = topAngleDecimal.multiply(heightDecimal).divide(BigDecimal.TEN).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).floatValue();
        return distance;
    }

    /**
     * Angles above 90 point above the horizontal, so the rise is added to body height; 90 or less
     * points below it, so the drop is subtracted. Exactly 90 gives tan 0 and returns body height.
     */
    private float computeHeight(float distance, float topAngle) {
        float h = 0;
        if (topAngle > 90) {
            // +
            h = computeHeightFromTop(distance, topAngle);
        } else {
            // -
            h = computeBottomHeight(distance, topAngle);
        }
        return h;
    }

    /**
     * Adds tan(angle - 90) times distance to body height in metres, each rounded to two places.
     * For 120 degrees and 1.60 m: tan 30 = 0.577, a rise of 0.92, so 1.60 + 0.92 = 2.52.
     */
    private float computeHeightFromTop(float distance, float topAngle) {
        BigDecimal x = new BigDecimal(Math.tan(Math.toRadians(topAngle - 90)));
        BigDecimal y = new BigDecimal(distance);
        float h1 = x.multiply(y).setScale(2, RoundingMode.HALF_UP).floatValue();

        BigDecimal bodyH = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN);
        return bodyH.add(new BigDecimal(h1)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Subtracts tan(90 - angle) times distance from body height in metres; the result goes
     * negative when the drop exceeds body height. For 60 degrees and 1.60 m: 0.577 times 1.60 is
     * 0.92, so 1.60 - 0.92 = 0.68.
     */
    private float computeBottomHeight(float distance, float topAngle) {
        BigDecimal x = new BigDecimal(Math.tan(Math.toRadians(90 - topAngle)));
        BigDecimal y = new BigDecimal(distance);
        float h1 = x.multiply(y).setScale(2, RoundingMode.HALF_UP).floatValue();

        BigDecimal bodyH = new BigDecimal(bodyHeight).divide(BigDecimal.TEN);
        float h = bodyH.divide(BigDecimal.TEN).subtract(new BigDecimal(h1))
                .setScale(2, RoundingMode.HALF_UP).floatValue();
        return h;
    }

    private void registerSensors() {
        // Both sensors feed the same listener at normal delay; the service is fetched again on
        // each resume.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * Stores whichever reading arrived and recomputes orientation on every event; accuracy changes
     * are ignored.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = event.values;
            }
            updateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private void updateOrientation() {
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] values = new float[3];
        float[] r = new float[9];
        // Builds the rotation matrix from gravity and magnetic field with no inclination matrix,
        // then extracts orientation, where values[1] is the pitch in radians.
        SensorManager.getRotationMatrix(r, null, gravity, geomagnetic);
        SensorManager.getOrientation(r, values);

        values[1] = (float) Math.toDegrees(values[1]);
        // With the screen facing downward the camera points above the horizon, so the pitch is
        // counted past 90 degrees from straight down.
        if (gravity[2] < 0) {
            values[1] = 180 - Math.abs(values[1]);
        }
        // An angle is recorded only after a confirm press has armed the flag; clearing it means
        // later events are ignored until the next press.
        if (vibrated) {
            onAngleMeasured(values[1]);
            vibrated = false;
        }
    }

    private void onAngleMeasured(float angle) {
        // Rounds to two decimals, then fills the next unset angle in order: bottom first, then top
        // in ground mode, or middle and then top otherwise.
        angle = new BigDecimal(angle).setScale(2, RoundingMode.HALF_UP).floatValue();
        if (!bottomAimed) {
            bottomAngle = angle;
            bottomAimed = true;
            // The first aim is reported as place1 in ground mode and place2 otherwise, matching
            // the ground-complete toast shown in non-ground mode.
            reportMeasure(groundMode ? "place1" : "place2");
            showIfNotEmpty(groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete) : getString(R.string.pub_identify_aiming_at_the_ground_complete));
            if (stepView != null) {
                stepView.setFinishStep(1);
            }
        } else {
            if (groundMode) {
                topAngle = angle;
                // finishAiming computes the result and resets state before the report, toast and
                // step mark below run.
                measureDone = true;
                finishAiming();
                reportMeasure("place3");
                showIfNotEmpty(getString(R.string.pub_identify_aiming_at_the_top_complete));
                if (stepView != null) {
                    stepView.setFinishStep(2);
                }
            } else {
                if (!middleAimed) {
                    middleAngle = angle;
                    middleAimed = true;
                    reportMeasure("place1");
                    showIfNotEmpty(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
                    if (stepView != null) {
                        stepView.setFinishStep(2);
                    }
                } else {
                    // 瞄准顶部
                    topAngle = angle;
                    measureDone = true;
                    finishAiming();
                    reportMeasure("place3");
                    showIfNotEmpty(getString(R.string.pub_identify_aiming_at_the_top_complete));
                    if (stepView != null) {
                        stepView.setFinishStep(3);
                    }
                }
            }
        }
        // Refreshes the target label; after a finished measurement the flags are already reset, so
        // it names the first target again.
        updateAimText();
    }

    private void finishAiming() {
        finishMeasure();
    }

    /**
     * Names the next part to aim at: in ground mode bottom until the first angle, then top;
     * otherwise ground, then bottom, then top.
     */
    private void updateAimText() {
        String part;
        if (groundMode) {
            part = bottomAimed ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        } else {
            part = middleAimed ? getString(R.string.pub_identify_top) : (bottomAimed ? getString(R.string.pub_identify_bottom) : getString(R.string.pub_identify_ground));
        }
        partText.setText(part);
    }

    /**
     * Flips the mode and shows a centred toast naming the new one. It discards any captured angles
     * and reloads the step view and mode label for the new step count.
     */
    private void toggleGroundMode() {
        groundMode = !groundMode;
        String tip = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip), groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(tip);
        resetMeasure();
        if (stepView != null) {
            stepView.loadSteps(groundMode);
        }
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));

        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", groundMode ? "state1" : "state2").send();
        }
    }

    private void showIfNotEmpty(CharSequence text) {
        if (!StringUtils.isEmpty(text)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(text);
        }
    }

    private void showModeDialog() {
        // The dialog is built once with a callback that toggles the mode; later calls reuse it.
        if (modeSwitchDialog == null) {
            modeSwitchDialog = new SwitchMeasureModeDialog();
            modeSwitchDialog.setSwitchListener(() -> toggleGroundMode());
        }

        // Nothing is shown when the fragment manager is destroyed or the dialog is already added,
        // so repeated taps open one copy.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (modeSwitchDialog.isAdded()) {
            return;
        }
        modeSwitchDialog.showWithMode(getSupportFragmentManager(), "changeMode", groundMode);
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog();
            exitDialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void confirm() {
                }

                @Override
                public void close() {
                    // close reports the back event and finishes the activity; confirm leaves
                    // everything as it is.
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }
            });
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (exitDialog.isAdded()) {
            return;
        }

        String partText;
        // Called only once the bottom is aimed, the tip names the part still missing: in ground
        // mode the top, otherwise the top once the middle angle is taken and the bottom before
        // that.
        if (groundMode) {
            partText = getString(R.string.pub_identify_top);
        } else {
            if (middleAimed) {
                partText = getString(R.string.pub_identify_top);
            } else {
                partText = getString(R.string.pub_identify_bottom);
            }
        }

        String text = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), partText);

        CharSequence content = text;
        // The first occurrence of the part name in the formatted tip is coloured; if it is not
        // found, the plain text is shown.
        if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(partText)) {
            int index = text.indexOf(partText);
            if (index != -1) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), index, index + partText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content = spannableString;
            }
        }

        exitDialog.showWithTexts(getSupportFragmentManager(), "stepTip", content, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
    }

    private void reportMeasure(String desc) {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, 7);
        // Sends the event only when both the function name and the description are non-empty.
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", desc).send();
        }
    }

    private void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        // Defaults to ground mode when the extra is missing.
        groundMode = getIntent().getBooleanExtra("isGroundMode", true);

        String source = getIntent().getStringExtra("source");
        if (!StringUtils.isEmpty(source)) {
            // Only the appWidget source is handled; it logs a widget-launch event labelled with
            // the measure string.
            switch (source) {
                // widget调用
                case "appWidget":
                    String type = getResources().getString(R.string.pub_identify_measure);
                    QfqStatistics.create("touchWidgets_function")
                            .params("touchWidgets_function_type", type).send();
                    break;
            }
        }

    }

    private void showHeightDialog() {
        if (heightDialog == null) {
            heightDialog = new BodyHeightInputDialog();
            heightDialog.setOnHeightListener(new BodyHeightInputDialog.OnHeightSetListener() {
                @Override
                public void setHeight(int height) {
                    // Only a changed height is applied: it updates the label, saves it under
                    // BODY_HEIGHT_KEY for the next launch and shows a toast. The same value is
                    // ignored silently.
                    if (bodyHeight != height) {
                        bodyHeight = height;
                        if (heightText != null) {
                            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                        }
                        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                        showIfNotEmpty(getResources().getString(R.string.pub_identify_successfully_set));
                    }
                }
            });
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (heightDialog.isAdded()) {
            return;
        }
        heightDialog.show(getSupportFragmentManager(), "bodyHeight");
    }

    private void loadRewardAd() {
        // Shows the function dialog for id 7. onResponse sets rewarded without reading success or
        // info, and the reward, skip and bar-click events are passed to AdCallbackHelper2.
        IdentifyManager.getInstance().showFunctionDialog(7, this, new AdCallbacks.ActionListener() {
            @Override
            public void onResponse(boolean success, String info) {
                rewarded = true;
            }

            @Override
            public void onRewardVerify() {
                AdCallbackHelper2.dispatchRewardVerify(this);
            }

            @Override
            public void onVideoShow(String adId) {
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper2.dispatchVideoSkip(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdCallbackHelper2.dispatchVideoBarClick(this);
            }
        });
    }
}
