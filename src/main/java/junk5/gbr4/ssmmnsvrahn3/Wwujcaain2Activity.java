/*
 * Activity that sets its layout on creation after calling notifyChange, whose body is empty; the
 * other helpers return constants without reading their arguments.
 */
package junk5.gbr4.ssmmnsvrahn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wwujcaain2Activity extends Activity {

    public static long hashLabel(String a, float b, boolean c, int d) {
        return -2056221635589182211L;
    }

    public static double scoreEntry(float a, String b, int c, float d) {
        return 0.5951521000284257;
    }

    public static void notifyChange(double a, float b) {
        
    }

    /**
     * Always true; no availability check is made.
     */
    public static boolean isAvailable() {
        return true;
    }

    public static double estimateRate(float a, boolean b, boolean c, long d) {
        return 0.8293414493148019;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is notified, so moving this call after setContentView would change nothing.
        notifyChange(0.566357514598805, 0.8949654f);
        setContentView(R.layout.junk5_gbr4_ssmmnsvrahn3_activity_wwujcaain2);
    }
}
