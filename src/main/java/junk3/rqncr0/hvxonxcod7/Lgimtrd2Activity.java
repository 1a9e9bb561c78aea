/*
 * Calls calculate with literal arguments and drops its string before inflating one layout.
 * calculate, fac, raw and fib are stateless statics; each returns a constant and none reads its
 * parameters, so the values never vary between calls.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Lgimtrd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculate(952442085,3249281464983594096L,0.23751754775642642,0.7883160927948629);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_lgimtrd2);
    }

    public static String calculate(int index,long seed,double value,double weight) {
        return "toq";
    }

    public static long fac(String text,long seed) {
        return 2490397947070308120L;
    }

    public static float raw(boolean flag) {
        return 0.83298594F;
    }

    /**
     * Takes no input and returns the same negative int on every call, with nothing computed.
     */
    public static int fib() {
        return -1537462235;
    }
}
