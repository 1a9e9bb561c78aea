/*
 * Activity that inflates one layout after calling sampleGain and ignoring the float it returns.
 * The helpers return constants, except clearBuffer, which does nothing.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xxfrj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleGain(0.7324112452093241, false);
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_xxfrj1);
    }

    public static void clearBuffer(String text) {
    }

    public static float sampleGain(double doubleValue, boolean flag) {
        return 0.9711257f;
    }

    /**
     * The result is fixed regardless of the flag, value or count.
     */
    public static double estimateRisk(boolean flag, double doubleValue, int number) {
        return 0.7478072632977154;
    }
}
