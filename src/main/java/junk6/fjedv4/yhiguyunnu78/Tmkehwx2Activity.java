/*
 * An Android screen that inflates its layout and then calls projectValue. projectValue returns a
 * fixed double for any stamp and amount, and that value is not kept.
 */
package junk6.fjedv4.yhiguyunnu78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tmkehwx2Activity extends Activity {

    public static double projectValue(long stamp, double amount) {
        return 0.8966577013019601;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fjedv4_yhiguyunnu78_activity_tmkehwx2);
        projectValue(5071846172797853691L, 0.034472305559716476);
    }
}
