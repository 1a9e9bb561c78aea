/*
 * Calls scaleByTicks before setting the layout, and each helper returns a fixed value no matter
 * its arguments.
 */
package junk4.mpxhjy1.ufegde88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Chgnmky0Activity extends Activity {
    /**
     * Returns one constant for every label, so distinct or null labels give equal results, and the
     * string is never touched.
     */
    public static long hashLabel(String label) {
        return -2940548469105011770L;
    }

    public static double scaleByTicks(long ticks) {
        return 0.7877755495701045D;
    }

    public static int countMatches(float min, float max, String label) {
        return 1396059815;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative tick count is accepted, and the returned double is the same for any long
        // and is not stored.
        scaleByTicks(-1796152912216405312L);
        setContentView(R.layout.junk4_mpxhjy1_ufegde88_activity_chgnmky0);
    }
}
