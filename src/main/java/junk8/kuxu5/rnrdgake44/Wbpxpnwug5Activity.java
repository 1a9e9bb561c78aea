/*
 * Android activity that inflates its layout and then calls drawChart, whose empty body leaves the
 * screen unchanged. readScale returns one fixed float for any id.
 */
package junk8.kuxu5.rnrdgake44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wbpxpnwug5Activity extends Activity {

    public static void drawChart(boolean isMarginNegative, boolean n2, double number1, double number2) {

    }

    public static float readScale(int exactId) {
        return 0.12838578f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kuxu5_rnrdgake44_activity_wbpxpnwug5);
        drawChart(true,true,0.4932171369186883,0.13949637837241813);
    }
}
