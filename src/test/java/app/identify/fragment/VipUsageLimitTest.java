package app.identify.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scan.extraordinarymd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.data.bean.vip.MemberInfo;
import app.identify.IdentifyTab;
import app.identify.VipStatusManager;
import app.identify.VipStatusManagerTest;
import app.identify.transform.TransformCameraActivity;
import app.user.UserViewModel;
import identify.dialog.IdentifyAdTipDialog;

/** The usage limit: a signed-in user who is not VIP meets the tip first; a VIP goes straight to the feature. */
@RunWith(RobolectricTestRunner.class)
public class VipUsageLimitTest {

    @After
    public void endTheVipAndTheSignIn() throws ReflectiveOperationException {
        VipStatusManagerTest.forgetVip();
        UserViewModel.getInstance().loading.setValue(null);
    }

    @Test
    public void vipLiftsTheUsageLimit() {
        // Signed in as the SDK login leaves the app (the login itself stops at a hidden user path).
        UserViewModel.getInstance().loading.setValue(true);
        FragmentActivity home = IdentifyTab.tap(2, 9);
        Fragment grid = home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        assertNull(shadowOf(home).getNextStartedActivity());
        IdentifyAdTipDialog tip = (IdentifyAdTipDialog) grid.getChildFragmentManager().getFragments().get(0);
        assertEquals(home.getString(R.string.scans_label_tv_think_again), ((TextView) tip.getDialog().findViewById(R.id.tv_think_again)).getText().toString());

        // A paid order can't reach the app (PayManager picks its handler by a hidden pay type), so the VIP state is
        // handed in as the server's pay/pay-user-detail reports it after one.
        MemberInfo vip = new MemberInfo();
        vip.setVip(true);
        vip.setValidTime(3600);
        VipStatusManager.getInstance().setVipInfo(vip);
        FragmentActivity again = IdentifyTab.tap(2, 9);
        assertEquals(TransformCameraActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
