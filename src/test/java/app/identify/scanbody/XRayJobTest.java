package app.identify.scanbody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** The X-ray body scan (type 8), from the identify tab's card: pick a body part, scan, and see that part's picture. */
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

        scan.findViewById(R.id.tv_start_scan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BodyScanResultActivity result = Robolectric.buildActivity(BodyScanResultActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();

        ImageView picture = result.findViewById(R.id.iv_result);
        assertEquals(R.drawable.pub_identify_4_right_foot_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
