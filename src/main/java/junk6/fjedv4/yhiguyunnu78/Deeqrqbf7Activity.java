/*
 * An Android screen that inflates its layout and then calls checkToken. checkToken returns false
 * for any stamp, weight, name and amount, and that result is not kept.
 */
package junk6.fjedv4.yhiguyunnu78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Deeqrqbf7Activity extends Activity {

    public static boolean checkToken(long stamp, float weight, String name, double amount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fjedv4_yhiguyunnu78_activity_deeqrqbf7);
        checkToken(9067720317256728169L, 0.8397012f, "iqxt", 0.4238951692264922);
    }
}
