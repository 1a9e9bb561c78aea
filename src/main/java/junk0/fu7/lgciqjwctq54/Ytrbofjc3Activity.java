/*
 * Shows its layout after calling lookupIndex once. readWeight, sampleStamp and lookupIndex each
 * return a literal constant and keep no state.
 */
package junk0.fu7.lgciqjwctq54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ytrbofjc3Activity extends Activity {
    public static float readWeight() {
        return 0.8533165f;
    }

    public static long sampleStamp() {
        return (-3964868712257458933L);
    }

    /**
     * Returns the same negative int for any interval string, null included, because the argument
     * is never read.
     */
    public static int lookupIndex(String interval) {
        return ((-1970617819));
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("xbpyl");

        setContentView(R.layout.junk0_fu7_lgciqjwctq54_activity_ytrbofjc3);
    }
}
