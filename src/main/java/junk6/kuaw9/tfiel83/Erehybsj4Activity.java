/*
 * Only inflates its layout in onCreate. None of the static helpers is called here; each returns a
 * literal, except publishMessage, which does nothing with its string.
 */
package junk6.kuaw9.tfiel83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Erehybsj4Activity extends Activity {
    public static String labelName() {
        return "fcanitxpl";
    }

    public static float matchScore(String s, String s1, boolean b) {
        return 0.60371655F;
    }

    /**
     * Returns true for any j and b.
     */
    public static boolean isAllowed(int j, boolean b) {
        return true;
    }

    public static void publishMessage(String s) {

    }

    public static int defaultCode() {
        return 984772543;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kuaw9_tfiel83_activity_erehybsj4);
    }
}
