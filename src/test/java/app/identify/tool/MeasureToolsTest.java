package app.identify.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import com.scan.extraordinarymd.R;

import app.identify.fragment2.ToolIndexFragment;

/** The measuring tools as their container screen hosts them, fed by the device's shadow sensors. */
@RunWith(RobolectricTestRunner.class)
public class MeasureToolsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));

    private Sensor sensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors.addSensor(sensor);
        return sensor;
    }

    private void feed(Sensor sensor, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
                .setTimestamp(System.nanoTime()).build());
        ShadowLooper.idleMainLooper();
    }

    private Activity open(int toolType) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ToolContainerActivity.launch(caller, toolType);
        Activity tool = Robolectric.buildActivity(ToolContainerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return tool;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theCompassShowsTheHeadingOfTheFieldItIsGiven() {
        Sensor gravity = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor field = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        Activity compass = open(1);
        // lying flat, with magnetic north to the phone's left: its top points east
        for (int i = 0; i < 10; i++) {
            feed(gravity, 0f, 0f, 9.81f);
            feed(field, -20f, 0f, -40f);
        }
        assertEquals("90°东", text(compass, R.id.tv_data));
    }

    @Test
    public void theLevelShowsHowFarThePhoneIsTilted() {
        Sensor gravity = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor field = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        Activity level = open(2);
        // raised 30 degrees on its right side: gravity leans towards -x
        feed(field, 0f, 20f, -40f);
        feed(gravity, -9.81f * 0.5f, 0f, 9.81f * (float) Math.sqrt(0.75));
        assertTrue(text(level, R.id.tv_horizontal_degrees), text(level, R.id.tv_horizontal_degrees).startsWith("30"));
    }

    @Test
    public void theLightMeterShowsLux() {
        Sensor light = sensor(Sensor.TYPE_LIGHT);
        Activity meter = open(3);
        feed(light, 321.7f);
        assertEquals("321Lux", text(meter, R.id.tv_value));
    }

    @Test
    public void theDecibelMeterShowsTheLoudnessOfTheSamplesHeard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? 1000 : -1000);
                }
                return sizeInShorts;
            }
        });
        Activity meter = open(5);
        long until = System.currentTimeMillis() + 3000;
        while (!text(meter, R.id.tv_decibel_value).endsWith("dB") && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // 20 * log10(1000) = 60
        assertEquals("60dB", text(meter, R.id.tv_decibel_value));
    }

    @Test
    public void theToolIndexOpensTheLevelsKnowledgePage() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ToolIndexFragment.newInstance()).commitNow();
        RecyclerView tools = home.findViewById(R.id.rv_tool);
        tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, 1920);
        tools.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Activity detail = Robolectric.buildActivity(ToolDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("水平仪百科", text(detail, R.id.tv_title));
        RecyclerView answers = detail.findViewById(R.id.rv_content);
        answers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        answers.layout(0, 0, 1080, 4000);
        assertEquals("水平仪是什么？", text(detail, R.id.tv_question));
    }
}
