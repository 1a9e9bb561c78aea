package qr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Draws a QR code of a text, with or without a logo in its middle. */
public final class QrBitmapUtil {
    private static final int SIZE = 600;

    private QrBitmapUtil() {
    }

    /** The code of the text, black on white; null for an empty text or one too long for a code. */
    public static Bitmap loadBitmap(String content) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // the highest correction level, so that a logo over the middle still reads
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
    }

    /** The code of the text with the logo drawn over its middle fifth. */
    public static Bitmap applyLogo(String content, Bitmap logo) {
        Bitmap code = loadBitmap(content);
        if (code == null || logo == null) {
            return code;
        }
        Bitmap out = code.copy(Bitmap.Config.ARGB_8888, true);
        int side = SIZE / 5;
        int left = (SIZE - side) / 2;
        new Canvas(out).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
        return out;
    }
}
