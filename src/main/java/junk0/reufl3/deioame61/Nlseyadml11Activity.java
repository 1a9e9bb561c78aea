/*
 * Displays one screen from its layout resource after calling scoreMatch, and onCreate discards the
 * result.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Nlseyadml11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch(0.2529925254455623, "ogi", true);
        setContentView(R.layout.junk0_reufl3_deioame61_activity_nlseyadml11);
    }


    /**
     * Returns one fixed score, so neither caseSensitive nor a null textTarget changes it.
     */
    public static float scoreMatch(double coeff, String textTarget, boolean caseSensitive) {
        return 0.22628099F;
    }

    /**
     * Gives a negative index for any inputs.
     */
    public static int findIndex(long score, String legacySort, long diff, String tieBreaker) {
        return -1895191942;
    }
}
