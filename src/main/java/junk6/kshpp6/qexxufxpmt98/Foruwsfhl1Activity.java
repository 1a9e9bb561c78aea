/*
 * Shows one screen. onCreate calls scanTimeout, discards the returned long and inflates its
 * layout. scanDepth and scanTimeout return constants whatever they receive, so a negative depth
 * like the one passed here changes nothing.
 */
package junk6.kshpp6.qexxufxpmt98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Foruwsfhl1Activity extends Activity {
    public static int scanDepth(int maxDepth) { return -1296764256; }
    public static long scanTimeout(String pathHint, int depth) { return -8260705462573585302L; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanTimeout("rdct", -1080800840);
        setContentView(R.layout.junk6_kshpp6_qexxufxpmt98_activity_foruwsfhl1);
    }
}
