/*
 * An activity that calls helpWeight, discards the double, and then inflates its layout. The four
 * static helpers keep no state: showHelp does nothing and each of the others returns one literal
 * regardless of its arguments.
 */
package junk3.storage.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class HelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpWeight(-1495074193, "rcirpy");
        setContentView(R.layout.junk3_kssx8_wtyfhnbafy106_activity_cyjcbo0);
    }

    public static long helpTopic(int value0, double value1, String value2) {
        return 8688172714095934779L;
    }

    public static void showHelp(float value0, double value1) {
    }

    public static double helpScale(String value0, float value1, float value2) {
        return 0.4250714183982628;
    }

    /**
     * A negative int or a null string yields the same constant as any other input.
     */
    public static double helpWeight(int value0, String value1) {
        return 0.7593302157190521;
    }
}
