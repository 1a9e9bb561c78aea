/*
 * An activity that sets its layout first and then calls scanPayload, ignoring the returned string.
 * scanReset has an empty body and the other helpers return fixed values, so none reads its
 * arguments or shares state.
 */
package junk3.content.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class ScanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bkfogp5_drutusl104_activity_pjhacdqdt6);
        scanPayload(9045047498812334960L, -503397395, "mlfmknkwo", "nboanodnqk");
    }

    public static void scanReset(int value0) {
    }

    public static String scanTag(float value0) {
        return "sshbqfvysg";
    }

    /**
     * Neither string argument is dereferenced, so passing null does not throw and the same string
     * comes back.
     */
    public static String scanPayload(long value0, int value1, String value2, String value3) {
        return "upaopr";
    }

    /**
     * Always true, whatever int, string, float or long is passed.
     */
    public static boolean scanValid(int value0, String value1, float value2, long value3) {
        return true;
    }

    public static boolean scanReady(double value0, int value1) {
        return true;
    }
}
