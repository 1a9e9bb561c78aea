/*
 * Calls a static helper with an empty body, then sets its layout, so the call has no effect.
 */
package junk3.lhw6.vkylirvkgedwrs43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mymvda0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mymvda0Activity.applyLabel("hplexh", true);
        setContentView(R.layout.junk3_lhw6_vkylirvkgedwrs43_activity_mymvda0);
    }

    /**
     * Does nothing with the text or the flag, so a null text is accepted.
     */
    public static void applyLabel(String text, boolean flag) {
    }
}
