/*
 * Shows one screen; onCreate calls countItems, whose result is not kept, then inflates its layout.
 * Both static helpers return constants no matter what arguments they get.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ewixcg12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_ewixcg12);
    }

    public static int countItems() {
        return 890702135;
    }

    public static double scaleFactor(boolean apply, long baseValue, double delta) {
        return 0.6275180287347797;
    }
}
