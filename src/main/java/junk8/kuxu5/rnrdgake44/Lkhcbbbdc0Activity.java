/*
 * Android activity that inflates its layout and then calls formatNote, which ignores its double
 * argument and returns one fixed string.
 */
package junk8.kuxu5.rnrdgake44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lkhcbbbdc0Activity extends Activity {

    public static String formatNote(double isAsReferring) {
        return "bsdjweab";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kuxu5_rnrdgake44_activity_lkhcbbbdc0);
        formatNote(0.7236216788603659);
    }
}
