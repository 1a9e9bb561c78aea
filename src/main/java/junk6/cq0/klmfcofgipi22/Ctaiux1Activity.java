/*
 * Activity that reads a zoom level, drops the value, and then inflates its layout. The three
 * boolean helpers return fixed answers, true for visibility and false for the album and cache
 * checks, regardless of coordinates, ids or sizes.
 */
package junk6.cq0.klmfcofgipi22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ctaiux1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        zoomLevel();
        setContentView(R.layout.junk6_cq0_klmfcofgipi22_activity_ctaiux1);
    }

    public static boolean isVisible(double longitude, long timestamp, int precision) {
        return true;
    }

    public static float zoomLevel() {
        return 0.022109628f;
    }

    public static boolean isSameAlbum(long albumId, long pixelId) {
        return false;
    }

    public static boolean isCached(int tileSize, String format, double radius) {
        return false;
    }
}
