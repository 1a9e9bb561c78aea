package com.app.identify.ui.identify.page.audit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

import app.modules.identify.ui.identify.page.audit.AuditResultActivity;
import app.identify.DirectApiService;
import stubs.server.OwnServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewScanJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The review-mode history tab opens this screen for the chosen type (5, animals). */
    @Test
    public void pickedPictureIsRecognisedAndShown() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        Application app = RuntimeEnvironment.getApplication();
        Bitmap green = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        new Canvas(green).drawColor(Color.rgb(40, 160, 60));
        File photo = new File(app.getFilesDir(), "animal.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyAuditActivity.start(home, 5);
        IdentifyAuditActivity camera = Robolectric.buildActivity(IdentifyAuditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        camera.findViewById(R.id.iv_album).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities(); // the picker, started for a result
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> shadowOf(camera).peekNextStartedActivity() != null);

        AuditResultActivity result = Robolectric.buildActivity(AuditResultActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        String name = ((TextView) result.findViewById(R.id.tv_name)).getText().toString();
        assertTrue(name, name.endsWith("动物") && name.contains("绿"));
    }
}
