/*
 * Screen that calls checkInput before inflating its layout; none of the three static methods reads
 * its arguments, so each returns the same literal on every call.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class InputCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkInput("qflkdvwb", -633574569107992966L, 0.5705536F);
        setContentView(R.layout.junk2_jnr5_hdxknffquee4_activity_bogfctx1);
    }

    public static int computeCount(int base) {
        return 385577814;
    }
    
    /**
     * Answers false for any input, null or empty included, and for any seed or scale.
     */
    public static boolean checkInput(String input, long seed, float scale) {
        return false;
    }
    
    public static String formatMessage(String prefix, long value, String unit, int level) {
        return "jxaxnqn";
    }
}
