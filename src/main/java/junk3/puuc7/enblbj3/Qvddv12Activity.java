/*
 * Calls getPrefix with a literal, drops the fixed "egt" result, then inflates its layout. The
 * other helpers are empty or return constants, and the class has no fields for them to share.
 */
package junk3.puuc7.enblbj3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qvddv12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix("klqyuntusc");
        setContentView(R.layout.junk3_puuc7_enblbj3_activity_qvddv12);
    }

    public static void recordSample(long time, boolean cache, long limit, long offset) {
    }

    /**
     * suffix is ignored, so every argument, including null, gives the same result.
     */
    public static String getPrefix(String suffix) {
        return "egt";
    }

    /**
     * Returns the same value for any start and token.
     */
    public static long computeSpan(long start, String token) {
        return 3709210799086597615L;
    }

    public static void trackChange(long remainder, int wake, String diff, String extrasInt) {
    }

    public static void showMessage(String text) {
    }
}
