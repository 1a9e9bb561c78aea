package app.qrcode.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

import org.junit.Test;

import app.qrcode.multi.MultiQrCodeReader;

public class QrCodeReaderTest {

    /** The codes side by side on a white page. */
    private static BinaryBitmap page(String... texts) throws Exception {
        int size = 200;
        int[] pixels = new int[size * texts.length * size];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        for (int i = 0; i < texts.length; i++) {
            BitMatrix code = new QRCodeWriter().encode(texts[i], BarcodeFormat.QR_CODE, size, size);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (code.get(x, y)) {
                        pixels[y * size * texts.length + i * size + x] = 0xFF000000;
                    }
                }
            }
        }
        LuminanceSource source = new RGBLuminanceSource(size * texts.length, size, pixels);
        return new BinaryBitmap(new GlobalHistogramBinarizer(source));
    }

    @Test
    public void readsTheTextByDetectionAndAsAPureCode() throws Exception {
        assertEquals("https://a.example/scan", new QrCodeReader().decode(page("https://a.example/scan")).getText());
        assertEquals("pure", new QrCodeReader().decode(page("pure"),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }

    @Test
    public void aPageWithoutACodeIsNotFound() {
        int[] white = new int[100 * 100];
        java.util.Arrays.fill(white, 0xFFFFFFFF);
        BinaryBitmap blank = new BinaryBitmap(new GlobalHistogramBinarizer(new RGBLuminanceSource(100, 100, white)));
        assertThrows(NotFoundException.class, () -> new QrCodeReader().decode(blank));
        assertThrows(NotFoundException.class, () -> new QrCodeReader().decode(blank,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)));
    }

    @Test
    public void findsEachCodeOnAPage() throws Exception {
        assertEquals(2, new MultiQrCodeReader(page("one", "two").getBlackMatrix()).decodeMultiple(null).length);
    }
}
