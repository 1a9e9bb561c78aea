/*
 * Activity that sets one fixed layout in onCreate after calling scale, whose result is discarded.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Ehurwpr8Activity extends Activity {
    public static void reset(long amount,int count,String label){
    }
    /**
     * Returns the same float for every argument, so the values passed from onCreate change
     * nothing.
     */
    public static float scale(float factor,int count,double ratio,int step){
        return 0.6083741f;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Ehurwpr8Activity.scale(0.27633554F,153599312,0.27965421970463833,1562411769);
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_ehurwpr8);
    }
}
