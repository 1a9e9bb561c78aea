/*
 * Shows one screen: onCreate runs base setup, reads a caption string, then inflates its layout.
 */
package junk6.pwsue8.cqnybbqtvnifw28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Tufjqbou11Activity extends Activity {
    /**
     * Takes no input and returns the same string literal each time.
     */
    public static String readCaption() { return "hcvcvsryba"; }
    public static int computeLevel(double angle, String cache, float scale) { return 1063301692; }
    /**
     * Returns true for any seed, timeout and max, so no bound comparison is made.
     */
    public static boolean checkBounds(int seed, int timeout, long max) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String cache = this.readCaption();
        setContentView(R.layout.junk6_pwsue8_cqnybbqtvnifw28_activity_tufjqbou11);
    }

}
