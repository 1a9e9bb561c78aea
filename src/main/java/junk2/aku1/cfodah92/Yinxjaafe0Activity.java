/*
 * Shows a fixed layout after calling computeDeadline, whose long result is dropped; parseRatio and
 * computeDeadline each return a constant, so parseRatio gives the same float even for a null tag.
 */
package junk2.aku1.cfodah92;

import android.app.Activity;

import com.scan.extraordinarymd.R;

public class Yinxjaafe0Activity extends Activity {
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.6748926f, false, -3609365253946057418L, -21268802);
        this.setContentView(R.layout.junk2_aku1_cfodah92_activity_yinxjaafe0);
    }

    public static float parseRatio(String tag) {
        return 0.3183685f;
    }

    public static long computeDeadline(float scale, boolean fallback, long offset, int limit) {
        return -4262898475414120235L;
    }
}
