/*
 * Calls tailor with literals, discards the returned string, then shows one layout. tailor and calc
 * both return constants regardless of input.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Npghplaru4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tailor("hby",0.8983738385242662,-5394761355202268458L);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_npghplaru4);
    }

    public static String tailor(String text,double value,long seed) {
        return "ivmssfh";
    }

    /**
     * seed and offset are not read, so every pair of longs, equal or not, gives this float.
     */
    public static float calc(long seed,long offset) {
        return 0.9197692F;
    }
}
