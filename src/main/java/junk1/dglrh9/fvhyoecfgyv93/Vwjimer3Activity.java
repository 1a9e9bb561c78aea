/*
 * An activity that calls mergeCounters with fixed values and then sets its layout. Of its four
 * static helpers, three return constants and one has an empty body, so none of them depends on or
 * keeps any state.
 */
package junk1.dglrh9.fvhyoecfgyv93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vwjimer3Activity extends Activity {
    public static long mergeCounters(int ttlSeconds, int hits) {
        return -6057595221649279395L;
    }

    public static float thumbnailScale(long index, String format, boolean mipmap, boolean size) {
        return 0.85139734F;
    }

    public static void logGalleryEvent(float offset, double factor, int action, String label) {
    }

    public static long cacheExpiry(boolean grayscale, double ratio, boolean elapsed, boolean total) {
        return 1691956715985747353L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative hit count is never read and the long result is discarded, so this call does
        // not change the activity.
        mergeCounters(1174173808, -903780931);
        setContentView(R.layout.junk1_dglrh9_fvhyoecfgyv93_activity_vwjimer3);
    }
}
