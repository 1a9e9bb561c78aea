package app.module.identify.ui.identify.result.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scan.extraordinarymd.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.identify.fragment.QrCreateFragment;
import app.qrcode.decoder.QrCodeReader;

/** The QR tab: create a code from text, and scan one (the scanner's camera is a picture file). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeJobsTest {

    private AppCompatActivity home;
    private QrCreateFragment tab;

    @Before
    public void openTheTab() {
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = QrCreateFragment.newInstance(true);
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    @After
    public void noPicture() {
        System.clearProperty("mlkitscanner.picture");
    }

    @Test
    public void typedTextAndALogoBecomeACodeThatReadsBack() throws Exception {
        ((EditText) tab.getView().findViewById(R.id.et_content)).setText("https://a.example/create");
        tab.getView().findViewById(R.id.tv_create_qr_code).performClick();
        CreateQrCodeActivity create = Robolectric.buildActivity(CreateQrCodeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) create.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView.performClick(); // a logo
        create.findViewById(R.id.tv_complete).performClick();
        QrCodePreviewActivity preview = Robolectric.buildActivity(QrCodePreviewActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();

        Bitmap code = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("https://a.example/create", new QrCodeReader().decode(image).getText());
    }

    @Test
    public void emptyTextAsksForTheContent() {
        tab.getView().findViewById(R.id.tv_create_qr_code).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.pub_identify_input_qr_code_content_hint), message.getText().toString());
    }

    @Test
    public void scannedCodeIsShownOnTheResultPage() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("https://a.example/scan", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                picture.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("mlkitscanner.picture", file.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        tab.getView().findViewById(R.id.ll_scan_qr_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScanQrCodeResultActivity result = Robolectric.buildActivity(ScanQrCodeResultActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("https://a.example/scan", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
    }
}
