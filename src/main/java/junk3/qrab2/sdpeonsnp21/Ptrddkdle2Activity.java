/*
 * Calls configure with fixed arguments and then inflates one layout. configure has an empty body
 * and calibrate returns a constant, so the activity's visible state comes only from the layout.
 */
package junk3.qrab2.sdpeonsnp21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ptrddkdle2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(0.20985222F,true,-1553689182,-6590619650733184029L);
        setContentView(R.layout.junk3_qrab2_sdpeonsnp21_activity_ptrddkdle2);
    }

    /**
     * Returns one fixed long whatever the four arguments are.
     */
    public static long calibrate(double value,boolean flag,long seed,float factor) {
        return -2809326392119089838L;
    }

    /**
     * The empty body means the call in onCreate changes no state.
     */
    public static void configure(float factor,boolean flag,int index,long seed) {}
}
