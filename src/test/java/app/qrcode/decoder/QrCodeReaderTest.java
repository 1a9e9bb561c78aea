package app.qrcode.decoder;

import static org.junit.Assert.assertThrows;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;

import org.junit.Test;

public class QrCodeReaderTest {

    /** The scanner's picture without a code (the QR job's other outcome): the reader finds none. */
    @Test
    public void aPageWithoutACodeIsNotFound() {
        int[] white = new int[100 * 100];
        java.util.Arrays.fill(white, 0xFFFFFFFF);
        BinaryBitmap blank = new BinaryBitmap(new GlobalHistogramBinarizer(new RGBLuminanceSource(100, 100, white)));
        assertThrows(NotFoundException.class, () -> new QrCodeReader().decode(blank));
    }
}
