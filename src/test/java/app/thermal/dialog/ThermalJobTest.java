package app.thermal.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.scan.extraordinarymd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.data.bean.vip.MemberInfo;
import app.core.identify.ui.identify.result.member.VipMemberActivity;
import app.identify.ScanController;
import app.identify.VipStatusManager;

@RunWith(RobolectricTestRunner.class)
public class ThermalJobTest {

    /** The home's thermal item shows the guide on first use; trying it without membership opens membership. */
    @Test
    public void tryingTheThermalCameraAsANonMemberOpensMembership() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VipStatusManager.getInstance().setVipInfo(new MemberInfo()); // not a member, whatever an earlier test left
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScanController.getInstance().requestFeature(home, 14);
        shadowOf(Looper.getMainLooper()).idle();
        ThermalGuideDialog guide = (ThermalGuideDialog) home.getSupportFragmentManager().findFragmentByTag("thermalImageGuide");
        guide.rootView.findViewById(R.id.tv_experience).performClick();
        assertEquals(VipMemberActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
