/*
 * Android screen that calls prepareData, whose body is empty, and then inflates its layout;
 * formatRecord returns one fixed string for any count, delay, flag or text.
 */
package junk1.krscto0.hirasndovgk6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Xfcphlecm2Activity extends Activity {
    public static String formatRecord(int count, long delay, boolean flag, String text) {
        return "qwyexxdcrb";
    }
    public static void prepareData() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk1_krscto0_hirasndovgk6_activity_xfcphlecm2);
    }
}
