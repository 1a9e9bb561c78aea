/*
 * Calls frac with a literal long, drops its result, then inflates one layout. frac, count and
 * record each return a constant and read none of their parameters.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rgllv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frac(4913724220832764185L);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_rgllv1);
    }

    public static long frac(long seed) {
        return -1729689190645470896L;
    }

    /**
     * index and factor are never read, so they are not range-checked and any values return the
     * same int.
     */
    public static int count(long seed,long offset,int index,float factor) {
        return 1355257181;
    }

    public static long record(boolean flag,int index,float factor) {
        return -1976461318450081737L;
    }
}
