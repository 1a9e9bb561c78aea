/*
 * Screen that calls getColumnCount before inflating its layout; the four static methods hold no
 * state and each returns a literal.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ColumnActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getColumnCount();
        setContentView(R.layout.junk2_js0_onemmnecbjkut53_activity_gnfjwvo1);
    }

    public static String getHeader(float base, int limit, String label) {
        return "mntxoegant";
    }
    
    public static double computeAverage(boolean active, int sum, int base, float value) {
        return 0.7300504734256829;
    }
    
    public static int getColumnCount() {
        return 481629495;
    }
    
    /**
     * Returns the same long even when min exceeds max, since neither bound is read.
     */
    public static long computeSpan(boolean active, long min, long max) {
        return 1078271133980281990L;
    }
}
