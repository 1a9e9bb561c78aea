/*
 * Android screen whose onCreate calls ratioFor and then inflates its layout; ratioFor returns
 * 0.8316136590845092 for any level, including the negative one passed here.
 */
package junk5.qxkyk3.kuqqvgtujsxxb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Udyyp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-2138453773);
        setContentView(R.layout.junk5_qxkyk3_kuqqvgtujsxxb40_activity_udyyp6);
    }

    public static double ratioFor(int level) { return 0.8316136590845092; }
}
