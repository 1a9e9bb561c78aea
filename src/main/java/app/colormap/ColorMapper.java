package app.colormap;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The thermal colour map of a still picture: the same grey-to-colour bands as the preview's
 * COLORMAP_RGBA_SHADER in ExternalOesFilter, so a saved picture looks like the preview.
 */
public class ColorMapper {

    private static final float[][] STOPS = {
            {0f, 0f, 0.5f}, {0f, 0f, 1f}, {0f, 0.5f, 1f}, {0.5f, 1f, 0.5f},
            {1f, 1f, 0f}, {1f, 0.5f, 0f}, {1f, 0f, 0f}, {0.5f, 0f, 0f}};

    /** Each band's pair of stops, as the preview shader blends them. */
    private static final int[][] BANDS = {{0, 1}, {1, 2}, {3, 4}, {3, 4}, {4, 5}, {4, 5}, {5, 6}, {6, 7}};

    private ColorMapper() {
    }

    public static Bitmap applyColorMap(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = map(pixels[i]);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    static int map(int pixel) {
        float gray = (0.299f * Color.red(pixel) + 0.587f * Color.green(pixel) + 0.114f * Color.blue(pixel)) / 255f;
        int band = Math.min(7, (int) (gray * 8));
        float t = (gray - band * 0.125f) * 8f;
        float[] from = STOPS[BANDS[band][0]], to = STOPS[BANDS[band][1]];
        return Color.rgb(Math.round((from[0] + (to[0] - from[0]) * t) * 255),
                Math.round((from[1] + (to[1] - from[1]) * t) * 255),
                Math.round((from[2] + (to[2] - from[2]) * t) * 255));
    }
}
