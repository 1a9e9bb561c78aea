package scan.tools.identify.module.identify.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.identify.result.DataTransferActivity;
import scan.tools.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class ScanAppWidgetTest {
    @Test
    public void theMeasureButtonOpensTheHomeWithItsJumpType() {
        Application app = RuntimeEnvironment.getApplication();
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ScanAppWidget.class, AppResources.layout.pub_identify_4_widget);
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        widget.findViewById(AppResources.id.ll_measure).performClick();
        Intent transfer = shadowOf(app).getNextStartedActivity();
        assertEquals(DataTransferActivity.class.getName(), transfer.getComponent().getClassName());

        DataTransferActivity activity = Robolectric.buildActivity(DataTransferActivity.class, transfer).setup().get();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName(), home.getComponent().getClassName());
        assertEquals("appWidget", home.getStringExtra("source"));
        assertEquals(1, home.getBundleExtra("dataBundle").getInt("jumpType"));
    }
}
