package app.init.checkin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reward.sdk.AppResources;

/** The mine tab (what the tab module hands the home) comes up with its own panels. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsItsPanels() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment mine = CheckInFragments.create(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = mine.getView();
        assertNotNull(root);
        assertNotNull(root.findViewById(AppResources.id.totalBeanTv));
        assertEquals(View.VISIBLE, root.findViewById(AppResources.id.iconIv).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(AppResources.id.appNameTv).getVisibility());
    }
}
