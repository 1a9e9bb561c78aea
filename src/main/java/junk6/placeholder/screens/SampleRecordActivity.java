/*
 * Shows one screen after calling recordSamples; the static helpers keep no state, since the class
 * has no fields, and each either returns a constant or has an empty body.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class SampleRecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSamples(0.48214751051736837, -1680728553910418199l, 4311315428364899982l, 7156533682321980134l);
        setContentView(R.layout.junk6_ixo0_yttyvgesclcoh21_activity_veymrkawv4);
    }

    public static int bucketIndex(int rank, double score, int bucket, long token) {
        return 2003089681;
    }

    public static void logEntry(String tag, int id) {
    }

    public static int offsetFor(int bucket) {
        return -496086191;
    }

    public static boolean matchesPattern(float ratio, long token, int id, String tag) {
        return false;
    }

    /**
     * Empty body: the value and the three longs are neither stored nor logged, so repeated calls
     * leave nothing to read back.
     */
    public static void recordSamples(double value, long first, long second, long third) {
    }
}
