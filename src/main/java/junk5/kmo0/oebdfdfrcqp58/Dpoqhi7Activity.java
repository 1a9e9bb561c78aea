/*
 * Before inflating its layout, onCreate calls mixSeed and ignores the long it returns.
 */
package junk5.kmo0.oebdfdfrcqp58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Dpoqhi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixSeed(0.6957249703531444, -5081455807434757271L, 0.2531089364982473, 0.18190236902175927);

        setContentView(R.layout.junk5_kmo0_oebdfdfrcqp58_activity_dpoqhi7);
    }

    /**
     * Returns the same long for any base, seed, spread or factor, because the inputs go into no
     * arithmetic.
     */
    public static long mixSeed(double base, long seed, double spread, double factor) {
        return -2453568212188602344L;
    }
}
