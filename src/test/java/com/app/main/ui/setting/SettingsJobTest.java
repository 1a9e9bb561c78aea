package com.app.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.scan.extraordinarymd.R;

import app.identify.fragment2.MeasureToolFragment;
import app.sdk.core.settings.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    @Test
    public void theMeasureTabsSettingsOpenThePermissionList() {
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
        assertEquals(PermissionActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
