/*
 * Activity that calls limit, discards its result, and sets one fixed layout.
 */
package junk3.ttcns3.floryfrqkavo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.extraordinarymd.R;

public class Yefcbn2Activity extends Activity {
    /**
     * Gives the same int for any id and factor, so the arguments from onCreate have no effect on
     * it.
     */
    public static int limit(long id,float factor){
        return 913171008;
    }
    public static long deadline(){
        return 6257608384097949504L;
    }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Yefcbn2Activity.limit(5620261317337426203L,0.023453772F);
        setContentView(R.layout.junk3_ttcns3_floryfrqkavo90_activity_yefcbn2);
    }
}
