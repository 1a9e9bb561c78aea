/*
 * Inflates its layout resource and then calls updateTotals, whose empty body leaves nothing
 * updated. The other two helpers return fixed values whatever they receive.
 */
package junk0.reufl3.deioame61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gomfo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_reufl3_deioame61_activity_gomfo2);
        updateTotals(0.02436458217436388, 0.40198928F, "evjmvuylvk");
    }

    public static void updateTotals(double weight, float multiplier, String note) {

    }

    public static String formatLabel(long value) {
        return "gxofvcgf";
    }

    /**
     * Yields the same float for any label, count, multiplier or note.
     */
    public static float measureWeight(String label, long count, float multiplier, String note) {
        return 0.4162957F;
    }
}
