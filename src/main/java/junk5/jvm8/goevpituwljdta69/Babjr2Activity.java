package junk5.jvm8.goevpituwljdta69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Babjr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated before the helper call; the helper touches no views, so the order
        // does not matter.
        setContentView(R.layout.junk5_jvm8_goevpituwljdta69_activity_babjr2);
        weightForTile(-1161511993, 0.24423921F, "xhh");
    }
    /**
     * Constant result; a negative index or a null suffix is never checked.
     */
    public static double weightForTile(int index, float ratio, String suffix) {
        return 0.9248434200493842;
    }
    public static void refreshTiles() {
    }
    /**
     * Always true, whatever the coordinates or size.
     */
    public static boolean isTileVisible(long x, int y, long width, double height) {
        return true;
    }
}
