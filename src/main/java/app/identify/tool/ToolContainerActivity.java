/*
 * Hosts one measuring-tool fragment chosen by an integer passed in the launching Intent. launch
 * stores the number under the "toolType" extra, initData reads it back, and init maps it to a
 * fragment added into fl_container. A missing extra, or a number with no matching case, closes the
 * activity instead of showing an empty screen. onBack, from BackListener, also just finishes the
 * activity.
 */
package app.identify.tool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import com.scan.extraordinarymd.R;
import app.identify.fragment2.AccelerationFragment;
import app.identify.fragment2.BaseToolFragment;
import app.identify.fragment2.CompassFragment;
import app.identify.fragment2.DecibelMeterFragment;
import app.identify.fragment2.FlashlightFragment;
import app.identify.fragment2.GradienterFragment;
import app.identify.fragment2.LumeterFragment;
import app.identify.fragment2.MagnifierFragment;
import app.identify.fragment2.MetalDetectorFragment;
import app.identify.fragment2.PlumbLineFragment;
import app.identify.fragment2.ProtractorFragment;
import app.identify.fragment2.RulerFragment;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import navigation.BackListener;

public class ToolContainerActivity extends BaseActivity implements BackListener {

    /**
     * Holds the tool number from the Intent. -1 means none was supplied, since it is also the
     * getIntExtra default.
     */
    private int toolType = -1;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_container;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle bundle) {
        if (getIntent() != null) {
            toolType = getIntent().getIntExtra("toolType", -1);
        }
        // Exits before init when no tool number arrived, so the switch never sees -1.
        if (toolType == -1) {
            finish();
            return;
        }
        init();
    }

    @Override
    public void onBack() {
        finish();
    }

    private void init() {
        BaseToolFragment fragment = null;
        // The cases cover 1 to 11, and each builds its fragment with newInstance(true). Any other
        // value, such as 0 or 12, leaves fragment null and falls through to finish below.
        switch (toolType) {
            case 3:
                fragment = CompassFragment.newInstance(true);
                break;
            case 4:
                fragment = GradienterFragment.newInstance(true);
                break;
            case 6:
                fragment = LumeterFragment.newInstance(true);
                break;
            case 10:
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 5:
                fragment = DecibelMeterFragment.newInstance(true);
                break;
            case 1:
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 2:
                fragment = RulerFragment.newInstance(true);
                break;
            case 8:
                fragment = AccelerationFragment.newInstance(true);
                break;
            case 9:
                fragment = PlumbLineFragment.newInstance(true);
                break;
            case 11:
                fragment = MagnifierFragment.newInstance(true);
                break;
            case 7:
                fragment = MetalDetectorFragment.newInstance(true);
                break;
        }
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
        } else finish();
    }

    public static void launch(Context context, int toolType) {
        // A null context returns silently without starting anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ToolContainerActivity.class);
        // The key must match the one read in initData; otherwise the activity reads -1 and closes
        // at once.
        intent.putExtra("toolType", toolType);
        context.startActivity(intent);
    }
}
