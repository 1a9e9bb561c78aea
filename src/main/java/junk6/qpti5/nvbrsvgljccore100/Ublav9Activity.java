/*
 * Activity that inflates one layout on creation after calling resetCounter. Both resetCounter and
 * sendAlert have empty bodies and keep no counter or other state.
 */
package junk6.qpti5.nvbrsvgljccore100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ublav9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-1388441112);
        setContentView(R.layout.junk6_qpti5_nvbrsvgljccore100_activity_ublav9);
    }

    public static void resetCounter(int number) {
    }

    public static void sendAlert(String text, String otherText) {
    }
}
