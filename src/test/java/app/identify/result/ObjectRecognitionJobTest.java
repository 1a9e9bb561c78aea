package app.identify.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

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

import app.identify.AccessTokenManager;
import app.identify.IdentifyTab;
import app.identify.DirectApiService;
import stubs.server.OwnServer;

/** Object recognition (types 3-6), from the identify tab's plant card: a photo from the album goes to the image cloud and its answer is shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectRecognitionJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 120_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity home = IdentifyTab.tap(2, 4);
        IdentifyCameraActivity2 camera = Robolectric.buildActivity(IdentifyCameraActivity2.class, shadowOf(home).getNextStartedActivity()).setup().get();

        camera.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).clearNextStartedActivities();
        File photo = new File(camera.getCacheDir(), "green.png");
        Bitmap green = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.rgb(40, 160, 60));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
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
}
