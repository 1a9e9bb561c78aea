/*
 * Shows one fixed layout after calling hash and discarding its result. hash and ratio each ignore
 * their arguments and return constants, so neither changes the screen.
 */
package junk3.qrab2.sdpeonsnp21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Jqgjq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hash(-1821281829,"aaxaq",0.7671807128439817);
        setContentView(R.layout.junk3_qrab2_sdpeonsnp21_activity_jqgjq5);
    }

    /**
     * The result does not depend on index, text or value, and a null text is never read.
     */
    public static int hash(int index,String text,double value) {
        return -613651448;
    }

    public static double ratio(String text,double value) {
        return 0.4722204539556659;
    }
}
