/*
 * Asks for a status string before showing its layout and does not keep it. Both helpers return
 * constants that do not depend on their input.
 */
package junk3.llhpwv7.wmqvsd65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Adnmv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Adnmv6Activity.formatStatus(0.90238696F);
        setContentView(R.layout.junk3_llhpwv7_wmqvsd65_activity_adnmv6);
    }

    public static String formatStatus(float level) {
        return "uiag";
    }

    /**
     * A zero count raises no division error, since the count is never read.
     */
    public static double calcRate(double total, int count) {
        return 0.5839508363028275;
    }
}
