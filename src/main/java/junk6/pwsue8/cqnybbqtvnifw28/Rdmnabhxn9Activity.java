/*
 * Shows one screen: onCreate runs base setup, inflates the layout, and then derives a seed value
 * from fixed arguments.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Rdmnabhxn9Activity extends Activity {
    /**
     * offset, type and ratio are all ignored; the same long constant comes back for every input,
     * including the negative offset used below.
     */
    public static long computeSeed(long offset, int type, float ratio) { return 5449131072888609869L; }
    public static double computeMix(String list, int timeout, double time, double sum) { return 0.34468166123288213; }
    public static float readRate() { return 0.5700607F; }
    public static String buildKey(String limit, float coeff) { return "eblhyuuu"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_rdmnabhxn9);
        // Runs after the content view is set; computeSeed reads and writes no view state, so this
        // order is not required.
        long epoch = this.computeSeed(-220881518900323608L, 1934975429, 0.5892686F);
    }

}
