/*
 * Calls grab with a literal string and double, ignores the int it returns, then shows a single
 * layout.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qenahe6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        grab("typlgrxhi",0.9846970842093137);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_qenahe6);
    }

    /**
     * Returns one fixed int; text is never read, so null is accepted.
     */
    public static int grab(String text,double value) {
        return 1982942512;
    }
}
