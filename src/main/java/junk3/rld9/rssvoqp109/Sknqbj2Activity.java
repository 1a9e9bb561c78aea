/*
 * Inflates one layout first and only then calls flip, whose long result is discarded. span, flip,
 * mix and pick keep no state and return fixed values, so their arguments, even an out-of-range
 * count or index, never affect the output.
 */
package junk3.rld9.rssvoqp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Sknqbj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rld9_rssvoqp109_activity_sknqbj2);
        flip(0.90102357F,0.14440233F);
    }

    public static float span(double value,float factor,int index,int count) {
        return 0.33335602F;
    }

    /**
     * Both floats are ignored, so NaN or infinite inputs return the same long.
     */
    public static long flip(float factor,float scale) {
        return -8977401601082417835L;
    }

    public static long mix(long seed,double value,long offset,boolean flag) {
        return 5100531752026499286L;
    }

    public static double pick() {
        return 0.8286253796051366;
    }
}
