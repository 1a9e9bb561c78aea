package app.identify.citysearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.identify.DirectApiService;
import stubs.server.OwnServer;

@RunWith(RobolectricTestRunner.class)
public class TemperatureJobTest {

    @Before
    public void server() throws Exception {
        OwnServer.start();
        DirectApiService.install();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The result screen, reached from the measuring screen the home's temperature item opens. */
    private static TemperatureResultActivity measured() throws InterruptedException {
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(R.id.tv_temprature_measure).performClick();
        await(() -> shadowOf(measure).peekNextStartedActivity() != null);
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, shadowOf(measure).getNextStartedActivity()).setup().get();
        TextView area = result.findViewById(R.id.tv_area);
        await(() -> area.length() > 0); // the weather of the phone's own place comes first
        return result;
    }

    /** Picks the hot city at the position on the city screen and hands the choice back. */
    private static void pickCity(TemperatureResultActivity result, int position) throws InterruptedException {
        result.findViewById(R.id.tv_change).performClick();
        Intent search = shadowOf(result).getNextStartedActivityForResult().intent;
        CitySearchActivity cities = Robolectric.buildActivity(CitySearchActivity.class, search).setup().get();
        RecyclerView hot = cities.findViewById(R.id.rv_hot_city);
        await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > position && hot.getChildCount() > position);
        hot.getChildAt(position).findViewById(R.id.cl_parent).performClick();
        shadowOf(result).receiveResult(search, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
    }

    @Test
    public void chosenCityShowsItsWeather() throws Exception {
        TemperatureResultActivity result = measured();
        pickCity(result, 2); // after the "current location" entry: 北京, 上海, ...
        TextView area = result.findViewById(R.id.tv_area);
        await(() -> "上海".contentEquals(area.getText()));
        assertEquals("上海", area.getText().toString());
        assertEquals("9℃", ((TextView) result.findViewById(R.id.tv_temperature)).getText().toString());
    }

    @Test
    public void leavingTheMeasuringScreenClosesTheCameraAndComingBackOpensIt() {
        ActivityController<TemperatureMeasureActivity> measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup();
        TextureView preview = (TextureView) ((ViewGroup) measure.get().findViewById(R.id.camera_view)).getChildAt(0);
        assertNotNull(preview.getSurfaceTextureListener());
        measure.pause().stop();
        assertNull(preview.getSurfaceTextureListener());
        measure.restart().start().resume();
        assertNotNull(preview.getSurfaceTextureListener());
    }

    @Test
    public void searchWithNoMatchShowsTheNoResultText() throws Exception {
        CitySearchActivity cities = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        ((TextView) cities.findViewById(R.id.et_search)).setText("拉萨");
        assertFalse(cities.findViewById(R.id.tv_no_result).isShown()); // shown only once the search's reply has come
        cities.findViewById(R.id.iv_search_icon).performClick();
        await(() -> cities.findViewById(R.id.tv_no_result).isShown());
        assertEquals(true, cities.findViewById(R.id.tv_no_result).isShown());
    }
}
