package app.identify.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import com.scan.extraordinarymd.R;

import com.adsdk.client.core.bean.RemoteConfig;
import app.tabs.TabManager;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/** The measuring tools, opened from the measure tab into their container screen and fed by the device's shadow sensors. */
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

    /** A home tab as the home's tab manager makes it; its bottom-nav list comes from the SDK config request, which stops at a hidden header name, so the test hands it in. */
    public static FragmentActivity tab(String name) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabManager.getInstance().setBottomNavList(QfqStringUtil.fromJson("{\"list\":[{\"name\":\"" + name + "\"}]}", RemoteConfig.BottomNavigationList.class));
        TabManager.getInstance().initModules(home);
        TabManager.getInstance().setBottomNavList(null);
        Fragment tab = ((QfqFragmentModule) TabManager.getInstance().getModules().get(0)).getFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return home;
    }

    /** Lays a list out on a tall screen, so that all its rows are shown. */
    static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return (RecyclerView) list;
    }

    /** Taps the measure tab's card with the given id and opens the tool screen it starts. */
    private Activity open(int cardId) {
        FragmentActivity home = tab("QFQ_MEASURE_TOOL");
        home.findViewById(cardId).performClick();
        return started(home);
    }

    /** Taps the row of the measure tab's "more tools" grid and opens the tool screen it starts. */
    private Activity openRow(int row) {
        FragmentActivity home = tab("QFQ_MEASURE_TOOL");
        laidOut(home.findViewById(R.id.rv_more_tool)).getLayoutManager().findViewByPosition(row).performClick();
        return started(home);
    }

    private static Activity started(Activity home) {
        Activity tool = Robolectric.buildActivity(ToolContainerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return tool;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The "去授权" word shows only while the tool's permission is missing. */
    private static void noAuthorizeWord(Activity tool) {
        assertNotEquals(View.VISIBLE, tool.findViewById(R.id.tv_authorize).getVisibility());
    }

    @Test
    public void theCompassShowsTheHeadingOfTheFieldItIsGiven() {
        Sensor gravity = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor field = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity compass = open(R.id.cl_compass);
        noAuthorizeWord(compass);
        // lying flat, with magnetic north to the phone's left: its top points east
        for (int i = 0; i < 10; i++) {
            feed(gravity, 0f, 0f, 9.81f);
            feed(field, -20f, 0f, -40f);
        }
        assertEquals("90°东", text(compass, R.id.tv_data));
    }

    @Test
    public void aToolWhoseSensorThePhoneLacksStaysClosedWithAWord() {
        FragmentActivity home = tab("QFQ_MEASURE_TOOL");
        home.findViewById(R.id.cl_compass).performClick();
        ShadowLooper.idleMainLooper();
        TextView word = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.pub_identify_sensor_unable_toast), word.getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theLevelShowsHowFarThePhoneIsTilted() {
        Sensor gravity = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor field = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        Activity level = openRow(0);
        // raised 30 degrees on its right side: gravity leans towards -x
        feed(field, 0f, 20f, -40f);
        feed(gravity, -9.81f * 0.5f, 0f, 9.81f * (float) Math.sqrt(0.75));
        assertTrue(text(level, R.id.tv_horizontal_degrees), text(level, R.id.tv_horizontal_degrees).startsWith("30"));
    }

    @Test
    public void theLightMeterShowsLux() {
        Sensor light = sensor(Sensor.TYPE_LIGHT);
        Activity meter = openRow(2);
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
        Activity meter = openRow(1);
        long until = System.currentTimeMillis() + 60_000;
        while (!text(meter, R.id.tv_decibel_value).endsWith("dB") && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // 20 * log10(1000) = 60
        assertEquals("60dB", text(meter, R.id.tv_decibel_value));
        noAuthorizeWord(meter);
    }

    @Test
    public void theAccelerationMeterShowsTheStrongestAxis() {
        Sensor gravity = sensor(Sensor.TYPE_ACCELEROMETER);
        Activity meter = openRow(4);
        feed(gravity, 1.5f, -9.75f, 0.1f);
        assertEquals("9.8", text(meter, R.id.tv_value));
        assertEquals("1.5", text(meter, R.id.tv_x_acceleration));
    }

    @Test
    public void theMetalDetectorShowsTheFieldAndTurnsRedAboveItsWarningValue() {
        Sensor field = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        Activity detector = openRow(3);
        feed(field, 12.5f, -48f, 33.7f);
        assertEquals("48ut", text(detector, R.id.tv_value));
        feed(field, 30f, 150f, -20f);
        assertEquals("150ut", text(detector, R.id.tv_value));
        assertEquals(0xFFFF0000, ((TextView) detector.findViewById(R.id.tv_value)).getCurrentTextColor());
        // a warning value above 1000 is held at 1000
        ((TextView) detector.findViewById(R.id.et_warn_value)).setText("5000");
        detector.findViewById(R.id.tv_setting).performClick();
        assertEquals("1000", text(detector, R.id.et_warn_value));
        feed(field, 30f, 150f, -20f);
        assertNotEquals(0xFFFF0000, ((TextView) detector.findViewById(R.id.tv_value)).getCurrentTextColor());
    }

    @Test
    public void theMetalDetectorKeepsItsWarningValueForANumberTooLargeToRead() {
        sensor(Sensor.TYPE_MAGNETIC_FIELD);
        Activity detector = openRow(3);
        ((TextView) detector.findViewById(R.id.et_warn_value)).setText("99999999999");
        detector.findViewById(R.id.tv_setting).performClick();
        assertEquals("130", text(detector, R.id.et_warn_value));
    }

    @Test
    public void thePlumbLineShowsHowFarTheUprightPhoneIsRolled() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Sensor rotation = sensor(Sensor.TYPE_ROTATION_VECTOR);
        Activity plumb = openRow(5);
        // upright (90 degrees about x), then rolled 30 degrees about the screen's normal
        double half = Math.toRadians(30) / 2, c = Math.sqrt(0.5);
        feed(rotation, (float) (c * Math.cos(half)), (float) (-c * Math.sin(half)), (float) (c * Math.sin(half)));
        assertEquals("-30°", text(plumb, R.id.tv_value));
    }

    @Test
    public void theFlashlightTurnsTheBackCameraLightOnAndOff() {
        CameraManager cameras = DailyToolsTest.phoneCameras();
        Activity torch = openRow(6);
        torch.findViewById(R.id.rl_flashlight).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        torch.findViewById(R.id.rl_flashlight).performClick();
        assertFalse(shadowOf(cameras).getTorchMode("1"));
    }

    @Test
    public void theProtractorShowsTheAngleBetweenItsArms() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity protractor = open(R.id.cl_protractor);
        View dial = protractor.findViewById(R.id.protractor_view);
        float radius = Math.min(dial.getWidth() * 0.8f, dial.getHeight() / 2 * 0.8f), centreY = dial.getHeight() / 2f;
        // grab the arm that points right and turn it half way up
        DailyToolsTest.touch(dial, MotionEvent.ACTION_DOWN, radius / 2, centreY);
        DailyToolsTest.touch(dial, MotionEvent.ACTION_MOVE, radius / 2, centreY - radius / 2);
        assertEquals("45°", text(protractor, R.id.tv_angle));
        noAuthorizeWord(protractor);
    }

    /** On Robolectric's 320x470 dp screen the cards below the tools' grid come into view as the page scrolls. */
    @Test
    public void theMeasureTabScrollsToItsLastCard() {
        View compass = tab("QFQ_MEASURE_TOOL").findViewById(R.id.cl_compass);
        ShadowLooper.idleMainLooper();
        compass.requestRectangleOnScreen(new Rect(0, 0, compass.getWidth(), compass.getHeight()), true);
        Rect shown = new Rect();
        assertTrue(compass.getGlobalVisibleRect(shown) && shown.height() == compass.getHeight() && shown.height() > 0);
    }

    @Test
    public void theRulerShowsTheDistanceBetweenItsMarkers() {
        Activity ruler = open(R.id.cl_ruler);
        View rule = ruler.findViewById(R.id.ruler_view);
        float pxPerMm = android.content.res.Resources.getSystem().getDisplayMetrics().xdpi / 25.4f;
        // the markers start at a quarter and four fifths of the ruler's length: the first is moved to 30 mm before the second
        int length = (int) (rule.getHeight() / pxPerMm);
        DailyToolsTest.touch(rule, MotionEvent.ACTION_DOWN, 10, length * 0.25f * pxPerMm);
        DailyToolsTest.touch(rule, MotionEvent.ACTION_MOVE, 10, (length * 0.8f - 30) * pxPerMm);
        assertEquals("3厘米", text(ruler, R.id.tv_result));
        // a new layout pass keeps the markers where they were dragged
        rule.requestLayout();
        ShadowLooper.idleMainLooper();
        assertEquals("3厘米", text(ruler, R.id.tv_result));
    }

    @Test
    @Config(shadows = DailyToolsTest.RepeatedRequest.class)
    public void theMagnifierZoomsTheBackCameraInAndOut() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DailyToolsTest.phoneCameras();
        DailyToolsTest.RepeatedRequest.last = null;
        Activity magnifier = openRow(7);
        DailyToolsTest.showPreview(magnifier.findViewById(R.id.camera_view));
        for (long end = System.currentTimeMillis() + 60_000; DailyToolsTest.RepeatedRequest.last == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        magnifier.findViewById(R.id.iv_zoom_in).performClick();
        magnifier.findViewById(R.id.iv_zoom_in).performClick();
        // each step crops a tenth of the way to the 4x zoom: (4000 - 1000) / 10 / 2 = 150 and (3000 - 750) / 20 = 112.5 per side
        assertEquals(new Rect(300, 225, 3700, 2775), DailyToolsTest.RepeatedRequest.last.get(CaptureRequest.SCALER_CROP_REGION));
        magnifier.findViewById(R.id.iv_zoom_out).performClick();
        assertEquals(new Rect(150, 112, 3850, 2888), DailyToolsTest.RepeatedRequest.last.get(CaptureRequest.SCALER_CROP_REGION));
    }

    /** Taps the tool index tab's tool of the given row and opens the page it starts. */
    private Activity openFromToolIndex(int row) {
        FragmentActivity home = tab("QFQ_TOOL_INDEX");
        laidOut(home.findViewById(R.id.rv_tool)).getChildAt(row).performClick();
        ShadowLooper.idleMainLooper();
        Activity detail = Robolectric.buildActivity(ToolDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return detail;
    }

    @Test
    public void theToolIndexOpensTheLevelsKnowledgePage() {
        Activity detail = openFromToolIndex(0);
        assertEquals("水平仪百科", text(detail, R.id.tv_title));
        laidOut(detail.findViewById(R.id.rv_content));
        assertEquals("水平仪是什么？", text(detail, R.id.tv_question));
    }

    @Test
    public void theFocusMomentCountsTwentyFiveMinutesDownUntilEnded() {
        Activity focus = openFromToolIndex(2);
        focus.findViewById(R.id.tv_start).performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("24:58", text(focus, R.id.tv_time));
        focus.findViewById(R.id.tv_end).performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("25:00", text(focus, R.id.tv_time));
    }

    @Test
    public void aToolIndexTaskCountsItsTimeDownOnceTapped() {
        FragmentActivity home = tab("QFQ_TOOL_INDEX");
        RecyclerView tasks = laidOut(home.findViewById(R.id.rv_content));
        tasks.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        laidOut(tasks);
        // the level's two minutes: the timer ticks at once, then each second
        assertEquals("01:56", ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }
}
