package app.thermal.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.scan.extraordinarymd.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;

import app.core.data.bean.vip.MemberInfo;
import app.core.identify.ui.identify.result.member.VipMemberActivity;
import app.identify.AlbumMediaStore;
import app.identify.ScanController;
import app.identify.VipStatusManager;
import app.identify.VipStatusManagerTest;
import app.thermal.ui.ThermalImageActivity;

@RunWith(RobolectricTestRunner.class)
public class ThermalJobTest {

    @After
    public void endTheVip() throws ReflectiveOperationException {
        VipStatusManagerTest.forgetVip();
    }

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

    /** A member's thermal camera colour-maps the picture it takes and saves it to the album. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMembersThermalPictureIsColourMappedAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        AlbumMediaStore album = AlbumMediaStore.install();
        // a paid order can't reach the app (see VipUsageLimitTest): the VIP state is handed in as the server reports it
        MemberInfo vip = new MemberInfo();
        vip.setVip(true);
        vip.setValidTime(3600);
        VipStatusManager.getInstance().setVipInfo(vip);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScanController.getInstance().requestFeature(home, 14);
        shadowOf(Looper.getMainLooper()).idle();
        ((ThermalGuideDialog) home.getSupportFragmentManager().findFragmentByTag("thermalImageGuide")).rootView
                .findViewById(R.id.tv_experience).performClick();
        ThermalImageActivity thermal = Robolectric.buildActivity(ThermalImageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the camera is a device: the picture it takes (a white page, the hottest grey) is handed to the screen
        Bitmap white = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        white.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        thermal.processPictureData(jpeg.toByteArray(), 0);
        for (long end = System.currentTimeMillis() + 60_000; thermal.getSupportFragmentManager().findFragmentByTag("savePicTips") == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SavePicDialog save = (SavePicDialog) thermal.getSupportFragmentManager().findFragmentByTag("savePicTips");
        int pixel = ReflectionHelpers.<Bitmap>getField(thermal, "bitmap").getPixel(20, 20);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 100 && Color.green(pixel) < 40 && Color.blue(pixel) < 40);
        save.rootView.findViewById(R.id.tv_save).performClick();
        assertTrue(album.saved().get(0).length() > 0);
    }
}
