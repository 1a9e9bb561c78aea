package com.app.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.scan.extraordinarymd.R;

import android.app.NotificationManager;
import android.content.Intent;

import java.time.Duration;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;

import app.core.main.ui.notification.NotificationGuideActivity;
import app.core.main.ui.notification.NotificationPermissionActivity;
import app.identify.fragment2.MeasureToolFragment;
import app.init.model.PermissionItem;
import app.sdk.core.settings.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    @Test
    public void theMeasureTabsSettingsOpenThePermissionListWhoseRowsOpenTheAppSettings() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MeasureToolFragment.newInstance()).commitNow();
        home.findViewById(R.id.iv_setting).performClick();
        SettingsHostActivity settings = Robolectric.buildActivity(SettingsHostActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        assertEquals(5, rows.getAdapter().getItemCount());
        rows.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), opened.getComponent().getClassName());

        // the home (MainBaseActivity.onPageReady) sets the list at its start
        PermissionActivity.setPermissionList(Arrays.asList(new PermissionItem("管理文件存储授权", ""), new PermissionItem("地理位置权限", "")));
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, opened).setup().get();
        RecyclerView list = permissions.findViewById(R.id.rv_list);
        assertEquals(View.GONE, permissions.findViewById(R.id.layout_blank).getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("地理位置权限", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(1).performClick();
        Intent appSettings = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        assertEquals("package:" + permissions.getPackageName(), appSettings.getDataString());
        PermissionActivity.setPermissionList(null);
    }

    /** Nothing in the app opens it (its check waits for a push SDK the app has not): it is registered and works when opened. */
    @Test
    public void theNotificationDialogOpensTheSettingsThenTheGuide() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        NotificationPermissionActivity ask = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        ask.findViewById(R.id.tv_go).performClick();
        Intent settings = shadowOf(ask).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(ask.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(NotificationGuideActivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, ask.isFinishing());
    }
}
