/*
 * Android screen whose onCreate calls buildTag and then sets the screen's layout; buildTag returns
 * the same short string for any arguments, and formatScore likewise returns fixed text.
 */
package junk5.qxkyk3.kuqqvgtujsxxb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Fdtpesepa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(987926705, 0.13542791562405754, -316964142);
        setContentView(R.layout.junk5_qxkyk3_kuqqvgtujsxxb40_activity_fdtpesepa3);
    }

    public static String formatScore(float value) { return "bbtrcyqh"; }
    public static String buildTag(int flag, double amount, int level) { return "qvp"; }
}
