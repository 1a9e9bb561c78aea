/*
 * Activity that calls isReady, discards its answer, then sets its fixed layout; none of the
 * helpers read their parameters.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Kttteyc9Activity extends Activity {
    public static long ticks(float factor){
        return 2799150400933246909L;
    }
    /**
     * Answers true for every input, so nothing that tests it could ever take the false path.
     */
    public static boolean isReady(float factor,double ratio,String label,int count){
        return true;
    }
    public static void init(){
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Kttteyc9Activity.isReady(0.55425566F,0.5807807128314016,"jglvhfevc",1547268136);
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_kttteyc9);
    }
}
