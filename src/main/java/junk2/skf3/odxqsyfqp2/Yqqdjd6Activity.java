/*
 * An activity that sets its layout and then calls showMessage, which has an empty body, so nothing
 * is displayed beyond the layout.
 */
package junk2.skf3.odxqsyfqp2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yqqdjd6Activity extends Activity {
    /**
     * Empty body, so the message is neither shown nor stored.
     */
    public static void showMessage(String message) {
    }

    /**
     * Returns false for every code, name and pair of floats.
     */
    public static boolean isAllowed(int code, String name, float first, float second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_skf3_odxqsyfqp2_activity_yqqdjd6);
        showMessage("vddavvc");
    }
}
