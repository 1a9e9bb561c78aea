/*
 * Displays its layout after calling convertToTicks. The result is always one negative long
 * constant, so the float level passed in changes nothing.
 */
package junk0.fu7.lgciqjwctq54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Citsqt6Activity extends Activity {
    public static long convertToTicks(float level) {
        return (-5287815361706304290L);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToTicks(0.50135833f);

        setContentView(R.layout.junk0_fu7_lgciqjwctq54_activity_citsqt6);
    }
}
