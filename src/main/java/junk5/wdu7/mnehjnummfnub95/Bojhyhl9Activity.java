/*
 * Shows one screen: onCreate runs the base setup, calls recordEvent, then inflates its layout.
 * Each static helper ignores its arguments and either does nothing or returns a fixed double.
 */
package junk5.wdu7.mnehjnummfnub95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Bojhyhl9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("gegeiqmia", 422826950);
        setContentView(R.layout.junk5_wdu7_mnehjnummfnub95_activity_bojhyhl9);
    }

    public static double computeScore(String text, String label) {
        return 0.3001386932058283;
    }

    public static void recordEvent(String label, int code) {

    }

    public static double computeRatio(long stamp, String label) {
        return 0.916318059532676;
    }
}
