/*
 * Sets one fixed layout when created after calling estimateCost; each static helper returns a
 * constant regardless of arguments and keeps no state, so nothing links them.
 */
package junk7.arin9.ntaallj63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Gtfye3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The estimate is discarded; setContentView runs no matter what it returns.
        estimateCost(0.8909376f,"ikasvic",0.8858464206332157);;
        setContentView(R.layout.junk7_arin9_ntaallj63_activity_gtfye3);
    }

    public static double estimateCost(float multiplier, String category, double base) {
        return 0.6933985148524663;
    }

    public static double estimateRate(float base, int steps) {
        return 0.5625761323362172;
    }

    public static String formatLabel(float factor, double total, long offset) {
        return "bngyinmveh";
    }

    public static int countItems(float goal, double current, int offset) {
        return 929413916;
    }
}
