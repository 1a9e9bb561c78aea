/*
 * Shows one screen. onCreate inflates its layout and then calls thumbnailSize, dropping its
 * result. thumbnailSize ignores both arguments and returns a constant, and refreshGrid does
 * nothing.
 */
package junk6.kshpp6.qexxufxpmt98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ctdvkaoi2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kshpp6_qexxufxpmt98_activity_ctdvkaoi2);
        thumbnailSize(-2183441569629939097L, 0.3915751256723671);
    }
    public static long thumbnailSize(long count, double depth) { return 5153103544490162342L; }
    public static void refreshGrid() {}
}
