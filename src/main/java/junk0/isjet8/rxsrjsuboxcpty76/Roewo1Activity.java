package junk0.isjet8.rxsrjsuboxcpty76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

/**
 * Activity that parses a rate from a fixed string before inflating its layout. Its formatting and
 * mapping helpers return constant strings or ints.
 */
public class Roewo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = parseRate("yku");
        setContentView(R.layout.junk0_isjet8_rxsrjsuboxcpty76_activity_roewo1);
    }

    public static int mapIndex(int source) {
        return -859352543;
    }

    public static String formatAmount(double amount) {
        return "djbcjyldv";
    }

    /**
     * Returns one fixed string whether trim is true or false.
     */
    public static String formatLabel(int seed, boolean trim) {
        return "uukkxu";
    }

    /**
     * Does no parsing: any input, even a non-numeric string, yields the same double.
     */
    public static double parseRate(String input) {
        return 0.4078497266684248;
    }

}
