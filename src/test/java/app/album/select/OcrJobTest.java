package app.album.select;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import com.scan.extraordinarymd.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.convert.PathSelection;
import app.identify.DirectApiService;
import stubs.server.OwnServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The text of a picture picked on the capture screen is recognised and shown on the result page. */
    @Test
    public void textOfThePickedPictureIsShown() throws Exception {
        OwnServer.start();
        DirectApiService.install();
        Application app = RuntimeEnvironment.getApplication();
        Bitmap page = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(56);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText("HELLO SCANNER 2026", 40, 140, paint);
        File photo = new File(app.getFilesDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        OcrCaptureActivity.startCapture(home);
        OcrCaptureActivity capture = Robolectric.buildActivity(OcrCaptureActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        capture.findViewById(R.id.iv_album).performClick();
        Intent album = shadowOf(capture).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities(); // the picker, started for a result
        ArrayList<PathSelection> picked = new ArrayList<>();
        picked.add(new PathSelection(photo.getPath()));
        shadowOf(capture).receiveResult(album, 9001, new Intent().putExtra("selectAlbumData", picked));
        await(() -> capture.findViewById(R.id.tv_complete).isShown());
        capture.findViewById(R.id.tv_complete).performClick();

        OcrPreviewActivity preview = Robolectric.buildActivity(OcrPreviewActivity.class, shadowOf(capture).getNextStartedActivity()).setup().visible().get();
        preview.findViewById(R.id.tv_operation).performClick();
        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        String text = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.contains("HELLO SCANNER"));
    }
}
