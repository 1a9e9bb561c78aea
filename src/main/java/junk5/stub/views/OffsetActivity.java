/*
 * Shows a fixed layout on creation; its static helpers return constants or, for resetState, do
 * nothing, regardless of arguments.
 */
package junk5.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class OffsetActivity extends Activity{
    public static void resetState(int limit, boolean strict, long count) {}
    public static String buildKey(String source, int level, int version, String state) { return "iwpgvyekbm"; }
    /**
     * Returns the same long for any seed, so the offset is not derived from its input.
     */
    public static long adjustOffset(long seed) { return -6895115774931270850l; }
    public static float getMultiplier(boolean reverse, float limit) { return 0.95390934f; }
    public static String getLabel(int capacity, boolean status) { return "aauqwdrjfv"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adjusted offset is not kept.
        adjustOffset(-4752293899779248284l);


        setContentView(R.layout.junk5_pl9_ckpwjqhwwd70_activity_bsxutnogw7);
    }
}
