package app.identify.transform;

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

import androidx.fragment.app.FragmentActivity;

import com.scan.extraordinarymd.R;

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

import app.identify.DirectApiService;
import app.identify.IdentifyTab;
import stubs.server.OwnServer;

/** The face effects (type 10, cartoon), from the identify tab's card: an album photo is signed, sent to the face cloud, and its result shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceEffectJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 120_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void aPhotoFromTheAlbumComesBackAsACartoon() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity home = IdentifyTab.tap(2, 10);
        TransformCameraActivity camera = Robolectric.buildActivity(TransformCameraActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        camera.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).clearNextStartedActivities();
        File photo = new File(camera.getCacheDir(), "face.png");
        Bitmap face = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 190, 160));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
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
        assertTrue(cartoon.getDrawable() instanceof BitmapDrawable);
    }
}
