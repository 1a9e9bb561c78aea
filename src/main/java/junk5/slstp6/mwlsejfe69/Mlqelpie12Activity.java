/*
 * Android screen that inflates its layout and then calls fetchDeadline, which returns one fixed
 * long; recordSample has an empty body.
 */
package junk5.slstp6.mwlsejfe69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mlqelpie12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_slstp6_mwlsejfe69_activity_mlqelpie12);
        fetchDeadline();
    }

    public static long fetchDeadline() { return 9144029401031755182L; }
    public static void recordSample(int labelId, double count) {}
}
