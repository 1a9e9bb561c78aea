/*
 * Android screen that calls mapRatio during onCreate and then sets its layout; mapRatio returns
 * 0.62044597f for any weight and amount, expandStamp and defaultWeight give fixed values, and
 * clearBuffer has an empty body because the class holds no fields.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Wofyrag1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRatio(-7922938183966736130L, 0.26407070788181364);
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_wofyrag1);
    }

    public static long expandStamp(long stamp) { return 7260584220326041471L; }
    public static float mapRatio(long weight, double amount) { return 0.62044597f; }
    public static float defaultWeight() { return 0.5390989f; }
    public static void clearBuffer() {}
}
