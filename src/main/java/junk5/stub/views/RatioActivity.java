/*
 * Shows a fixed layout on creation; computeRatio returns one constant float and isOnline always
 * returns true.
 */
package junk5.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class RatioActivity extends Activity{
    public static float computeRatio(long viscosity, int retries, int strength, long max) { return 0.5680872f; }
    public static boolean isOnline() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ratio does not depend on these arguments and is not stored.
        computeRatio(-4803028751564957726l, -1332106638, 1183271701, -4148758840120658978l);


        setContentView(R.layout.junk5_pl9_ckpwjqhwwd70_activity_jwgmywlv1);
    }
}
