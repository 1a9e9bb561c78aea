/*
 * Screen that inflates its layout and then calls computeIndex with a flag, a long, a double and an
 * int; the five static methods share no fields and each returns one literal.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jnr5_hdxknffquee4_activity_lcdophw2);
        computeIndex(true, -1166207149121567774L, 0.7111666044362119, 1145325809);
    }

    public static long computeBase(long input) {
        return 4965820749395125515L;
    }
    
    public static float computeOffset(long base, float rate, int limit, long seed) {
        return 0.4919818F;
    }
    
    public static boolean isValid(double value, double threshold) {
        return true;
    }
    
    /**
     * Returns -762014179 for any arguments, so even with limit 1145325809 the result is still
     * negative.
     */
    public static int computeIndex(boolean active, long base, double factor, int limit) {
        return -762014179;
    }
    
    public static String getLabelText(int code) {
        return "tomucmq";
    }
}
