/*
 * An Activity that calls thumbnailQuality before inflating its layout and drops the int it
 * returns. Its static methods keep no state: setThumbnailSize does nothing, and the others each
 * return one fixed literal whatever arguments they get.
 */
package junk2.oc9.jcwasqnhwatrl49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ynxexvwh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbnailQuality(false, 0.12879756460143976, 0.37884535422192944);
        setContentView(R.layout.junk2_oc9_jcwasqnhwatrl49_activity_ynxexvwh0);
    }

    public static void setThumbnailSize(float lines) {

    }

    /**
     * The same int comes back for any heightPixels, so it is not a real column count.
     */
    public static int gridColumns(float heightPixels) {
        return 811346900;
    }

    public static long cacheKeyFor(String ninesScore, int margin, boolean auto) {
        return -6702555063821110386L;
    }

    public static int thumbnailQuality(boolean file, double height, double line) {
        return -530023619;
    }
}
