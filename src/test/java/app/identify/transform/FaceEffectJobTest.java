package app.identify.transform;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scan.extraordinarymd.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.dialog.popup.LoadingDialog;
import app.identify.DirectApiService;
import app.identify.IdentifyTab;
import stubs.server.OwnServer;

/** The face effects (type 10, cartoon), from the identify tab's card: an album photo is signed, sent to the face cloud, and its result shown; a missing photo or a failed call shows the screen's message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceEffectJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 120_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static TransformCameraActivity openCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity home = IdentifyTab.tap(2, 10);
        return Robolectric.buildActivity(TransformCameraActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aPhotoFromTheAlbumComesBackAsACartoon() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        TransformCameraActivity camera = openCamera();
        IdentifyTab.pickFromAlbum(camera, R.id.iv_album, IdentifyTab.picture(camera, "face.png", Color.rgb(230, 190, 160)));
        Intent[] shown = new Intent[1];
        await(() -> {
            for (Intent started; (started = shadowOf(camera).getNextStartedActivity()) != null; ) {
                shown[0] = TransformResultActivity.class.getName().equals(started.getComponent().getClassName()) ? started : shown[0];
            }
            return shown[0] != null;
        });

        assertTrue(shown[0].getStringExtra("resultUrl").startsWith("http://127.0.0.1:"));
        TransformResultActivity result = Robolectric.buildActivity(TransformResultActivity.class, shown[0]).setup().get();
        ImageView cartoon = result.findViewById(R.id.iv_result);
        await(() -> cartoon.getDrawable() instanceof BitmapDrawable);
        // the picture's colour (230, 190, 160), posterized: (224, 160, 160)
        Bitmap shownPicture = ((BitmapDrawable) cartoon.getDrawable()).getBitmap();
        int centre = shownPicture.getPixel(shownPicture.getWidth() / 2, shownPicture.getHeight() / 2);
        assertTrue(Integer.toHexString(centre), Math.abs(Color.red(centre) - 224) + Math.abs(Color.green(centre) - 160) + Math.abs(Color.blue(centre) - 160) < 24);
    }

    @Test
    public void aMissingPhotoOrAFailedSigningShowsTheScreensMessage() throws Exception {
        OwnServer.start();
        TransformCameraActivity camera = openCamera();
        IdentifyTab.pickFromAlbum(camera, R.id.iv_album, new File(camera.getCacheDir(), "gone.png"));
        await(() -> toasts().contains("图片压缩失败"));
        assertTrue(toasts().contains("图片压缩失败"));

        // Without the test's ApiService the signing request goes through the program's own transport, which fails.
        int before = toasts().size();
        IdentifyTab.pickFromAlbum(camera, R.id.iv_album, IdentifyTab.picture(camera, "face.png", Color.rgb(230, 190, 160)));
        await(() -> toasts().size() > before);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals("图片压缩失败", toasts().get(toasts().size() - 1));
        for (Intent started; (started = shadowOf(camera).getNextStartedActivity()) != null; ) {
            assertNotEquals(TransformResultActivity.class.getName(), started.getComponent().getClassName());
        }
        for (Fragment open : camera.getSupportFragmentManager().getFragments()) {
            assertFalse(open instanceof LoadingDialog);
        }
    }
}
