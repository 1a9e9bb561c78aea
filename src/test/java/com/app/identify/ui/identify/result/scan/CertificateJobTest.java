package com.app.identify.ui.identify.result.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.extraordinarymd.R;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.album.select.OcrJobTest;
import app.module.identify.ui.identify.page.certificate.CertificateResultActivity;
import app.identify.DirectApiService;
import stubs.server.OwnServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificateJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The scanner the certificate tab opens, given a picked photo of a card printed with the text. */
    private static CertificateScanActivity scan(int type, String printed) throws Exception {
        OwnServer.start();
        DirectApiService.install();
        Application app = RuntimeEnvironment.getApplication();
        File photo = OcrJobTest.printedPicture(app, printed, "card.png");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Intent intent = new Intent(app, CertificateScanActivity.class).putExtra("certificate_type", type);
        CertificateScanActivity scanner = Robolectric.buildActivity(CertificateScanActivity.class, intent).setup().get();
        scanner.findViewById(R.id.album_button).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities(); // the picker, started for a result
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> scanner.isFinishing() || shadowOf(scanner).peekNextStartedActivity() != null
                && CertificateResultActivity.class.getName().equals(shadowOf(scanner).peekNextStartedActivity().getComponent().getClassName()));
        return scanner;
    }

    /** The result screen's rows, label and content, one a line. */
    private static String rows(CertificateScanActivity scanner) {
        CertificateResultActivity result = Robolectric.buildActivity(CertificateResultActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        RecyclerView rows = result.findViewById(R.id.rv_content);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_desc)).getText()).append(' ')
                    .append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_content)).getText()).append('\n');
        }
        return shown.toString();
    }

    @Test
    public void idCardNumberIsReadOffThePhoto() throws Exception {
        String shown = rows(scan(100, "110101199003071234"));
        assertTrue(shown, shown.contains("110101199003071234"));
        assertTrue(shown, shown.contains("19900307"));
    }

    @Test
    public void bankCardNumberIsReadOffThePhoto() throws Exception {
        String shown = rows(scan(101, "6222021234567890123"));
        assertTrue(shown, shown.contains("银行卡卡号 6222021234567890123\n"));
    }

    @Test
    public void photoWithoutACardNumberShowsTheError() throws Exception {
        CertificateScanActivity scanner = scan(101, "NO NUMBER HERE");
        assertTrue(scanner.isFinishing());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("errorCode:216633,errorMessage:recognize bank card error", message.getText().toString());
    }
}
