package app.module.identify.ui.identify.result.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.scan.extraordinarymd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.qrcode.decoder.QrCodeReader;
import app.util2.DataStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCreateJobTest {

    /** The text the create tab hands over becomes a code on the preview that the app's reader reads back. */
    @Test
    public void theGivenTextBecomesAReadableCodeOnThePreview() throws Exception {
        DataStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", "https://a.example/create");
        CreateQrCodeActivity create = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();
        create.findViewById(R.id.tv_complete).performClick();
        QrCodePreviewActivity preview = Robolectric.buildActivity(QrCodePreviewActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();

        Bitmap code = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("https://a.example/create", new QrCodeReader().decode(image).getText());
    }
}
