/*
 * Activity that passes a value and stamp to recordSample before inflating its layout; computeStamp
 * is a separate constant-returning helper.
 */
package junk8.duhhoa5.fuwjrihvxg49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sgqcdv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

recordSample(0.011596317357012387, 7173823787482861454L);
setContentView(R.layout.junk8_duhhoa5_fuwjrihvxg49_activity_sgqcdv4);
    }

    /**
     * Empty body: nothing is stored, so repeated calls leave no trace.
     */
    public static void recordSample(double value, long stamp) {
    }
    public static long computeStamp(long base, int count, long offset) {
        return 2093416290795508937l;

    }
}
