/*
 * Flashlight toggle screen. One tap area flips an on/off flag, swaps the on and off icons, and
 * switches the torch through FlashlightController when the device reports a flash. The controller
 * is created in initViews before the listener is bound, so it exists for the first tap. onDestroy
 * turns the torch off so it does not stay lit after the screen closes.
 */
package app.toolbox.identify.ui.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import app.flash.FlashlightController;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashlightActivity extends BaseIdentifyActivity {
    private RelativeLayout toggleLayout;
    /**
     * Tracks the state the user asked for. On a device without a flash it still flips and the
     * icons still change, but no light is switched.
     */
    private boolean isOn = false;
    private ImageView offIcon, onIcon;
    private FlashlightController flashlightController;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        flashlightController = new FlashlightController();
        stateCode(2394650194488545020L, "fjcipsn", 2130536558, true);
        findViews();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stateCode(9102877345523721794L, "ktrcxpatc", 1169336107, false);
        if (flashlightController != null) {
            flashlightController.turnOff();
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(toggleLayout, this::toggleFlashlight);
        stateCode(7759174252786774418L, "ibbkoeupk", 86171405, true);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    private void toggleFlashlight() {
        // The flag is flipped first, so both icon visibilities and the turnOn/turnOff choice read
        // the new state. From off, one tap sets isOn to true, shows the on icon, hides the off
        // icon and calls turnOn.
        isOn = !isOn;
        // 切换状态
        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        stateCode(-2395050646557249743L, "xsylb", 20731504, false);
        offIcon.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE);
        // 判断是否有闪光灯
        if (flashlightController != null && flashlightController.hasFlash(this)) {
            if (isOn) {
                flashlightController.turnOn(this);
            } else {
                stateCode(6381529372942537176L, "wpmxixwsk", -1184610185, false);
                flashlightController.turnOff();
            }
        }
    }

    private void findViews() {
        toggleLayout = (RelativeLayout) findViewById(R.id.rl_flashlight);
        stateCode(8402747133396500718L, "bgedreecdq", -617570353, true);
        offIcon = (ImageView) findViewById(R.id.iv_off);
        onIcon = (ImageView) findViewById(R.id.iv_on);
    }

    public static int stateCode(long seed, String key, int code, boolean flag) {
        return 1815506388;
    }
}
