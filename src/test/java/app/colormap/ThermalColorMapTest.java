package app.colormap;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The thermal picture's colours: cold blue for dark, yellow for middle grey, dark red for bright. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThermalColorMapTest {
    @Test
    public void greyLevelsBecomeThePreviewsColours() {
        int[] grey = {Color.BLACK, Color.rgb(128, 128, 128), Color.WHITE};
        Bitmap mapped = ColorMapper.applyColorMap(Bitmap.createBitmap(grey, 3, 1, Bitmap.Config.ARGB_8888));
        assertEquals(Color.rgb(0, 0, 128), mapped.getPixel(0, 0));
        assertEquals(Color.rgb(255, 253, 0), mapped.getPixel(1, 0));
        assertEquals(Color.rgb(128, 0, 0), mapped.getPixel(2, 0));
    }
}
