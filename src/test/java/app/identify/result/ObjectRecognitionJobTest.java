package app.identify.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;

import com.scan.extraordinarymd.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.bean.recognition.AccessToken;
import app.identify.AccessTokenManager;
import app.identify.IdentifyTab;
import app.identify.DirectApiService;
import stubs.server.OwnServer;

/** Object recognition (types 3-6), from the identify tab's plant card: a photo from the album goes to the image cloud and its answer is shown; a missing photo or a refused call shows the camera's message, and a refused token is replaced. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectRecognitionJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 120_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static IdentifyCameraActivity2 openCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity home = IdentifyTab.tap(2, 4);
        return Robolectric.buildActivity(IdentifyCameraActivity2.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aPlantPhotoIsRecognisedAndItsNameShown() throws Exception {
        OwnServer.start();
        // The program's own transport stops at its signer's hidden key: no token comes through it.
        AccessTokenManager.getInstance().fetchAccessToken(2, null);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(AccessTokenManager.getInstance().isTokenExpired(2));
        DirectApiService.install();
        IdentifyCameraActivity2 camera = openCamera();
        IdentifyTab.pickFromAlbum(camera, R.id.iv_album, IdentifyTab.picture(camera, "green.png", Color.rgb(40, 160, 60)));
        camera.findViewById(R.id.tv_confirm).performClick();
        Intent[] shown = new Intent[1];
        await(() -> {
            for (Intent started; (started = shadowOf(camera).getNextStartedActivity()) != null; ) {
                shown[0] = IdentifyResultActivity2.class.getName().equals(started.getComponent().getClassName()) ? started : shown[0];
            }
            return shown[0] != null;
        });

        IdentifyResultActivity2 result = Robolectric.buildActivity(IdentifyResultActivity2.class, shown[0]).setup().get();
        assertEquals("绿色植物", ((TextView) result.findViewById(R.id.tv_result_name)).getText().toString());
    }

    @Test
    public void aMissingPhotoOrARefusedCallShowsTheCamerasMessage() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        IdentifyCameraActivity2 camera = openCamera();
        IdentifyTab.pickFromAlbum(camera, R.id.iv_album, new File(camera.getCacheDir(), "gone.png"));
        camera.findViewById(R.id.tv_confirm).performClick();
        await(() -> !IdentifyTab.lastToast().isEmpty());
        assertEquals("识别失败", IdentifyTab.lastToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(camera.getSupportFragmentManager().findFragmentByTag("loading")); // the screen is not left blocked

        // a token that the image cloud no longer takes
        AccessToken stale = new AccessToken();
        stale.setAccess_token("24.stale");
        stale.setExpiresIn(2592000);
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", GsonUtils.toJson(stale));
        IdentifyTab.pickFromAlbum(camera, R.id.iv_album, IdentifyTab.picture(camera, "green.png", Color.rgb(40, 160, 60)));
        camera.findViewById(R.id.tv_confirm).performClick();
        await(() -> IdentifyTab.lastToast().startsWith("errorCode"));
        assertEquals("errorCode:110,errorMessage:Access token invalid or no longer valid", IdentifyTab.lastToast());
        assertNull(shadowOf(camera).getNextStartedActivity());
        // the refused token is replaced
        await(() -> !"24.stale".equals(AccessTokenManager.getInstance().getToken(2)));
        assertNotEquals("24.stale", AccessTokenManager.getInstance().getToken(2));
    }

    @Test
    public void retakingOnTheCropScreenStartsThePreviewAgain() throws Exception {
        OwnServer.start();
        IdentifyCameraActivity2 camera = openCamera();
        TextureView preview = (TextureView) ((ViewGroup) camera.findViewById(R.id.camera_view)).getChildAt(0);
        IdentifyTab.pickFromAlbum(camera, R.id.iv_album, IdentifyTab.picture(camera, "green.png", Color.rgb(40, 160, 60)));
        assertNull(preview.getSurfaceTextureListener()); // the camera is closed while the photo is cropped
        camera.findViewById(R.id.ll_cancel).performClick();
        assertNotNull(preview.getSurfaceTextureListener());
    }
}
