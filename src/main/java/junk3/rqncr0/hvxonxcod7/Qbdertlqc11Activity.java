/*
 * Calls compute, whose body is empty, then inflates one layout. squash, check and pow return
 * constants without reading their arguments, and no helper touches any field, so the call in
 * onCreate has no effect.
 */
package junk3.rqncr0.hvxonxcod7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Qbdertlqc11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compute(0.84729034F,true);
        setContentView(R.layout.junk3_rqncr0_hvxonxcod7_activity_qbdertlqc11);
    }

    public static long squash(float factor,long seed,float scale) {
        return 80393231539772528L;
    }

    public static void compute(float factor,boolean flag) {}

    /**
     * Always true, because there is no input or state to change it.
     */
    public static boolean check() {
        return true;
    }

    public static float pow(long seed,long offset) {
        return 0.4815424F;
    }
}
