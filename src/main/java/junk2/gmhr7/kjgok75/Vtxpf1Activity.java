/*
 * Activity that calls scoreValue with three string literals and a long before inflating its
 * layout; scoreValue and offsetStamp return constants regardless of input.
 */
package junk2.gmhr7.kjgok75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Vtxpf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is thrown away.
        scoreValue("dkupkjkr", -1405950738542285258L, "kocdspsxu", "efnxsexig");
        setContentView(R.layout.junk2_gmhr7_kjgok75_activity_vtxpf1);
    }

    public static long offsetStamp(double a, long w) { return -1978439376705090542L; }

    public static double scoreValue(String s, long l, String s2, String s3) { return 0.8278074140245434; }
}
