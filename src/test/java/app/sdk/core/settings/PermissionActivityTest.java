package app.sdk.core.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.common.AppResources;
import app.init.model.PermissionItem;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    @Test
    public void listsTheGivenPermissionsAndOpensTheAppSettings() {
        PermissionActivity.setPermissionList(Arrays.asList(new PermissionItem("管理文件存储授权", ""), new PermissionItem("地理位置权限", "")));
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(AppResources.id.rv_list);
        assertEquals(View.GONE, activity.findViewById(AppResources.id.layout_blank).getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("地理位置权限", ((TextView) list.getChildAt(1).findViewById(AppResources.id.tv_title)).getText().toString());

        list.getChildAt(1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
