package app.identify.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.fragment2.DailyToolFragment2;

import com.scan.extraordinarymd.R;

@RunWith(RobolectricTestRunner.class)
public class DailyToolsTest {

    @Test
    public void theDailyToolsTabOpensTheToolOfEachRow() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, DailyToolFragment2.newInstance()).commitNow();
        RecyclerView rows = home.findViewById(R.id.rv_content);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 6000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Class<?>[] tools = {RuleActivity.class, ProtractorActivity.class, MirrorActivity.class, FlashLightActivity.class, DailyCounterActivity.class};
        assertEquals(tools.length, rows.getAdapter().getItemCount());
        View[] views = new View[tools.length];
        for (int row = 0; row < tools.length; row++) {
            views[row] = rows.getChildAt(row);
        }
        for (int row = 0; row < tools.length; row++) {
            views[row].performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(tools[row].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A phone whose back camera ("1") has a flash, beside a front camera ("0"). */
    static CameraManager backCameraWithFlash() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", front);
        shadowOf(cameras).addCamera("1", back);
        return cameras;
    }

    @Test
    public void theTorchSwitchTurnsTheBackCameraLightOnAndOff() {
        CameraManager cameras = backCameraWithFlash();
        FlashLightActivity torch = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        CheckBox flashSwitch = torch.findViewById(R.id.cb_switch_status);
        flashSwitch.setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        flashSwitch.setChecked(false);
        assertFalse(shadowOf(cameras).getTorchMode("1"));
    }

    @Test
    public void theCounterCountsUpAndDownButNotBelowZero() {
        DailyCounterActivity counter = Robolectric.buildActivity(DailyCounterActivity.class).setup().get();
        TextView count = counter.findViewById(R.id.tv_count_number);
        for (int i = 0; i < 3; i++) {
            counter.findViewById(R.id.add_view).performClick();
        }
        counter.findViewById(R.id.subtract_view).performClick();
        assertEquals("2", count.getText().toString());
        for (int i = 0; i < 3; i++) {
            counter.findViewById(R.id.subtract_view).performClick();
        }
        assertEquals("0", count.getText().toString());
    }

    /** A touch at the given point of the view, as the user's finger gives it. */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void drag(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_MOVE, x, y);
    }

    @Test
    public void theRulerShowsTheDraggedLengthInCentimetres() {
        RuleActivity ruler = Robolectric.buildActivity(RuleActivity.class).setup().get();
        View rule = ruler.findViewById(R.id.rule_view);
        drag(rule, rule.getPaddingLeft() + android.content.res.Resources.getSystem().getDisplayMetrics().xdpi, 10);
        assertEquals("  2.54 CM", ((TextView) ruler.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void theProtractorShowsTheAngleOfTheDraggedArm() {
        ProtractorActivity protractor = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        View dial = protractor.findViewById(R.id.protractor_view);
        drag(dial, dial.getWidth() / 2f - 50, dial.getHeight() - 50);
        assertEquals("45", ((TextView) protractor.findViewById(R.id.tv_result)).getText().toString());
        drag(dial, dial.getWidth() / 2f + 50, dial.getHeight() - 50);
        assertEquals("135", ((TextView) protractor.findViewById(R.id.tv_result)).getText().toString());
    }
}
