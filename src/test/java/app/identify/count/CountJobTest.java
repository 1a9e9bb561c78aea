package app.identify.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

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

import app.identify.IdentifyManager;
import app.identify.AccessTokenManager;
import app.identify.DirectApiService;
import app.listener.FileUtils2;
import stubs.server.OwnServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A picture with the given number of dark round objects on a light ground. */
    private static File picture(Application app, int objects) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(90, 60, 30));
        for (int i = 0; i < objects; i++) {
            canvas.drawCircle(140 + 50 * i, 180, 16, paint);
        }
        File file = new File(app.getFilesDir(), "objects.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void objectsInThePickedPictureAreCounted() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyManager.getInstance().openCameraPage(home);
        CountIdentifyActivity camera = Robolectric.buildActivity(CountIdentifyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        camera.findViewById(R.id.ll_album).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities(); // the picker, started for a result
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(app, 5))));

        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class, shadowOf(camera).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.tv_start_count).performClick();
        await(() -> shadowOf(crop).peekNextStartedActivity() != null);

        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, shadowOf(crop).getNextStartedActivity()).setup().get();
        assertEquals("5", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
    }

    /** The program's own transport stops at a hidden key (its sign interceptor): the count token request fails. */
    @Test
    public void programsOwnTransportStopsAtTheHiddenKey() throws Exception {
        OwnServer.start();
        boolean[] failed = {false};
        AccessTokenManager.getInstance().fetchAccessToken(3, new FileUtils2() {
            @Override
            public void success() {
            }

            @Override
            public void error() {
                failed[0] = true;
            }
        });
        await(() -> failed[0]);
        assertTrue(failed[0]);
    }
}
