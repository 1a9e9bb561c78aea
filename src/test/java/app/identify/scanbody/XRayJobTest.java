package app.identify.scanbody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.scan.extraordinarymd.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.identify.IdentifyTab;
import app.user.UserViewModel;

/** The X-ray body scan (type 8), from the identify tab's card: pick a body part, scan, and see that part's picture, also when a signed-in user's reward video fails. */
@RunWith(RobolectricTestRunner.class)
public class XRayJobTest {

    @Test
    public void theChosenBodyPartIsScannedAndItsPictureShown() {
        FragmentActivity home = IdentifyTab.tap(2, 8);
        SelectBodyPartActivity select = Robolectric.buildActivity(SelectBodyPartActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        select.findViewById(R.id.tv_right_foot).performClick();
        Intent scanIntent = shadowOf(select).getNextStartedActivity();
        assertEquals("RIGHT_FOOT", scanIntent.getStringExtra("bodyPart"));
        ScanBodyActivity scan = Robolectric.buildActivity(ScanBodyActivity.class, scanIntent).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, scan.getRequestedOrientation()); // held in portrait, as opened

        scan.findViewById(R.id.tv_start_scan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BodyScanResultActivity result = Robolectric.buildActivity(BodyScanResultActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();

        ImageView picture = result.findViewById(R.id.iv_result);
        assertEquals(R.drawable.pub_identify_4_right_foot_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSignedInUserWhoseRewardVideoFailsStillSeesTheResult() {
        // Signed in as the SDK login leaves the app (the login itself stops at a hidden user path).
        UserViewModel.getInstance().loading.setValue(true);
        try {
            SelectBodyPartActivity select = Robolectric.buildActivity(SelectBodyPartActivity.class, shadowOf(IdentifyTab.tap(2, 8)).getNextStartedActivity()).setup().get();
            select.findViewById(R.id.tv_left_hand).performClick();
            ScanBodyActivity scan = Robolectric.buildActivity(ScanBodyActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
            scan.findViewById(R.id.tv_start_scan).performClick();
            // no ad configuration reaches the app, so the reward video fails
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent result = shadowOf(scan).getNextStartedActivity();
            assertEquals(BodyScanResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("LEFT_HAND", result.getStringExtra("bodyPart"));
        } finally {
            UserViewModel.getInstance().loading.setValue(null);
        }
    }
}
