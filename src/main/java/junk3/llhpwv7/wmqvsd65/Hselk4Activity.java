/*
 * Reads a score before setting its layout and drops it. Both helpers return constants that do not
 * depend on their arguments.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Hselk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hselk4Activity.getScore(312247871, true);
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_hselk4);
    }

    /**
     * Neither the points nor the bonus flag changes the result.
     */
    public static float getScore(int points, boolean bonus) {
        return 0.56638193F;
    }

    /**
     * Returns the same string even when original is null.
     */
    public static String buildMessage(float scoreA, String original, boolean condition, long flag) {
        return "islpfqgmp";
    }
}
