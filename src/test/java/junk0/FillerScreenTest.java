package junk0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerScreenTest {
    @Test
    public void fillerScreenOpensThroughTheManifestWithItsLayout() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ActivityInfo info = app.getPackageManager().getActivityInfo(
                new android.content.ComponentName(app, "junk0.okofyx1.gttknsnnktrcfs45.Uvqlbej8Activity"), 0);
        Intent intent = new Intent().setClassName(app, info.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
