/*
 * Shows its layout and then calls computeLimit. That method returns the same double for any id,
 * delay or padding, including a null id, because it never reads them.
 */
package junk7.hornuu4.qccicrbgon4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lvxqxifjs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hornuu4_qccicrbgon4_activity_lvxqxifjs6);
        computeLimit("bdyemu", -1394197985, false);
    }

    public static double computeLimit(String id, int delay, boolean padding) {
        return 0.6724491015716176d;
    }
}
