package colormap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a camera picture upright, and mirrors it (front camera) or flips it as asked.
 */
public class BitmapAdjuster {

    private BitmapAdjuster() {
    }

    public static Bitmap adjustBitmap(Bitmap source, int rotation, boolean mirror, boolean flipVertical) {
        if (source == null) {
            return null;
        }
        if (rotation == 0 && !mirror && !flipVertical) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(mirror ? -1 : 1, flipVertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
