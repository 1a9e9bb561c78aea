package app.identify.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.SurfaceTexture;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.scan.extraordinarymd.R;

@RunWith(RobolectricTestRunner.class)
public class DailyToolsTest {

    @Test
    public void theDailyToolsTabOpensTheToolOfEachRow() {
        FragmentActivity home = MeasureToolsTest.tab("QFQ_DAILY_TOOL");
        RecyclerView rows = MeasureToolsTest.laidOut(home.findViewById(R.id.rv_content));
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

    /** A phone's front camera ("0") and back camera ("1", with a flash), each with a 4000×3000 sensor and 4× digital zoom. */
    static CameraManager phoneCameras() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        int[] facing = {CameraMetadata.LENS_FACING_FRONT, CameraMetadata.LENS_FACING_BACK};
        for (int id = 0; id < facing.length; id++) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing[id]);
            shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, id == 1);
            shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
            shadowOf(camera).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
            shadowOf(cameras).addCamera(String.valueOf(id), camera);
        }
        return cameras;
    }

    @Test
    public void theTorchSwitchTurnsTheBackCameraLightOnAndOff() {
        CameraManager cameras = phoneCameras();
        FlashLightActivity torch = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        CheckBox flashSwitch = torch.findViewById(R.id.cb_switch_status);
        flashSwitch.setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        flashSwitch.setChecked(false);
        assertFalse(shadowOf(cameras).getTorchMode("1"));
    }

    /** Keeps the last request a camera session is asked to repeat (the preview the user sees) and the camera it comes from. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class RepeatedRequest extends ShadowCameraCaptureSessionImpl {
        static volatile CaptureRequest last;
        static volatile String camera;
        @RealObject
        private CameraCaptureSession session;

        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            last = request;
            camera = session.getDevice().getId();
            return 1;
        }
    }

    /** The display hands the camera view's preview its surface, so the camera view opens its camera. */
    static void showPreview(View cameraView) {
        TextureView preview = (TextureView) ((ViewGroup) cameraView).getChildAt(0);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
    }

    @Test
    @Config(shadows = RepeatedRequest.class)
    public void theMirrorShowsTheFrontCamera() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        phoneCameras();
        RepeatedRequest.camera = null;
        MirrorActivity mirror = Robolectric.buildActivity(MirrorActivity.class).setup().get();
        showPreview(mirror.findViewById(R.id.camera_view));
        for (long end = System.currentTimeMillis() + 60_000; RepeatedRequest.camera == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertEquals("0", RepeatedRequest.camera);
    }

    @Test
    public void theCounterCountsUpAndDownButNotBelowZero() {
        DailyCounterActivity counter = Robolectric.buildActivity(DailyCounterActivity.class).setup().get();
        TextView count = counter.findViewById(R.id.tv_count_number);
        assertEquals("0", count.getText().toString());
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
