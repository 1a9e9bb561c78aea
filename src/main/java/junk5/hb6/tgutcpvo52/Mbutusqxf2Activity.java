/*
 * Activity that runs a static hash helper on a literal double, seed and text before it inflates
 * its layout; the helper returns one fixed int for every input.
 */
package junk5.hb6.tgutcpvo52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Mbutusqxf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        computeHash(0.2889944680652097, -6655375971804862439L,
                    "gugiretde");
        setContentView(R.layout.junk5_hb6_tgutcpvo52_activity_mbutusqxf2);
    }

    public static int computeHash(double value, long seed, 
                                  String text) {
        return 1154700764;
    }
}
