package app.measure.height;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.identify.IdentifyManager;

@RunWith(RobolectricTestRunner.class)
public class MeasureHeightJobTest {

    /** One confirm tap, then the phone's reading at the given pitch (degrees). */
    private static void aim(MeasureHeightActivity screen, double pitch) {
        screen.findViewById(R.id.iv_confirm).performClick();
        double p = Math.toRadians(pitch);
        screen.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, (float) (-9.81 * Math.sin(p)), (float) (9.81 * Math.cos(p))}).setTimestamp(1).build());
        screen.sensorListener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{20f, 0f, -40f}).setTimestamp(2).build());
    }

    /** The ground-mode height screen, opened by the identify manager on a phone with both sensors. */
    private static MeasureHeightActivity openGroundMode() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        IdentifyManager.getInstance().startGroundMode(app, true);
        return Robolectric.buildActivity(MeasureHeightActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void bottomAndTopAimsGiveTheHeight() {
        MeasureHeightActivity screen = openGroundMode();

        screen.findViewById(R.id.iv_confirm).performClick();
        aim(screen, -60);
        aim(screen, -80);

        // 160 cm eye height: 1.60 × tan 60° = 2.77 m away, 1.60 − 2.77 × tan 10° = 1.11 m high
        Intent result = shadowOf(screen).getNextStartedActivity();
        MeasureResultActivity shown = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        assertEquals("1.11", ((TextView) shown.findViewById(R.id.tv_value)).getText().toString());
        assertEquals("2.77米", result.getStringExtra("measureDistance"));
    }

    @Test
    public void aTopAboveEyeLevelAddsTheRise() {
        MeasureHeightActivity screen = openGroundMode();

        screen.findViewById(R.id.iv_confirm).performClick();
        aim(screen, -60);
        aim(screen, -120);

        // the camera 30° above the horizon: 1.60 + 2.77 × tan 30° = 3.2 m high
        Intent result = shadowOf(screen).getNextStartedActivity();
        MeasureResultActivity shown = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        assertEquals("3.2", ((TextView) shown.findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void theOpenedErrorPictureStaysAfterTheScreenIsRecreated() {
        ActivityController<MeasureErrorActivity> errors = Robolectric.buildActivity(MeasureErrorActivity.class).setup();
        RecyclerView rows = errors.get().findViewById(R.id.rv_content);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_caption).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        errors.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = errors.get().getSupportFragmentManager().findFragmentByTag("measureErrorPic");
        assertNotNull(((ImageView) shown.getView().findViewById(R.id.iv_content)).getDrawable());
    }

    @Test
    public void phoneWithoutTheSensorsGetsTheScreensMessage() {
        Application app = RuntimeEnvironment.getApplication();
        IdentifyManager.getInstance().startGroundMode(app, true);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.pub_identify_senor_error_message), message.getText().toString());
    }
}
