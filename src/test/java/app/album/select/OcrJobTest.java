package app.album.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import app.callback.ResultCallback;
import app.convert.PathSelection;
import app.identify.DirectApiService;
import app.identify.DocConvertClient;
import app.ocr.dialog.OcrExportDialog;
import stubs.server.OwnServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A photo of a white page printed with the text, in the app's files folder (also the certificate job's card). */
    public static File printedPicture(Application app, String text, String fileName) throws Exception {
        Bitmap page = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(56);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(text, 40, 140, paint);
        File photo = new File(app.getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** The preview of a page with the given text, picked from the album on the capture screen; its recognition started. */
    private static OcrPreviewActivity recognise(String text) throws Exception {
        OwnServer.start();
        DirectApiService.install();
        Application app = RuntimeEnvironment.getApplication();
        File photo = printedPicture(app, text, "page.png");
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
        return preview;
    }

    /** The text of a picture picked on the capture screen is recognised, shown on the result page and exported as a Word file. */
    @Test
    public void textOfThePickedPictureIsShownAndExported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OcrPreviewActivity preview = recognise("HELLO SCANNER 2026");
        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        String text = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.contains("HELLO SCANNER"));

        RecyclerView tools = result.findViewById(R.id.rv_content);
        tools.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        tools.findViewHolderForAdapterPosition(3).itemView.performClick(); // export
        shadowOf(Looper.getMainLooper()).idle();
        OcrExportDialog export = (OcrExportDialog) result.getSupportFragmentManager().findFragmentByTag("ocrExport");
        ((RecyclerView) export.rootView.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ShadowContentResolver downloads = shadowOf(app.getContentResolver());
        downloads.setNextDatabaseIdForInserts(0);
        downloads.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        export.rootView.findViewById(R.id.tv_export).performClick();
        await(() -> export.getChildFragmentManager().findFragmentByTag("exportSuccess") != null);
        String word = new XWPFWordExtractor(new XWPFDocument(new ByteArrayInputStream(saved.toByteArray()))).getText();
        assertTrue(word, word.contains("HELLO SCANNER"));
    }

    /** A conversion that the service reports as failed ends the export's polling with the failure code. */
    @Test
    public void failedConversionEndsThePolling() throws Exception {
        OwnServer.start();
        int[] code = {0};
        DocConvertClient.getInstance().query("unknown", 10L, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int errorCode, String message) {
                code[0] = errorCode;
            }
        });
        await(() -> code[0] != 0);
        assertEquals(DocConvertClient.ERROR_CODE, code[0]);
    }

    /** A page without text stays on the preview with the screen's message. */
    @Test
    public void pageWithoutTextShowsTheMessage() throws Exception {
        OcrPreviewActivity preview = recognise("");
        await(() -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(preview.getString(R.string.pub_identify_failed_to_identify_any_text), message.getText().toString());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }
}
