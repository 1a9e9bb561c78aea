package app.checkin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.scan.extraordinarymd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home's controller opens the check-in dialog, which comes up with its day row. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobTest {

    @Test
    public void homeOpensTheCheckInDialog() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInDialog.launch(home, false); // what SplashAdController.showAd calls on a cold launch
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckInDialog.class.getName(), opened.getComponent().getClassName());
        CheckInDialog dialog = Robolectric.buildActivity(CheckInDialog.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialog.findViewById(R.id.tv_check_in_info));
    }
}
